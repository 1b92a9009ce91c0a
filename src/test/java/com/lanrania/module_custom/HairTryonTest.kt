/*
 * Tests the hair try-on screen under Robolectric: choosing styles and folders, dragging and
 * pinching the overlay, the alpha seek bar and reset, photo mode from the picker, and the shot
 * dialog's save, share and retry. Each test starts as a member, with camera and media permissions
 * granted and FileProvider's cache cleared. Each ends by resetting membership and shutting down
 * the process-wide CameraX provider. Overlays are checked by comparing the shown bitmap with the
 * asset decoded from the same path. Shots are checked by sampling pixels at computed positions.
 */
package com.lanrania.module_custom

import com.lanrania.toastText
import com.lanrania.clearFileProviderCache
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.recyclerview.widget.RecyclerView
import com.lanrania.module_custom.databinding.ActivityHairTryonBinding
import com.lanrania.module_custom.ui.HairTryonActivity
import com.lanrania.module_host.MainActivity
import com.rz.lib_user.UserInfoManger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration

/** Hair try-on: opened from the home tab, styles, gestures, alpha, photo mode, shot and its dialog. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HairTryonTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        UserInfoManger.setVipForTest(true)
        clearFileProviderCache()
        // Both permissions are granted up front, so no permission request sits ahead of the picker
        // request that pickPhoto takes.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
    }

    @After
    fun tearDown() {
        UserInfoManger.setVipForTest(false)
        // ProcessCameraProvider is process-wide; get() waits for the instance, and
        // shutdownAsync().get() blocks until it is released, so the next test starts without it.
        ProcessCameraProvider.getInstance(app).get().shutdownAsync().get()
    }

    /**
     * Runs only the tasks due now, without moving the clock, unlike idleFrames, which advances 50
     * ms.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()


    /**
     * Decodes the asset anew on each call; sameAs then compares size, config and every pixel with
     * the overlay's bitmap.
     */
    private fun asset(path: String) = app.assets.open(path).use { BitmapFactory.decodeStream(it) }

    private fun overlayShows(b: ActivityHairTryonBinding, path: String) =
        (b.ivHairOverlay.drawable as BitmapDrawable).bitmap.sameAs(asset(path))

    private fun thumb(b: ActivityHairTryonBinding, i: Int) =
        b.rvStyleThumbs.findViewHolderForAdapterPosition(i)!!.itemView

    /**
     * Drawables inflated from the same resource share a ConstantState, so this equality identifies
     * the selected-thumb background.
     */
    private fun highlighted(v: View) =
        v.background.constantState == app.getDrawable(R.drawable.bg_tryon_style_thumb_selected)!!.constantState

    private fun open(intent: Intent) =
        Robolectric.buildActivity(HairTryonActivity::class.java, intent).setup().get().also { idle() }

    /** Opened directly, as the hairstyle card does with an empty path. */
    private fun open(): HairTryonActivity {
        // A plain Activity serves as the launcher: start records its intent, which is then built
        // into the real screen.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The empty path makes the screen open on the folder's style_1, which
        // shotHasFrameSizeAndOverlayWhereItWasMoved checks.
        HairTryonActivity.start(host, "", "女生发型")
        return open(shadowOf(host).nextStartedActivity)
    }

    /** Fingers (x, y pairs) on the preview frame. */
    private fun touch(v: View, action: Int, vararg xy: Float) {
        // xy holds x0, y0, x1, y1 and so on; a trailing odd value is ignored, and the pointer ids
        // are 0..n-1 in array order.
        val n = xy.size / 2
        val props = Array(n) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        val coords = Array(n) { MotionEvent.PointerCoords().apply { x = xy[2 * it]; y = xy[2 * it + 1] } }
        // Dispatched through the view itself, so the frame's own touch handling receives the
        // event.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, n, props, coords, 0, 0, 1f, 1f, 0, 0, 0, 0))
    }

    private fun drag(v: View, dx: Float, dy: Float) {
        touch(v, MotionEvent.ACTION_DOWN, 100f, 100f)
        // One move straight to the end point, so the overlay is expected to shift by exactly (dx,
        // dy).
        touch(v, MotionEvent.ACTION_MOVE, 100f + dx, 100f + dy)
        touch(v, MotionEvent.ACTION_UP, 100f + dx, 100f + dy)
    }

    /** Picks a one-colour photo through the system picker; the app loads it into photo mode. */
    private fun pickPhoto(a: HairTryonActivity, color: Int) {
        val file = File(app.cacheDir, "photo.png")
        // Every pixel is the given colour, which the shot checks rely on when they sample the
        // background.
        val photo = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        file.outputStream().use { photo.compress(Bitmap.CompressFormat.PNG, 100, it) }
        a.binding.ivAlbum.performClick()
        val request = shadowOf(a).nextStartedActivityForResult
        shadowOf(a).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // Up to 300 rounds of 10 ms sleep and 16 ms of looper time. It returns once ivAlbumBg has
        // a drawable; otherwise it returns silently and the later assertions fail.
        repeat(300) {
            if (a.binding.ivAlbumBg.drawable != null) return
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
    }

    private fun shoot(b: ActivityHairTryonBinding): Bitmap {
        b.ivShoot.performClick()
        idle()
        // The shot opens in a dialog, and its preview ImageView holds the composed bitmap.
        val preview = ShadowDialog.getLatestDialog().findViewById<ImageView>(R.id.iv_result_preview)
        return (preview.drawable as BitmapDrawable).bitmap
    }

    @Test
    fun tryOnFromHomeTab() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // Position 1 in the home list is the second female style, so the screen opens on style_2.
        main.findViewById<RecyclerView>(R.id.rv_style_list).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        val a = open(shadowOf(main).nextStartedActivity)
        val b = a.binding
        assertTrue(overlayShows(b, "女生发型/style_2.png"))
        assertTrue(highlighted(thumb(b, 1)))
        // The tag views are read once; the checks after switching reuse the same TextViews, so
        // their selection must update in place.
        val tags = (0 until b.llTags.childCount).map { b.llTags.getChildAt(it) as TextView }
        assertEquals(listOf("女生发型", "男生发型"), tags.map { it.text.toString() })
        assertEquals(listOf(true, false), tags.map { it.isSelected })

        thumb(b, 2).performClick()
        idle()
        assertTrue(overlayShows(b, "女生发型/style_3.png"))
        assertTrue(highlighted(thumb(b, 2)))
        assertFalse(highlighted(thumb(b, 1)))

        tags[1].performClick()
        idle()
        assertEquals(listOf(false, true), tags.map { it.isSelected })
        // The thumb count must equal the number of files in the 男生发型 asset folder.
        assertEquals(app.assets.list("男生发型")!!.size, b.rvStyleThumbs.adapter!!.itemCount)
        thumb(b, 0).performClick()
        assertTrue(overlayShows(b, "男生发型/style_1.png"))

        b.seekbarAlpha.progress = 40
        // Progress 40 gives alpha 0.4, that is, progress divided by 100.
        assertEquals(0.4f, b.ivHairOverlay.alpha, 0.01f)
        b.ivReset.performClick()
        assertEquals(1f, b.ivHairOverlay.alpha)

        // Photo mode: the shot is the photo with the overlay over it.
        pickPhoto(a, Color.BLUE)
        // Picking a photo switches the screen to the photo tab.
        assertTrue(b.tabPhoto.isSelected)
        val shot = shoot(b)
        val o = b.ivHairOverlay
        val style = asset("男生发型/style_1.png")
        // (2, 2) is background, so it shows the photo's blue.
        assertEquals(Color.BLUE, shot.getPixel(2, 2))
        // Nothing moved the overlay, so the centre of the overlay view shows the style's centre
        // pixel (60, 80).
        assertEquals(style.getPixel(60, 80), shot.getPixel(o.left + o.width / 2, o.top + o.height / 2))

        val dialog = ShadowDialog.getLatestDialog()
        // Save: a PNG of the shot is written into a new MediaStore row.
        val resolver = shadowOf(app.contentResolver)
        val saved = ByteArrayOutputStream()
        // The host numbers a test's first insert 1.
        resolver.registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), saved)
        dialog.findViewById<View>(R.id.btn_result_save).performClick()
        idle()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, resolver.insertStatements.single().uri)
        // The saved bytes, decoded, must match the shot pixel for pixel.
        assertTrue(BitmapFactory.decodeByteArray(saved.toByteArray(), 0, saved.size()).sameAs(shot))
        assertEquals("已保存到本地图库", toastText())

        dialog.findViewById<View>(R.id.btn_result_share).performClick()
        val chooser = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // The shared stream must be a content Uri, not a file Uri.
        assertEquals("content", send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.scheme)

        dialog.findViewById<View>(R.id.btn_result_retry).performClick()
        idle()
        // Retry dismisses the result dialog.
        assertFalse(dialog.isShowing)
    }

    @Test
    fun resetPutsBackPositionScaleAndAlpha() {
        val b = open().binding
        val frame = b.flCameraPreview
        assertEquals(View.VISIBLE, b.llGestureHint.visibility)
        drag(frame, 30f, 20f)
        assertEquals(View.GONE, b.llGestureHint.visibility)
        // Pinch: two fingers spread apart.
        touch(frame, MotionEvent.ACTION_DOWN, 150f, 100f)
        // ACTION_POINTER_DOWN carries pointer index 1 in its index bits: the second finger lands
        // at (160, 100) while the first stays at (150, 100).
        touch(frame, MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 150f, 100f, 160f, 100f)
        // The finger spacing grows from 10 to 200 and then 300 pixels, while the midpoint only
        // moves from 155 to 160; the scale rises and the drag's (30, 20) translation is kept.
        touch(frame, MotionEvent.ACTION_MOVE, 60f, 100f, 260f, 100f)
        touch(frame, MotionEvent.ACTION_MOVE, 10f, 100f, 310f, 100f)
        b.seekbarAlpha.progress = 30
        val o = b.ivHairOverlay
        assertEquals(listOf(30f, 20f), listOf(o.translationX, o.translationY))
        assertTrue(o.scaleX > 1.2f)
        assertEquals(0.3f, o.alpha, 0.01f)

        b.ivReset.performClick()
        assertEquals(listOf(0f, 0f, 1f, 1f, 1f), listOf(o.translationX, o.translationY, o.scaleX, o.scaleY, o.alpha))
        // Reset also moves the seek bar back to 100.
        assertEquals(100, b.seekbarAlpha.progress)
    }

    @Test
    fun shotHasFrameSizeAndOverlayWhereItWasMoved() {
        val a = open()
        val b = a.binding
        assertTrue(overlayShows(b, "女生发型/style_1.png"))
        pickPhoto(a, Color.BLUE)
        drag(b.flCameraPreview, 30f, 20f)
        val shot = shoot(b)
        // The shot takes the preview frame's size, not the 300x400 photo's.
        assertEquals(listOf(b.flCameraPreview.width, b.flCameraPreview.height), listOf(shot.width, shot.height))
        // The 120x160 style drawn at its size, centred in the overlay view, then moved by (30, 20).
        val style = asset("女生发型/style_1.png")
        val o = b.ivHairOverlay
        // Example: for an overlay view 200 wide at left 0, left = 0 + (200 - 120) / 2 + 30 = 70.
        val left = o.left + (o.width - style.width) / 2 + 30
        val top = o.top + (o.height - style.height) / 2 + 20
        // The style's top-left corner, bottom-right corner and centre must land at the moved
        // position.
        for ((x, y) in listOf(0 to 0, 119 to 159, 60 to 80)) {
            assertEquals(style.getPixel(x, y), shot.getPixel(left + x, top + y))
        }
        // Two pixels left of the style's left edge, the photo's blue shows through.
        assertEquals(Color.BLUE, shot.getPixel(left - 2, top + 80))
        // Row 162 lies three below the style's last row, 159, so it is blue too.
        assertEquals(Color.BLUE, shot.getPixel(left + 60, top + 162))
    }

    @Test
    fun withoutCameraLiveModeIsEmptyWithToast() {
        val b = open().binding
        // get() blocks until the provider is ready; idle then runs the screen's main-thread
        // handling, which finds no camera and shows the toast.
        ProcessCameraProvider.getInstance(app).get()
        idle()
        assertEquals("相机不可用，可从相册选择照片试戴", toastText())
        // Live mode stays selected even though no camera is available.
        assertTrue(b.tabLive.isSelected)
        // No preview frame: the shot's background is blank.
        assertEquals(Color.WHITE, shoot(b).getPixel(2, 2))
    }
}

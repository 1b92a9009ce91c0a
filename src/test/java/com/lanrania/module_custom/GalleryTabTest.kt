/*
 * Tests the gallery tab and GalleryDetailActivity under Robolectric on a fixed 360x780 dp screen.
 * The tab test browses every dimension tab and sub-tag, then opens the detail as a member. It
 * swipes a page, downloads into MediaStore and shares through a FileProvider Uri. The second test
 * covers a launch with no list and a webp item. Before each test FileProvider's static root cache
 * is cleared, and after each test the VIP flag is reset, because both outlive a single test.
 */
package com.lanrania.module_custom

import org.junit.Before
import com.lanrania.waitFor
import com.lanrania.toastText
import com.lanrania.idleFrames
import com.lanrania.clearFileProviderCache
import android.content.Intent
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanrania.module_custom.adapter.GalleryAdapter
import com.lanrania.module_custom.databinding.ActivityGalleryDetailBinding
import com.lanrania.module_custom.ui.GalleryDetailActivity
import com.lanrania.module_custom.ui.GalleryFragment
import com.lanrania.module_host.MainActivity
import com.rz.lib_user.UserInfoManger
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.ByteArrayOutputStream

/** Gallery tab and gallery detail, from MainActivity's tab. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp")
class GalleryTabTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * This must run before any share in the test, so the authority's roots are rebuilt against
     * this test's folders.
     */
    @Before
    fun clearRoots() = clearFileProviderCache()

    @After
    fun resetMembership() = UserInfoManger.setVipForTest(false)

    private fun idle() = idleFrames()

    /**
     * Each click is followed by an idle, so the click's posted work and relayout finish before the
     * next assertion.
     */
    private fun click(view: View) {
        view.performClick()
        idle()
    }

    /**
     * The detail is built from an intent another activity recorded, because the started activity
     * is not run automatically.
     */
    private fun detail(intent: Intent): Pair<GalleryDetailActivity, ActivityGalleryDetailBinding> {
        val activity = Robolectric.buildActivity(GalleryDetailActivity::class.java, intent).setup().get()
        idle()
        return activity to activity.getBinding()
    }

    /** Downloads the shown photo; returns the MediaStore row's values and the bytes written. */
    private fun download(activity: GalleryDetailActivity, binding: ActivityGalleryDetailBinding): Pair<android.content.ContentValues, ByteArray> {
        // The host's MediaStore stand-in gives the first new row id 1; its bytes go to [out].
        val resolver = shadowOf(app.contentResolver)
        val out = ByteArrayOutputStream()
        // The stream is registered before the click, so when the app opens row 1 for writing, the
        // resolver hands it this buffer.
        resolver.registerOutputStream(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath("1").build(), out)
        click(binding.btnDownload)
        // Saving ends with a toast, so the first toast marks completion.
        waitFor { toastText() != null }
        assertEquals("已保存到本地图库", toastText())
        // single() also asserts that exactly one insert happened.
        val insert = resolver.insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.uri)
        return insert.contentValues to out.toByteArray()
    }

    @Test
    fun galleryTab_listsEachFolder_andDetailPagesDownloadsShares() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val nav = main.findViewById<ViewGroup>(com.lanrania.module_host.R.id.bottomNavigation)
        click(nav.getChildAt(1))
        val view = main.supportFragmentManager.fragments.filterIsInstance<GalleryFragment>().single().requireView()
        val rv = view.findViewById<RecyclerView>(R.id.rv_gallery)
        val adapter = rv.adapter as GalleryAdapter
        val subTags = view.findViewById<ViewGroup>(R.id.ll_sub_tags)
        // Default folder for 按长度 / 短发; every listed path starts with it.
        val folder = "发型图库/真人发型图片/按长度分类/短发"

        // Opens on 按长度 / 短发, the first photo as the featured card.
        assertEquals(listOf("$folder/短发_01.png", "$folder/短发_02.png", "$folder/短发_03.png"), adapter.currentItems())
        assertEquals("短发", (subTags.getChildAt(0) as TextView).text)
        // Position 0 is the featured card; its title joins the sub-category with a two-digit
        // index.
        val featured = rv.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("短发 · 素材 01", featured.findViewById<TextView>(R.id.tv_item_title).text)
        // Only the suffix is fixed; the count in front of it is not asserted.
        assertTrue(featured.findViewById<TextView>(R.id.tv_view_count).text.endsWith("人看过 →"))

        // Every dimension tab and sub-category tag lists its own folder.
        for ((tabId, dimension) in listOf(R.id.tab_by_length to "按长度", R.id.tab_by_gender to "按性别", R.id.tab_by_face to "按脸型")) {
            click(view.findViewById<TextView>(tabId))
            // Clicking a tab refills subTags, so childCount is read again for each tab.
            for (i in 0 until subTags.childCount) {
                val tag = subTags.getChildAt(i) as TextView
                click(tag)
                val items = adapter.currentItems()
                // Each sub-category folder must list at least two photos.
                assertTrue(items.size >= 2)
                assertTrue(items.all { it.startsWith("发型图库/真人发型图片/${dimension}分类/${tag.text}/") })
            }
        }

        // Member taps the second 短发 photo: the detail opens on it.
        click(view.findViewById<TextView>(R.id.tab_by_length))
        // Membership is switched on only before opening the detail; the browsing above ran as a
        // non-member.
        UserInfoManger.setVipForTest(true)
        // Position 1 is the second of three 短发 photos, so the detail opens showing 2 / 3.
        click(rv.findViewHolderForAdapterPosition(1)!!.itemView)
        val (activity, binding) = detail(shadowOf(main).nextStartedActivity)
        assertEquals("2 / 3", binding.tvPageIndicator.text)
        assertEquals("短发 · 02", binding.tvDetailTitle.text)
        assertEquals("短发示例：短发_02，轮廓清爽，适合日常打理。", binding.tvCaption.text)
        assertEquals(View.VISIBLE, binding.tvCaption.visibility)

        // Swiping to the third photo, which has no caption, hides the caption line.
        with(binding.vpPhotos) {
            beginFakeDrag()
            // Dragging left by 60% of the page width passes the halfway point, so the pager
            // settles on the next page.
            fakeDragBy(-width * 0.6f)
            endFakeDrag()
        }
        // The idle lets the page-change handling update the indicator, title and caption.
        idle()
        assertEquals("3 / 3", binding.tvPageIndicator.text)
        assertEquals("短发 · 03", binding.tvDetailTitle.text)
        assertEquals(View.GONE, binding.tvCaption.visibility)

        // Download writes a new PNG into MediaStore.
        val (values, bytes) = download(activity, binding)
        assertEquals("image/png", values.getAsString(MediaStore.Images.Media.MIME_TYPE))
        // 0x89 followed by 'P' are the first two bytes of the PNG signature, so PNG data was
        // written.
        assertArrayEquals(byteArrayOf(0x89.toByte(), 'P'.code.toByte()), bytes.copyOf(2))

        // Share starts a chooser holding a content Uri of a cached copy.
        click(binding.btnShare)
        // The share intent appears only after the copy is made, so the test waits for it; peek
        // leaves it in place for the next line to take.
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the real ACTION_SEND intent in EXTRA_INTENT.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/png", send.type)
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, android.net.Uri::class.java)!!
        // The Uri must use the host module's FileProvider authority.
        assertEquals("content://com.lanrania.module_host.fileprovider", "${uri.scheme}://${uri.authority}")
        // Reading back through the resolver proves the Uri resolves to a real cached file; more
        // than 8 bytes means more than a PNG signature.
        val copy = activity.contentResolver.openInputStream(uri)!!.use { it.readBytes() }
        assertTrue(copy.size > 8)
    }

    @Test
    fun detail_emptyListFinishes_andImageTypeFollowsExtension() {
        // With no list extras, the detail finishes at once.
        val (empty, _) = detail(Intent(app, GalleryDetailActivity::class.java))
        assertTrue(empty.isFinishing)

        // A finishing activity still records the intents it starts, so it serves as the launcher;
        // index 0 and the title 资讯 give 资讯 · 01.
        GalleryDetailActivity.startWithList(empty, listOf("发型资讯素材/trend_01.webp"), 0, "资讯")
        val (activity, binding) = detail(shadowOf(empty).nextStartedActivity)
        assertEquals("资讯 · 01", binding.tvDetailTitle.text)
        val (values, bytes) = download(activity, binding)
        // The MIME type and display name follow the .webp extension.
        assertEquals("image/webp", values.getAsString(MediaStore.Images.Media.MIME_TYPE))
        assertTrue(values.getAsString(MediaStore.Images.Media.DISPLAY_NAME).endsWith(".webp"))
        // WebP files start with a RIFF container header, so the webp bytes were copied unchanged.
        assertEquals("RIFF", String(bytes.copyOf(4)))
    }
}

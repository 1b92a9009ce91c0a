/*
 * Tests MainActivity's home tab under Robolectric: the style list and its male tag, the three
 * photo tools fed with picked photos, and the filter camera's two permission steps. It also covers
 * the checks for an empty pick, too few photos, denied access and non-members. Each test builds a
 * fresh MainActivity and answers the picker or permission request it recorded by replaying a
 * result into it. Tools are seen through the latest alert dialog: its title names the tool and its
 * message lists the received paths, one per line.
 */
package com.lanrania.module_custom

import com.lanrania.toastText
import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.lanrania.module_custom.ui.HairTryonActivity
import com.lanrania.module_host.MainActivity
import com.rz.lib_user.UserInfoManger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File

/** The home tab, driven from MainActivity: style list, photo tools, cards and the checks before them. */
@RunWith(RobolectricTestRunner::class)
class HomeTabTest {

    /**
     * Rebuilt before every test by start.
     */
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
    }

    @After
    fun resetMembership() = UserInfoManger.setVipForTest(false)

    /**
     * Runs only what is due on the main looper, without moving the clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun click(id: Int) {
        activity.findViewById<View>(id).performClick()
        idle()
    }

    /**
     * Grants on the shadow application, where later permission checks look.
     */
    private fun grant(vararg permissions: String) =
        shadowOf(activity.application).grantPermissions(*permissions)


    /** A small real file standing for a photo in the device's gallery. */
    private fun photo(name: String) = File(activity.cacheDir, "photos/$name").apply {
        parentFile!!.mkdirs()
        // The text differs per file, so assertCopyOf can tell the copies apart; the content is not
        // image data.
        writeText("photo $name")
    }

    /** Answers the system picker the app opened with these images (none = cancelled). */
    private fun pick(vararg uris: Uri) {
        // Takes the latest request and fails if it is not a GET_CONTENT picker.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        val data = Intent()
        // data holds the first Uri and clipData holds all of them, the first included, which is
        // the shape a multi-select result takes.
        if (uris.isNotEmpty()) {
            data.data = uris[0]
            data.clipData = ClipData.newRawUri(null, uris[0]).apply {
                uris.drop(1).forEach { addItem(ClipData.Item(it)) }
            }
        }
        // No Uris is answered as a cancel with an empty intent.
        val code = if (uris.isEmpty()) Activity.RESULT_CANCELED else Activity.RESULT_OK
        shadowOf(activity).receiveResult(request.intent, code, data)
        idle()
    }

    /** Answers the system's permission request the app made, checking what was asked. */
    private fun answerPermission(permission: String, granted: Boolean) {
        // Permission requests go out as ACTION_REQUEST_PERMISSIONS activity starts, so they are
        // answered like any activity result.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.intent.action)
        val asked = request.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)
        // Each request must ask for exactly this one permission.
        assertEquals(listOf(permission), asked!!.toList())
        // The shadow is granted before the reply, so a later permission check agrees with the
        // granted answer.
        if (granted) grant(permission)
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        val answer = Intent()
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, intArrayOf(result))
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, answer)
        idle()
    }

    /** The photo paths the latest photo-tool stand-in was opened with, under its tool's name. */
    private fun openedTool(): Pair<String, List<String>> {
        val dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        // The message is split into lines, one path per line.
        return dialog.title.toString() to dialog.message.toString().lines()
    }

    private fun assertCopyOf(original: File, path: String) {
        // The path itself is the failure message; it must be a new file under cacheDir, not the
        // original.
        assertTrue(path, path.startsWith(activity.cacheDir.path) && path != original.path)
        assertEquals(original.readText(), File(path).readText())
    }

    /** The style (and its folder) the try-on screen was started with. */
    private fun startedTryonStyle(): String {
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(HairTryonActivity::class.java.name, started.component!!.className)
        // Yields text such as 女生发型: 女生发型/style_1.png.
        val folder = started.getStringExtra("extra_display_name")
        return "$folder: " + started.getStringExtra("extra_asset_path")
    }

    @Test
    fun styleList_showsFemaleStyles_maleTagShowsMaleOnes() {
        UserInfoManger.setVipForTest(true)
        grant(Manifest.permission.CAMERA)
        val list = activity.findViewById<RecyclerView>(R.id.rv_style_list)
        fun tapFirstStyle(): String {
            // Each folder shows three styles in the home list.
            assertEquals(3, list.adapter!!.itemCount)
            list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            idle()
            return startedTryonStyle()
        }
        assertEquals("女生发型: 女生发型/style_1.png", tapFirstStyle())
        click(R.id.tag_male)
        assertEquals("男生发型: 男生发型/style_1.png", tapFirstStyle())
    }

    @Test
    fun tools_openTheirStandInsWithThePickedPhotosCopied() {
        UserInfoManger.setVipForTest(true)
        grant(Manifest.permission.READ_MEDIA_IMAGES)
        val one = photo("one.png")
        click(R.id.btn_picture_edit)
        // One picked photo; the editor must receive exactly one copy.
        pick(Uri.fromFile(one))
        val (editor, editPaths) = openedTool()
        assertEquals("图片编辑（MAIN）", editor)
        assertCopyOf(one, editPaths.single())

        val three = listOf(photo("a.png"), photo("b.png"), photo("c.png"))
        click(R.id.btn_long_image)
        pick(*three.map { Uri.fromFile(it) }.toTypedArray())
        val (longImage, longPaths) = openedTool()
        assertEquals("长图拼接", longImage)
        // zip stops at the shorter list, so the size check on the next line is what proves all
        // three paths arrived.
        three.zip(longPaths).forEach { (file, path) -> assertCopyOf(file, path) }
        assertEquals(3, longPaths.size)

        click(R.id.btn_multi_image)
        pick(*three.take(2).map { Uri.fromFile(it) }.toTypedArray())
        val (puzzle, puzzlePaths) = openedTool()
        assertEquals("多图拼图", puzzle)
        // three has three files but only two were picked, so zip pairs the first two and the size
        // check rules out a third.
        three.zip(puzzlePaths).forEach { (file, path) -> assertCopyOf(file, path) }
        assertEquals(2, puzzlePaths.size)
    }

    @Test
    fun filterCamera_asksCameraThenMicrophoneWithPreview() {
        UserInfoManger.setVipForTest(true)
        click(R.id.btn_filter_camera)
        // The camera is asked for first; once it is granted, a dialog explaining the microphone is
        // shown while the second request goes out.
        answerPermission(Manifest.permission.CAMERA, granted = true)
        val preview = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("麦克风权限", shadowOf(preview).title.toString())
        assertTrue(shadowOf(preview).message.toString().startsWith("用于声音录取或语音识别"))
        answerPermission(Manifest.permission.RECORD_AUDIO, granted = true)
        // Answering the microphone request closes that explanation dialog.
        assertTrue(!preview.isShowing)
        assertEquals("滤镜相机", openedTool().first)
    }

    @Test
    fun emptyPick_toastsAndOpensNothing() {
        UserInfoManger.setVipForTest(true)
        grant(Manifest.permission.READ_MEDIA_IMAGES)
        click(R.id.btn_picture_edit)
        pick()
        assertEquals("请先选择文件", toastText())
        // No alert dialog was shown in this test, so no tool opened.
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
    }

    @Test
    fun fewerThanMinSelect_toastsAndOpensNothing() {
        UserInfoManger.setVipForTest(true)
        grant(Manifest.permission.READ_MEDIA_IMAGES)
        click(R.id.btn_long_image)
        // One photo for a tool that needs at least two.
        pick(Uri.fromFile(photo("only.png")))
        assertEquals("请至少选择2张图片", toastText())
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
    }

    @Test
    fun deniedGallery_toastsItsTipAndOpensNothing() {
        UserInfoManger.setVipForTest(true)
        click(R.id.btn_picture_edit)
        answerPermission(Manifest.permission.READ_MEDIA_IMAGES, granted = false)
        // The toast text begins with the gallery tip's title.
        assertTrue(toastText()!!.startsWith("相册权限"))
        // The permission request was already taken by answerPermission, so null means no picker
        // followed it.
        assertNull(shadowOf(activity).nextStartedActivityForResult)
    }

    @Test
    fun nonMember_isToldMembershipIsNeededAndNothingOpens() {
        grant(Manifest.permission.READ_MEDIA_IMAGES)
        click(R.id.btn_picture_edit)
        assertEquals("该功能需要开通会员后使用", toastText())
        assertNull(shadowOf(activity).nextStartedActivityForResult)
        click(R.id.card_gallery)
        // The pager stays on page 0, so the card did not switch tabs for a non-member.
        assertEquals(0, activity.findViewById<ViewPager>(com.lanrania.module_host.R.id.viewPager).currentItem)
    }

    @Test
    fun cards_openTryonWithFirstFemaleStyleAndSwitchTabs() {
        UserInfoManger.setVipForTest(true)
        val pager = activity.findViewById<ViewPager>(com.lanrania.module_host.R.id.viewPager)
        click(R.id.card_hairstyle)
        assertEquals("女生发型: 女生发型/style_1.png", startedTryonStyle())
        click(R.id.card_gallery)
        // Page 1 holds the gallery tab, and page 2, below, holds the face tab.
        assertEquals(1, pager.currentItem)
        click(R.id.card_face)
        assertEquals(2, pager.currentItem)
    }
}

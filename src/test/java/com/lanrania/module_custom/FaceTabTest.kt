/*
 * Tests the face-shape flow under Robolectric with native graphics. Generated PNG photos are fed
 * back as the picker's result, and LxfxActivity is built from the intent the host recorded. The
 * result screen is then checked against FaceAdviceData. The helpers run in a fixed order: photo
 * writes a file, pick answers the pending picker request, analyse builds the activity, and result
 * waits for the result panel before it reads the texts. A third test checks the code-to-label
 * converters, the advice fallback and the private getBestFace.
 */
package com.lanrania.module_custom

import com.lanrania.waitFor
import com.lanrania.idleFrames
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import com.dordevio.facelib.baidu.entity.FaceInfo
import com.lanrania.module_custom.databinding.ActivityLxfxBinding
import com.lanrania.module_custom.face.FaceAdviceData
import com.lanrania.module_custom.face.FaceUtil
import com.lanrania.module_custom.ui.FaceFragment
import com.lanrania.module_custom.ui.LxfxActivity
import com.lanrania.module_host.MainActivity
import com.rz.lib_user.UserInfoManger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Face-shape test, from MainActivity's face tab. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FaceTabTest {

    /**
     * Shared application; the photo files are written under its cacheDir.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * UserInfoManger is called on its type name, so its VIP flag outlives a test instance and must
     * be turned off after each test.
     */
    @After
    fun resetMembership() = UserInfoManger.setVipForTest(false)

    private fun idle() = idleFrames()

    /** A photo file: [shape] drawn in one colour on another, or flat when shape is null. */
    private fun photo(name: String, w: Int, h: Int, bg: Int, shape: Int?): File {
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(bg)
        // The oval spans 20–80% of the width and 15–75% of the height. For the 120x160 portrait
        // that is x 24..96 and y 24..120; for the 160x160 photo it is x 32..128 and y 24..120.
        if (shape != null) canvas.drawOval(w * 0.2f, h * 0.15f, w * 0.8f, h * 0.75f, Paint().apply { color = shape })
        // Written as PNG at quality 100; calling again with the same name overwrites the file.
        return File(app.cacheDir, name).apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }

    /** Answers the system picker that [activity] opened with [file]. */
    private fun pick(activity: Activity, file: File) {
        // nextStartedActivityForResult removes the request it returns, so each picker launch can
        // be answered only once.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        // Replays RESULT_OK with the file's Uri as data into the same request intent; the idle
        // that follows lets the activity's result handler run.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        idle()
    }

    private fun analyse(intent: Intent): Pair<LxfxActivity, ActivityLxfxBinding> {
        // setup() drives the activity through create, start, resume and visible; idling afterwards
        // runs the work posted during start-up before the binding is read.
        val activity = Robolectric.buildActivity(LxfxActivity::class.java, intent).setup().get()
        idle()
        return activity to activity.getBinding()
    }

    /** Shows what the result screen says, checking the advice belongs to the face shape shown. */
    private fun result(b: ActivityLxfxBinding): List<String> {
        // waitFor idles the looper repeatedly, for up to ten seconds, until the result panel turns
        // visible.
        waitFor { b.llResult.visibility == View.VISIBLE }
        // The advice is looked up from the face-shape text on screen, so these checks hold
        // whatever shape was detected.
        val advice = FaceAdviceData.get(b.tvLianxing.text.toString())
        assertEquals(advice.analysis, b.tvFaceFeature.text)
        assertEquals(advice.recommendation, b.tvRecommendStyle.text)
        assertEquals(advice.avoid, b.tvAvoidStyle.text)
        assertEquals(advice.colorAdvice, b.tvColorAdvice.text)
        // The advice score must repeat tvYanzi's text exactly.
        assertEquals(b.tvYanzi.text, b.tvAdviceScore.text)
        // The order is fixed: index 0 is tvYear, 1 is tvGender and 5 is tvLianxing, which is how
        // the test below indexes it.
        return listOf(b.tvYear, b.tvGender, b.tvYanzi, b.tvZhongzu, b.tvYanjing, b.tvLianxing).map { it.text.toString() }
    }

    @Test
    fun faceTab_picksPhoto_showsAnalysisAndAdvice_andRetriesWithAnother() {
        // Membership and the media permission are set before the click, so the button's first
        // started-for-result activity is the picker that pick expects.
        UserInfoManger.setVipForTest(true)
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // Child 2 of the bottom navigation must be the face tab, since the single FaceFragment
        // lookup below fails otherwise.
        main.findViewById<ViewGroup>(com.lanrania.module_host.R.id.bottomNavigation).getChildAt(2).performClick()
        idle()
        val face = main.supportFragmentManager.fragments.filterIsInstance<FaceFragment>().single()
        face.requireView().findViewById<View>(R.id.btn_test_now).performClick()
        idle()
        // A 120x160 photo with a light background and a darker oval; the first result must read
        // 三角脸.
        pick(main, photo("portrait.png", 120, 160, Color.rgb(250, 230, 220), Color.rgb(200, 120, 90)))

        // The host only recorded the start of LxfxActivity, so that intent is replayed into a new
        // activity controller.
        val (activity, b) = analyse(shadowOf(main).nextStartedActivity)
        val first = result(b)
        assertEquals("三角脸", first[5])
        assertTrue(first[1] in listOf("男性", "女性"))
        assertTrue(first[0].toInt() in 1..99)
        // The photo thumbnail can appear after the texts, so it gets its own wait.
        waitFor { b.itemImg.drawable != null }

        // Retry opens the picker from the result activity itself, which is why pick is given
        // activity here and not main.
        b.btnRetry.performClick()
        idle()
        // A square 160x160 photo with a dark background must give 圆形脸, and the whole six-field
        // list must differ from the first result.
        pick(activity, photo("second.png", 160, 160, Color.rgb(40, 60, 110), Color.rgb(150, 190, 230)))
        val second = result(b)
        assertEquals("圆形脸", second[5])
        assertNotEquals(first, second)
    }

    @Test
    fun analysis_errorsShowInTheTip() {
        val flat = photo("flat.png", 120, 160, Color.GRAY, null)
        // The file is named .png but holds plain text, so it cannot be decoded as an image.
        val notImage = File(app.cacheDir, "note.png").apply { writeText("not an image") }
        // Started without a path extra, this activity shows the invalid-path tip at once; after
        // that it only serves to start the next two runs.
        val (noPath, first) = analyse(Intent(app, LxfxActivity::class.java))
        val tips = mutableListOf(first.faceRetTip.text.toString())
        for (file in listOf(flat, notImage)) {
            // start records the new intent on noPath, and the next line replays it.
            LxfxActivity.start(noPath, file.path)
            val (_, b) = analyse(shadowOf(noPath).nextStartedActivity)
            // Recognition has ended, whatever its outcome, once the tip stops starting with the
            // in-progress text.
            waitFor { !b.faceRetTip.text.startsWith("正在识别") }
            assertEquals(View.GONE, b.llResult.visibility)
            tips += b.faceRetTip.text.toString()
        }
        // One tip per case, in order: no path, the flat image, then the undecodable file.
        assertEquals(listOf("图片路径无效", "pic not has face", "未检测到人脸，请换一张正面照"), tips)
    }

    @Test
    fun rules_codesAdviceAndBestFace() {
        assertEquals(listOf("女性", "男性"), listOf("female", "male").map(FaceUtil::convertGender))
        assertEquals(listOf("白种人", "黑种人", "阿拉伯人", "黄种人"), listOf("white", "black", "arabs", "yellow").map(FaceUtil::convertRace))
        assertEquals(listOf("微笑", "大笑", "不笑"), listOf("smile", "laugh", "none").map(FaceUtil::convertExpression))
        assertEquals(listOf("普通眼镜", "墨镜", "无眼镜"), listOf("common", "sun", "none").map(FaceUtil::convertGlass))
        assertEquals(
            listOf("方形脸", "三角脸", "椭圆脸", "心形脸", "圆形脸"),
            listOf("square", "triangle", "oval", "heart", "round").map(FaceUtil::convertFaceShape)
        )

        assertTrue(FaceAdviceData.get("方形脸").analysis.startsWith("额头宽"))
        // 菱形脸 is not among the converter outputs above; its advice still carries that faceType and
        // points to 专业发型师.
        val generic = FaceAdviceData.get("菱形脸")
        assertEquals("菱形脸", generic.faceType)
        assertTrue(generic.recommendation.contains("专业发型师"))

        val (activity, _) = analyse(Intent(app, LxfxActivity::class.java))
        // Probabilities 0.4, 0.9 and 0.7, so the best face is the second; assertSame requires that
        // very object, not an equal copy.
        val faces = listOf(FaceInfo(face_probability = 0.4), FaceInfo(face_probability = 0.9), FaceInfo(face_probability = 0.7))
        // getBestFace is private, so it is called by reflection on a running LxfxActivity.
        val best = LxfxActivity::class.java.getDeclaredMethod("getBestFace", List::class.java)
            .apply { isAccessible = true }.invoke(activity, faces)
        assertNotNull(best)
        assertSame(faces[1], best)
    }
}

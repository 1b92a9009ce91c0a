/*
 * Starts MainActivity under Robolectric, opens the news tab through the fourth bottom-navigation
 * child, and checks the rows that NewsFragment's rv_news shows. It then checks the detail
 * BottomSheetDialog that opens when a member taps a row. The other two tests call
 * NewsDataLoader.load directly. One reads the app's own assets, and one reads a one-article asset
 * set packed into a zip, which must fail with JSONException. The only state the tests share is the
 * membership flag in UserInfoManger, which the first test turns on and the @After method turns
 * off.
 */
package com.lanrania.module_custom

import com.lanrania.idleFrames
import android.content.ContextWrapper
import android.content.res.AssetManager
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lanrania.module_custom.ui.NewsFragment
import com.lanrania.module_custom.utils.NewsDataLoader
import com.lanrania.module_host.MainActivity
import com.rz.lib_user.UserInfoManger
import org.json.JSONException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** News tab, from MainActivity's tab, and the article loader's rules. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class NewsTabTest {

    /**
     * The application context that the loader test reads the bundled assets through, and that the
     * failing-load test wraps.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Runs after every test, so a later test starts with checkVip() answering false even though
     * the sheet test sets it to true.
     */
    @After
    fun resetMembership() = UserInfoManger.setVipForTest(false)

    private fun idle() = idleFrames()

    /**
     * Converts the text to String so that assertEquals against a String literal compares contents
     * and does not depend on the CharSequence type the TextView holds.
     */
    private fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    /**
     * Every child of the row must be a TextView, or the cast throws ClassCastException; the texts
     * come back in child order.
     */
    private fun tags(row: ViewGroup) = (0 until row.childCount).map { (row.getChildAt(it) as TextView).text.toString() }

    @Test
    fun newsTab_listsEachSection_andOpensDetailSheet() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // Child index 3 of the bar is the news page, the same index MainScreenTest pairs with
        // NewsFragment.
        main.findViewById<ViewGroup>(com.lanrania.module_host.R.id.bottomNavigation).getChildAt(3).performClick()
        idle()
        // single() fails if the fragment manager holds no NewsFragment or more than one.
        val view = main.supportFragmentManager.fragments.filterIsInstance<NewsFragment>().single().requireView()
        val rv = view.findViewById<RecyclerView>(R.id.rv_news)

        // 流行趋势: the first article is the featured card, the others regular cards.
        val featured = rv.findViewHolderForAdapterPosition(0)!!.itemView
        // The default section is 流行趋势, so row 0 is its first article.
        assertEquals("法式慵懒卷", text(featured, R.id.tv_article_title))
        // The expected text starts with a space and a middle dot, and it must match exactly.
        assertEquals(" · 本周最热", text(featured, R.id.tv_badge))
        // The loader gives this article four tags (通勤, 约会, 旅行, 法式), but the featured card shows
        // only the first two, each with "#" in front.
        assertEquals(listOf("#通勤", "#约会"), tags(featured.findViewById(R.id.ll_tags)))
        assertEquals("打理：中等", text(featured, R.id.tv_extra))
        // The read count is not fixed, so any run of digits is accepted.
        assertTrue(text(featured, R.id.tv_read_count).matches(Regex("精选 · \\d+ 次阅读 →")))
        val regular = rv.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("清爽短发波波头", text(regular, R.id.tv_article_title))
        // A regular card puts its tags into tv_extra, joined with " · ".
        assertEquals("#通勤 · #利落", text(regular, R.id.tv_extra))
        assertTrue(text(regular, R.id.tv_read_count).matches(Regex("\\d+ 次阅读")))

        // Each tab lists its own section.
        val sections = listOf(
            R.id.tab_trends to listOf("法式慵懒卷", "清爽短发波波头", "自然黑长直"),
            R.id.tab_tutorials to listOf("五分钟丸子头", "侧边鱼骨辫"),
            R.id.tab_care to listOf("洗发水怎么选", "吹风机的正确用法"),
            R.id.tab_colors to listOf("奶茶棕", "雾感冷棕")
        )
        // Clicking a tab's name must replace the list with exactly that section's articles, in
        // order.
        for ((tab, titles) in sections) {
            val name = view.findViewById<TextView>(tab)
            name.performClick()
            idle()
            assertEquals(titles.size, rv.adapter!!.itemCount)
            titles.forEachIndexed { i, title ->
                rv.scrollToPosition(i)
                idle()
                val row = rv.findViewHolderForAdapterPosition(i)!!.itemView
                assertEquals(title, text(row, R.id.tv_article_title))
                // Each row's category badge repeats the name of the tab it is listed under.
                assertEquals(name.text, text(row, R.id.tv_category_badge))
            }
        }

        // A member taps the first 造型教程 article: the sheet shows it, steps and chips included.
        view.findViewById<TextView>(R.id.tab_tutorials).performClick()
        idle()
        // Membership is turned on just before the tap; the @After method turns it off again.
        UserInfoManger.setVipForTest(true)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        // The cast throws if the tap showed a dialog of another kind.
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertTrue(sheet.isShowing)
        // The category and the difficulty are joined with " / ".
        assertEquals("造型教程 / 简单", sheet.findViewById<TextView>(R.id.tv_detail_category)!!.text)
        assertEquals("五分钟丸子头", sheet.findViewById<TextView>(R.id.tv_detail_title)!!.text)
        assertEquals("耗时：5 分钟", sheet.findViewById<TextView>(R.id.tv_detail_extra)!!.text)
        assertEquals("头顶饱满，显脸小", sheet.findViewById<TextView>(R.id.tv_detail_summary)!!.text)
        // Only the end of the content is checked: its last line is step 3.
        assertTrue(sheet.findViewById<TextView>(R.id.tv_detail_content)!!.text.endsWith("\n3. 用发圈固定后拉松表面"))
        assertEquals(listOf("居家", "运动", "元气"), tags(sheet.findViewById<LinearLayout>(R.id.ll_detail_tags)!!))
        // Closing must dismiss the sheet, as the isShowing check after it shows.
        sheet.findViewById<View>(R.id.btn_close)!!.performClick()
        idle()
        assertFalse(sheet.isShowing)
    }

    @Test
    fun loader_cutsTagsNumbersStepsAndDefaults() {
        // The result is keyed by section name, and getValue throws if a section is missing.
        val data = NewsDataLoader.load(app)
        val trend = data.getValue("流行趋势")
        assertEquals(listOf("通勤", "约会", "旅行", "法式"), trend[0].tags)
        // The image path is an asset path under the same folder that holds the JSON file.
        assertEquals("发型资讯素材/trend_01.webp", trend[0].imageUrl)
        assertEquals(listOf("白皙", "自然", "小麦"), data.getValue("发色趋势")[0].tags)
        // The content has a "📋 步骤：" header line, then one line per step.
        val steps = data.getValue("造型教程")[0].content.substringAfter("📋 步骤：\n").lines()
        // Checks only that the steps are numbered "1. " to "3. " in order.
        assertEquals(listOf("1. ", "2. ", "3. "), steps.map { it.take(3) })
        // An article with only its required fields gets the defaults.
        with(trend[2]) {
            // The defaults are label "热门", an empty subtitle and an empty content, and extra is
            // the "打理：" prefix with nothing after it.
            assertEquals(listOf("热门", "", "", "打理："), listOf(label, subtitle, content, extra))
            assertTrue(tags.isEmpty())
        }
    }

    /**
     * The test passes only if load throws JSONException.
     */
    @Test(expected = JSONException::class)
    fun loader_missingRequiredFieldFailsTheLoad() {
        // An asset set whose only article lacks 名称.
        val apk = File(app.cacheDir, "news.apk")
        // Entries under "assets/" in a zip added as an asset path are what that AssetManager
        // serves, so this file acts as an APK with one asset.
        ZipOutputStream(apk.outputStream()).use { zip ->
            zip.putNextEntry(ZipEntry("assets/发型资讯素材/hairstyle_materials.json"))
            // All four sections are present and the other three are empty, so the only thing wrong
            // is the article without 名称.
            zip.write("""{"发型资讯素材库": {"流行趋势": [{"id": "x", "配图": "x.jpg"}], "造型教程": [], "护发知识": [], "发色趋势": []}}""".toByteArray())
        }
        // The no-argument constructor and addAssetPath are not public API, so both are reached by
        // reflection.
        val assets = AssetManager::class.java.getDeclaredConstructor().newInstance()
        AssetManager::class.java.getMethod("addAssetPath", String::class.java).invoke(assets, apk.path)
        // Only getAssets is overridden, so the loader reads the zip while everything else comes
        // from the application.
        NewsDataLoader.load(object : ContextWrapper(app) {
            override fun getAssets() = assets
        })
    }
}

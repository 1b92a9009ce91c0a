/*
 * Opens the mine tab through the fifth child of the bottom bar, finds the shown page with
 * shownPage, and reads the rows of its llSettingList. The ids come from com.rz.lib_user.R. The
 * second test reads the sample reviews from UserEvaluationEntity.getList() and checks that each
 * avatar id resolves to a drawable in the application's resources.
 */
package com.lanrania.module_host

import android.os.Looper
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.rz.lib_user.R
import com.rz.lib_user.entity.UserEvaluationEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The mine tab's settings rows, and the sample reviews. */
@RunWith(RobolectricTestRunner::class)
class MineTest {

    @Test
    fun mineTabShowsFiveSettingRows() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        (main.binding.bottomNavigation as ViewGroup).getChildAt(4).performClick()
        // Idling lets the page switch finish before the view is read.
        shadowOf(Looper.getMainLooper()).idle()
        val list = shownPage(main).requireView().findViewById<LinearLayout>(R.id.llSettingList)
        // The check treats every child of the list as one settings row.
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        fun text(row: android.view.View, id: Int) = row.findViewById<TextView>(id).text.toString()
        assertEquals(listOf("用户服务协议", "用户隐私协议", "关于我们", "联系我们", "意见反馈"),
            rows.map { text(it, R.id.tvSettingName) })
        // Every row must have an icon drawable set.
        rows.forEach { assertNotNull(it.findViewById<ImageView>(R.id.ivSettingIcon).drawable) }
        // single() fails if there is no 联系我们 row or more than one.
        val contact = rows.single { text(it, R.id.tvSettingName) == "联系我们" }
        assertEquals("example_support", text(contact, R.id.tvSettingRemarks))
    }

    @Test
    fun sampleReviewsComeWithTheirAvatars() {
        val reviews = UserEvaluationEntity.getList()
        assertEquals(listOf("示例用户一", "示例用户二", "示例用户三"), reviews.map { it.userName })
        // A drawable id with no resource behind it makes getDrawable throw rather than return
        // null.
        reviews.forEach { assertNotNull(ContextCompat.getDrawable(RuntimeEnvironment.getApplication(), it.avatar)) }
    }
}

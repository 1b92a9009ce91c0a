/*
 * Builds a separate MainTabAdapter over the activity's pager and the five entries from
 * TabInfoEntity.getData(). It checks the title view for index 2 unselected, selected and
 * deselected again, comparing icon resource ids and label colours. It then clicks the title for
 * index 3 and expects the pager to move to page 3.
 */
package com.lanrania.module_host

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lanrania.module_host.adapter.MainTabAdapter
import com.lanrania.module_host.entity.TabInfoEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Icon-and-label tab titles for an indicator over the main pager. */
@RunWith(RobolectricTestRunner::class)
class MainTabAdapterTest {

    @Test
    fun titlesSwapIconAndColourOnSelection_andClickMovesThePager() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val adapter = MainTabAdapter(main, main.binding.viewPager, TabInfoEntity.getData())
        assertEquals(5, adapter.count)

        val title = adapter.getTitleView(main, 2)
        val icon = (title as View).findViewById<ImageView>(R.id.ivTabIcon)
        val name = title.findViewById<TextView>(R.id.tvTabName)
        // createdFromResId gives the resource id the drawable was loaded from, so the swapped
        // icons are compared by id.
        fun iconRes() = shadowOf(icon.drawable).createdFromResId
        assertEquals("测脸型", name.text)
        assertEquals(R.mipmap.rg_face_scan_unsel, iconRes())

        // The arguments are the index and the total count, here 2 of 5.
        title.onSelected(2, 5)
        assertEquals(R.mipmap.rg_face_scan_sel, iconRes())
        assertEquals(Color.parseColor("#F43F8C"), name.currentTextColor)
        title.onDeselected(2, 5)
        assertEquals(R.mipmap.rg_face_scan_unsel, iconRes())
        assertEquals(Color.parseColor("#765D6A"), name.currentTextColor)

        (adapter.getTitleView(main, 3) as View).performClick()
        assertEquals(3, main.binding.viewPager.currentItem)
    }
}

/*
 * Drives MainActivity's bottom navigation and pager under Robolectric, using shownPage to find the
 * single resumed fragment. The first test clicks each of the five bar children. After each click
 * it checks the pager's current item, the fragment class shown and that only the clicked child is
 * selected. It then posts a SwitchTabEvent on the default EventBus and checks that the pager and
 * the bar both move. The second test advances the main looper's clock between back presses to
 * check the two-second window for leaving.
 */
package com.lanrania.module_host

import com.lanrania.toastText
import android.os.Looper
import android.view.ViewGroup
import com.lanrania.module_custom.event.SwitchTabEvent
import com.lanrania.module_custom.ui.FaceFragment
import com.lanrania.module_custom.ui.GalleryFragment
import com.lanrania.module_custom.ui.HomeFragment
import com.lanrania.module_custom.ui.NewsFragment
import com.rz.lib_user.ui.MineFragment
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The main screen's tabs and pager, SwitchTabEvent, and back twice to leave. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    /**
     * A getter, so each use fetches the shadow of the current main looper.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())

    @Test
    fun eachTabShowsItsPage_andSwitchTabEventMovesBoth() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        val bar = main.binding.bottomNavigation as ViewGroup
        val pages = listOf(HomeFragment::class, GalleryFragment::class, FaceFragment::class,
            NewsFragment::class, MineFragment::class)
        assertEquals(pages.size, bar.childCount)
        // Going from the last tab down means every click changes the page, starting with a move
        // away from the initial page 0.
        for (i in pages.indices.reversed()) {
            bar.getChildAt(i).performClick()
            looper.idle()
            assertEquals(i, main.binding.viewPager.currentItem)
            // Compares the fragment class with the class paired with that index, in the order
            // Home, Gallery, Face, News, Mine.
            assertEquals(pages[i], shownPage(main)::class)
            (0 until bar.childCount).forEach { assertEquals(it == i, bar.getChildAt(it).isSelected) }
        }

        // Index 2 is FaceFragment in the pages list.
        EventBus.getDefault().post(SwitchTabEvent(2))
        looper.idle()
        assertEquals(2, main.binding.viewPager.currentItem)
        assertEquals(2, main.binding.bottomNavigation.selectedIndex)
        assertTrue(bar.getChildAt(2).isSelected)
        assertTrue(shownPage(main) is FaceFragment)
        controller.pause().stop().destroy()
    }

    @Test
    fun backTwiceWithinTwoSecondsLeaves() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The first press only warns, with a toast, and the activity stays open.
        main.onBackPressed()
        looper.idle()
        assertEquals("再按一次退出应用", toastText())
        assertFalse(main.isFinishing)

        // Too late for the first press: this one only warns again.
        looper.idleFor(Duration.ofMillis(2100))
        // Worked timing: the presses come at 0 ms, 2100 ms and 3600 ms. The gap of 2100 ms is over
        // two seconds, so the second press warns again, while the gap of 1500 ms is under two
        // seconds, so the third press leaves.
        main.onBackPressed()
        looper.idle()
        // A count of 2 shows that the second press raised a toast of its own.
        assertEquals(2, ShadowToast.shownToastCount())
        assertFalse(main.isFinishing)

        looper.idleFor(Duration.ofMillis(1500))
        main.onBackPressed()
        // No idle is needed, because the finish takes effect within the call.
        assertTrue(main.isFinishing)
    }
}

/*
 * Starts SplashActivity the way the launcher does and checks the privacy consent flow. Agreeing
 * stores FIRST_OPEN_TIME through MMKVUtils and starts MainActivity on page 0. Disagreeing finishes
 * the splash, stores nothing and starts nothing. Two more tests cover a splash opened while the
 * main screen already leads its task, and a main screen coming back from the background with the
 * ad flags on. Consent is read through the stored FIRST_OPEN_TIME, so the second launch within the
 * first test sees what the first launch stored. The ad flags are fields of shared objects, and the
 * last test restores them in finally.
 */
package com.lanrania.module_host

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.lanrania.lib_base.mmkv.MMKVUtils
import com.lanrania.module_ad_switch_manager.AdShowHelper
import com.lanrania.module_ad_switch_manager.control.AdControlManager
import com.lanrania.module_custom.ui.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The app's start from the launcher, with the privacy consent. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    /**
     * Also checks that the manifest's launch intent targets SplashActivity, then idles so that
     * work posted during setup, such as the consent dialog, has run.
     */
    private fun launch(): SplashActivity {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, intent.component!!.className)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return splash
    }

    /**
     * The value is 0L when nothing was stored, which the tests read as consent not yet given.
     */
    private fun firstOpenTime(): Long = MMKVUtils.get("FIRST_OPEN_TIME", 0L)

    @Test
    fun firstStartAsksConsent_agreeOpensMain_laterStartSkipsIt() {
        val splash = launch()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertTrue(dialog.findViewById<TextView>(R.id.content).text.contains("《用户隐私协议》"))
        // Nothing is stored while the dialog is still open.
        assertEquals(0L, firstOpenTime())

        dialog.findViewById<View>(R.id.confirm).performClick()
        // Agreeing finishes the splash during the click itself.
        assertTrue(splash.isFinishing)
        assertNotEquals(0L, firstOpenTime())
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Page 0 is HomeFragment, in both the pager and the bar.
        assertEquals(0, main.binding.viewPager.currentItem)
        assertEquals(0, main.binding.bottomNavigation.selectedIndex)
        assertTrue(shownPage(main) is HomeFragment)

        // Later start: no dialog, straight on to the main screen.
        val shown = ShadowDialog.getShownDialogs().size
        val later = launch()
        assertEquals(shown, ShadowDialog.getShownDialogs().size)
        assertTrue(later.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(later).nextStartedActivity.component!!.className)
    }

    @Test
    fun disagreeClosesTheAppWithNothingInitialised() {
        val splash = launch()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.cancel).performClick()
        assertTrue(splash.isFinishing)
        assertNull(shadowOf(splash).nextStartedActivity)
        // Disagreeing leaves FIRST_OPEN_TIME unset.
        assertEquals(0L, firstOpenTime())
        // Not remembered: the next start asks again.
        launch()
        // The consent dialog is shown again.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun hotStartOverTheMainScreenOnlyFinishes() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The controller is built but not yet set up, so the task-root flag below is in place
        // before onCreate runs.
        val controller = Robolectric.buildActivity(SplashActivity::class.java, Intent(main, SplashActivity::class.java))
        shadowOf(controller.get()).setIsTaskRoot(false)
        val shown = ShadowDialog.getShownDialogs().size
        // Opened over the main screen, the splash finishes without a dialog and without starting
        // anything.
        val hot = controller.setup().get()
        assertTrue(hot.isFinishing)
        assertNull(shadowOf(hot).nextStartedActivity)
        assertEquals(shown, ShadowDialog.getShownDialogs().size)
        assertFalse(main.isFinishing)
    }

    @Test
    fun backFromBackgroundShowsTheHotSplash_rotatingDoesNot() {
        // checkShowAd returns adsOn, so both flags must be true for the return from the background
        // to start the splash.
        AdControlManager.isInitAdSdk = true
        AdShowHelper.adsOn = true
        try {
            val app = shadowOf(RuntimeEnvironment.getApplication())
            val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            // Clearing first means only an activity started by the recreate could be seen.
            app.clearNextStartedActivities()
            // Recreating, as on rotation, must not start the splash.
            controller.recreate()
            shadowOf(Looper.getMainLooper()).idle()
            assertNull(app.nextStartedActivity)

            // Stopping and then starting again, as on a return from the background, starts
            // SplashActivity.
            controller.pause().stop()
            controller.start().resume()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(SplashActivity::class.java.name, app.nextStartedActivity.component!!.className)
        } finally {
            // The flags are reset even if an assertion fails, so later tests see no ads.
            AdControlManager.isInitAdSdk = false
            AdShowHelper.adsOn = false
        }
    }
}

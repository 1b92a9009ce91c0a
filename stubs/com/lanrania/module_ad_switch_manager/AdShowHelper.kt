/*
 * Stand-in for the ad service, which isn't rebuilt here: no ad ever shows. checkShowAd is false
 * unless a test sets adsOn, the banner slot stays empty and no interstitial loads.
 */
package com.lanrania.module_ad_switch_manager

import android.app.Activity
import android.widget.FrameLayout

object AdShowHelper {

    /** No ad service answers here; only a test's own call sets this. */
    var adsOn = false

    fun checkShowAd(type: String, who: String): Boolean = adsOn

    fun loadHalfInteractionAd(activity: Activity, isVip: Boolean, who: String) {}

    fun loadBannerAd(activity: Activity, who: String, isVip: Boolean, container: FrameLayout) {
        container.removeAllViews()
    }
}

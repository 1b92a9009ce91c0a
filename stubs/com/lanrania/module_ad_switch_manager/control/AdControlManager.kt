/*
 * Stand-in for the ad service's control manager, which isn't rebuilt here: the ad SDK is never
 * initialised, so no ad shows. It only holds the flags the app reads and sets.
 */
package com.lanrania.module_ad_switch_manager.control

import android.content.Context

object AdControlManager {

    var isInitAdSdk = false

    var isRequestPreRiskConfigFinished = false

    /** Set by MainActivity once the main screen exists. */
    var homeActivityExist = false

    /** There is no risk configuration to fetch: the callback runs at once. */
    fun preInit(context: Context, onFinished: () -> Unit) {
        onFinished()
    }
}

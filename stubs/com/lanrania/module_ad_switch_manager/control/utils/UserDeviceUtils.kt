/*
 * Stand-in for the ad service's device helper, which isn't rebuilt here. No battery listener is
 * ever registered, so there is nothing to unregister.
 */
package com.lanrania.module_ad_switch_manager.control.utils

object UserDeviceUtils {

    fun unRegisterBatteryChangeListener() {}
}

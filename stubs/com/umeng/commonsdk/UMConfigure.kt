/*
 * Stand-in for Umeng's analytics configuration (com.umeng.umsdk:common is not served here):
 * nothing is collected or sent.
 */
package com.umeng.commonsdk

import android.content.Context

object UMConfigure {

    const val DEVICE_TYPE_PHONE = 1

    fun submitPolicyGrantResult(context: Context, granted: Boolean) {}

    fun preInit(context: Context, appKey: String?, channel: String?) {}

    fun init(context: Context, appKey: String?, channel: String?, deviceType: Int, pushSecret: String?) {}

    fun setLogEnabled(enabled: Boolean) {}
}

/*
 * Gates a feature on VIP status from UserInfoManger: non-members get a toast and the block never
 * runs.
 */
package com.lanrania.module_custom.ad

import android.app.Activity
import com.blankj.utilcode.util.ToastUtils
import com.lanrania.module_ad_switch_manager.AdShowHelper
import com.rz.lib_user.UserInfoManger

/**
 * 付费检查：会员才执行功能，其他人提示开通会员。
 */
object AdSimpleUtils {

    private const val NEED_VIP_TIP = "该功能需要开通会员后使用"

    fun checkShowPay(activity: Activity, type: Int, block: () -> Unit) {
        if (!UserInfoManger.checkVip()) {
            ToastUtils.showShort(NEED_VIP_TIP)
            return
        }
        block()
    }

    /** 会员先请求半屏插屏广告，再执行功能。 */
    fun checkShowPayAndHalfInteractionAd(activity: Activity, type: Int, adType: Int, block: () -> Unit) {
        val isVip = UserInfoManger.checkVip()
        if (!isVip) {
            ToastUtils.showShort(NEED_VIP_TIP)
            return
        }
        // Members first hand the activity, the VIP flag and adType as a string to AdShowHelper;
        // the block runs right after, without waiting for any ad.
        AdShowHelper.loadHalfInteractionAd(activity, isVip, adType.toString())
        block()
    }
}

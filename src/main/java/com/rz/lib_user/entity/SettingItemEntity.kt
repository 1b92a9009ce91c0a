/*
 * Holds the settings screen rows: an icon resource, a title and optional remarks, with getData
 * giving five fixed rows in display order.
 */
package com.rz.lib_user.entity

import com.rz.lib_user.R

/**
 * 设置项实体类
 */
data class SettingItemEntity(
    val icon: Int,
    val name: String,
    val remarks: String = ""
) {
    companion object {
        /**
         * Only the contact row sets remarks; every other row keeps the empty default.
         */
        fun getData(): MutableList<SettingItemEntity> = mutableListOf(
            SettingItemEntity(R.mipmap.rg_icon_service_agreement,"用户服务协议"),
            SettingItemEntity(R.mipmap.rg_icon_privacy_policy,"用户隐私协议"),
            SettingItemEntity(R.mipmap.rg_icon_about,"关于我们"),
            SettingItemEntity(R.mipmap.rg_icon_contact,"联系我们","example_support"),
            SettingItemEntity(R.mipmap.rg_icon_feedback,"意见反馈")
        )
    }
}

package com.lanrania.permission.data

import androidx.annotation.DrawableRes

/**
 * 权限说明：申请前展示的标题、描述、图标，被拒绝时的提示。
 */
data class PermissionInfo(
    val title: String,
    val description: String,
    @DrawableRes val iconRes: Int,
    val permissions: List<String>,
    val tip: String
)

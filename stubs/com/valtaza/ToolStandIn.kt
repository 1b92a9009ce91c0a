/*
 * Part of the stand-ins for the photo tools (image editor, filter camera, long image, puzzle), which
 * are not rebuilt here: a dialog saying which tool was opened with which photos, nothing more.
 */
package com.valtaza

import android.app.Activity
import android.app.AlertDialog

internal object ToolStandIn {

    fun show(activity: Activity, tool: String, paths: List<String>) {
        AlertDialog.Builder(activity)
            .setTitle(tool)
            .setMessage(if (paths.isEmpty()) "未传入图片" else paths.joinToString("\n"))
            .setPositiveButton("关闭", null)
            .show()
    }
}

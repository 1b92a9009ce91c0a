/*
 * Stand-in for the image editor, which is not rebuilt here: it only shows that the editor was
 * opened, in which mode, with which photo.
 */
package com.valtaza.imgedit

import android.app.Activity
import com.valtaza.ToolStandIn

enum class EditType { MAIN }

object ImgEditEntry {

    fun enterImgEdit(activity: Activity, path: String, type: EditType) {
        ToolStandIn.show(activity, "图片编辑（$type）", listOf(path))
    }
}

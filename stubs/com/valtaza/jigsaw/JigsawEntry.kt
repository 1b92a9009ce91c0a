/*
 * Stand-in for the long-image and puzzle tools, which are not rebuilt here: each only shows which
 * tool was opened with which photos.
 */
package com.valtaza.jigsaw

import android.app.Activity
import com.valtaza.ToolStandIn

object JigsawEntry {

    fun enterPinChangTu(activity: Activity, paths: List<String>) {
        ToolStandIn.show(activity, "长图拼接", paths)
    }

    fun enterPuzzle(activity: Activity, paths: List<String>) {
        ToolStandIn.show(activity, "多图拼图", paths)
    }
}

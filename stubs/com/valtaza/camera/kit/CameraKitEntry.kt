/*
 * Stand-in for the filter camera, which is not rebuilt here: it only shows that the camera was opened.
 */
package com.valtaza.camera.kit

import android.app.Activity
import com.valtaza.ToolStandIn

object CameraKitEntry {

    fun enterFilterCamera(activity: Activity) {
        ToolStandIn.show(activity, "滤镜相机", emptyList())
    }
}

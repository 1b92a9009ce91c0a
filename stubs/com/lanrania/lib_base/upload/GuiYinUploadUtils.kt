/*
 * Stand-in for the install-attribution upload service, which can't be reached here: nothing is
 * uploaded.
 */
package com.lanrania.lib_base.upload

import android.app.Activity
import android.app.Application

object GuiYinUploadUtils {

    fun initOAidAction(application: Application) {}

    fun openAction(activity: Activity, application: Application) {}
}

package com.lanrania.module_host

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

import com.lanrania.lib_base.mmkv.MMKVUtils
import com.lanrania.module_ad_switch_manager.control.AdControlManager

/**
 * 启动页：首次启动先征得隐私政策同意，同意后初始化三方sdk并进入首页。
 * Opened again over the running app (the hot start from MsApplication), it only finishes.
 */
class SplashActivity : AppCompatActivity() {

    companion object {
        /** MMKV key: true once the user agreed to the privacy policy. */
        private const val KEY_PRIVACY_AGREED = "PRIVACY_AGREED"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 热启动：首页还在下面，直接回到用户原来的页面。A splash that is the task's root is a new
        // start (e.g. after back twice left the app), even if the flag is still set.
        if (AdControlManager.homeActivityExist && !isTaskRoot) {
            finish()
            return
        }
        setContentView(R.layout.activity_splash_layout)
        if (MMKVUtils.get(KEY_PRIVACY_AGREED, false)) {
            enterApp()
        } else {
            showPrivacyDialog()
        }
    }

    /**
     * 隐私政策弹窗：不同意则关闭应用，什么都不初始化。
     */
    private fun showPrivacyDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_privacy_agreement)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setCancelable(false)
        dialog.findViewById<TextView>(R.id.content).text = getString(
            R.string.privacy_agreement_content,
            getString(R.string.user_server_with_wrap),
            getString(R.string.user_pro_with_wrap)
        )
        dialog.findViewById<View>(R.id.cancel).setOnClickListener {
            dialog.dismiss()
            finish()
        }
        dialog.findViewById<View>(R.id.confirm).setOnClickListener {
            dialog.dismiss()
            MMKVUtils.save(KEY_PRIVACY_AGREED, true)
            enterApp()
        }
        dialog.show()
    }

    private fun enterApp() {
        (application as MsApplication).initThirdSdk()
        MainActivity.start(this)
        finish()
    }
}

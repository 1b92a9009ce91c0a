/*
 * Sets up the process at startup: WebView data directories, storage, logging and early config and
 * ad requests. The third-party SDKs are held back until initThirdSdk is called. An activity
 * lifecycle callback counts started activities to tell when the app goes to the background. When
 * the app returns to the foreground on an activity other than SplashActivity, it relaunches
 * SplashActivity if the ad SDK is initialised and the splash ad check passes. The trim and
 * low-memory callbacks are forwarded to Glide.
 */
package com.lanrania.module_host

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.webkit.WebView

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.kongzue.dialogx.DialogX
import com.lanrania.lib_base.SwitchConfigUtils
import com.lanrania.lib_base.channel.ChannelUtils
import com.lanrania.lib_base.mmkv.MMKVUtils
import com.lanrania.lib_base.upload.GuiYinUploadUtils
import com.lanrania.lib_base.utils.AppConstantUtils
import com.lanrania.module_ad_switch_manager.AdShowHelper
import com.lanrania.module_ad_switch_manager.control.AdControlManager
import com.rz.lib_user.UserInfoManger
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mmkv.MMKV
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure

class MsApplication : Application() {

    companion object {
        /**
         * Assigned at the start of onCreate, so it is null for any code that reads it earlier.
         */
        var context: MsApplication? = null
            private set
    }

    // 应用生命周期回调
    private var activityCount = 0
    /**
     * Set on every start and read nowhere else in this class.
     */
    private var currentActivity: Activity? = null
    /**
     * Set when the started-activity count reaches zero, and cleared again by the next start.
     */
    private var isBackground = false

    override fun onCreate() {
        super.onCreate()
        context = this
        init()
        initLifecycleCallbacks()
    }

    /**
     * 基础配置初始化
     */
    private fun init() {
        initWebView()
        DialogX.init(this)
        // Initialised here, before initThirdSdk, where MMKVUtils reads and writes FIRST_OPEN_TIME.
        MMKV.initialize(this)
        AppConstantUtils.init(this)
        ChannelUtils.init(this)
        Utils.init(this)
        // Logging is switched on only for debug builds.
        if (AppUtils.isAppDebug()) {
            LogUtils.getConfig().setLogSwitch(true)
        } else {
            LogUtils.getConfig().setLogSwitch(false)
        }

        SwitchConfigUtils.preRequestConfig(ChannelUtils.getNetChannel().toString())

        // The callback only sets a completion flag on AdControlManager; this method does not wait
        // for it.
        AdControlManager.preInit(this) {
            AdControlManager.isRequestPreRiskConfigFinished = true
        }
    }

    /**
     * 注册生命周期
     */
    private fun initLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

            override fun onActivityStarted(activity: Activity) {
                // Trace with one activity: the user presses home, the stop brings the count to 0
                // and sets isBackground. Reopening starts it again, the count becomes 1, and
                // because isBackground is set, the splash ad check runs.
                activityCount++
                currentActivity = activity

                // 从后台返回前台流程
                if (isBackground && activity !is SplashActivity
                    && AdControlManager.isInitAdSdk
                    && AdShowHelper.checkShowAd("open_screen", "splash_hot_page_splash_ad")
                ) {
                    // Posting delays the launch until the current onStart dispatch has finished.
                    // The activity may finish in that gap, which is why it is checked again before
                    // starting SplashActivity.
                    Handler(Looper.getMainLooper()).post {
                        // 再次检查activity是否仍然有效
                        if (!activity.isFinishing && !activity.isDestroyed) {
                            jumpHotSplashAd(activity)
                        }
                    }
                }
                // Cleared on every start, so only the first start after backgrounding can trigger
                // the hot splash.
                isBackground = false
            }

            override fun onActivityResumed(activity: Activity) {}

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {
                activityCount--
                if (activityCount <= 0) {
                    // A configuration change stops the activity before its new instance starts;
                    // that is no backgrounding.
                    if (!activity.isChangingConfigurations) isBackground = true
                    // Clamping at 0 keeps the count from going negative if stops ever outnumber
                    // starts.
                    activityCount = 0
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    /**
     * 监听到当前app从后台切换到前台 启动广告
     */
    private fun jumpHotSplashAd(activity: Activity) {
        // 显示开屏广告
        val intent = Intent(activity, SplashActivity::class.java)
        activity.startActivity(intent)
        // Zero animations make SplashActivity appear without a transition over the current screen.
        activity.overridePendingTransition(0, 0)
    }

    /**
     * 初始化三方sdk 需要用户同意隐私政策后方可调用
     */
    fun initThirdSdk() {
        initUm()
        initBugLy()
        //初始化用户信息
        UserInfoManger.init()
        //归因action触发
        GuiYinUploadUtils.initOAidAction(this)
        //请求配置
        SwitchConfigUtils.requestFreeCountConfig(ChannelUtils.getNetChannel().toString())
        // The time is saved only when no earlier value exists (the stored default is 0), so it
        // keeps the time of the first call after consent.
        if (MMKVUtils.get("FIRST_OPEN_TIME", 0L) == 0L) {
            MMKVUtils.save("FIRST_OPEN_TIME", System.currentTimeMillis())
        }
        LogUtils.d("同意隐私政策后初始化第三方sdk")
    }

    private fun initWebView() {
        // From API 28, separate processes cannot share one WebView data directory. Each secondary
        // process, named differently from the package, gets its own suffix.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = getProcessName() //获取当前进程名
            if (packageName != processName) { // 非主进程的独立webView实例
                WebView.setDataDirectorySuffix(processName)
            }
        }
    }

    /**
     * 初始化bugly
     */
    private fun initBugLy() {
        val strategy = CrashReport.UserStrategy(this)
        strategy.appChannel = ChannelUtils.getAppChannel()
        strategy.setDeviceModel(Build.MODEL)
        // The false argument is Bugly's debug mode, so it runs in non-debug mode here.
        CrashReport.initCrashReport(this, AppConstantUtils.getBuglyKey(), false, strategy)
    }

    /**
     * 初始化umeng
     */
    private fun initUm() {
        val key = AppConstantUtils.getUmKey()
        val channel = ChannelUtils.getAppChannel()
        //所有Android应用
        UMConfigure.submitPolicyGrantResult(this, true)

        //所有Android应用，需要在调用SDK任何接口前调用，建议在Application.attachBaseContext 或者 Application.onCreate中调用
        UMConfigure.preInit(this, key, channel)

        //初始化组件化基础库, 所有友盟业务SDK都必须调用此初始化接口
        //建议在宿主App的Application.onCreate函数中调用基础组件库初始化函数
        UMConfigure.init(
            this,
            key,
            channel,
            UMConfigure.DEVICE_TYPE_PHONE,
            ""
        )

        //setLogEnable设置为false关闭log。正式版上记得关闭友盟日志
        UMConfigure.setLogEnabled(false)
        // Page views are collected automatically rather than reported page by page.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Passes the same level to Glide so it can reduce its memory cache to match.
        Glide.get(this).trimMemory(level)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        Glide.get(this).onLowMemory()
    }
}

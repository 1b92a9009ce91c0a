/*
 * Hosts the five main fragments in a ViewPager and keeps it in step with the bottom navigation bar
 * in both directions. A tab click moves the pager, and onPageSelected writes the position back to
 * the bar's selectedIndex. The bar's setter ignores unchanged values, which ends the round trip.
 * SwitchTabEvent from EventBus also moves the pager, and the same listener then updates the bar.
 * Ads are requested on every resume.
 */
package com.lanrania.module_host

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.lanrania.lib_base.activity.BaseActivity
import com.lanrania.lib_base.upload.GuiYinUploadUtils
import com.lanrania.lib_base.utils.AppExit
import com.lanrania.module_ad_switch_manager.AdShowHelper
import com.lanrania.module_ad_switch_manager.control.AdControlManager
import com.lanrania.module_ad_switch_manager.control.utils.UserDeviceUtils
import com.lanrania.module_custom.event.SwitchTabEvent
import com.lanrania.module_custom.ui.FaceFragment
import com.lanrania.module_custom.ui.GalleryFragment
import com.lanrania.module_custom.ui.HomeFragment
import com.lanrania.module_custom.ui.NewsFragment
import com.lanrania.module_host.adapter.DefaultViewPagerAdapter
import com.lanrania.module_host.databinding.ActivityMainBinding
import com.rz.lib_user.UserInfoManger
import com.rz.lib_user.ui.MineFragment

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseActivity<ActivityMainBinding>() {

    companion object {
        fun start(context: Activity) {
            val intent = Intent(context, MainActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun createViewBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    override fun initView() {
        //状态栏 设置ImmersionBar
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true)
            .init()
        initNavAdapter(binding)
        // Registered in initView and unregistered in onDestroy, so onSwitchTab only receives
        // events while this activity exists.
        EventBus.getDefault().register(this)
    }

    override fun initData() {
        GuiYinUploadUtils.openAction(this, application)
        AdControlManager.homeActivityExist = true
    }

    private fun initNavAdapter(binding: ActivityMainBinding) {
        // The fragment order defines the tab order, so it must match the bar's icon and label
        // order.
        val fragList: MutableList<Fragment> = ArrayList()
        fragList.add(HomeFragment())
        fragList.add(GalleryFragment())
        fragList.add(FaceFragment())
        fragList.add(NewsFragment())
        fragList.add(MineFragment())
        val adapter = DefaultViewPagerAdapter(
            supportFragmentManager, fragList,
            FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        )
        binding.viewPager.apply {
            setAdapter(adapter)
            // With a limit equal to the page count, all five fragments stay alive and are not
            // recreated when the user switches tabs.
            offscreenPageLimit = fragList.size
        }

        binding.bottomNavigation.setOnTabSelectedListener { position ->
            if (binding.viewPager.currentItem != position) {
                binding.viewPager.setCurrentItem(position, false)
            }
        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Covers swipes and setCurrentItem calls, including the one made in onSwitchTab.
                binding.bottomNavigation.selectedIndex = position
            }
        })

        binding.viewPager.setCurrentItem(0, false)
        binding.bottomNavigation.selectedIndex = 0

    }

    override fun onBackPressed() {
        AppExit.onBackPressed(this, {
            ToastUtils.showShort(getString(com.mingzhi.lib_base.R.string.base_app_exit_one_more_press))
        })
    }

    override fun onResume() {
        // Both ad calls run on every resume and pass the current VIP status, so a change in that
        // status is picked up when the activity returns.
        AdShowHelper.loadHalfInteractionAd(this, UserInfoManger.checkVip(), "home_half_interaction")
        AdShowHelper.loadBannerAd(this, "home_banner_page", UserInfoManger.checkVip(), binding.adFrameLayout)
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        UserDeviceUtils.unRegisterBatteryChangeListener()
    }

    /**
     * Delivered on the main thread, where changing the ViewPager is allowed; the bar follows
     * through onPageSelected.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSwitchTab(event: SwitchTabEvent) {
        binding.viewPager.setCurrentItem(event.tabIndex, false)
    }

}

package com.lanrania.module_host

import androidx.fragment.app.Fragment
import com.lanrania.module_host.adapter.DefaultViewPagerAdapter

/** The pager's page the user sees: the one resumed fragment of its adapter. */
fun shownPage(main: MainActivity): Fragment {
    val adapter = main.binding.viewPager.adapter as DefaultViewPagerAdapter
    return (0 until adapter.count).map { adapter.getItem(it) }.single { it.isResumed }
}

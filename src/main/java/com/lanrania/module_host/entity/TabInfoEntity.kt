/*
 * Defines the bottom navigation tabs: each entry pairs a label with selected and unselected mipmap
 * icons, and getData builds the fixed five-tab list.
 */
package com.lanrania.module_host.entity

import com.lanrania.module_host.R

data class TabInfoEntity(val name: String, val selIcon: Int, val unSelIcon: Int) {

    companion object {
        /**
         * Each call returns a new mutable list, so a caller's edits never reach other callers;
         * list position gives the tab order.
         */
        fun getData(): MutableList<TabInfoEntity> {
            val list = mutableListOf<TabInfoEntity>()
            list.add(TabInfoEntity("首页", R.mipmap.rg_home_sel, R.mipmap.rg_home_unsel))
            list.add(TabInfoEntity("图库", R.mipmap.rg_gallery_sel, R.mipmap.rg_gallery_unsel))
            list.add(TabInfoEntity("测脸型", R.mipmap.rg_face_scan_sel, R.mipmap.rg_face_scan_unsel))
            list.add(TabInfoEntity("资讯", R.mipmap.rg_news_sel, R.mipmap.rg_news_unsel))
            list.add(TabInfoEntity("我的", R.mipmap.rg_profile_sel, R.mipmap.rg_profile_unsel))
            return list
        }
    }

}

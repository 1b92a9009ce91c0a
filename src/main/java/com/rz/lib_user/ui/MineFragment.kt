/*
 * Builds the settings screen by inflating one row per SettingItemEntity entry into a LinearLayout
 * and filling each row's icon, name and remarks.
 */
package com.rz.lib_user.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment

import com.rz.lib_user.R
import com.rz.lib_user.entity.SettingItemEntity

/**
 * 我的：设置项列表，每行图标、名称和备注。
 */
class MineFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        val root = inflater.inflate(R.layout.fragment_mine_layout, container, false)
        val list = root.findViewById<LinearLayout>(R.id.llSettingList)
        // One row per entry, in the entity's order.
        SettingItemEntity.getData().forEach { item ->
            val row = inflater.inflate(R.layout.item_mine_setting, list, false)
            // Each row is a freshly inflated view, so findViewById here only finds that row's own
            // children.
            row.findViewById<ImageView>(R.id.ivSettingIcon).setImageResource(item.icon)
            row.findViewById<TextView>(R.id.tvSettingName).text = item.name
            row.findViewById<TextView>(R.id.tvSettingRemarks).text = item.remarks
            // The row is inflated with list as parent only to get its layout params; it is
            // attached here, once it is filled.
            list.addView(row)
        }
        return root
    }
}

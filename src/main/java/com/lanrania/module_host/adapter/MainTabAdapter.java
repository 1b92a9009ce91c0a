/*
 * Builds the tab bar entries for a CommonNavigator from a list of TabInfoEntity, one title view
 * per entry. Each view inflates the tab item layout and starts with the entry's unselected icon
 * and name. Tapping a view switches the shared ViewPager to that index. The navigator's selection
 * callbacks then swap the icon and text color between the selected and unselected looks.
 */
package com.lanrania.module_host.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.lanrania.module_host.R;
import com.lanrania.module_host.entity.TabInfoEntity;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class MainTabAdapter extends CommonNavigatorAdapter {
    private IPagerIndicator iPagerIndicator;
    /**
     * parseColor with six hex digits yields an opaque ARGB int, so both tab text colors are fully
     * opaque.
     */
    private int unselectColor = Color.parseColor("#765D6A");
    private int selectColor = Color.parseColor("#F43F8C");
    private FragmentActivity activity;
    private List<TabInfoEntity> tabTitleList;
    private ViewPager viewPager;

    /**
     * Only references are stored, so getCount reflects later changes to the same list object.
     */
    public MainTabAdapter(FragmentActivity activity, ViewPager viewPager, List<TabInfoEntity> tabTitleList) {
        this.activity = activity;
        this.tabTitleList = tabTitleList;
        this.viewPager = viewPager;
    }

    @Override
    public int getCount() {
        return tabTitleList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
        // The icon and name views are looked up inside this title view's own inflated layout, so
        // each tab's listeners below capture their own pair.
        commonPagerTitleView.setContentView(R.layout.module_host_tab_item_layout);
        ImageView ivTabIcon = commonPagerTitleView.findViewById(R.id.ivTabIcon);
        TextView tvTabName = commonPagerTitleView.findViewById(R.id.tvTabName);
        // index comes from the navigator and must lie in 0 to getCount()-1, otherwise List.get
        // throws.
        TabInfoEntity tabInfo = tabTitleList.get(index);
        ivTabIcon.setImageResource(tabInfo.getUnSelIcon());
        tvTabName.setText(tabInfo.getName());
        commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewPager != null) {
                    // Passing false jumps to the page without a smooth-scroll animation, and a
                    // null pager makes the tap do nothing.
                    viewPager.setCurrentItem(index, false);
                }
            }
        });
        commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

            }

            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

            }

            @Override
            public void onSelected(int index, int totalCount) {
                // Selection swaps in the entry's selected icon and the pink text color, for
                // example tab 2 gets getSelIcon() of entry 2.
                ivTabIcon.setImageResource(tabInfo.getSelIcon());
                tvTabName.setTextColor(selectColor);
            }

            @Override
            public void onDeselected(int index, int totalCount) {
                // Deselection restores the unselected icon and grey-purple color that the tab
                // started with, apart from the text color, which is only set here.
                ivTabIcon.setImageResource(tabInfo.getUnSelIcon());
                tvTabName.setTextColor(unselectColor);
            }

        });
        return commonPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        return iPagerIndicator;
    }

}

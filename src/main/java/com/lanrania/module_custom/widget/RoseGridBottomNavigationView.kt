/*
 * Draws a bottom navigation bar with one tab per entry in the string array rg_bottom_tab_labels.
 * Each tab is a clickable FrameLayout holding a vertical stack of an icon container and a label.
 * Every created tab is recorded in tabs, and renderSelection repaints all of them from
 * selectedIndex. A click assigns selectedIndex, which re-renders the bar, and then calls the
 * listener. Code that assigns selectedIndex directly only re-renders and does not call the
 * listener.
 */
package com.lanrania.module_custom.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.lanrania.module_custom.R

/**
 * 底部导航：在 [LinearLayout] 内为每个 Tab 使用 [FrameLayout] 作为点击热区，
 * 内部竖排「图标容器 + 文案」；选中态由代码设置图标、字色、字重与图标容器背景。
 */
class RoseGridBottomNavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Keeps the views that renderSelection changes for one tab, so it does not have to look them
     * up again among the children.
     */
    private data class TabViews(
        val root: FrameLayout,
        val iconContainer: FrameLayout,
        val icon: ImageView,
        val label: TextView
    )

    /**
     * Indexed by tab position, so this order must match the order of the label array, and so must
     * unselectedIcons.
     */
    private val selectedIcons = intArrayOf(
        R.mipmap.rg_tab_home_selected,
        R.mipmap.rg_tab_gallery_selected,
        R.mipmap.rg_tab_face_selected,
        R.mipmap.rg_tab_news_selected,
        R.mipmap.rg_tab_profile_selected
    )

    private val unselectedIcons = intArrayOf(
        R.mipmap.rg_tab_home_unselected,
        R.mipmap.rg_tab_gallery_unselected,
        R.mipmap.rg_tab_face_unselected,
        R.mipmap.rg_tab_news_unselected,
        R.mipmap.rg_tab_profile_unselected
    )

    /**
     * Filled by createTab in the same order the tabs are added, so a tab's index here equals its
     * index among the children and its icon index.
     */
    private val tabs = mutableListOf<TabViews>()
    private var onTabSelectedListener: ((Int) -> Unit)? = null

    /**
     * Values outside tabs.indices and the current value are ignored. With 5 tabs, setting 7
     * changes nothing. The setter never calls the listener, so the ViewPager can assign it without
     * a loop.
     */
    var selectedIndex: Int = 0
        set(value) {
            // The range check uses tabs, so before init fills the list, every assignment is
            // dropped.
            if (value in tabs.indices && field != value) {
                field = value
                renderSelection()
            }
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        clipChildren = false
        clipToPadding = false
        // The bar's surface colour is set here; tabs add their own item background on top of it.
        setBackgroundColor(ContextCompat.getColor(context, R.color.rg_bottom_nav_surface))
        minimumHeight = dp(72)

        val labels = resources.getStringArray(R.array.rg_bottom_tab_labels)
        // Each tab gets width 0 with weight 1, so the tabs share the bar's width equally.
        labels.forEachIndexed { index, label ->
            addView(createTab(index, label), LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
        // Paints the first state with selectedIndex at its initial 0, because the setter is never
        // called during construction.
        renderSelection()
    }

    fun setOnTabSelectedListener(listener: ((Int) -> Unit)?) {
        onTabSelectedListener = listener
    }

    /**
     * Reports the bar to accessibility services as a tab widget. The icon and label are hidden
     * from them, so each root's contentDescription is what gets announced.
     */
    override fun getAccessibilityClassName(): CharSequence = "android.widget.TabWidget"

    private fun createTab(index: Int, labelText: String): FrameLayout {
        val root = FrameLayout(context).apply {
            isClickable = true
            isFocusable = true
            contentDescription = labelText
            setBackgroundResource(R.drawable.rg_bottom_tab_item_background)
            // The setter runs first, so the bar is already repainted when the listener runs.
            // Clicking the tab that is already selected leaves the bar as it is but still calls
            // the listener.
            setOnClickListener {
                selectedIndex = index
                onTabSelectedListener?.invoke(index)
            }
        }

        val vStack = LinearLayout(context).apply {
            orientation = VERTICAL
            gravity = Gravity.CENTER
            setPadding(0, dp(6), 0, dp(4))
        }
        root.addView(
            vStack,
            FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        )

        val iconContainer = FrameLayout(context)
        // The 38x30dp container carries the selected-state background, and the 24dp icon is
        // centred inside it.
        vStack.addView(iconContainer, LinearLayout.LayoutParams(dp(38), dp(30)))

        val iconView = ImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_INSIDE
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }
        iconContainer.addView(
            iconView,
            FrameLayout.LayoutParams(dp(24), dp(24), Gravity.CENTER)
        )

        val labelView = TextView(context).apply {
            text = labelText
            gravity = Gravity.CENTER
            includeFontPadding = false
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
            maxLines = 1
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }
        vStack.addView(
            labelView,
            LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, dp(14)).apply {
                topMargin = dp(2)
            }
        )

        tabs += TabViews(root, iconContainer, iconView, labelView)
        return root
    }

    private fun renderSelection() {
        val selectedTextColor = ContextCompat.getColor(context, R.color.rg_bottom_nav_selected)
        val unselectedTextColor = ContextCompat.getColor(context, R.color.rg_bottom_nav_unselected)

        tabs.forEachIndexed { index, tab ->
            val selected = index == selectedIndex
            tab.root.isSelected = selected
            // Only the selected tab's container gets a background. Clearing it on the other tabs
            // removes the highlight from the tab that was selected before.
            tab.iconContainer.background = if (selected) {
                ContextCompat.getDrawable(context, R.drawable.rg_bottom_tab_icon_selected)
            } else {
                null
            }
            tab.icon.setImageResource(if (selected) selectedIcons[index] else unselectedIcons[index])
            tab.label.setTextColor(if (selected) selectedTextColor else unselectedTextColor)
            // Changes only the weight, bold or normal, of the default typeface; the label size set
            // in createTab stays the same.
            tab.label.setTypeface(Typeface.DEFAULT, if (selected) Typeface.BOLD else Typeface.NORMAL)
        }
    }

    /**
     * Truncates toward zero: 6dp at a density of 2.75 gives 16.5, which becomes 16px.
     */
    private fun dp(value: Int): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            value.toFloat(),
            resources.displayMetrics
        ).toInt()
    }
}

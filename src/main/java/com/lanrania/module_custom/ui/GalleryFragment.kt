/*
 * Shows a two-level image browser: three top-level dimensions, each with sub-categories tied to
 * asset folders, and a vertical list of the images in the selected folder. initView attaches the
 * adapter and tab listeners, then initData selects dimension 0. Selecting a dimension restyles the
 * tabs, moves the indicator, rebuilds the sub-tag row and loads its first folder. Tapping a
 * sub-tag restyles that row and reloads the list. currentDimension and currentSubIndex are the
 * shared state that loading and item clicks read back.
 */
package com.lanrania.module_custom.ui

import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrania.lib_base.fragment.MVVMBaseFragment
import com.lanrania.lib_base.viewmodel.BaseViewModel
import com.lanrania.module_custom.R
import com.lanrania.module_custom.ad.AdSimpleUtils
import com.lanrania.module_custom.adapter.GalleryAdapter
import com.lanrania.module_custom.databinding.FragmentGalleryLayoutBinding
import com.lanrania.module_custom.utils.applyStatusBarInsetPadding

class GalleryFragment : MVVMBaseFragment<BaseViewModel, FragmentGalleryLayoutBinding>() {

    // ===== 数据结构：两级分类 =====
    // 第一级：大分类（按长度、按性别、按脸型）
    // 第二级：子分类（短发、中长发等），每个绑定 assets 图片文件夹路径
    data class SubCategory(val name: String, val assetFolder: String)
    data class Dimension(val name: String, val subCategories: List<SubCategory>)

    /**
     * The list order must match dimTabs, because a tab's position is used directly as the index
     * into this list.
     */
    private val dimensions = listOf(
        Dimension(
            "按长度",
            listOf(
                SubCategory("短发", "发型图库/真人发型图片/按长度分类/短发"),
                SubCategory("中长发", "发型图库/真人发型图片/按长度分类/中长发"),
                SubCategory("长发", "发型图库/真人发型图片/按长度分类/长发"),
                SubCategory("卷发", "发型图库/真人发型图片/按长度分类/卷发"),
                SubCategory("直发", "发型图库/真人发型图片/按长度分类/直发"),
                SubCategory("编发", "发型图库/真人发型图片/按长度分类/编发")
            )
        ),
        Dimension(
            "按性别",
            listOf(
                SubCategory("女士发型", "发型图库/真人发型图片/按性别分类/女士发型"),
                SubCategory("男士发型", "发型图库/真人发型图片/按性别分类/男士发型"),
                SubCategory("儿童发型", "发型图库/真人发型图片/按性别分类/儿童发型")
            )
        ),
        Dimension(
            "按脸型",
            listOf(
                SubCategory("圆脸", "发型图库/真人发型图片/按脸型分类/圆脸"),
                SubCategory("方脸", "发型图库/真人发型图片/按脸型分类/方脸"),
                SubCategory("长脸", "发型图库/真人发型图片/按脸型分类/长脸"),
                SubCategory("鹅蛋脸", "发型图库/真人发型图片/按脸型分类/鹅蛋脸")
            )
        )
    )

    /**
     * Index into dimensions of the selected top-level tab. loadSubCategory and currentCategoryName
     * both read it.
     */
    private var currentDimension = 0
    /**
     * Reset to 0 on every dimension change, so it always points into the current dimension's
     * subCategories.
     */
    private var currentSubIndex = 0
    /**
     * Lazy, so binding is first read only when a tab is needed, after the view is created.
     */
    private val dimTabs by lazy { listOf(binding.tabByLength, binding.tabByGender, binding.tabByFace) }

    private val galleryAdapter: GalleryAdapter by lazy {
        GalleryAdapter(
            onItemClick = { item, position ->
                AdSimpleUtils.checkShowPayAndHalfInteractionAd(requireActivity(),1,1){
                    // Passes the adapter's current items, the tapped position and the sub-category
                    // name as read at tap time, not when the adapter was built.
                    GalleryDetailActivity.startWithList(
                        requireContext(),
                        galleryAdapter.currentItems(),
                        position,
                        currentCategoryName()
                    )
                }
            }
        )
    }

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this)[BaseViewModel::class.java]
    }

    override fun createViewBinding(): FragmentGalleryLayoutBinding {
        return FragmentGalleryLayoutBinding.inflate(layoutInflater)
    }

    override fun initView(containerView: View?) {

        binding.galleryHeader.applyStatusBarInsetPadding()

        binding.rvGallery.layoutManager = LinearLayoutManager(requireContext())
        binding.rvGallery.adapter = galleryAdapter

        // 大分类点击事件
        setupDimTabs()
    }

    override fun initData() {
        // Selecting dimension 0 also builds its sub-tags and loads its first folder, so the list
        // is filled on first display.
        selectDimension(0)
    }

    private fun setupDimTabs() {
        dimTabs.forEachIndexed { dimIndex, tab ->
            tab.setOnClickListener { selectDimension(dimIndex) }
        }
    }

    private fun selectDimension(dimIndex: Int) {
        currentDimension = dimIndex
        // Reset before the sub-tags are rebuilt so currentCategoryName matches the folder loaded
        // by loadSubCategory(0).
        currentSubIndex = 0

        // 更新大分类高亮（选中白字+加粗+背景）
        dimTabs.forEachIndexed { i, tv ->
            if (i == dimIndex) {
                tv.setTextColor(Color.WHITE)
                tv.setTypeface(null, Typeface.BOLD)
                tv.setBackgroundResource(R.drawable.bg_gallery_tag_selected)
            } else {
                tv.setTextColor(Color.parseColor("#765D6A"))
                tv.setTypeface(null, Typeface.NORMAL)
                tv.background = null
            }
        }

        // 底部指示条定位到选中 Tab 中间
        updateIndicator(dimIndex)

        // 重建子分类标签
        rebuildSubTags(dimIndex)

        // 加载第一个子分类
        loadSubCategory(0)
    }

    private fun updateIndicator(dimIndex: Int) {
        // Posted so the tab's width is measured first; before layout the width would be 0.
        binding.tabIndicator.post {
            val tabWidth = binding.tabByLength.width
            val params = binding.tabIndicator.layoutParams as ViewGroup.MarginLayoutParams
            params.width = 0
            // Centres the indicator under the chosen tab, assuming every tab is as wide as
            // tabByLength: with tabWidth 300 and dimIndex 2, the margin is 600 + 150 = 750.
            params.marginStart = dimIndex * tabWidth + tabWidth / 2
            binding.tabIndicator.layoutParams = params
        }
    }

    private fun rebuildSubTags(dimIndex: Int) {
        // Clears the previous dimension's tags, so the row never mixes two dimensions.
        binding.llSubTags.removeAllViews()
        val subs = dimensions[dimIndex].subCategories
        subs.forEachIndexed { subIndex, sub ->
            val tv = TextView(requireContext()).apply {
                text = sub.name
                textSize = 12f
                gravity = Gravity.CENTER
                // The first tag starts highlighted because selectDimension always loads
                // sub-category 0.
                setTextColor(if (subIndex == 0) Color.WHITE else Color.parseColor("#765D6A"))
                setBackgroundResource(
                    if (subIndex == 0) R.drawable.bg_gallery_tag_selected
                    else R.drawable.bg_gallery_tag_normal
                )
                setPadding(dpToPx(14), dpToPx(4), dpToPx(14), dpToPx(4))
                layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    dpToPx(34)
                ).apply { marginEnd = dpToPx(8) }
                // Captures dimIndex, but loadSubCategory still resolves the folder through
                // currentDimension.
                setOnClickListener { selectSubCategory(dimIndex, subIndex) }
            }
            binding.llSubTags.addView(tv)
        }
    }

    private fun selectSubCategory(dimIndex: Int, subIndex: Int) {
        currentSubIndex = subIndex

        // 更新子分类标签高亮
        val parent = binding.llSubTags
        for (i in 0 until parent.childCount) {
            // Children that are not TextViews are skipped but still count toward i, so i matches
            // the child index, not a count of tags.
            val tv = parent.getChildAt(i) as? TextView ?: continue
            if (i == subIndex) {
                tv.setTextColor(Color.WHITE)
                tv.setBackgroundResource(R.drawable.bg_gallery_tag_selected)
            } else {
                tv.setTextColor(Color.parseColor("#765D6A"))
                tv.setBackgroundResource(R.drawable.bg_gallery_tag_normal)
            }
        }

        loadSubCategory(subIndex)
    }

    /**
     * 从 assets 加载图片列表。
     * 图片按文件名排序，路径为 "文件夹/文件名"；读取失败时返回空列表。
     */
    private fun loadSubCategory(subIndex: Int) {
        // An out-of-range index throws here, outside the try block.
        val folder = dimensions[currentDimension].subCategories[subIndex].assetFolder
        val items: List<GalleryAdapter.GalleryItem> = try {
            // Names are sorted as plain strings, so "10.jpg" comes before "2.jpg". A null listing
            // or any exception gives an empty list.
            requireContext().assets.list(folder)
                ?.sorted()
                ?.map { filename ->
                    GalleryAdapter.GalleryItem("$folder/$filename")
                }
                ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }
        galleryAdapter.submitList(items)
        // Returns to the top so a new folder does not open at the old scroll offset.
        binding.rvGallery.scrollToPosition(0)
    }

    private fun dpToPx(dp: Int): Int =
        (dp * resources.displayMetrics.density).toInt()

    private fun currentCategoryName(): String {
        return dimensions[currentDimension].subCategories[currentSubIndex].name
    }
}

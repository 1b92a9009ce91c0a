/*
 * Shows articles in four categories, switched by four tabs, in a list whose rows open a detail
 * bottom sheet. All articles are loaded once, lazily, into allData keyed by category name.
 * selectTab restyles the tabs, moves the indicator and submits that category's list to the
 * adapter. categories and tabs are parallel lists, so position i in one must match position i in
 * the other. A row tap first goes through AdSimpleUtils, and the detail sheet is only shown from
 * its callback.
 */
package com.lanrania.module_custom.ui

import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lanrania.lib_base.fragment.MVVMBaseFragment
import com.lanrania.lib_base.viewmodel.BaseViewModel
import com.lanrania.module_custom.R
import com.lanrania.module_custom.ad.AdSimpleUtils
import com.lanrania.module_custom.adapter.NewsAdapter
import com.lanrania.module_custom.databinding.DialogNewsDetailBinding
import com.lanrania.module_custom.databinding.FragmentNewsLayoutBinding
import com.lanrania.module_custom.entity.NewsArticle
import com.lanrania.module_custom.utils.NewsDataLoader
import com.lanrania.module_custom.utils.applyStatusBarInsetPadding

class NewsFragment : MVVMBaseFragment<BaseViewModel, FragmentNewsLayoutBinding>() {

    private val newsAdapter: NewsAdapter by lazy {
        // The row click only opens the detail from the callback it passes to AdSimpleUtils.
        NewsAdapter { article ->
            AdSimpleUtils.checkShowPayAndHalfInteractionAd(
                requireActivity(),
                1,
                1
            ) {
                showDetail(article)
            }
        }
    }
    /**
     * Loaded on first access, which is the initial selectTab, then kept; its keys must equal the
     * strings in categories.
     */
    private val allData: Map<String, List<NewsArticle>> by lazy {
        NewsDataLoader.load(requireContext())
    }
    private var currentTabIndex = 0

    /**
     * Order must match tabs: the first string belongs to the first tab, and so on.
     */
    private val categories = listOf("流行趋势", "造型教程", "护发知识", "发色趋势")

    /**
     * Lazy because binding only exists once the view is created.
     */
    private val tabs by lazy {
        listOf(binding.tabTrends, binding.tabTutorials, binding.tabCare, binding.tabColors)
    }

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this).get(BaseViewModel::class.java)
    }

    override fun createViewBinding(): FragmentNewsLayoutBinding {
        return FragmentNewsLayoutBinding.inflate(layoutInflater)
    }

    override fun initView(containerView: View) {
        binding.newsHeader.applyStatusBarInsetPadding()
        binding.rvNews.layoutManager = LinearLayoutManager(requireContext())
        binding.rvNews.adapter = newsAdapter

        setupTabs(binding)
    }

    override fun initData() {
        // Starting on the first tab also triggers the first data load.
        selectTab(0)
    }

    private fun setupTabs(binding: FragmentNewsLayoutBinding) {
        tabs.forEachIndexed { index, tab ->
            tab.setOnClickListener { selectTab(index) }
        }
    }

    private fun selectTab(index: Int) {
        currentTabIndex = index
        tabs.forEachIndexed { i, tab ->
            if (i == index) {
                tab.setTextColor(Color.parseColor("#C81F65"))
                // Both branches set the same size, so only color and weight mark the selected tab.
                tab.textSize = 12f
                tab.setTypeface(null, Typeface.BOLD)
            } else {
                tab.setTextColor(Color.parseColor("#765D6A"))
                tab.textSize = 12f
                tab.setTypeface(null, Typeface.NORMAL)
            }
        }
        updateIndicator(index)
        // A category with no entry in allData shows an empty list.
        newsAdapter.submitList(allData[categories[index]] ?: emptyList())
        // Jumps to the top so a new tab does not open at the old scroll offset.
        binding.rvNews.scrollToPosition(0)
    }

    private fun updateIndicator(index: Int) {
        // Posted so the tab has been measured; before layout its width would be 0.
        binding.tabIndicator.post {
            val tabWidth = binding.tabTrends.width
            val indicatorWidth = tabWidth / 2
            // Uses the first tab's width for every tab; e.g. width 200 gives indicator 100, and
            // index 2 starts at 400 + 50 = 450.
            val startX = index * tabWidth + (tabWidth - indicatorWidth) / 2
            binding.tabIndicator.layoutParams =
                (binding.tabIndicator.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    width = indicatorWidth
                    marginStart = startX
                }
        }
    }

    private fun showDetail(article: NewsArticle) {
        val sheet = BottomSheetDialog(requireContext(), R.style.NewsDetailBottomSheet)
        val detailBinding = DialogNewsDetailBinding.inflate(LayoutInflater.from(requireContext()))

        // imageUrl is relative to the app's assets folder.
        Glide.with(requireContext())
            .load("file:///android_asset/${article.imageUrl}")
            .centerCrop()
            .into(detailBinding.ivDetailCover)

        detailBinding.tvDetailCategory.text = "${article.category} / ${article.label}"
        detailBinding.tvDetailTitle.text = article.title
        detailBinding.tvDetailExtra.text = article.extra
        detailBinding.tvDetailSummary.text = article.subtitle
        detailBinding.tvDetailContent.text = article.content
        detailBinding.btnClose.setOnClickListener {
            sheet.dismiss()
        }

        // Chips are built fresh from the article's tags each time the sheet opens.
        detailBinding.llDetailTags.removeAllViews()
        article.tags.forEach { tag ->
            val chip = TextView(requireContext()).apply {
                text = tag
                textSize = 11f
                setTextColor(Color.parseColor("#F43F8C"))
                setBackgroundResource(R.drawable.bg_news_tag_chip)
                gravity = Gravity.CENTER
                setPadding(dpToPx(8), dpToPx(4), dpToPx(8), dpToPx(4))
                layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).also {
                    it.marginEnd = dpToPx(8)
                    it.bottomMargin = dpToPx(6)
                }
            }
            detailBinding.llDetailTags.addView(chip)
        }

        sheet.setContentView(detailBinding.root)
        // The sheet's container view is looked up only once the sheet is showing; if it is not
        // found, the default height and state stay.
        sheet.setOnShowListener {
            val bottomSheet = sheet.findViewById<View?>(
                com.google.android.material.R.id.design_bottom_sheet
            ) ?: return@setOnShowListener
            // 73 percent of screen height, e.g. 2400 px becomes 1752 px.
            bottomSheet.layoutParams.height =
                (resources.displayMetrics.heightPixels * 0.73f).toInt()
            // Assigning the params again makes the view apply the changed height.
            bottomSheet.layoutParams = bottomSheet.layoutParams
            BottomSheetBehavior.from(bottomSheet).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                // With skipCollapsed set, dragging down dismisses the sheet rather than stopping
                // at a collapsed height.
                skipCollapsed = true
            }
        }
        sheet.show()
    }

    private fun dpToPx(dp: Int): Int {
        // Truncates, e.g. 8 dp at density 2.75 gives 22 px.
        return (dp * resources.displayMetrics.density).toInt()
    }
}

/*
 * Renders a news list in which position 0 uses a featured layout and the other rows a regular
 * article layout, both read through one holder class. onBindViewHolder sets the cover from assets,
 * the category, label, title and subtitle for every row. It then fills the tag area differently by
 * position: the featured card gets up to two tag views built in code plus the article's extra
 * text, while regular cards join their tags into the extra line. submitList swaps the whole list
 * and rebinds every row.
 */
package com.lanrania.module_custom.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lanrania.module_custom.R
import com.lanrania.module_custom.entity.NewsArticle

/**
 * 资讯列表 Adapter
 * 第 1 张：大卡片（标签 + 精选阅读次数）
 * 后续：普通卡片（标签文字 + 阅读次数）
 */
class NewsAdapter(
    private var items: List<NewsArticle> = emptyList(),
    private val onItemClick: (NewsArticle) -> Unit
) : RecyclerView.Adapter<NewsAdapter.ViewHolder>() {

    companion object {
        private const val FEATURED = 0
        private const val REGULAR = 1
    }

    /**
     * Both layouts must provide all eight ids, because binding writes to the tag container, extra
     * line and read count on every row.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val cover: ImageView = view.findViewById(R.id.iv_article_cover)
        val category: TextView = view.findViewById(R.id.tv_category_badge)
        val badge: TextView = view.findViewById(R.id.tv_badge)
        val title: TextView = view.findViewById(R.id.tv_article_title)
        val summary: TextView = view.findViewById(R.id.tv_article_summary)
        val tags: LinearLayout = view.findViewById(R.id.ll_tags)
        val extra: TextView = view.findViewById(R.id.tv_extra)
        val readCount: TextView = view.findViewById(R.id.tv_read_count)
    }

    override fun getItemViewType(position: Int): Int =
        if (position == 0) FEATURED else REGULAR

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutRes = if (viewType == FEATURED) {
            R.layout.item_news_featured_card
        } else {
            R.layout.item_news_article_card
        }
        val view = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val article = items[position]

        // 加载封面图
        Glide.with(holder.itemView.context)
            .load("file:///android_asset/${article.imageUrl}")
            .centerCrop()
            .placeholder(android.R.color.darker_gray)
            .into(holder.cover)

        // 类别 + 徽章
        holder.category.text = article.category
        // A separator is prefixed so that the label reads as a continuation of the category text.
        holder.badge.text = " · ${article.label}"

        // 标题 + 摘要
        holder.title.text = article.title
        holder.summary.text = article.subtitle

        // 标签
        holder.tags.removeAllViews()
        // Holders are recycled, so the tag container is emptied just above before anything is
        // added. Only position 0 adds views, which leaves the container empty on regular rows.
        if (position == 0) {
            // 大卡片：显示标签
            article.tags.take(2).forEach { tag ->
                val tv = TextView(holder.itemView.context).apply {
                    // take(2) limits the card to two tags. With fewer tags it adds fewer views,
                    // and with no tags it adds none.
                    text = "#$tag"; textSize = 10f; setTextColor(Color.parseColor("#765D6A"))
                    // Each tag gets an 8dp end margin. At a density of 2.75 this is (8 *
                    // 2.75).toInt() = 22 px.
                    layoutParams = ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply { marginEnd = holder.itemView.dpToPx(8) }
                }
                holder.tags.addView(tv)
            }
            holder.extra.text = article.extra
            // The count is drawn again on every bind, so a card scrolled away and back can show a
            // different number.
            holder.readCount.text = "精选 · ${(3000..9999).random()} 次阅读 →"
        } else {
            // 小卡片：标签 + 阅读次数
            holder.extra.text = article.tags.take(2).joinToString(" · ") { "#$it" }
            // The extra line above turns tags a, b, c into "#a · #b" and stays blank when there
            // are no tags. This count is also redrawn on each bind.
            holder.readCount.text = "${(3000..9999).random()} 次阅读"
        }

        // The callback is required here and receives only the article, not its position.
        holder.itemView.setOnClickListener { onItemClick(article) }
    }

    override fun getItemCount(): Int = items.size

    /** 提交新数据 */
    fun submitList(newItems: List<NewsArticle>) {
        items = newItems
        notifyDataSetChanged()
    }

    /**
     * Multiplies by the screen density and truncates toward zero, so any fractional pixel is
     * dropped.
     */
    private fun View.dpToPx(dp: Int): Int =
        (dp * resources.displayMetrics.density).toInt()
}

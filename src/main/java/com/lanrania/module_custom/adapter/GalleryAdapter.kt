/*
 * Shows gallery images from the app's assets in a list whose first row uses a large featured
 * layout and every later row a smaller card. getItemViewType picks the type from the position,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills the image, title and
 * count from the item at that position. submitList replaces the whole list and redraws every row,
 * and currentItems returns only the asset paths.
 */
package com.lanrania.module_custom.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lanrania.module_custom.R

/**
 * 精选图片列表 Adapter
 * 第 1 张：大卡片
 * 后续：小卡片（标题 + 浏览人数）
 */
class GalleryAdapter(
    private var items: List<GalleryItem> = emptyList(),
    private val onItemClick: ((GalleryItem, position: Int) -> Unit)? = null
) : RecyclerView.Adapter<GalleryAdapter.ViewHolder>() {

    data class GalleryItem(
        val assetPath: String,
        val viewCount: String = "${(3000..9999).random()}人看过"
    )

    companion object {
        private const val FEATURED = 0
        private const val REGULAR = 1
    }

    /**
     * One holder class serves both layouts, so each layout must contain all three ids; a missing
     * view fails when the holder is built.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val photo: ImageView = view.findViewById(R.id.iv_photo)
        val title: TextView = view.findViewById(R.id.tv_item_title)
        val viewCount: TextView = view.findViewById(R.id.tv_view_count)
    }

    override fun getItemViewType(position: Int): Int =
        if (position == 0) FEATURED else REGULAR

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutRes = if (viewType == FEATURED) {
            R.layout.item_gallery_featured_card
        } else {
            R.layout.item_gallery_photo_card
        }
        val view = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        Glide.with(holder.itemView.context)
            .load("file:///android_asset/${item.assetPath}")
            .centerCrop()
            .into(holder.photo)

        // For "a/b/c.jpg", substringBeforeLast gives "a/b" and substringAfterLast then gives "b".
        // A path with no '/' yields the whole path.
        val subcategory = item.assetPath.substringBeforeLast('/').substringAfterLast('/')
        holder.title.text = if (position == 0) {
            "$subcategory · 素材 01"
        } else {
            // Positions are zero-based, so position 4 shows "05". Values of 100 or more are left
            // unpadded.
            val sequence = (position + 1).toString().padStart(2, '0')
            "$subcategory · $sequence"
        }
        holder.viewCount.text = if (position == 0) {
            "${item.viewCount} →"
        } else {
            item.viewCount
        }
        // The listener keeps the position as it was at bind time, and it does nothing if no
        // callback was given.
        holder.itemView.setOnClickListener { onItemClick?.invoke(item, position) }
    }

    override fun getItemCount(): Int = items.size

    /** 提交新数据 */
    fun submitList(newItems: List<GalleryItem>) {
        items = newItems
        // Every row is rebound, so view types are recomputed and the featured layout always stays
        // on the first item.
        notifyDataSetChanged()
    }

    /** 当前列表 assetPath */
    fun currentItems(): List<String> = items.map { it.assetPath }
}

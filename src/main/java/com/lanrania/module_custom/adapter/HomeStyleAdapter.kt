/*
 * Lists style cards whose cover images come from the assets folder. Each card shows a usage label
 * and can report clicks through an optional callback. The list is replaced only as a whole through
 * submitList, which rebinds every card.
 */
package com.lanrania.module_custom.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lanrania.module_custom.databinding.ItemHomeStyleCardBinding

/**
 * 常用风格 Adapter
 * 封面图来自 assets 目录
 */
class HomeStyleAdapter(
    private var items: List<StyleItem> = emptyList(),
    private val onItemClick: ((StyleItem, position: Int) -> Unit)? = null
) : RecyclerView.Adapter<HomeStyleAdapter.ViewHolder>() {

    data class StyleItem(
        val assetPath: String,
        val useCount: String = "${(7000..9999).random()} 人试过"
    )

    inner class ViewHolder(val binding: ItemHomeStyleCardBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemHomeStyleCardBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        Glide.with(holder.binding.root.context)
            .load("file:///android_asset/${item.assetPath}")
            .centerCrop()
            .into(holder.binding.ivStyleCover)
        holder.binding.tvUseCount.text = item.useCount
        // The callback receives the item and the position held when this card was bound. If the
        // callback is null, a click does nothing.
        holder.binding.root.setOnClickListener { onItemClick?.invoke(item, position) }
    }

    override fun getItemCount(): Int = items.size

    /** 提交新数据 */
    fun submitList(newItems: List<StyleItem>) {
        items = newItems
        // There is no diffing, so all cards redraw even when only part of the list changed.
        notifyDataSetChanged()
    }
}

/*
 * Shows thumbnails of asset images in a RecyclerView and keeps one position highlighted. Each bind
 * loads the path from the app's assets with Glide and picks the background by comparing the row
 * with the selected position. A tap moves the selection, redraws the rows, and then reports the
 * path and position. submitList replaces the whole list.
 */
package com.lanrania.module_custom.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lanrania.module_custom.R
import com.lanrania.module_custom.databinding.ItemTryonStyleThumbBinding

class TryonStyleAdapter(
    private var items: List<String> = emptyList(),
    private val onItemClick: (path: String, position: Int) -> Unit
) : RecyclerView.Adapter<TryonStyleAdapter.ViewHolder>() {

    /**
     * Starts at 0, so the first thumbnail shows as selected before any tap.
     */
    private var selectedPosition = 0

    inner class ViewHolder(val binding: ItemTryonStyleThumbBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemTryonStyleThumbBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val path = items[position]
        Glide.with(holder.binding.root.context)
            .load("file:///android_asset/$path")
            .centerCrop()
            .into(holder.binding.ivThumb)

        holder.binding.root.setBackgroundResource(
            if (position == selectedPosition) R.drawable.bg_tryon_style_thumb_selected
            else R.drawable.bg_tryon_style_thumb
        )
        holder.binding.root.setOnClickListener {
            val old = selectedPosition
            selectedPosition = position
            // Rebinding the old row clears its highlight. For example, a tap moving from 2 to 5
            // redraws rows 2 and 5.
            notifyItemChanged(old)
            notifyItemChanged(position)
            onItemClick(path, position)
        }
    }

    override fun getItemCount(): Int = items.size

    fun submitList(newItems: List<String>, resetSelection: Boolean = true) {
        items = newItems
        // Passing false keeps the old index, even if the new list is shorter.
        if (resetSelection) selectedPosition = 0
        notifyDataSetChanged()
    }
}

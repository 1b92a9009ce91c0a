/*
 * Shows one asset image per page, center-cropped, for a pager. The list of paths is fixed at
 * construction and cannot be replaced, so this instance always has the same page count.
 */
package com.lanrania.module_custom.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lanrania.module_custom.databinding.ItemGalleryDetailPagerBinding

/**
 * 精选图片详情分页 Adapter
 */
class GalleryDetailPagerAdapter(
    private val assetPaths: List<String>
) : RecyclerView.Adapter<GalleryDetailPagerAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemGalleryDetailPagerBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemGalleryDetailPagerBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Glide.with(holder.binding.root.context)
            .load("file:///android_asset/${assetPaths[position]}")
            .centerCrop()
            .into(holder.binding.ivPagerPhoto)
    }

    override fun getItemCount(): Int = assetPaths.size
}

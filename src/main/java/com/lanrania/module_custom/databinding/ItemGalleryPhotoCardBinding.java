/*
 * Binds the item_gallery_photo_card layout to one object holding its LinearLayout root, a photo
 * ImageView and two TextViews. inflate creates the views and forwards the root to bind. bind
 * resolves each child by ID, throws NullPointerException naming the first missing one, and only
 * then calls the private constructor. Callers then set image and text through the public fields.
 */
package com.lanrania.module_custom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrania.module_custom.R;

/**
 * 照片卡片布局绑定类
 */
public final class ItemGalleryPhotoCardBinding implements ViewBinding {
    /**
     * This is the root given to bind, kept private and returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * These fields are final and set once in the constructor, so a binding always refers to the
     * same view tree.
     */
    @NonNull
    public final ImageView ivPhoto;

    @NonNull
    public final TextView tvItemTitle;

    @NonNull
    public final TextView tvViewCount;

    private ItemGalleryPhotoCardBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView ivPhoto,
            @NonNull TextView tvItemTitle,
            @NonNull TextView tvViewCount) {
        this.rootView = rootView;
        this.ivPhoto = ivPhoto;
        this.tvItemTitle = tvItemTitle;
        this.tvViewCount = tvViewCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Overrides ViewBinding's View result with LinearLayout, so callers can use layout methods
        // without casting.
        return rootView;
    }

    @NonNull
    public static ItemGalleryPhotoCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form for a card that is not placed in any container yet.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGalleryPhotoCardBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent gives the root layout params that match the container, but attachToRoot
        // is false so the returned view is the card root, not parent.
        View root = inflater.inflate(R.layout.item_gallery_photo_card, parent, false);
        // parent is dereferenced only on this branch, so a null parent is allowed when
        // attachToParent is false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGalleryPhotoCardBinding bind(@NonNull View rootView) {
        // 绑定ImageView
        int id = R.id.iv_photo;
        // A missing ID stops binding at once, so a layout with two IDs absent reports only the one
        // checked first.
        ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
        if (ivPhoto == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // 绑定标题TextView
        id = R.id.tv_item_title;
        TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvItemTitle == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // 绑定浏览量TextView
        id = R.id.tv_view_count;
        TextView tvViewCount = ViewBindings.findChildViewById(rootView, id);
        if (tvViewCount == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // A root of any other class fails here with ClassCastException after all child lookups
        // have already passed.
        return new ItemGalleryPhotoCardBinding(
                (LinearLayout) rootView, // 强制转换为LinearLayout
                ivPhoto,
                tvItemTitle,
                tvViewCount
        );
    }
}

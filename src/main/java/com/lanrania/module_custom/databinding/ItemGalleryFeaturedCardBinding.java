/*
 * Binds the views of the item_gallery_featured_card layout to typed fields, so a caller can fill
 * one card without repeated lookups. Both inflate methods build the view tree and pass its root to
 * bind. bind finds the photo image and the two text views by ID and throws if any is absent, so
 * instances come only through bind.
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
 * 精选卡片布局绑定类
 */
public final class ItemGalleryFeaturedCardBinding implements ViewBinding {
    /**
     * This is the same view that was passed to bind, cast to LinearLayout, and callers reach it
     * through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public child is non-null once the object exists, because bind rejects a missing ID
     * before the constructor runs.
     */
    @NonNull
    public final ImageView ivPhoto;

    @NonNull
    public final TextView tvItemTitle;

    @NonNull
    public final TextView tvViewCount;

    private ItemGalleryFeaturedCardBinding(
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
        // The return type is narrowed from ViewBinding's View to LinearLayout, so callers need no
        // cast.
        return rootView;
    }

    @NonNull
    public static ItemGalleryFeaturedCardBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGalleryFeaturedCardBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so inflate returns the card root itself, which bind needs,
        // while parent is still used to build layout params.
        View root = inflater.inflate(R.layout.item_gallery_featured_card, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGalleryFeaturedCardBinding bind(@NonNull View rootView) {
        // 绑定ImageView
        int id = R.id.iv_photo;
        // Lookups run in field order, and the first missing ID throws with its resource name, so
        // only the earliest gap is reported.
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

        // The cast succeeds only when the layout root is a LinearLayout; any other root throws
        // ClassCastException.
        return new ItemGalleryFeaturedCardBinding(
                (LinearLayout) rootView,
                ivPhoto,
                tvItemTitle,
                tvViewCount
        );
    }
}

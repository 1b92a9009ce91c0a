/*
 * Binds the item_tryon_style_thumb layout to an object holding its FrameLayout root and one
 * ImageView. inflate builds the view tree and calls bind with the root. bind looks up the image by
 * ID and throws if it is missing.
 */
package com.lanrania.module_custom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrania.module_custom.R;

public final class ItemTryonStyleThumbBinding implements ViewBinding {

    /**
     * The root is a FrameLayout, unlike the LinearLayout roots of the card layouts, and it is
     * returned by getRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivThumb;

    private ItemTryonStyleThumbBinding(
            @NonNull FrameLayout rootView,
            @NonNull ImageView ivThumb) {
        this.rootView = rootView;
        this.ivThumb = ivThumb;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        // Returns FrameLayout rather than View, so callers need no cast.
        return rootView;
    }

    @NonNull
    public static ItemTryonStyleThumbBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTryonStyleThumbBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the thumb root itself is returned for bind; a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.item_tryon_style_thumb, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTryonStyleThumbBinding bind(@NonNull View rootView) {
        int id = R.id.iv_thumb;
        // If the ID is absent, binding fails with a NullPointerException naming the resource.
        ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
        if (ivThumb == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        // This cast throws ClassCastException when the layout root is not a FrameLayout.
        return new ItemTryonStyleThumbBinding(
                (FrameLayout) rootView,
                ivThumb
        );
    }
}

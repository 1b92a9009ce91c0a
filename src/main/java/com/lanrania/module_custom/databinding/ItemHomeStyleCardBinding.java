/*
 * Wraps the item_home_style_card layout in one object with its LinearLayout root, a cover
 * ImageView and a use-count TextView. inflate builds the views and passes the root to bind. bind
 * looks up both children by ID and throws on the first missing one.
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

public final class ItemHomeStyleCardBinding implements ViewBinding {

    /**
     * This is the view given to bind, exposed only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivStyleCover;
    @NonNull
    public final TextView tvUseCount;

    private ItemHomeStyleCardBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView ivStyleCover,
            @NonNull TextView tvUseCount) {
        this.rootView = rootView;
        this.ivStyleCover = ivStyleCover;
        this.tvUseCount = tvUseCount;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // The return type is narrowed to LinearLayout, matching the cast done in bind.
        return rootView;
    }

    @NonNull
    public static ItemHomeStyleCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeStyleCardBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the card root comes back and can be handed to bind; parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.item_home_style_card, parent, false);
        // If this is true, parent must be non-null, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeStyleCardBinding bind(@NonNull View rootView) {
        int id = R.id.iv_style_cover;
        // The cover is checked before the count, so if both are missing the error names the cover
        // ID.
        ImageView ivStyleCover = ViewBindings.findChildViewById(rootView, id);
        if (ivStyleCover == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_use_count;
        TextView tvUseCount = ViewBindings.findChildViewById(rootView, id);
        if (tvUseCount == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        // This cast throws ClassCastException if the layout root is not a LinearLayout.
        return new ItemHomeStyleCardBinding(
                (LinearLayout) rootView,
                ivStyleCover,
                tvUseCount
        );
    }
}

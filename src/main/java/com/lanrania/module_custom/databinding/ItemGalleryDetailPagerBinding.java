/*
 * Wraps the item_gallery_detail_pager layout, whose single view is an ImageView that is also the
 * root. No child lookup is needed, so bind only checks for null and casts.
 */
package com.lanrania.module_custom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrania.module_custom.R;

public final class ItemGalleryDetailPagerBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Refers to the same object as rootView; the layout has no other views.
   */
  @NonNull
  public final ImageView ivPagerPhoto;

  private ItemGalleryDetailPagerBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivPagerPhoto) {
    this.rootView = rootView;
    this.ivPagerPhoto = ivPagerPhoto;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryDetailPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryDetailPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so the returned root is the ImageView itself.
    View root = inflater.inflate(R.layout.item_gallery_detail_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryDetailPagerBinding bind(@NonNull View rootView) {
    // Explicit check because no lookup here would fail on a missing view; the message names the
    // parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not an ImageView.
    ImageView ivPagerPhoto = (ImageView) rootView;

    return new ItemGalleryDetailPagerBinding((ImageView) rootView, ivPagerPhoto);
  }
}

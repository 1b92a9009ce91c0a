/*
 * Gives typed access to the views of the activity_gallery_detail layout. Either inflate overload
 * builds the layout and passes its root to bind. bind finds eight required child views by ID and
 * hands them, with the root cast to FrameLayout, to the private constructor. If a view is missing,
 * bind stops at the first gap and throws a NullPointerException naming that ID, so a returned
 * binding never holds a null field.
 */
package com.lanrania.module_custom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lanrania.module_custom.R;

public final class ActivityGalleryDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to FrameLayout, so a root of any other type
   * fails with ClassCastException before any field is set.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout btnDownload;

  @NonNull
  public final LinearLayout btnShare;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvCaption;

  @NonNull
  public final TextView tvCategoryBadge;

  @NonNull
  public final TextView tvDetailTitle;

  @NonNull
  public final TextView tvPageIndicator;

  @NonNull
  public final ViewPager2 vpPhotos;

  private ActivityGalleryDetailBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout btnDownload, @NonNull LinearLayout btnShare, @NonNull ImageView ivBack,
      @NonNull TextView tvCaption, @NonNull TextView tvCategoryBadge, @NonNull TextView tvDetailTitle,
      @NonNull TextView tvPageIndicator, @NonNull ViewPager2 vpPhotos) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.btnShare = btnShare;
    this.ivBack = ivBack;
    this.tvCaption = tvCaption;
    this.tvCategoryBadge = tvCategoryBadge;
    this.tvDetailTitle = tvDetailTitle;
    this.tvPageIndicator = tvPageIndicator;
    this.vpPhotos = vpPhotos;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalleryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. The parent is still passed so the
    // root gets matching layout params, and the root is added by hand below. When attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_gallery_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID that was not found.
    int id;
    // A break leaves this block, skips the constructor and reaches the error path. Only a complete
    // set of lookups reaches the return.
    missingId: {
      id = R.id.btn_download;
      LinearLayout btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btn_share;
      LinearLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_caption;
      TextView tvCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      id = R.id.tv_category_badge;
      TextView tvCategoryBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryBadge == null) {
        break missingId;
      }

      id = R.id.tv_detail_title;
      TextView tvDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_page_indicator;
      TextView tvPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvPageIndicator == null) {
        break missingId;
      }

      id = R.id.vp_photos;
      ViewPager2 vpPhotos = ViewBindings.findChildViewById(rootView, id);
      if (vpPhotos == null) {
        break missingId;
      }

      return new ActivityGalleryDetailBinding((FrameLayout) rootView, btnDownload, btnShare, ivBack,
          tvCaption, tvCategoryBadge, tvDetailTitle, tvPageIndicator, vpPhotos);
    }
    // Example: if btn_share is absent, id holds R.id.btn_share and its resource name ends the
    // message. The six lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the dialog_news_detail layout, so callers reach them as
 * fields instead of repeated lookups. Both inflate overloads build the view tree and hand it to
 * bind. bind can also be called directly on a tree inflated elsewhere. It resolves eight child ids
 * in a fixed order and builds the holder only when every one is found. The instance keeps no other
 * state, and its references stay fixed for its lifetime.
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

public final class DialogNewsDetailBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts it to LinearLayout, so a layout whose root is another type
   * fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView ivDetailCover;

  @NonNull
  public final LinearLayout llDetailTags;

  @NonNull
  public final TextView tvDetailCategory;

  @NonNull
  public final TextView tvDetailContent;

  @NonNull
  public final TextView tvDetailExtra;

  @NonNull
  public final TextView tvDetailSummary;

  @NonNull
  public final TextView tvDetailTitle;

  /**
   * Private, so every instance comes through bind, which passes only views it has already found in
   * the same tree.
   */
  private DialogNewsDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull ImageView ivDetailCover, @NonNull LinearLayout llDetailTags,
      @NonNull TextView tvDetailCategory, @NonNull TextView tvDetailContent,
      @NonNull TextView tvDetailExtra, @NonNull TextView tvDetailSummary,
      @NonNull TextView tvDetailTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivDetailCover = ivDetailCover;
    this.llDetailTags = llDetailTags;
    this.tvDetailCategory = tvDetailCategory;
    this.tvDetailContent = tvDetailContent;
    this.tvDetailExtra = tvDetailExtra;
    this.tvDetailSummary = tvDetailSummary;
    this.tvDetailTitle = tvDetailTitle;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout_ attributes from the XML are not applied and the result is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but attach false lets the root get layout params of the parent's type, while
    // inflate returns the new root rather than parent; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.dialog_news_detail, parent, false);
    // True needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewsDetailBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it still names the view that was missing, which
    // the error path reads.
    int id;
    missingId: {
      id = R.id.btn_close;
      // Searches the children of rootView and their subtrees, not rootView itself; null means no
      // descendant carries this id.
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.iv_detail_cover;
      ImageView ivDetailCover = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailCover == null) {
        break missingId;
      }

      id = R.id.ll_detail_tags;
      LinearLayout llDetailTags = ViewBindings.findChildViewById(rootView, id);
      if (llDetailTags == null) {
        break missingId;
      }

      id = R.id.tv_detail_category;
      TextView tvDetailCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailCategory == null) {
        break missingId;
      }

      id = R.id.tv_detail_content;
      TextView tvDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailContent == null) {
        break missingId;
      }

      id = R.id.tv_detail_extra;
      TextView tvDetailExtra = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailExtra == null) {
        break missingId;
      }

      id = R.id.tv_detail_summary;
      TextView tvDetailSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailSummary == null) {
        break missingId;
      }

      id = R.id.tv_detail_title;
      TextView tvDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTitle == null) {
        break missingId;
      }

      return new DialogNewsDetailBinding((LinearLayout) rootView, btnClose, ivDetailCover,
          llDetailTags, tvDetailCategory, tvDetailContent, tvDetailExtra, tvDetailSummary,
          tvDetailTitle);
    }
    // Reached only through a break, so exactly one id is reported: the first one missing in lookup
    // order. For example, if both iv_detail_cover and tv_detail_title are absent, the message
    // names iv_detail_cover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

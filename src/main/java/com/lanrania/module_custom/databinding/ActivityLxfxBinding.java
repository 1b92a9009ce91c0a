/*
 * Gives typed access to the nineteen required views of the activity_lxfx layout, most of them
 * TextViews plus a few containers and images. inflate builds the layout and passes its root to
 * bind. bind resolves each ID under that root in a fixed order and builds the binding with the
 * root cast to FrameLayout. The first ID that cannot be found ends bind with a
 * NullPointerException naming it, so every public field of a returned binding is non-null.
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

import com.lanrania.module_custom.R;

public final class ActivityLxfxBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to FrameLayout, so a layout with another root type
   * fails at that cast.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Held as a TextView, so the view under btn_retry must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView btnRetry;

  @NonNull
  public final TextView faceRetTip;

  @NonNull
  public final ImageView itemImg;

  /**
   * llFloatingLabel, llLoading, llResult and topBar are all held as LinearLayout. The binding only
   * stores them and sets no visibility.
   */
  @NonNull
  public final LinearLayout llFloatingLabel;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final ImageView topBarBack;

  /**
   * DialogLxfxAdviceBinding uses this same ID, as it does tv_avoid_style, tv_color_advice,
   * tv_face_feature and tv_recommend_style. Each binding searches only under its own root, so the
   * shared IDs resolve to separate views.
   */
  @NonNull
  public final TextView tvAdviceScore;

  @NonNull
  public final TextView tvAvoidStyle;

  @NonNull
  public final TextView tvColorAdvice;

  @NonNull
  public final TextView tvFaceFeature;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvLianxing;

  @NonNull
  public final TextView tvRecommendStyle;

  @NonNull
  public final TextView tvYanjing;

  @NonNull
  public final TextView tvYanzi;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView tvZhongzu;

  private ActivityLxfxBinding(@NonNull FrameLayout rootView, @NonNull TextView btnRetry,
      @NonNull TextView faceRetTip, @NonNull ImageView itemImg,
      @NonNull LinearLayout llFloatingLabel, @NonNull LinearLayout llLoading,
      @NonNull LinearLayout llResult, @NonNull LinearLayout topBar, @NonNull ImageView topBarBack,
      @NonNull TextView tvAdviceScore, @NonNull TextView tvAvoidStyle,
      @NonNull TextView tvColorAdvice, @NonNull TextView tvFaceFeature, @NonNull TextView tvGender,
      @NonNull TextView tvLianxing, @NonNull TextView tvRecommendStyle, @NonNull TextView tvYanjing,
      @NonNull TextView tvYanzi, @NonNull TextView tvYear, @NonNull TextView tvZhongzu) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.faceRetTip = faceRetTip;
    this.itemImg = itemImg;
    this.llFloatingLabel = llFloatingLabel;
    this.llLoading = llLoading;
    this.llResult = llResult;
    this.topBar = topBar;
    this.topBarBack = topBarBack;
    this.tvAdviceScore = tvAdviceScore;
    this.tvAvoidStyle = tvAvoidStyle;
    this.tvColorAdvice = tvColorAdvice;
    this.tvFaceFeature = tvFaceFeature;
    this.tvGender = tvGender;
    this.tvLianxing = tvLianxing;
    this.tvRecommendStyle = tvRecommendStyle;
    this.tvYanjing = tvYanjing;
    this.tvYanzi = tvYanzi;
    this.tvYear = tvYear;
    this.tvZhongzu = tvZhongzu;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLxfxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLxfxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point. Attaching is done below, and it
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_lxfx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLxfxBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup, so the error path can report which view was missing.
    int id;
    // A failed check breaks out of this block. Falling past its end means a view was missing,
    // because the only normal exit is the return statement.
    missingId: {
      id = R.id.btn_retry;
      // A view of the wrong class under an ID throws ClassCastException on this kind of
      // assignment, not the missing-view error.
      TextView btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.face_ret_tip;
      TextView faceRetTip = ViewBindings.findChildViewById(rootView, id);
      if (faceRetTip == null) {
        break missingId;
      }

      id = R.id.item_img;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.ll_floating_label;
      LinearLayout llFloatingLabel = ViewBindings.findChildViewById(rootView, id);
      if (llFloatingLabel == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.ll_result;
      LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.top_bar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.top_bar_back;
      ImageView topBarBack = ViewBindings.findChildViewById(rootView, id);
      if (topBarBack == null) {
        break missingId;
      }

      id = R.id.tv_advice_score;
      TextView tvAdviceScore = ViewBindings.findChildViewById(rootView, id);
      if (tvAdviceScore == null) {
        break missingId;
      }

      id = R.id.tv_avoid_style;
      TextView tvAvoidStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvAvoidStyle == null) {
        break missingId;
      }

      id = R.id.tv_color_advice;
      TextView tvColorAdvice = ViewBindings.findChildViewById(rootView, id);
      if (tvColorAdvice == null) {
        break missingId;
      }

      id = R.id.tv_face_feature;
      TextView tvFaceFeature = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceFeature == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_lianxing;
      TextView tvLianxing = ViewBindings.findChildViewById(rootView, id);
      if (tvLianxing == null) {
        break missingId;
      }

      id = R.id.tv_recommend_style;
      TextView tvRecommendStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendStyle == null) {
        break missingId;
      }

      id = R.id.tv_yanjing;
      TextView tvYanjing = ViewBindings.findChildViewById(rootView, id);
      if (tvYanjing == null) {
        break missingId;
      }

      id = R.id.tv_yanzi;
      TextView tvYanzi = ViewBindings.findChildViewById(rootView, id);
      if (tvYanzi == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.tv_zhongzu;
      TextView tvZhongzu = ViewBindings.findChildViewById(rootView, id);
      if (tvZhongzu == null) {
        break missingId;
      }

      // The arguments go in constructor order. Many are TextViews, so swapping two would still
      // compile but store the wrong views.
      return new ActivityLxfxBinding((FrameLayout) rootView, btnRetry, faceRetTip, itemImg,
          llFloatingLabel, llLoading, llResult, topBar, topBarBack, tvAdviceScore, tvAvoidStyle,
          tvColorAdvice, tvFaceFeature, tvGender, tvLianxing, tvRecommendStyle, tvYanjing, tvYanzi,
          tvYear, tvZhongzu);
    }
    // Example: if tv_gender is absent, the thirteen lookups before it succeed, id holds
    // R.id.tv_gender, and the message ends with that resource name. The six IDs after it are not
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

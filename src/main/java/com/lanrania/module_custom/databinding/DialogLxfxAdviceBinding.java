/*
 * Gives typed access to the six TextViews of the dialog_lxfx_advice layout, whose root is a
 * LinearLayout. inflate builds the layout and hands its root to bind. bind finds each view by ID
 * in order and builds the binding through the private constructor. A missing view makes bind throw
 * a NullPointerException that names the first missing ID.
 */
package com.lanrania.module_custom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrania.module_custom.R;

public final class DialogLxfxAdviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Of this binding's IDs, only tv_advice_face_type has no matching field in ActivityLxfxBinding.
   * The other five IDs appear there too, but each binding looks only under its own root.
   */
  @NonNull
  public final TextView tvAdviceFaceType;

  @NonNull
  public final TextView tvAdviceScore;

  @NonNull
  public final TextView tvAvoidStyle;

  @NonNull
  public final TextView tvColorAdvice;

  @NonNull
  public final TextView tvFaceFeature;

  @NonNull
  public final TextView tvRecommendStyle;

  private DialogLxfxAdviceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAdviceFaceType, @NonNull TextView tvAdviceScore,
      @NonNull TextView tvAvoidStyle, @NonNull TextView tvColorAdvice,
      @NonNull TextView tvFaceFeature, @NonNull TextView tvRecommendStyle) {
    this.rootView = rootView;
    this.tvAdviceFaceType = tvAdviceFaceType;
    this.tvAdviceScore = tvAdviceScore;
    this.tvAvoidStyle = tvAvoidStyle;
    this.tvColorAdvice = tvColorAdvice;
    this.tvFaceFeature = tvFaceFeature;
    this.tvRecommendStyle = tvRecommendStyle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLxfxAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLxfxAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params without adding it
    // yet. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_lxfx_advice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLxfxAdviceBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that on a break it holds the ID whose view was not found.
    int id;
    missingId: {
      id = R.id.tv_advice_face_type;
      TextView tvAdviceFaceType = ViewBindings.findChildViewById(rootView, id);
      if (tvAdviceFaceType == null) {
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

      id = R.id.tv_recommend_style;
      TextView tvRecommendStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendStyle == null) {
        break missingId;
      }

      // The cast requires the dialog root to be a LinearLayout, or ClassCastException is thrown.
      return new DialogLxfxAdviceBinding((LinearLayout) rootView, tvAdviceFaceType, tvAdviceScore,
          tvAvoidStyle, tvColorAdvice, tvFaceFeature, tvRecommendStyle);
    }
    // Example: if tv_color_advice is missing, the three lookups before it pass, id holds
    // R.id.tv_color_advice, and tv_face_feature and tv_recommend_style are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

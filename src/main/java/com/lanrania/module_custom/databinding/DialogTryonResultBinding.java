/*
 * Wraps the dialog_tryon_result layout in a holder that exposes its four required child views as
 * fields, with a LinearLayout root. Control always ends in bind: the inflate overloads create the
 * tree and pass it there, and bind either returns a complete holder or throws. Three of the
 * children are LinearLayout and one is an ImageView, and bind enforces those types when it assigns
 * each lookup result.
 */
package com.lanrania.module_custom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrania.module_custom.R;

public final class DialogTryonResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnResultRetry;

  @NonNull
  public final LinearLayout btnResultSave;

  @NonNull
  public final LinearLayout btnResultShare;

  @NonNull
  public final ImageView ivResultPreview;

  /**
   * Receives only views bind has already resolved, so an instance never holds a null field.
   */
  private DialogTryonResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnResultRetry, @NonNull LinearLayout btnResultSave,
      @NonNull LinearLayout btnResultShare, @NonNull ImageView ivResultPreview) {
    this.rootView = rootView;
    this.btnResultRetry = btnResultRetry;
    this.btnResultSave = btnResultSave;
    this.btnResultShare = btnResultShare;
    this.ivResultPreview = ivResultPreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTryonResultBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no container; the root comes back unattached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTryonResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to create layout params; adding to it happens below, so the
    // inflated root is what gets bound and returned.
    View root = inflater.inflate(R.layout.dialog_tryon_result, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTryonResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_result_retry;
      // The generic result is cast on assignment, so a view with this id but a type other than
      // LinearLayout throws ClassCastException instead of breaking out.
      LinearLayout btnResultRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnResultRetry == null) {
        break missingId;
      }

      id = R.id.btn_result_save;
      LinearLayout btnResultSave = ViewBindings.findChildViewById(rootView, id);
      if (btnResultSave == null) {
        break missingId;
      }

      id = R.id.btn_result_share;
      LinearLayout btnResultShare = ViewBindings.findChildViewById(rootView, id);
      if (btnResultShare == null) {
        break missingId;
      }

      id = R.id.iv_result_preview;
      ImageView ivResultPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivResultPreview == null) {
        break missingId;
      }

      // The cast fails if the layout's top view is not a LinearLayout.
      return new DialogTryonResultBinding((LinearLayout) rootView, btnResultRetry, btnResultSave,
          btnResultShare, ivResultPreview);
    }
    // Only the first absent id in lookup order is named; the ids after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

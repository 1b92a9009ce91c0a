/*
 * Binds the fragment_face_layout tree, whose top view is a NestedScrollView, to a holder with two
 * required children. inflate produces the tree and delegates to bind. bind looks up btn_test_now,
 * then face_content, and throws an exception naming the first one that is absent.
 */
package com.lanrania.module_custom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrania.module_custom.R;

public final class FragmentFaceLayoutBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, matching the cast in bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView btnTestNow;

  @NonNull
  public final LinearLayout faceContent;

  private FragmentFaceLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView btnTestNow, @NonNull LinearLayout faceContent) {
    this.rootView = rootView;
    this.btnTestNow = btnTestNow;
    this.faceContent = faceContent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout_ attributes are not applied and the view comes
    // back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only drives layout-param creation here; attaching is a separate step below.
    View root = inflater.inflate(R.layout.fragment_face_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaceLayoutBinding bind(@NonNull View rootView) {
    // Shared by both lookups so the failure path knows which one failed.
    int id;
    missingId: {
      id = R.id.btn_test_now;
      TextView btnTestNow = ViewBindings.findChildViewById(rootView, id);
      if (btnTestNow == null) {
        break missingId;
      }

      id = R.id.face_content;
      LinearLayout faceContent = ViewBindings.findChildViewById(rootView, id);
      if (faceContent == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView throws ClassCastException here, after both children
      // were found.
      return new FragmentFaceLayoutBinding((NestedScrollView) rootView, btnTestNow, faceContent);
    }
    // getResourceName turns the int id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

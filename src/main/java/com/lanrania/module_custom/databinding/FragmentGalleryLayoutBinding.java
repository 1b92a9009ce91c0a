/*
 * Gives typed access to the fragment_gallery_layout tree: a LinearLayout root plus seven required
 * children, among them a RecyclerView and a plain View. Both inflate overloads lead into bind,
 * which checks the children one at a time in declaration order and stops at the first gap. Only
 * the final references are kept. Each bind call builds a new holder, and two holders over the same
 * tree point at the same view objects.
 */
package com.lanrania.module_custom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrania.module_custom.R;

public final class FragmentGalleryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout galleryHeader;

  @NonNull
  public final LinearLayout llSubTags;

  @NonNull
  public final RecyclerView rvGallery;

  @NonNull
  public final TextView tabByFace;

  @NonNull
  public final TextView tabByGender;

  @NonNull
  public final TextView tabByLength;

  /**
   * Declared as the base View type, so any widget class under tab_indicator satisfies the lookup.
   */
  @NonNull
  public final View tabIndicator;

  /**
   * bind calls this only after every lookup has succeeded, so all eight arguments are non-null.
   */
  private FragmentGalleryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout galleryHeader, @NonNull LinearLayout llSubTags,
      @NonNull RecyclerView rvGallery, @NonNull TextView tabByFace, @NonNull TextView tabByGender,
      @NonNull TextView tabByLength, @NonNull View tabIndicator) {
    this.rootView = rootView;
    this.galleryHeader = galleryHeader;
    this.llSubTags = llSubTags;
    this.rvGallery = rvGallery;
    this.tabByFace = tabByFace;
    this.tabByGender = tabByGender;
    this.tabByLength = tabByLength;
    this.tabIndicator = tabIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attach false gives the root matching layout params while keeping the
    // returned view the root itself.
    View root = inflater.inflate(R.layout.fragment_gallery_layout, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryLayoutBinding bind(@NonNull View rootView) {
    // Updated before each lookup so it always names the view most recently searched for.
    int id;
    missingId: {
      id = R.id.gallery_header;
      LinearLayout galleryHeader = ViewBindings.findChildViewById(rootView, id);
      if (galleryHeader == null) {
        break missingId;
      }

      id = R.id.ll_sub_tags;
      LinearLayout llSubTags = ViewBindings.findChildViewById(rootView, id);
      if (llSubTags == null) {
        break missingId;
      }

      id = R.id.rv_gallery;
      // The implicit cast throws ClassCastException if the view under rv_gallery is not this
      // RecyclerView class.
      RecyclerView rvGallery = ViewBindings.findChildViewById(rootView, id);
      if (rvGallery == null) {
        break missingId;
      }

      id = R.id.tab_by_face;
      TextView tabByFace = ViewBindings.findChildViewById(rootView, id);
      if (tabByFace == null) {
        break missingId;
      }

      id = R.id.tab_by_gender;
      TextView tabByGender = ViewBindings.findChildViewById(rootView, id);
      if (tabByGender == null) {
        break missingId;
      }

      id = R.id.tab_by_length;
      TextView tabByLength = ViewBindings.findChildViewById(rootView, id);
      if (tabByLength == null) {
        break missingId;
      }

      id = R.id.tab_indicator;
      // No type constraint beyond View, so this lookup fails only when the id is absent.
      View tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      // The root cast is checked last, so a missing child is reported before a wrong root type.
      return new FragmentGalleryLayoutBinding((LinearLayout) rootView, galleryHeader, llSubTags,
          rvGallery, tabByFace, tabByGender, tabByLength, tabIndicator);
    }
    // Example: a tree missing both tab_by_face and tab_indicator reports tab_by_face, because that
    // id is checked first and the block exits there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Maps the fragment_home_layout tree onto a holder with eleven required children under a
 * NestedScrollView root. The children mix LinearLayout, FrameLayout, RecyclerView and TextView
 * types, and each field's declared type is checked when bind assigns the lookup result. inflate
 * creates the tree, optionally adds it to a parent, and always hands it to bind. bind walks the
 * ids in the order listed and throws at the first absent one. The root type is checked only after
 * all eleven lookups succeed.
 */
package com.lanrania.module_custom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrania.module_custom.R;

public final class FragmentHomeLayoutBinding implements ViewBinding {
  /**
   * Outermost view; every lookup in bind runs over its descendants.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout btnFilterCamera;

  @NonNull
  public final LinearLayout btnLongImage;

  @NonNull
  public final LinearLayout btnMultiImage;

  @NonNull
  public final LinearLayout btnPictureEdit;

  @NonNull
  public final LinearLayout cardFace;

  @NonNull
  public final LinearLayout cardGallery;

  /**
   * The only FrameLayout child; if the XML declares another type under card_hairstyle, bind throws
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout cardHairstyle;

  @NonNull
  public final LinearLayout homeContent;

  @NonNull
  public final RecyclerView rvStyleList;

  @NonNull
  public final TextView tagFemale;

  @NonNull
  public final TextView tagMale;

  /**
   * Takes eleven child references plus the root, all resolved by bind before this runs.
   */
  private FragmentHomeLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout btnFilterCamera, @NonNull LinearLayout btnLongImage,
      @NonNull LinearLayout btnMultiImage, @NonNull LinearLayout btnPictureEdit,
      @NonNull LinearLayout cardFace, @NonNull LinearLayout cardGallery,
      @NonNull FrameLayout cardHairstyle, @NonNull LinearLayout homeContent,
      @NonNull RecyclerView rvStyleList, @NonNull TextView tagFemale, @NonNull TextView tagMale) {
    this.rootView = rootView;
    this.btnFilterCamera = btnFilterCamera;
    this.btnLongImage = btnLongImage;
    this.btnMultiImage = btnMultiImage;
    this.btnPictureEdit = btnPictureEdit;
    this.cardFace = cardFace;
    this.cardGallery = cardGallery;
    this.cardHairstyle = cardHairstyle;
    this.homeContent = homeContent;
    this.rvStyleList = rvStyleList;
    this.tagFemale = tagFemale;
    this.tagMale = tagMale;
  }

  /**
   * Returns the concrete NestedScrollView type instead of the plain View that ViewBinding
   * declares.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only shapes the root's layout params; attaching is done below, so the return
    // value is the inflated root.
    View root = inflater.inflate(R.layout.fragment_home_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when true, because addView is invoked on it without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeLayoutBinding bind(@NonNull View rootView) {
    // Records each id before its lookup so the message after a break can name it.
    int id;
    missingId: {
      id = R.id.btn_filter_camera;
      // Lookups run one after another over the whole subtree; a failure skips every later one, so
      // at most one missing view is reported per call.
      LinearLayout btnFilterCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterCamera == null) {
        break missingId;
      }

      id = R.id.btn_long_image;
      LinearLayout btnLongImage = ViewBindings.findChildViewById(rootView, id);
      if (btnLongImage == null) {
        break missingId;
      }

      id = R.id.btn_multi_image;
      LinearLayout btnMultiImage = ViewBindings.findChildViewById(rootView, id);
      if (btnMultiImage == null) {
        break missingId;
      }

      id = R.id.btn_picture_edit;
      LinearLayout btnPictureEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnPictureEdit == null) {
        break missingId;
      }

      id = R.id.card_face;
      LinearLayout cardFace = ViewBindings.findChildViewById(rootView, id);
      if (cardFace == null) {
        break missingId;
      }

      id = R.id.card_gallery;
      LinearLayout cardGallery = ViewBindings.findChildViewById(rootView, id);
      if (cardGallery == null) {
        break missingId;
      }

      id = R.id.card_hairstyle;
      // Assigning to FrameLayout casts the result, so a view of a different type here throws
      // rather than breaking out.
      FrameLayout cardHairstyle = ViewBindings.findChildViewById(rootView, id);
      if (cardHairstyle == null) {
        break missingId;
      }

      id = R.id.home_content;
      LinearLayout homeContent = ViewBindings.findChildViewById(rootView, id);
      if (homeContent == null) {
        break missingId;
      }

      id = R.id.rv_style_list;
      // Cast on assignment to RecyclerView; a view of another class under rv_style_list throws
      // ClassCastException.
      RecyclerView rvStyleList = ViewBindings.findChildViewById(rootView, id);
      if (rvStyleList == null) {
        break missingId;
      }

      id = R.id.tag_female;
      TextView tagFemale = ViewBindings.findChildViewById(rootView, id);
      if (tagFemale == null) {
        break missingId;
      }

      id = R.id.tag_male;
      TextView tagMale = ViewBindings.findChildViewById(rootView, id);
      if (tagMale == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; the root cast can still fail if the top
      // view is not a NestedScrollView.
      return new FragmentHomeLayoutBinding((NestedScrollView) rootView, btnFilterCamera,
          btnLongImage, btnMultiImage, btnPictureEdit, cardFace, cardGallery, cardHairstyle,
          homeContent, rvStyleList, tagFemale, tagMale);
    }
    // The message carries the resource name, not the int. For example, it names tag_male when only
    // that last view is absent after ten successful lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

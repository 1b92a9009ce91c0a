/*
 * Gives typed access to the nineteen required views of the activity_hair_tryon layout, among them
 * a CameraX PreviewView, a RecyclerView and a SeekBar. inflate builds the layout and passes its
 * root to bind. bind looks up each view by ID in a fixed order, casts the root to LinearLayout and
 * stores everything through the private constructor. A missing view ends bind with a
 * NullPointerException that names the first missing ID, so callers never get a partly filled
 * binding.
 */
package com.lanrania.module_custom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrania.module_custom.R;

public final class ActivityHairTryonBinding implements ViewBinding {
  /**
   * Returned by getRoot. It must be a LinearLayout, because bind casts the root view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flCameraPreview;

  /**
   * Held as a LinearLayout, not an ImageView. ivReset and ivSwitchCamera are LinearLayouts and
   * ivShoot is a FrameLayout too. The view under each ID must match these types, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout ivAlbum;

  @NonNull
  public final ImageView ivAlbumBg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGestureIcon;

  @NonNull
  public final ImageView ivHairOverlay;

  @NonNull
  public final LinearLayout ivReset;

  /**
   * Typed as TextView, so the view under iv_share must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView ivShare;

  @NonNull
  public final FrameLayout ivShoot;

  @NonNull
  public final LinearLayout ivSwitchCamera;

  @NonNull
  public final LinearLayout llAlphaControl;

  @NonNull
  public final LinearLayout llGestureHint;

  @NonNull
  public final LinearLayout llTags;

  /**
   * The binding only holds this CameraX preview view. Nothing here binds a camera or starts a
   * preview.
   */
  @NonNull
  public final PreviewView previewView;

  /**
   * Only the RecyclerView is held. Its adapter and layout manager are not set by the binding.
   */
  @NonNull
  public final RecyclerView rvStyleThumbs;

  @NonNull
  public final SeekBar seekbarAlpha;

  @NonNull
  public final TextView tabLive;

  @NonNull
  public final TextView tabPhoto;

  /**
   * Typed as a plain View, so any view class under v_shutter_flash satisfies the lookup.
   */
  @NonNull
  public final View vShutterFlash;

  private ActivityHairTryonBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flCameraPreview, @NonNull LinearLayout ivAlbum,
      @NonNull ImageView ivAlbumBg, @NonNull ImageView ivBack, @NonNull ImageView ivGestureIcon,
      @NonNull ImageView ivHairOverlay, @NonNull LinearLayout ivReset, @NonNull TextView ivShare,
      @NonNull FrameLayout ivShoot, @NonNull LinearLayout ivSwitchCamera,
      @NonNull LinearLayout llAlphaControl, @NonNull LinearLayout llGestureHint,
      @NonNull LinearLayout llTags, @NonNull PreviewView previewView,
      @NonNull RecyclerView rvStyleThumbs, @NonNull SeekBar seekbarAlpha, @NonNull TextView tabLive,
      @NonNull TextView tabPhoto, @NonNull View vShutterFlash) {
    this.rootView = rootView;
    this.flCameraPreview = flCameraPreview;
    this.ivAlbum = ivAlbum;
    this.ivAlbumBg = ivAlbumBg;
    this.ivBack = ivBack;
    this.ivGestureIcon = ivGestureIcon;
    this.ivHairOverlay = ivHairOverlay;
    this.ivReset = ivReset;
    this.ivShare = ivShare;
    this.ivShoot = ivShoot;
    this.ivSwitchCamera = ivSwitchCamera;
    this.llAlphaControl = llAlphaControl;
    this.llGestureHint = llGestureHint;
    this.llTags = llTags;
    this.previewView = previewView;
    this.rvStyleThumbs = rvStyleThumbs;
    this.seekbarAlpha = seekbarAlpha;
    this.tabLive = tabLive;
    this.tabPhoto = tabPhoto;
    this.vShutterFlash = vShutterFlash;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHairTryonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHairTryonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only, with attachToRoot false. Attaching happens in
    // the next step, and it throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_hair_tryon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHairTryonBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so when a lookup fails this still names the view that
    // failed.
    int id;
    // Each null check breaks out of this labeled block straight to the error path. The return
    // inside is reached only when all nineteen views are found.
    missingId: {
      id = R.id.fl_camera_preview;
      // findChildViewById searches below rootView. A view of the wrong class under this ID throws
      // ClassCastException here rather than a NullPointerException.
      FrameLayout flCameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (flCameraPreview == null) {
        break missingId;
      }

      id = R.id.iv_album;
      LinearLayout ivAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbum == null) {
        break missingId;
      }

      id = R.id.iv_album_bg;
      ImageView ivAlbumBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbumBg == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_gesture_icon;
      ImageView ivGestureIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGestureIcon == null) {
        break missingId;
      }

      id = R.id.iv_hair_overlay;
      ImageView ivHairOverlay = ViewBindings.findChildViewById(rootView, id);
      if (ivHairOverlay == null) {
        break missingId;
      }

      id = R.id.iv_reset;
      LinearLayout ivReset = ViewBindings.findChildViewById(rootView, id);
      if (ivReset == null) {
        break missingId;
      }

      id = R.id.iv_share;
      TextView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_shoot;
      FrameLayout ivShoot = ViewBindings.findChildViewById(rootView, id);
      if (ivShoot == null) {
        break missingId;
      }

      id = R.id.iv_switch_camera;
      LinearLayout ivSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchCamera == null) {
        break missingId;
      }

      id = R.id.ll_alpha_control;
      LinearLayout llAlphaControl = ViewBindings.findChildViewById(rootView, id);
      if (llAlphaControl == null) {
        break missingId;
      }

      id = R.id.ll_gesture_hint;
      LinearLayout llGestureHint = ViewBindings.findChildViewById(rootView, id);
      if (llGestureHint == null) {
        break missingId;
      }

      id = R.id.ll_tags;
      LinearLayout llTags = ViewBindings.findChildViewById(rootView, id);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.preview_view;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.rv_style_thumbs;
      RecyclerView rvStyleThumbs = ViewBindings.findChildViewById(rootView, id);
      if (rvStyleThumbs == null) {
        break missingId;
      }

      id = R.id.seekbar_alpha;
      SeekBar seekbarAlpha = ViewBindings.findChildViewById(rootView, id);
      if (seekbarAlpha == null) {
        break missingId;
      }

      id = R.id.tab_live;
      TextView tabLive = ViewBindings.findChildViewById(rootView, id);
      if (tabLive == null) {
        break missingId;
      }

      id = R.id.tab_photo;
      TextView tabPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tabPhoto == null) {
        break missingId;
      }

      id = R.id.v_shutter_flash;
      View vShutterFlash = ViewBindings.findChildViewById(rootView, id);
      if (vShutterFlash == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. The order of the arguments must match the
      // constructor's parameters, since several share a type.
      return new ActivityHairTryonBinding((LinearLayout) rootView, flCameraPreview, ivAlbum,
          ivAlbumBg, ivBack, ivGestureIcon, ivHairOverlay, ivReset, ivShare, ivShoot,
          ivSwitchCamera, llAlphaControl, llGestureHint, llTags, previewView, rvStyleThumbs,
          seekbarAlpha, tabLive, tabPhoto, vShutterFlash);
    }
    // Example: if seekbar_alpha is missing, the lookups through rv_style_thumbs succeed, id holds
    // R.id.seekbar_alpha, and tab_live, tab_photo and v_shutter_flash are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the camera preview, the preview frame and the three image buttons of
 * the nf_broadcaster layout, whose root is a LinearLayout. Either inflate overload builds the view
 * tree and hands it to bind. bind looks up each child by id and fails fast with the resource name
 * of any child that is absent, so a returned binding always has every field set.
 */
package com.lanvovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovex.R;

public final class NfBroadcasterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final ImageButton goLive;

  @NonNull
  public final FrameLayout preview;

  @NonNull
  public final ImageButton toggleCam;

  @NonNull
  public final ImageButton toggleMic;

  private NfBroadcasterBinding(@NonNull LinearLayout rootView, @NonNull PreviewView cameraPreview,
      @NonNull ImageButton goLive, @NonNull FrameLayout preview, @NonNull ImageButton toggleCam,
      @NonNull ImageButton toggleMic) {
    this.rootView = rootView;
    this.cameraPreview = cameraPreview;
    this.goLive = goLive;
    this.preview = preview;
    this.toggleCam = toggleCam;
    this.toggleMic = toggleMic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NfBroadcasterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is returned detached and the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NfBroadcasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the layout's own root comes back rather than the
    // parent. When attachToParent is true the root is added by hand, and a null parent then throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.nf_broadcaster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NfBroadcasterBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.camera_preview;
      PreviewView cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.goLive;
      ImageButton goLive = ViewBindings.findChildViewById(rootView, id);
      if (goLive == null) {
        break missingId;
      }

      id = R.id.preview;
      FrameLayout preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.toggleCam;
      ImageButton toggleCam = ViewBindings.findChildViewById(rootView, id);
      if (toggleCam == null) {
        break missingId;
      }

      id = R.id.toggleMic;
      ImageButton toggleMic = ViewBindings.findChildViewById(rootView, id);
      if (toggleMic == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a LinearLayout, for example
      // when bind is called on the root of some other layout.
      return new NfBroadcasterBinding((LinearLayout) rootView, cameraPreview, goLive, preview,
          toggleCam, toggleMic);
    }
    // Reached only after a break, when id holds the first child found missing. For example, if
    // goLive is absent, the message names goLive's id, and preview, toggleCam and toggleMic are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

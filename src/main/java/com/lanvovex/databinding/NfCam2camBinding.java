/*
 * Holds typed references to two camera previews and their two frame containers from the nf_cam2cam
 * layout, whose root is a ConstraintLayout. Either inflate overload builds the tree and passes it
 * to bind. bind finds every child by id in declaration order and throws with the resource name of
 * the first missing one, so no returned binding has a null field.
 */
package com.lanvovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovex.R;

public final class NfCam2camBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PreviewView cameraPreviewMe;

  @NonNull
  public final PreviewView cameraPreviewOther;

  @NonNull
  public final FrameLayout meContainer;

  @NonNull
  public final FrameLayout otherContainer;

  private NfCam2camBinding(@NonNull ConstraintLayout rootView,
      @NonNull PreviewView cameraPreviewMe, @NonNull PreviewView cameraPreviewOther,
      @NonNull FrameLayout meContainer, @NonNull FrameLayout otherContainer) {
    this.rootView = rootView;
    this.cameraPreviewMe = cameraPreviewMe;
    this.cameraPreviewOther = cameraPreviewOther;
    this.meContainer = meContainer;
    this.otherContainer = otherContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NfCam2camBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which leaves the root detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NfCam2camBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the layout root is returned. addView then attaches it only
    // when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.nf_cam2cam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NfCam2camBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.camera_preview_me;
      PreviewView cameraPreviewMe = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreviewMe == null) {
        break missingId;
      }

      id = R.id.camera_preview_other;
      PreviewView cameraPreviewOther = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreviewOther == null) {
        break missingId;
      }

      id = R.id.meContainer;
      FrameLayout meContainer = ViewBindings.findChildViewById(rootView, id);
      if (meContainer == null) {
        break missingId;
      }

      id = R.id.otherContainer;
      FrameLayout otherContainer = ViewBindings.findChildViewById(rootView, id);
      if (otherContainer == null) {
        break missingId;
      }

      // Throws ClassCastException when the root view is not a ConstraintLayout.
      return new NfCam2camBinding((ConstraintLayout) rootView, cameraPreviewMe, cameraPreviewOther,
          meContainer, otherContainer);
    }
    // Runs only after a break. For example, if camera_preview_me exists but camera_preview_other
    // does not, id holds the second preview's id and neither container is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

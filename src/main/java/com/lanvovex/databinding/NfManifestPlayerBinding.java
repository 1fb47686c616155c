/*
 * Holds typed references to the six children of the nf_manifest_player layout under a
 * ConstraintLayout root: a quality label and spinner, a play button, a URI text field, a media
 * player view and a frame for players. The inflate overloads create the tree and defer to bind.
 * bind resolves each child by id and stops at the first absent one with an exception naming it, so
 * every field of a returned binding is set.
 */
package com.lanvovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovex.R;

public final class NfManifestPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView labelQuality;

  @NonNull
  public final Button play;

  @NonNull
  public final PlayerView playerHls;

  @NonNull
  public final FrameLayout players;

  @NonNull
  public final Spinner quality;

  @NonNull
  public final EditText uri;

  private NfManifestPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView labelQuality, @NonNull Button play, @NonNull PlayerView playerHls,
      @NonNull FrameLayout players, @NonNull Spinner quality, @NonNull EditText uri) {
    this.rootView = rootView;
    this.labelQuality = labelQuality;
    this.play = play;
    this.playerHls = playerHls;
    this.players = players;
    this.quality = quality;
    this.uri = uri;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NfManifestPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NfManifestPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout root. When attachToParent is
    // true the root is added by hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.nf_manifest_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NfManifestPlayerBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Children are checked in this order, so a layout missing both labelQuality and uri reports
      // only labelQuality.
      id = R.id.labelQuality;
      TextView labelQuality = ViewBindings.findChildViewById(rootView, id);
      if (labelQuality == null) {
        break missingId;
      }

      id = R.id.play;
      Button play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.player_hls;
      PlayerView playerHls = ViewBindings.findChildViewById(rootView, id);
      if (playerHls == null) {
        break missingId;
      }

      id = R.id.players;
      FrameLayout players = ViewBindings.findChildViewById(rootView, id);
      if (players == null) {
        break missingId;
      }

      id = R.id.quality;
      Spinner quality = ViewBindings.findChildViewById(rootView, id);
      if (quality == null) {
        break missingId;
      }

      id = R.id.uri;
      EditText uri = ViewBindings.findChildViewById(rootView, id);
      if (uri == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new NfManifestPlayerBinding((ConstraintLayout) rootView, labelQuality, play, playerHls,
          players, quality, uri);
    }
    // Reached only through a break, with id holding the missing child's id. getResourceName turns
    // that id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the nf_video_player layout, a LinearLayout root that holds one player view, and gives
 * typed access to both. The inflate overloads build the tree and pass it to bind, which throws if
 * the player child is absent.
 */
package com.lanvovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovex.R;

public final class NfVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PlayerView player;

  private NfVideoPlayerBinding(@NonNull LinearLayout rootView, @NonNull PlayerView player) {
    this.rootView = rootView;
    this.player = player;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NfVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NfVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root is returned; passing true for attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.nf_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NfVideoPlayerBinding bind(@NonNull View rootView) {
    int id = R.id.player;
    PlayerView player = ViewBindings.findChildViewById(rootView, id);
    // With only one required child there is no labeled block, and the error is thrown directly,
    // naming the player id.
    if (player == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new NfVideoPlayerBinding((LinearLayout) rootView, player);
  }
}

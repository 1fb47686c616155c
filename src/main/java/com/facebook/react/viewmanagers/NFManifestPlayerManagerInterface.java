/*
 * Setter that a view manager must implement to receive a view's nullable player parameters map.
 */
package com.facebook.react.viewmanagers;

import androidx.annotation.Nullable;

public interface NFManifestPlayerManagerInterface<T extends android.view.View> {
  void setPlayerParams(T view, @Nullable com.facebook.react.bridge.ReadableMap value);
}

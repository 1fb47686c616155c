/*
 * Setters that a view manager must implement to receive a view's nullable hls and webm strings,
 * one setter per prop.
 */
package com.facebook.react.viewmanagers;

import androidx.annotation.Nullable;

public interface NFVideoPlayerManagerInterface<T extends android.view.View> {
  void setHls(T view, @Nullable String value);
  void setWebm(T view, @Nullable String value);
}

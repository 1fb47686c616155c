/*
 * Setter that a view manager must implement to receive a view's nullable text string.
 */
package com.facebook.react.viewmanagers;

import androidx.annotation.Nullable;

public interface NFButtonManagerInterface<T extends android.view.View> {
  void setText(T view, @Nullable String value);
}

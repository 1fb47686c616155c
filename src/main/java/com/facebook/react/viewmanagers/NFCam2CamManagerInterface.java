/*
 * Setter that a view manager must implement to receive a view's nullable URI string.
 */
package com.facebook.react.viewmanagers;

import androidx.annotation.Nullable;

public interface NFCam2CamManagerInterface<T extends android.view.View> {
  void setUri(T view, @Nullable String value);
}

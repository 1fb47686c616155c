/*
 * Routes React property updates to the view manager. The "hls" and "webm" props each go to their
 * own setter as strings, and any other prop name falls through to the base delegate.
 */
package com.facebook.react.viewmanagers;

import androidx.annotation.Nullable;

import com.facebook.react.uimanager.BaseViewManagerDelegate;
import com.facebook.react.uimanager.BaseViewManagerInterface;

public class NFVideoPlayerManagerDelegate<T extends android.view.View, U extends BaseViewManagerInterface<T> & NFVideoPlayerManagerInterface<T>> extends BaseViewManagerDelegate<T, U> {
  public NFVideoPlayerManagerDelegate(U viewManager) {
    super(viewManager);
  }
  @Override
  public void setProperty(T view, String propName, @Nullable Object value) {
    switch (propName) {
      case "hls":
        // Each call updates one prop only, and a null value reaches the setter as null rather than
        // being skipped.
        mViewManager.setHls(view, value == null ? null : (String) value);
        break;
      case "webm":
        mViewManager.setWebm(view, value == null ? null : (String) value);
        break;
      default:
        super.setProperty(view, propName, value);
    }
  }
}

/*
 * Routes React property updates to the view manager. The "playerParams" prop goes to
 * setPlayerParams as a ReadableMap, and every other prop name is handled by the base delegate.
 */
package com.facebook.react.viewmanagers;

import androidx.annotation.Nullable;

import com.facebook.react.uimanager.BaseViewManagerDelegate;
import com.facebook.react.uimanager.BaseViewManagerInterface;

public class NFManifestPlayerManagerDelegate<T extends android.view.View, U extends BaseViewManagerInterface<T> & NFManifestPlayerManagerInterface<T>> extends BaseViewManagerDelegate<T, U> {
  public NFManifestPlayerManagerDelegate(U viewManager) {
    super(viewManager);
  }
  @Override
  public void setProperty(T view, String propName, @Nullable Object value) {
    switch (propName) {
      case "playerParams":
        // Casting null yields null, so no null check is needed here; a value of another type
        // throws ClassCastException.
        mViewManager.setPlayerParams(view, (com.facebook.react.bridge.ReadableMap) value);
        break;
      default:
        super.setProperty(view, propName, value);
    }
  }
}

/*
 * Routes React property updates for a view to its manager. The "uri" prop goes to setUri as a
 * string, and every other prop name is passed to the base delegate.
 */
package com.facebook.react.viewmanagers;

import androidx.annotation.Nullable;

import com.facebook.react.uimanager.BaseViewManagerDelegate;
import com.facebook.react.uimanager.BaseViewManagerInterface;

public class NFBroadcasterManagerDelegate<T extends android.view.View, U extends BaseViewManagerInterface<T> & NFBroadcasterManagerInterface<T>> extends BaseViewManagerDelegate<T, U> {
  public NFBroadcasterManagerDelegate(U viewManager) {
    super(viewManager);
  }
  @Override
  public void setProperty(T view, String propName, @Nullable Object value) {
    switch (propName) {
      case "uri":
        // A null value stays null, and a non-string value throws ClassCastException.
        mViewManager.setUri(view, value == null ? null : (String) value);
        break;
      default:
        super.setProperty(view, propName, value);
    }
  }
}

/*
 * Declares a React Native TurboModule registered under the name "NativeUtil". Its only method
 * returns a platform details string, which a concrete subclass must produce.
 */
package com.lanvovex;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

import javax.annotation.Nonnull;

public abstract class NativeUtilSpec extends ReactContextBaseJavaModule implements TurboModule {
  public static final String NAME = "NativeUtil";

  public NativeUtilSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Nonnull
  @Override
  public String getName() {
    return NAME;
  }

  /**
   * Marked as blocking and synchronous, so the JavaScript caller waits here and gets the string
   * back directly.
   */
  @ReactMethod(isBlockingSynchronousMethod = true)
  public abstract String platformDetailsString();
}

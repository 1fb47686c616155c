/*
 * Declares a React Native TurboModule registered under the name "NativeBroadcast". Its single
 * JavaScript-callable method takes a URI string, and a concrete subclass must implement it.
 */
package com.lanvovex;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

import javax.annotation.Nonnull;

public abstract class NativeBroadcastSpec extends ReactContextBaseJavaModule implements TurboModule {
  public static final String NAME = "NativeBroadcast";

  public NativeBroadcastSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Nonnull
  @Override
  public String getName() {
    return NAME;
  }

  /**
   * Not marked synchronous, so the JavaScript call runs asynchronously and receives no return
   * value.
   */
  @ReactMethod
  public abstract void webRTC(String uri);
}

package com.lanvovex

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.WritableMap
import com.facebook.react.module.annotations.ReactModule
import com.facebook.react.modules.core.DeviceEventManagerModule.RCTDeviceEventEmitter

@ReactModule(name = EventsModule.NAME)
class EventsModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
    override fun getName(): String {
        return NAME
    }

    // NativeEventEmitter calls these when JS subscribes and unsubscribes; events go out regardless.
    @ReactMethod
    fun addListener(eventName: String) {
    }

    @ReactMethod
    fun removeListeners(count: Double) {
    }

    companion object {
        const val NAME: String = "Events"

        /** The one way the library's views send events to JS. */
        fun emit(context: ReactContext, eventName: String, params: WritableMap) {
            context.getJSModule(RCTDeviceEventEmitter::class.java).emit(eventName, params)
        }
    }
}

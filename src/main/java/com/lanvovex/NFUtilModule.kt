/*
 * Native module named NativeUtil that reports platform details to JavaScript through the generated
 * NativeUtilSpec.
 */
package com.lanvovex

import android.os.Build
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.module.annotations.ReactModule

@ReactModule(name = NFUtilModule.NAME)
class NFUtilModule(reactContext: ReactApplicationContext) : NativeUtilSpec(reactContext) {
    override fun getName(): String {
        return NAME
    }

    override fun platformDetailsString(): String {
        // SDK level 34 gives "android 34 " followed by the manufacturer.
        return "android " + Build.VERSION.SDK_INT + " " + Build.MANUFACTURER
    }

    companion object {
        const val NAME: String = "NativeUtil"
    }
}

package com.lanvovex.stubs

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.facebook.react.bridge.BridgeReactContext
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.JavaScriptModule
import com.facebook.react.bridge.NativeModule
import com.facebook.react.common.annotations.UnstableReactNativeAPI
import com.facebook.react.modules.core.DeviceEventManagerModule.RCTDeviceEventEmitter
import com.facebook.react.touch.JSResponderHandler
import com.facebook.react.uimanager.ReactStylesDiffMap
import com.facebook.react.uimanager.ThemedReactContext
import com.lanvovex.NativeFramePackages
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Stands in for React Native's host, whose runtime is native: it takes NativeFramePackages as an
 * app does, creates views in an activity through a ThemedReactContext, sets props as JS does, and
 * has a JS-side RCTDeviceEventEmitter that prints what it receives.
 */
class ReactHost {
    init {
        Cameras.install()
    }

    val activity: AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val root = FrameLayout(activity).also { activity.setContentView(it) }
    val events = mutableListOf<Pair<String, Any?>>()
    private val emitter = RCTDeviceEventEmitter { name, data ->
        println("JS received $name: $data")
        events += name to data
    }
    val context = object : BridgeReactContext(activity) {
        @Suppress("UNCHECKED_CAST")
        override fun <T : JavaScriptModule> getJSModule(jsInterface: Class<T>): T = emitter as T
    }.apply { onHostResume(activity) }
    private val themed = ThemedReactContext(context, activity, "NativeFrame", 1)
    val managers = NativeFramePackages.packages.flatMap { it.createViewManagers(context) }.associateBy { it.name }
    private var tag = 1

    @OptIn(UnstableReactNativeAPI::class)
    fun module(name: String): NativeModule? = NativeFramePackages.packages.firstNotNullOfOrNull { it.getModule(name, context) }

    /** Creates the view JS names, with props as keys and values, and mounts it. */
    @Suppress("UNCHECKED_CAST")
    fun <V : View> create(name: String, vararg props: Any?): V {
        val view = managers.getValue(name).createView(tag++, themed, ReactStylesDiffMap(JavaOnlyMap.of(*props)), null, JSResponderHandler())
        root.addView(view)
        return view as V
    }

    companion object {
        /** Runs the main thread's work until condition holds. */
        fun waitFor(condition: () -> Boolean) {
            val end = System.currentTimeMillis() + 20_000
            while (!condition()) {
                check(System.currentTimeMillis() < end) { "timed out" }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
                Thread.sleep(10)
            }
        }
    }
}

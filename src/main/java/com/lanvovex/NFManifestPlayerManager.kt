/*
 * Registers the NFManifestPlayer native view with React Native: the manager creates each view, and
 * the generated delegate routes incoming props to setPlayerParams, which hands a non-null map to
 * the view's setParams.
 */
package com.lanvovex

import com.facebook.react.bridge.ReadableMap
import com.facebook.react.module.annotations.ReactModule
import com.facebook.react.uimanager.SimpleViewManager
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.ViewManagerDelegate
import com.facebook.react.uimanager.annotations.ReactProp
import com.facebook.react.viewmanagers.NFManifestPlayerManagerDelegate
import com.facebook.react.viewmanagers.NFManifestPlayerManagerInterface

@ReactModule(name = NFManifestPlayerManager.REACT_CLASS)
class NFManifestPlayerManager : SimpleViewManager<NFManifestPlayer>(),
    NFManifestPlayerManagerInterface<NFManifestPlayer> {
    /**
     * Built once in init and returned from getDelegate, so prop updates pass through the generated
     * delegate back into this manager.
     */
    private val mDelegate: ViewManagerDelegate<NFManifestPlayer>

    init {
        mDelegate = NFManifestPlayerManagerDelegate(this)
    }

    override fun getDelegate(): ViewManagerDelegate<NFManifestPlayer>? {
        return mDelegate
    }

    override fun getName(): String {
        return REACT_CLASS
    }

    override fun createViewInstance(context: ThemedReactContext): NFManifestPlayer {
        return NFManifestPlayer(context)
    }

    @ReactProp(name = "playerParams")
    override fun setPlayerParams(view: NFManifestPlayer?, value: ReadableMap?) {
        // A null map or view is ignored, so clearing the prop leaves earlier params in place.
        value?.let { view?.setParams(it) }
    }

    companion object {
        const val REACT_CLASS = "NFManifestPlayer"
    }
}

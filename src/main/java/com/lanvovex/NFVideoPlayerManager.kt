/*
 * Exposes NFVideoPlayer to React Native. The codegen delegate routes the hls and webm props to the
 * matching view setters, and the view's release runs when React drops it.
 */
package com.lanvovex

import com.facebook.react.module.annotations.ReactModule
import com.facebook.react.uimanager.SimpleViewManager
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.ViewManagerDelegate
import com.facebook.react.uimanager.annotations.ReactProp
import com.facebook.react.viewmanagers.NFVideoPlayerManagerDelegate
import com.facebook.react.viewmanagers.NFVideoPlayerManagerInterface

@ReactModule(name = NFVideoPlayerManager.REACT_CLASS)
class NFVideoPlayerManager : SimpleViewManager<NFVideoPlayer>(),
    NFVideoPlayerManagerInterface<NFVideoPlayer> {
    private val mDelegate: ViewManagerDelegate<NFVideoPlayer> =
        NFVideoPlayerManagerDelegate(this)

    override fun getDelegate(): ViewManagerDelegate<NFVideoPlayer>? {
        return mDelegate
    }

    override fun getName(): String {
        return REACT_CLASS
    }

    override fun createViewInstance(context: ThemedReactContext): NFVideoPlayer {
        // Each React instance gets its own player view.
        return NFVideoPlayer(context)
    }

    override fun onDropViewInstance(view: NFVideoPlayer) {
        super.onDropViewInstance(view)
        // Runs once per dropped view, after the base class's own cleanup.
        view.release()
    }

    @ReactProp(name = "hls")
    override fun setHls(view: NFVideoPlayer?, value: String?) {
        // Null values are skipped for both props, so clearing one leaves the view's earlier source
        // in place.
        value?.let { view?.setHls(it) }
    }

    @ReactProp(name = "webm")
    override fun setWebm(view: NFVideoPlayer?, value: String?) {
        value?.let { view?.setWebm(it) }
    }

    companion object {
        const val REACT_CLASS = "NFVideoPlayer"
    }
}

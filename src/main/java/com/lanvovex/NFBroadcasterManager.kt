/*
 * Exposes NFBroadcaster to React Native. The codegen delegate routes the uri prop to setUri, which
 * only stores the endpoint for the next Go Live press.
 */
package com.lanvovex

import com.facebook.react.module.annotations.ReactModule
import com.facebook.react.uimanager.SimpleViewManager
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.ViewManagerDelegate
import com.facebook.react.uimanager.annotations.ReactProp
import com.facebook.react.viewmanagers.NFBroadcasterManagerDelegate
import com.facebook.react.viewmanagers.NFBroadcasterManagerInterface

@ReactModule(name = NFBroadcasterManager.REACT_CLASS)
class NFBroadcasterManager : SimpleViewManager<NFBroadcaster>(), NFBroadcasterManagerInterface<NFBroadcaster> {
    private val mDelegate: ViewManagerDelegate<NFBroadcaster> =
        NFBroadcasterManagerDelegate(this)

    override fun getDelegate(): ViewManagerDelegate<NFBroadcaster>? {
        return mDelegate
    }

    override fun getName(): String {
        return REACT_CLASS
    }

    /**
     * Each React instance gets its own view and therefore its own publisher.
     */
    override fun createViewInstance(context: ThemedReactContext): NFBroadcaster {
        return NFBroadcaster(context)
    }

    @ReactProp(name = "uri")
    override fun setUri(view: NFBroadcaster?, value: String?) {
        // A null uri is ignored, so clearing the prop leaves the previous endpoint in the view.
        value?.let { view?.setUri(it) }
    }

    companion object {
        const val REACT_CLASS = "NFBroadcaster"
    }
}

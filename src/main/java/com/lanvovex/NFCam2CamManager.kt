/*
 * Exposes NFCam2Cam to React Native. The codegen delegate routes the uri prop to setUri, so each
 * new value immediately restarts publishing.
 */
package com.lanvovex

import com.facebook.react.module.annotations.ReactModule
import com.facebook.react.uimanager.SimpleViewManager
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.ViewManagerDelegate
import com.facebook.react.uimanager.annotations.ReactProp
import com.facebook.react.viewmanagers.NFCam2CamManagerDelegate
import com.facebook.react.viewmanagers.NFCam2CamManagerInterface

@ReactModule(name = NFCam2CamManager.REACT_CLASS)
class NFCam2CamManager : SimpleViewManager<NFCam2Cam>(), NFCam2CamManagerInterface<NFCam2Cam> {
    private val mDelegate: ViewManagerDelegate<NFCam2Cam> =
        NFCam2CamManagerDelegate(this)

    override fun getDelegate(): ViewManagerDelegate<NFCam2Cam>? {
        return mDelegate
    }

    override fun getName(): String {
        return REACT_CLASS
    }

    override fun createViewInstance(context: ThemedReactContext): NFCam2Cam {
        // Cameras bind only once the view is attached, not here.
        return NFCam2Cam(context)
    }

    @ReactProp(name = "uri")
    override fun setUri(view: NFCam2Cam?, value: String?) {
        // A null uri is skipped, so the running session continues; an empty string, by contrast,
        // ends it.
        value?.let { view?.setUri(it) }
    }

    companion object {
        const val REACT_CLASS = "NFCam2Cam"
    }
}

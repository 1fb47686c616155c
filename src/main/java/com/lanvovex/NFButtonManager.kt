/*
 * Exposes NFButton to React Native. The codegen delegate routes the text prop to the button's
 * label, while presses reach JS as events from the button itself rather than through this manager.
 */
package com.lanvovex

import com.facebook.react.module.annotations.ReactModule
import com.facebook.react.uimanager.SimpleViewManager
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.ViewManagerDelegate
import com.facebook.react.uimanager.annotations.ReactProp
import com.facebook.react.viewmanagers.NFButtonManagerDelegate
import com.facebook.react.viewmanagers.NFButtonManagerInterface

@ReactModule(name = NFButtonManager.REACT_CLASS)
class NFButtonManager : SimpleViewManager<NFButton>(), NFButtonManagerInterface<NFButton> {
    private val mDelegate: ViewManagerDelegate<NFButton> =
        NFButtonManagerDelegate(this)

    /**
     * Returning the delegate lets codegen-based prop updates reach setText.
     */
    override fun getDelegate(): ViewManagerDelegate<NFButton>? {
        return mDelegate
    }

    override fun getName(): String {
        return REACT_CLASS
    }

    override fun createViewInstance(context: ThemedReactContext): NFButton {
        return NFButton(context)
    }

    @ReactProp(name = "text")
    override fun setText(view: NFButton?, value: String?) {
        // A null text is ignored, so the button keeps its last label instead of going blank.
        value?.let { view?.setText(it) }
    }

    companion object {
        const val REACT_CLASS = "NFButton"
    }
}

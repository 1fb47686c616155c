package com.lanvovex

import android.content.Context
import androidx.appcompat.widget.AppCompatButton
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReactContext

class NFButton(context: Context) : AppCompatButton(context) {
    init {
        // JS tells buttons apart by their React tag (the view id) and text.
        setOnClickListener {
            val event = Arguments.createMap()
            event.putInt("target", id)
            event.putString("text", text.toString())
            EventsModule.emit(context as ReactContext, PRESS_EVENT, event)
        }
    }

    companion object {
        const val PRESS_EVENT = "NFButtonPress"
    }
}

/*
 * Supplies NFUtilModule to React Native on demand: getModule builds it only when asked for its
 * name, and the info provider advertises that name so the runtime knows to ask.
 */
package com.lanvovex

import com.facebook.react.BaseReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.module.model.ReactModuleInfo
import com.facebook.react.module.model.ReactModuleInfoProvider

class NFUtilPackage : BaseReactPackage() {
    override fun getModule(name: String, reactContext: ReactApplicationContext): NativeModule? {
        return if (name == NFUtilModule.NAME) {
            NFUtilModule(reactContext)
        } else {
            null
        }
    }

    override fun getReactModuleInfoProvider(): ReactModuleInfoProvider {
        return ReactModuleInfoProvider {
            val map = HashMap<String, ReactModuleInfo>()
            // Name and class name are both NativeUtil, matching getName; the final true marks it
            // as a TurboModule.
            map[NFUtilModule.NAME] = ReactModuleInfo(
                NFUtilModule.NAME,
                NFUtilModule.NAME,
                false,
                false,
                true,
                false,
                true
            )
            map
        }
    }
}

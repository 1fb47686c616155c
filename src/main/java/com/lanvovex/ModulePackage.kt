/*
 * Serves exactly one native module to React Native. getModule builds it through create only when
 * asked for the configured name. The info provider advertises that same name, with only the
 * TurboModule flag varying from package to package.
 */
package com.lanvovex

import com.facebook.react.BaseReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.module.model.ReactModuleInfo
import com.facebook.react.module.model.ReactModuleInfoProvider

/**
 * A package with one module, as NFUtilPackage: getModule answers its name only.
 */
open class ModulePackage(
    private val name: String,
    private val isTurboModule: Boolean,
    private val create: (ReactApplicationContext) -> NativeModule
) : BaseReactPackage() {
    override fun getModule(name: String, reactContext: ReactApplicationContext): NativeModule? {
        // Any other name gets null, meaning this package does not provide it.
        return if (name == this.name) create(reactContext) else null
    }

    override fun getReactModuleInfoProvider(): ReactModuleInfoProvider {
        return ReactModuleInfoProvider {
            mapOf(name to ReactModuleInfo(name, name, false, false, false, false, isTurboModule))
        }
    }
}

package com.lanvovex.stubs

import android.content.pm.PackageManager
import android.hardware.camera2.CameraCharacteristics.*
import android.hardware.camera2.CameraManager
import android.util.Size
import androidx.camera.lifecycle.ProcessCameraProvider
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowCameraManager
import org.robolectric.shadows.StreamConfigurationMapBuilder

/** Stands in for a device's cameras: a back camera "0" and a front camera "1" that CameraX can bind alone or together. */
object Cameras {
    fun install() {
        val context = RuntimeEnvironment.getApplication()
        // CameraX keeps one provider a process; the previous run's knows other cameras.
        ProcessCameraProvider.shutdown()
        listOf(LENS_FACING_BACK, LENS_FACING_FRONT).forEachIndexed { id, facing ->
            val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
            shadowOf(characteristics).apply {
                set(LENS_FACING, facing)
                set(INFO_SUPPORTED_HARDWARE_LEVEL, INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED)
                set(REQUEST_AVAILABLE_CAPABILITIES, intArrayOf(REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE))
                set(SENSOR_ORIENTATION, 90)
                // Internal formats: PRIVATE, YUV_420_888 and BLOB, no larger than the screen.
                val map = StreamConfigurationMapBuilder.newBuilder()
                listOf(34, 35, 33).forEach { map.addOutputSize(it, Size(320, 240)) }
                set(SCALER_STREAM_CONFIGURATION_MAP, map.build())
            }
            shadowOf(context.getSystemService(CameraManager::class.java)).addCamera("$id", characteristics)
        }
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_CONCURRENT, true)
        val provider = ProcessCameraProvider.getInstance(context)
        ReactHost.waitFor { provider.isDone }
    }
}

/** Offers the two cameras as a concurrent pair. */
@Implements(CameraManager::class)
class ShadowConcurrentCameraManager : ShadowCameraManager() {
    @Implementation
    fun getConcurrentCameraIds(): Set<Set<String>> = setOf(setOf("0", "1"))
}

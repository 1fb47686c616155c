package com.lanvovex.stubs

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import com.lanvovex.NFBroadcaster
import com.zalreren.Cam2camActivity
import com.zalreren.MainActivity
import com.zalreren.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * Stands in for a device starting the sample app, with the stand-in cameras:
 * mvn test -Dtest=SampleApp [-Dhls=URL] [-Dwebm=URL] [-Duri=WHIP URL] [-Dopen=cam2cam]
 * Screenshots go to target/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h1000dp")
class SampleApp {
    @Test
    fun run() = LocalServer().use { server ->
        Cameras.install()
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("hls", System.getProperty("hls") ?: server.url("/media/master.m3u8"))
            .putExtra("webm", System.getProperty("webm"))
            .putExtra("uri", System.getProperty("uri") ?: server.url("/whip"))
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

        // The person allows what the app asks for.
        val request = shadowOf(main).lastRequestedPermission
        shadowOf(main.application).grantPermissions(*request.requestedPermissions)
        // One grant result is passed however many permissions were requested, unlike Android,
        // which passes one result per requested permission.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        ReactHost.waitFor { (main.supportFragmentManager.findFragmentById(R.id.broadcaster)?.view as? NFBroadcaster)?.camera != null }
        screenshot(main, "main")

        if (System.getProperty("open") == "cam2cam") {
            main.requireViewById<View>(R.id.cam2cam).performClick()
            screenshot(Robolectric.buildActivity(Cam2camActivity::class.java, shadowOf(main).nextStartedActivity).setup().get(), "cam2cam")
        }
    }

    private fun screenshot(activity: Activity, name: String) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved target/$name.png")
    }
}

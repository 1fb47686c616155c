/*
 * Sample main screen. It builds the two players from the intent's extras, opens Cam2camActivity
 * from the cam2cam button, and shows BroadcasterFragment only after permission is granted, either
 * at once or from the permission result.
 */
package com.zalreren

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.facebook.react.bridge.JavaOnlyMap
import com.lanvovex.NFManifestPlayer
import com.lanvovex.NFVideoPlayer
import com.lanvovex.NativeFramePackages
import com.zalreren.databinding.ActivityMainBinding

/**
 * The sample's main screen. The intent's extras "hls", "webm" and "uri" point the players and the
 * broadcast at servers.
 */
class MainActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val video = NFVideoPlayer(this)
        intent.getStringExtra("hls")?.let { video.setHls(it) }
        intent.getStringExtra("webm")?.let { video.setWebm(it) }
        val manifest = NFManifestPlayer(this)
        // The same hls extra feeds both players; the manifest player gets it only as a prefilled
        // URL.
        intent.getStringExtra("hls")?.let { manifest.setParams(JavaOnlyMap.of("uri", it)) }
        binding.views.addView(video, 0)
        binding.views.addView(manifest, 1)

        binding.cam2cam.setOnClickListener {
            // The uri extra is forwarded as it is; when it is absent, Cam2camActivity gets none
            // and starts no session.
            startActivity(Intent(this, Cam2camActivity::class.java).putExtra("uri", intent.getStringExtra("uri")))
        }
        if (NativeFramePackages.checkAppPermissions(this)) {
            showBroadcaster()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first grant result is checked, so the fragment appears when the first requested
        // permission is granted.
        if (requestCode == NativeFramePackages.PERMISSION_REQUEST_CODE &&
            grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED
        ) {
            showBroadcaster()
        }
    }

    private fun showBroadcaster() {
        supportFragmentManager.beginTransaction().replace(R.id.broadcaster, BroadcasterFragment()).commit()
    }
}

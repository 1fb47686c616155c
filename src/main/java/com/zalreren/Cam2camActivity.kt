/*
 * Sample screen holding one NFCam2Cam. A uri extra starts publishing right away; without one, the
 * cameras are only previewed once the view attaches.
 */
package com.zalreren

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lanvovex.NFCam2Cam
import com.zalreren.databinding.ActivityCam2camBinding

class Cam2camActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityCam2camBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val cam2cam = NFCam2Cam(this)
        intent.getStringExtra("uri")?.let { cam2cam.setUri(it) }
        binding.root.addView(cam2cam)
    }
}

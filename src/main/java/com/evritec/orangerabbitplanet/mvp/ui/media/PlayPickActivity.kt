/*
 * Opens a player for the DynamicFile passed in the intent and starts playback at once; without
 * that extra the screen closes itself.
 */
package com.evritec.orangerabbitplanet.mvp.ui.media

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.evritec.component.core.model.entity.DynamicFile
import com.evritec.orangerabbitplanet.databinding.ActivityPlayPickBinding

/**
 * 播放动态的视频（"jump_data"），播放器是共享元素 "IMG_TRANSITION"
 */
class PlayPickActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityPlayPickBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra gives null and finishes the activity before any player call; an extra of
        // another type fails the cast with ClassCastException.
        val file = intent.getSerializableExtra("jump_data") as DynamicFile? ?: return finish()
        binding.videoPlayer.transitionName = "IMG_TRANSITION"
        binding.videoPlayer.setUp(file.url, true, "")
        binding.videoPlayer.startPlayLogic()
    }
}

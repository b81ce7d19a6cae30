package com.evritec.orangerabbitplanet.mvp.ui.media

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide
import com.evritec.component.core.model.entity.DynamicFile
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * 查看动态的图片或视频（"jump_data"）：有时长的是视频，其余是图片；点击关闭
 */
class PlayPickActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val file = intent.getSerializableExtra("jump_data") as DynamicFile? ?: return finish()
        val view: View = if (file.duration > 0) {
            StandardGSYVideoPlayer(this).apply {
                setUp(file.url, true, "")
                startPlayLogic()
            }
        } else {
            ImageView(this).apply { Glide.with(this@PlayPickActivity).load(file.url).into(this) }
        }
        view.transitionName = "IMG_TRANSITION"
        view.setOnClickListener { finishAfterTransition() }
        setContentView(view)
    }
}

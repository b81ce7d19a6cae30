package com.evritec.orangerabbitplanet.mvp.ui.media

import java.io.Serializable

/**
 * A video clip cut by VideoDecoderActivity: the output path, its start and length in ms, and the seek bar's
 * raw bounds (mode, quality).
 */
class VideoCutParam : Serializable {
    var path: String = ""
    var startTime: Long = 0
    var endTime: Long = 0
    var mode: Int = 0
    var quality: Int = 0
}

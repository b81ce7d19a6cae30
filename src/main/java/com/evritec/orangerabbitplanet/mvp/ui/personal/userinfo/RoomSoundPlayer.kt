package com.evritec.orangerabbitplanet.mvp.ui.personal.userinfo

import app.main.MainApplication

/**
 * The voice room's sound while a voice clip plays or is recorded: remote audio is muted, then given back unless the user
 * had muted the room (the worker's joined flag). Outside a room no voice engine has started (no worker): nothing to mute.
 */
object RoomSoundPlayer {
    fun startPlaying() {
        MainApplication.getInstance().workerThread?.engine?.muteAllRemoteAudioStreams(true)
    }

    fun stopPlaying() {
        val worker = MainApplication.getInstance().workerThread ?: return
        worker.engine?.muteAllRemoteAudioStreams(worker.channelState.joined)
    }
}

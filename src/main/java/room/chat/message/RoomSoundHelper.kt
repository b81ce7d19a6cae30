package room.chat.message

import app.main.MainApplication

/**
 * Quiets the room while another sound plays or records on the device, and lets it be heard again
 * afterwards unless the user has switched the room's sound off.
 */
object RoomSoundHelper {

    @JvmStatic
    fun startPlaying() {
        MainApplication.getInstance().workerThread.engine?.muteAllRemoteAudioStreams(true)
    }

    @JvmStatic
    fun stopPlaying() {
        val worker = MainApplication.getInstance().workerThread
        worker.engine?.muteAllRemoteAudioStreams(worker.state.joined)
    }
}

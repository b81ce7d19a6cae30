/*
 * Mutable global holder for seat voice animation sources and first/last seat drawables.
 */
package room.chat.message

import com.evritec.orangerabbitplanet.R

object RoomSeatResources {
    var seatVoiceGifUrl: String? = null

    var seatVoiceGifFile: String = "seat_voice_gif.svga"

    var firstSeatIcon: Int = R.drawable.ic_room_seat_first

    var lastSeatIcon: Int = R.drawable.ic_room_seat_last
}

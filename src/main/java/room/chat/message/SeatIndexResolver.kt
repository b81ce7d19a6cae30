package room.chat.message

import android.text.TextUtils
import com.evritec.orangerabbitplanet.mvp.ui.room.RoomDetailActivity

/**
 * Finds a seat the current user can take.
 */
class SeatIndexResolver {
    companion object {
        private val instance = SeatIndexResolver()

        @JvmStatic
        fun getInstance() = instance
    }

    /**
     * Index in the room's seat array of the first empty, unlocked seat other than the master's, or
     * -1 when there is none.
     */
    fun findSeatIndex(activity: RoomDetailActivity): Int {
        val seats = activity.presenter?.seatArray ?: return -1
        for (i in seats.indices) {
            if (!seats[i].isMaster && !seats[i].isLock && TextUtils.isEmpty(seats[i].accId)) return i
        }
        return -1
    }
}

/*
 * A functional interface, so a lambda that takes a session id and a session type can implement it.
 */
package app.room.callback

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum

fun interface SessionCallback {

    fun callback(sessionId: String, type: SessionTypeEnum)

}

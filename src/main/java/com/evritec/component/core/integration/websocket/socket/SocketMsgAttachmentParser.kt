/*
 * SocketManager hands each text frame to parse and drops null results.
 */
package com.evritec.component.core.integration.websocket.socket

import app.http.marker.ResultMarker
import java.io.Serializable

/**
 * 将 socket 收到的文本消息解析为消息实体
 */

interface SocketMsgAttachmentParser : Serializable {
    fun parse(message: String): ResultMarker?
}

/*
 * View with loading support that receives extra information for a chat group.
 */
package app.station.view

import app.mvp.base.LoadingView
import com.evritec.component.core.model.entity.ChatGroupExtraInfo

interface ChatGroupExtraView :LoadingView{
    fun showGroupExtraInfo(extraInfo: ChatGroupExtraInfo)
}

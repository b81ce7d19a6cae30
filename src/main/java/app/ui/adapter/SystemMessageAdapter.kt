/*
 * Shows system messages from IMMessage items, with load-more paging. When a message has attachment
 * text, its data field is parsed into a SystemContentBean. That bean supplies the text, an
 * optional highlighted substring and a type that decides what tapping the text does. Without
 * attachment text, the message content is shown and taps do nothing. Song selection is reported
 * through the optional listener.
 */
package app.ui.adapter

import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.module.LoadMoreModule
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import app.common.util.AppUtils
import app.common.util.DateUtils
import app.common.util.TextHelper
import app.room.callback.SongCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.evritec.component.core.model.entity.SongBean
import com.evritec.component.core.model.entity.SystemContentBean
import com.evritec.orangerabbitplanet.R
import java.util.ArrayList

class SystemMessageAdapter(data: ArrayList<IMMessage>?) :
    BaseQuickAdapter<IMMessage, BaseViewHolder>(R.layout.item_system, data), LoadMoreModule {
    /**
     * Stays null unless the owner assigns it; with no listener, taps on type 10001 messages do
     * nothing.
     */
    var listener: SongCallback? = null
    override fun convert(holder: BaseViewHolder, item: IMMessage) {
        holder.setText(R.id.date_tv, DateUtils.friendlyTime(item.time))
        if (item.attachStr != null && item.attachStr.isNotEmpty()) {

            // No exception handling surrounds the parsing, so anything the JSON parser throws
            // leaves convert.
            var jsonTree = JSON.parseObject(item.attachStr)
            val systemContentBean =
                JSON.parseObject(jsonTree.getString("data"), SystemContentBean::class.java)

            // systemContentBean is handled as nullable: when it is null, the text is empty and the
            // type falls back to 0, which takes the no-op click branch.
            if (TextUtils.isEmpty(systemContentBean?.highlightContent)) {
                holder.setText(
                    R.id.content_tv,
                    systemContentBean?.msg ?: ""
                )
            } else {
                var msg = systemContentBean?.msg ?: ""
                var highlightContent = systemContentBean?.highlightContent ?: ""
                TextHelper.setSubstringColor(
                    context,
                    holder.getView<TextView>(R.id.content_tv),
                    msg,
                    highlightContent,
                    R.color.google_blue
                )
            }

            val temType = systemContentBean?.type ?: 0
            if (temType == 10001) {

                holder.getView<View>(R.id.content_tv).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // A new, empty SongBean is passed, not data taken from the message.
                        listener?.onSongSelected(SongBean())
                    }
                })
            } else if (temType == 10006) {
                holder.getView<View>(R.id.content_tv).setOnClickListener(
                    RoomClickListener(
                        systemContentBean
                    )
                )
            } else {
                // A no-op listener replaces any listener a recycled row carried, so tapping never
                // triggers an earlier message's action.
                holder.getView<View>(R.id.content_tv).setOnClickListener(
                    object : View.OnClickListener {
                        override fun onClick(v: View?) {
                        }
                    }
                )
            }
        } else {
            holder.setText(
                R.id.content_tv,
                item.content ?: ""
            )
            holder.getView<View>(R.id.content_tv).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {

                }
            })
        }

    }

    class RoomClickListener(bean: SystemContentBean?) : View.OnClickListener {
        private val bean: SystemContentBean? = bean
        override fun onClick(v: View?) {
            // Joins only when both the bean and its room number are non-null.
            bean?.roomNumber?.let { AppUtils.joinRoom(it) }
        }
    }
}

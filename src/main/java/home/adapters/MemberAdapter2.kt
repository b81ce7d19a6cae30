/*
 * Renders nearby members in item_nearby_member rows with avatar, name, signature, distance and a
 * gender icon. An SVGA animation appears only when interactive == 1. Each animation view that gets
 * bound is kept in svgaViews and is told not to clear on detach or stop, so the animation survives
 * scrolling and recycling. releaseSvgaViews later undoes that setting and stops and clears every
 * kept view. Until it is called, the adapter holds references to those views. A row tap opens the
 * member's user info. A tap on the animation joins the member's room.
 */
package home.adapters

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.opensource.svgaplayer.SVGAImageView
import com.evritec.component.commonres.widght.roundimageview.RoundImageView
import com.evritec.component.core.model.entity.MemberItem
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.mvp.ui.personal.userinfo.UserInfoActivityNew
import com.evritec.orangerabbitplanet.mvp.widget.AwesomeImageView
import app.common.image.GlideImageLoader
import app.common.util.AppUtils
import app.common.util.ClickUtils
import app.common.util.TextHelper

class MemberAdapter2(list: MutableList<MemberItem>?) : BaseQuickAdapter<MemberItem, BaseViewHolder>(R.layout.item_nearby_member,list) {

    /**
     * The contains check below prevents duplicates, so this list grows by one per distinct view,
     * not once per bind.
     */
    private val svgaViews = ArrayList<SVGAImageView>()

    /**
     * AppUtils.joinRoom takes a Long, so the Int room number is widened here.
     */
    fun joinRoom(roomNumber: Int) {
        AppUtils.joinRoom(roomNumber.toLong())

    }
    fun openUserInfo(id: String?) {
        UserInfoActivityNew.launcher.start(context, id)

    }
    override fun convert(helper: BaseViewHolder, item: MemberItem) {

        helper.apply {
            val context = itemView.context
            // A null icon is passed as an empty string, and the default avatar serves as the
            // placeholder.
            GlideImageLoader.instance.loadPlaceholderSized(
                context,
                itemView.findViewById<RoundImageView>(R.id.iv_avatar),
                item.icon?:"",
                R.drawable.ic_default_avatar
            )

            itemView.findViewById<TextView>(R.id.tv_name).text = item.nickName?:""
            itemView.findViewById<TextView>(R.id.tv_sign).text = item.signature?:""
            itemView.findViewById<TextView>(R.id.tv_distance).text = item.distance?:""

            TextHelper.setRightDrawable(getView<TextView>(R.id.tv_name),
                if (item.gender == 1) R.drawable.ic_gender_man_new else R.drawable.ic_gender_woman_new
            )
            // Both clear flags are switched off so a row scrolled off-screen keeps its loaded
            // animation. releaseSvgaViews switches them back on.
            itemView.findViewById<AwesomeImageView>(R.id.svga_img).setClearsAfterDetached(false)
            itemView.findViewById<AwesomeImageView>(R.id.svga_img).setClearsAfterStop(false)
            if (!svgaViews.contains(itemView.findViewById<AwesomeImageView>(R.id.svga_img))) {
                svgaViews.add(itemView.findViewById<AwesomeImageView>(R.id.svga_img))
            }
            // When interactive is anything other than 1, the else branch hides the view and
            // removes its listener. This stops a recycled row from keeping the previous member's
            // join action.
            if (item.interactive==1) {
                itemView.findViewById<AwesomeImageView>(R.id.svga_img).setVisibility(View.VISIBLE)
                itemView.findViewById<AwesomeImageView>(R.id.svga_img).show("living_cycle.svga")
                    ClickUtils.throttleClick(itemView.findViewById<AwesomeImageView>(R.id.svga_img),  { joinRoom(item.interactiveRoomNumber) })



            } else {

                itemView.findViewById<AwesomeImageView>(R.id.svga_img).setVisibility(View.GONE)
                itemView.findViewById<AwesomeImageView>(R.id.svga_img).setOnClickListener(null)
            }

            // The row listener is replaced on every bind, so it always opens the id of the current
            // item.
            itemView.setOnClickListener { openUserInfo(item.id) }
        }
    }

    /**
     * Runs in three steps: it restores clear-on-detach and clear-on-stop, stops each animation
     * with clearing, then empties the list. A second call finds an empty list and does nothing.
     */
    fun releaseSvgaViews() {
        svgaViews.forEach {
            it.setClearsAfterDetached(true)
            it.setClearsAfterStop(true)
            it.stopAnimation(true)
            it.clear()
        }
        svgaViews.clear()
    }
}

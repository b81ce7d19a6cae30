/*
 * Binds customer search results to item_search_customer rows, with load-more support. Each bind
 * loads the avatar center-cropped, shows the ID and the nickname cut by TextHelper.truncateText
 * with a limit of 8, and fills one badge view with either a fixed hidden-age label or the age,
 * styled by gender. A throttled tap on the content layout opens the user info screen for the
 * item's id.
 */
package home.adapters

import com.chad.library.adapter.base.module.LoadMoreModule
import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evritec.component.core.model.entity.BaseSearchBean
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.mvp.ui.personal.userinfo.UserInfoActivityNew
import com.evritec.orangerabbitplanet.mvp.widget.DrawableCenterTextView
import app.common.image.ImageLoader
import app.common.util.ClickUtils
import app.common.util.TextHelper

open class CustomerAdapter(val dataList: ArrayList<BaseSearchBean>) :
        BaseQuickAdapter<BaseSearchBean, BaseViewHolder>(R.layout.item_search_customer,dataList),LoadMoreModule {
    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: BaseSearchBean) {
        ImageLoader.loadCenterCrop(context, item.icon, helper.getView<ImageView>(R.id.customer_head_img))
        helper.setText(R.id.customer_id_tv,"ID ${item.unionId}")
        // A null nickName becomes an empty string before truncation, so truncateText never
        // receives null.
        helper.setText(R.id.customer_name_tv, TextHelper.truncateText(8,item.nickName?:""))

        val view=  helper.getView<DrawableCenterTextView>(R.id.tv_gender )
        // Only ageSecret == 1 hides the age. Any other value, including 0, shows the age plus a
        // suffix, so age 23 displays as "23岁".
        if(item.ageSecret==1){
            view.text="保密"
        }else{
          view.text="${item.age}岁"
        }
        // Only gender 1 gets the male background and icon. Every other value, including 0 or an
        // unknown code, falls to the female styling.
        if(item.gender==1){
            view.setBackgroundResource(R.drawable.ic_bg_home_sex_man)
            TextHelper.setLeftDrawable(view,R.drawable.ic_home_sex_boy)

        }else{
            view.setBackgroundResource(R.drawable.ic_bg_home_sex_woman)
            TextHelper.setLeftDrawable(view,R.drawable.ic_home_sex_girl)
        }
        // The click handler is set again on every bind, so a recycled row launches the id of the
        // item it now shows.
        ClickUtils.throttleClick(helper.getView<View>(R.id.content_layout),{
            UserInfoActivityNew.launcher.start(context, item.id.toString())
        })

    }
}

/*
 * Handles a long-press on the viewer's pager by reading the pager's current page, taking that
 * Media's fileUrl from the list the activity shows, and passing it to downloadImage.
 */
package com.evritec.orangerabbitplanet.mvp.ui.media

import android.view.View

import com.luck.picture.lib.widget.PreviewViewPager
import com.evritec.component.core.model.entity.Media
import com.evritec.orangerabbitplanet.R

class ImageLongClickListener(
    private val list: ArrayList<Media>,
    private val activity: BigImageActivity,
) : View.OnLongClickListener {
    override fun onLongClick(view: View?): Boolean {
        activity.run {
            findViewById<PreviewViewPager>(R.id.my_page).run {
                list[currentItem].run {
                    activity.downloadImage(fileUrl)
                }
            }
        }
        // Returning false leaves the long-press unconsumed.
        return false
    }
}

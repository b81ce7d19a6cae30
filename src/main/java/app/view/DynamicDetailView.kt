/*
 * Detail screen contract for a dynamic post, through which details, comments, replies, the circle
 * and like results arrive. Most callbacks default to doing nothing. getContext, showComments,
 * showLikeResult and setLoading have no body and must be implemented.
 */
package app.view

import app.mvp.base.LoadingView
import com.evritec.component.core.model.entity.DynamicCircle
import com.evritec.component.core.model.entity.DynamicComment
import com.evritec.component.core.model.entity.DynamicCommentReply
import com.evritec.component.core.model.entity.DynamicDetails
import com.evritec.component.core.model.entity.PageBean
import androidx.fragment.app.FragmentActivity

interface DynamicDetailView: LoadingView {
    fun getContext(): FragmentActivity?

    fun showReplies(fillContent: PageBean<ArrayList<DynamicCommentReply>>?) {

    }

    fun showDetails(details: DynamicDetails?) {

    }

    fun showEmpty() {

    }

    fun showCircle(circle: DynamicCircle?) {

    }

    fun hideLoading2() {

    }

    fun showComment(comment: DynamicComment?) {

    }

    fun showComments(page: PageBean<ArrayList<DynamicComment>>?)

    /**
     * liked may be null, so an implementer must handle three states; isDetail comes with every
     * result.
     */
    fun showLikeResult(liked: Boolean?, isDetail: Boolean)

    /**
     * Only success or failure is reported, and by default it is ignored.
     */
    fun onResult(success: Boolean) {}

    fun setLoading(show: Boolean)

    fun showCircleUpdate(circle: DynamicCircle) {

    }
}

/*
 * Delivers one page of friends wrapped in PageBean; unlike the other view interfaces in this
 * package, it extends IViewState rather than LoadingView.
 */
package app.view;

import com.evritec.component.core.model.entity.AllFriendBean;
import com.evritec.component.core.model.entity.PageBean;
import com.evritec.orangerabbitplanet.base.IViewState;

import java.util.ArrayList;

public interface FriendCallback extends IViewState {
    void onFriendPageLoaded(PageBean<ArrayList<AllFriendBean>> page);
}

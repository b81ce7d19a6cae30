/*
 * Reports a Boolean forbid flag change and the loaded forbid list, in the same toggle-plus-list
 * shape as BlackListCallback.
 */
package app.view;

import com.evritec.component.core.model.entity.ForbidBean;

import java.util.ArrayList;

import app.mvp.base.LoadingView;

public interface ForbidListCallback extends LoadingView {
    void onForbidFlagChanged(Boolean status);
    void onForbidListLoaded(ArrayList<ForbidBean> list);
}

/*
 * Delivers the privilege list and an AnchorGradeBean; the same grade bean type reaches
 * AnchorRoomCallback through its grade update.
 */
package app.view;

import com.evritec.component.core.model.entity.AnchorGradeBean;
import com.evritec.component.core.model.entity.PrivilegeBean;

import java.util.List;

import app.mvp.base.LoadingView;

public interface PrivilegeCallback extends LoadingView {
    void onPrivilegesLoaded(List<PrivilegeBean> list);
    void onAnchorGradeLoaded(AnchorGradeBean bean);
}

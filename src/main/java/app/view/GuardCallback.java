/*
 * Receives guard beans a page at a time, as a PageBean wrapping a List of GuardBean.
 */
package app.view;

import com.evritec.component.core.model.entity.GuardBean;
import com.evritec.component.core.model.entity.PageBean;

import java.util.List;

import app.mvp.base.LoadingView;

public interface GuardCallback extends LoadingView {
    void onGuardPageLoaded(PageBean<List<GuardBean>> page);
}

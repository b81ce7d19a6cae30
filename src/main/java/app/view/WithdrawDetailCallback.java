/*
 * Receives withdrawal detail records page by page, as a PageBean wrapping a List of
 * WithdrawDetailBean.
 */
package app.view;

import com.evritec.component.core.model.entity.PageBean;
import com.evritec.component.core.model.entity.WithdrawDetailBean;

import java.util.List;

import app.mvp.base.LoadingView;

public interface WithdrawDetailCallback extends LoadingView {
    void onWithdrawDetailPageLoaded(PageBean<List<WithdrawDetailBean>> pageBean);
}

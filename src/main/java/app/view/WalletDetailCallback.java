/*
 * Receives wallet detail records one page at a time, as a PageBean wrapping a List.
 */
package app.view;

import com.evritec.component.core.model.entity.PageBean;
import com.evritec.component.core.model.entity.WalletDetailBean;

import java.util.List;

import app.mvp.base.LoadingView;

public interface WalletDetailCallback extends LoadingView {
    void onWalletDetailPageLoaded(PageBean<List<WalletDetailBean>> pageBean);
}

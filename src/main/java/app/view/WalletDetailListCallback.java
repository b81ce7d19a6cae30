/*
 * Carries the same paged wallet details as WalletDetailCallback, but its page wraps an ArrayList,
 * so the two page types cannot be swapped for each other.
 */
package app.view;

import com.evritec.component.core.model.entity.PageBean;
import com.evritec.component.core.model.entity.WalletDetailBean;

import java.util.ArrayList;

import app.mvp.base.LoadingView;

public interface WalletDetailListCallback extends LoadingView {
    void onWalletDetailListPageLoaded(PageBean<ArrayList<WalletDetailBean>> pageBean);
}

/*
 * Receives profit detail records one page at a time, as a PageBean wrapping a List.
 */
package app.view;

import com.evritec.component.core.model.entity.PageBean;
import com.evritec.component.core.model.entity.ProfitDetailBean;

import java.util.List;

import app.mvp.base.LoadingView;

public interface ProfitDetailCallback extends LoadingView {
    void onProfitDetailPageLoaded(PageBean<List<ProfitDetailBean>> page);
}

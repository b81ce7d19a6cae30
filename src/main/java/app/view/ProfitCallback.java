/*
 * Receives a single loaded ProfitBean for display.
 */
package app.view;

import com.evritec.component.core.model.entity.ProfitBean;

import app.mvp.base.LoadingView;

public interface ProfitCallback extends LoadingView {
    void onProfitLoaded(ProfitBean bean);
}

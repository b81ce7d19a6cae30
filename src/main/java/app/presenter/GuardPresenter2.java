/*
 * Loads guard entries one page at a time and passes each PageBean holding a List of GuardBean to
 * the GuardCallback view's onGuardPageLoaded, with failures sent to showError.
 */
package app.presenter;

import com.evritec.component.core.model.entity.GuardBean;
import com.evritec.component.core.model.entity.PageBean;

import app.api.client.ApiRepository;
import app.mvp.base.BasePresenter2;
import app.mvp.base.LifecycleCallback;
import app.net.rx.ErrorHandler;
import app.net.rx.IoMainThreadTransformer;
import app.network.callback.ViewResultConsumer;
import app.view.GuardCallback;

import java.util.List;

public class GuardPresenter2 extends BasePresenter2<GuardCallback> implements LifecycleCallback<GuardCallback> {
    public ApiRepository api;

    public GuardPresenter2(ApiRepository api) {
        this.api = api;
    }

    /**
     * pageIndex goes to getGuardPage unchanged. The presenter keeps no paging state, so the caller
     * tracks which page to ask for next.
     */
    public void loadGuards(int pageIndex) {
        addSubscribe(api.getGuardPage(pageIndex)
                .compose(new IoMainThreadTransformer<>())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(new ViewResultConsumer<PageBean<List<GuardBean>>>(mView) {
                               @Override
                               public void onAccept(PageBean<List<GuardBean>> data) {
                                   mView.onGuardPageLoaded(data);
                               }
                           }
                        , mView::showError));
    }
}

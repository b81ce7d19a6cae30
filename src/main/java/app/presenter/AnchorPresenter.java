/*
 * Fetches an anchor's grade and privilege data through the injected ApiRepository and hands each
 * result to the PrivilegeCallback view, with any failure going to showError. Both requests use the
 * same two transformers and register their subscription through addSubscribe.
 */
package app.presenter;

import com.evritec.component.core.model.entity.AnchorItem;

import app.api.client.ApiRepository;
import app.mvp.base.BasePresenter2;
import app.mvp.base.LifecycleCallback;
import app.net.rx.ErrorHandler;
import app.net.rx.IoMainThreadTransformer;
import app.view.PrivilegeCallback;

import io.reactivex.functions.Consumer;

public class AnchorPresenter extends BasePresenter2<PrivilegeCallback> implements LifecycleCallback<PrivilegeCallback> {
    public ApiRepository api;

    public AnchorPresenter(ApiRepository api) {
        this.api = api;
    }

    public void loadAnchorInfo() {
        addSubscribe(api.getAnchorGrade()
                .compose(new IoMainThreadTransformer<>())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(
                        mView::onAnchorGradeLoaded, mView::showError));
    }

    public void loadPrivilege() {
        addSubscribe(api.getAnchorPrivilege()
                .compose(new IoMainThreadTransformer<>())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(new Consumer<AnchorItem>() {
                    @Override
                    public void accept(AnchorItem item) throws Exception {
                        // Unlike the bound method references in loadAnchorInfo, this anonymous
                        // Consumer reads mView only when the item arrives. A null item is dropped
                        // without calling the view.
                        if(item!=null) {
                            mView.onPrivilegesLoaded(item.getPrivilege());
                        }
                    }
                },mView::showError));
    }
}

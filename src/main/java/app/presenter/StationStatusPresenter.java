/*
 * Fetches the tag list and passes it to onTagsLoaded, with failures going to showError; each
 * loadStatus call adds a new subscription.
 */
package app.presenter;

import app.mvp.base.BasePresenter2;
import app.mvp.base.LifecycleCallback;
import app.api.client.ApiRepository;
import app.net.rx.ErrorHandler;
import app.net.rx.IoMainThreadTransformer;
import app.view.TagCallback;

public class StationStatusPresenter extends BasePresenter2<TagCallback> implements LifecycleCallback<TagCallback> {

    public ApiRepository model;

    public StationStatusPresenter(ApiRepository model) {
        this.model = model;
    }

    public void loadStatus() {
        addSubscribe(model.getTagList()
                .compose(new IoMainThreadTransformer<>())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(mView::onTagsLoaded, mView::showError));
    }
}

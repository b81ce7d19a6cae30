package app.presenter;

import com.alibaba.fastjson.JSONObject;

import app.api.client.ApiRepository;
import app.mvp.base.BasePresenter2;
import app.mvp.base.LifecycleCallback;
import app.net.rx.ErrorHandler;
import app.net.rx.IoMainThreadTransformer;
import app.view.SwitchCallback;

/**
 * Presenter reporting to a SwitchCallback view. Each call posts its result or error to the view.
 */
public class ItemDetailPresenter extends BasePresenter2<SwitchCallback> implements LifecycleCallback<SwitchCallback> {
    public ApiRepository api;

    public ItemDetailPresenter(ApiRepository api) {
        this.api = api;
    }

    public void onSelected(String conversationId, int selectedIndex) {
    }

    /**
     * userId is passed to unfollowUser. The result goes to onStateChanged.
     */
    public void unfollowUser(String userId) {
        addSubscribe(api.unfollowUser(userId)
                .compose(new IoMainThreadTransformer<>())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(mView::onStateChanged,
                        mView::showError));
    }

    /**
     * The user id is sent in the request body under the key "id". The result goes to
     * onVisibilityChanged.
     */
    public void followUser(String userId) {
        JSONObject param = new JSONObject();
        param.put("id", userId);
        addSubscribe(api.followUser(param)
                .compose(new IoMainThreadTransformer<>())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(mView::onVisibilityChanged,
                        mView::showError));
    }
}

/*
 * View contract for account binding: it delivers the loaded binding entity and the Boolean results
 * of phone and WeChat binding.
 */
package app.view;

import com.evritec.component.core.model.entity.AccountBindEntity;

import app.mvp.base.LoadingView;

public interface AccountBindCallback extends LoadingView {
    void onAccountBindLoaded(AccountBindEntity entity);
    void onPhoneBindResult(Boolean status);
    void onWechatBindResult(Boolean result);
}

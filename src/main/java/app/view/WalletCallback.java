/*
 * Receives the loaded WalletBean in a single call.
 */
package app.view;

import com.evritec.component.core.model.entity.WalletBean;

import app.mvp.base.LoadingView;

public interface WalletCallback extends LoadingView {
    void onWalletLoaded(WalletBean walletBean);
}

/*
 * Delivers a loaded ContributionWallet; it is the only method beyond those inherited from
 * LoadingView.
 */
package app.view;

import com.evritec.component.core.model.entity.ContributionWallet;

import app.mvp.base.LoadingView;

public interface ContributionCallback extends LoadingView {
    void onContributionWalletLoaded(ContributionWallet wallet);
}

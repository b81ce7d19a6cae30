/*
 * Sets the presenter on a TrueLoveRankListFragment for the Dagger graph. It uses the same
 * RoomRankPopPresenter type as the other rank fragments: injectMembers asks the provider for one
 * and passes it, with the fragment, to FragmentPresenterInjector.injectPresenter.
 */
package com.evritec.orangerabbitplanet.mvp.widget.dialog.rank;

import com.evritec.orangerabbitplanet.mvp.widget.dialog.rank.presenter.RoomRankPopPresenter;

import app.base.FragmentPresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrueLoveRankListFragment_MembersInjector implements MembersInjector<TrueLoveRankListFragment> {
    private final Provider<RoomRankPopPresenter> mPresenterProvider;

    public TrueLoveRankListFragment_MembersInjector(Provider<RoomRankPopPresenter> mPresenterProvider) {

        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<TrueLoveRankListFragment> create(Provider<RoomRankPopPresenter> mPresenterProvider) {
        return new TrueLoveRankListFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(TrueLoveRankListFragment instance) {

        // The provider is asked once for each injection, so injecting the same fragment twice
        // requests a presenter twice.
        FragmentPresenterInjector.injectPresenter(instance, mPresenterProvider.get());
    }

}

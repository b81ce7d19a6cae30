/*
 * Sets the presenter on a RoomRankPopFragment for the Dagger graph. create wraps a
 * RoomRankPopPresenter provider, and injectMembers asks that provider for a presenter and passes
 * it, with the fragment, to FragmentPresenterInjector.injectPresenter.
 */
package com.evritec.orangerabbitplanet.mvp.widget.dialog.rank;

import com.evritec.orangerabbitplanet.mvp.widget.dialog.rank.presenter.RoomRankPopPresenter;

import app.base.FragmentPresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoomRankPopFragment_MembersInjector implements MembersInjector<RoomRankPopFragment> {
    private final Provider<RoomRankPopPresenter> mPresenterProvider;

    public RoomRankPopFragment_MembersInjector(Provider<RoomRankPopPresenter> mPresenterProvider) {

        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<RoomRankPopFragment> create(Provider<RoomRankPopPresenter> mPresenterProvider) {
        return new RoomRankPopFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(RoomRankPopFragment instance) {

        // The provider is asked once for each injection, so injecting the same fragment twice
        // requests a presenter twice.
        FragmentPresenterInjector.injectPresenter(instance, mPresenterProvider.get());
    }

}

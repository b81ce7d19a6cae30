/*
 * Sets the presenter on a SimpleRankListFragment for the Dagger graph. It uses the same
 * RoomRankPopPresenter type as the other rank fragments: injectMembers asks the provider for one
 * and passes it, with the fragment, to FragmentPresenterInjector.injectPresenter.
 */
package com.evritec.orangerabbitplanet.mvp.widget.dialog.rank;

import com.evritec.orangerabbitplanet.mvp.widget.dialog.rank.presenter.RoomRankPopPresenter;

import app.base.FragmentPresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SimpleRankListFragment_MembersInjector implements MembersInjector<SimpleRankListFragment> {
    private final Provider<RoomRankPopPresenter> mPresenterProvider;

    public SimpleRankListFragment_MembersInjector(Provider<RoomRankPopPresenter> mPresenterProvider) {

        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SimpleRankListFragment> create(Provider<RoomRankPopPresenter> mPresenterProvider) {
        return new SimpleRankListFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SimpleRankListFragment instance) {

        // The provider is asked once for each injection, so injecting the same fragment twice
        // requests a presenter twice.
        FragmentPresenterInjector.injectPresenter(instance, mPresenterProvider.get());
    }

}

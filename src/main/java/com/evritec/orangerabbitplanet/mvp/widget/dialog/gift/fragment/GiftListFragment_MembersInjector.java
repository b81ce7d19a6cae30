/*
 * Sets the presenter on a GiftListFragment for the Dagger graph. create wraps a GiftListPresenter
 * provider, and injectMembers asks that provider for a presenter and passes it, with the fragment,
 * to FragmentPresenterInjector.injectPresenter.
 */
package com.evritec.orangerabbitplanet.mvp.widget.dialog.gift.fragment;

import com.evritec.orangerabbitplanet.mvp.widget.dialog.gift.presenter.GiftListPresenter;

import app.base.FragmentPresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GiftListFragment_MembersInjector implements MembersInjector<GiftListFragment> {
    private final Provider<GiftListPresenter> mPresenterProvider;

    public GiftListFragment_MembersInjector(Provider<GiftListPresenter> mPresenterProvider) {

        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<GiftListFragment> create(Provider<GiftListPresenter> mPresenterProvider) {
        return new GiftListFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(GiftListFragment instance) {

        // The provider is asked once for each injection, so injecting the same fragment twice
        // requests a presenter twice.
        FragmentPresenterInjector.injectPresenter(instance, mPresenterProvider.get());
    }

}

/*
 * Sets the presenter on a GiftPopFragment for the Dagger graph. create wraps a GiftPopPresenter
 * provider, and injectMembers asks that provider for a presenter and passes it, with the fragment,
 * to FragmentPresenterInjector.injectPresenter.
 */
package com.evritec.orangerabbitplanet.mvp.widget.dialog.gift.fragment;

import com.evritec.orangerabbitplanet.mvp.widget.dialog.gift.presenter.GiftPopPresenter;

import app.base.FragmentPresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GiftPopFragment_MembersInjector implements MembersInjector<GiftPopFragment> {
    private final Provider<GiftPopPresenter> mPresenterProvider;

    public GiftPopFragment_MembersInjector(Provider<GiftPopPresenter> mPresenterProvider) {

        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<GiftPopFragment> create(Provider<GiftPopPresenter> mPresenterProvider) {
        return new GiftPopFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(GiftPopFragment instance) {

        // The provider is asked once for each injection, so injecting the same fragment twice
        // requests a presenter twice.
        FragmentPresenterInjector.injectPresenter(instance, mPresenterProvider.get());
    }

}

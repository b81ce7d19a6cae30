/*
 * Builds GiftListPresenter objects for the Dagger graph. The factory keeps a provider of
 * ApiRepository; each get call takes one repository from it and hands it to the presenter
 * constructor through newInstance.
 */
package com.evritec.orangerabbitplanet.mvp.widget.dialog.gift.presenter;

import app.api.client.ApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GiftListPresenter_Factory implements Factory<GiftListPresenter> {
    private final Provider<ApiRepository> helperProvider;

    public GiftListPresenter_Factory(Provider<ApiRepository> helperProvider) {

        this.helperProvider = helperProvider;
    }

    public static GiftListPresenter_Factory create(Provider<ApiRepository> helperProvider) {
        return new GiftListPresenter_Factory(helperProvider);
    }

    /**
     * Builds a presenter from a repository already in hand and does not touch the provider, so a
     * caller can use it without a factory instance.
     */
    public static GiftListPresenter newInstance(ApiRepository helper) {
        return new GiftListPresenter(helper);
    }

    @Override
    public GiftListPresenter get() {
        return newInstance(helperProvider.get());
    }
}

/*
 * Builds GiftPopPresenter objects for the Dagger graph. The factory keeps a provider of
 * ApiRepository; each get call takes one repository from it and hands it to the presenter
 * constructor through newInstance.
 */
package com.evritec.orangerabbitplanet.mvp.widget.dialog.gift.presenter;

import app.api.client.ApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GiftPopPresenter_Factory implements Factory<GiftPopPresenter> {
    private final Provider<ApiRepository> helperProvider;

    public GiftPopPresenter_Factory(Provider<ApiRepository> helperProvider) {

        this.helperProvider = helperProvider;
    }

    public static GiftPopPresenter_Factory create(Provider<ApiRepository> helperProvider) {
        return new GiftPopPresenter_Factory(helperProvider);
    }

    /**
     * Builds a presenter from a repository already in hand and does not touch the provider, so a
     * caller can use it without a factory instance.
     */
    public static GiftPopPresenter newInstance(ApiRepository helper) {
        return new GiftPopPresenter(helper);
    }

    @Override
    public GiftPopPresenter get() {
        return newInstance(helperProvider.get());
    }
}

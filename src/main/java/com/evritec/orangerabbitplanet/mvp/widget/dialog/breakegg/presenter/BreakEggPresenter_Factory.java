/*
 * Builds BreakEggPresenter objects for the Dagger graph. The factory keeps a provider of
 * ApiRepository; each get call takes one repository from it and hands it to the presenter
 * constructor through newInstance.
 */
package com.evritec.orangerabbitplanet.mvp.widget.dialog.breakegg.presenter;

import app.api.client.ApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BreakEggPresenter_Factory implements Factory<BreakEggPresenter> {
    private final Provider<ApiRepository> helperProvider;

    public BreakEggPresenter_Factory(Provider<ApiRepository> helperProvider) {

        this.helperProvider = helperProvider;
    }

    public static BreakEggPresenter_Factory create(Provider<ApiRepository> helperProvider) {
        return new BreakEggPresenter_Factory(helperProvider);
    }

    /**
     * Builds a presenter from a repository already in hand and does not touch the provider, so a
     * caller can use it without a factory instance.
     */
    public static BreakEggPresenter newInstance(ApiRepository helper) {
        return new BreakEggPresenter(helper);
    }

    @Override
    public BreakEggPresenter get() {
        return newInstance(helperProvider.get());
    }
}

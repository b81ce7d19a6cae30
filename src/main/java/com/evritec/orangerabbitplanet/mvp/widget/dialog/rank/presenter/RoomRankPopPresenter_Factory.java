/*
 * Builds RoomRankPopPresenter objects for the Dagger graph. The factory keeps a provider of
 * ApiRepository; each get call takes one repository from it and hands it to the presenter
 * constructor through newInstance.
 */
package com.evritec.orangerabbitplanet.mvp.widget.dialog.rank.presenter;

import app.api.client.ApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoomRankPopPresenter_Factory implements Factory<RoomRankPopPresenter> {
    private final Provider<ApiRepository> helperProvider;

    public RoomRankPopPresenter_Factory(Provider<ApiRepository> helperProvider) {

        this.helperProvider = helperProvider;
    }

    public static RoomRankPopPresenter_Factory create(Provider<ApiRepository> helperProvider) {
        return new RoomRankPopPresenter_Factory(helperProvider);
    }

    /**
     * Builds a presenter from a repository already in hand and does not touch the provider, so a
     * caller can use it without a factory instance.
     */
    public static RoomRankPopPresenter newInstance(ApiRepository helper) {
        return new RoomRankPopPresenter(helper);
    }

    @Override
    public RoomRankPopPresenter get() {
        return newInstance(helperProvider.get());
    }
}

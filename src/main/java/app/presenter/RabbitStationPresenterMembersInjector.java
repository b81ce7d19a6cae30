package app.presenter;

import android.app.Application;

import com.evritec.orangerabbitplanet.mvp.presenter.RabbitStationPresenter;

import g.v.a.d.f_2;

import h.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that write straight into the presenter's fields. Each stores the given value as
 * is, null included, and overwrites any earlier one.
 */
public final class RabbitStationPresenterMembersInjector implements b_2<RabbitStationPresenter> {
    public static void injectErrorHandler(RabbitStationPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
    public static void injectAppManager(RabbitStationPresenter instance, f_2 appManager) {
        instance.appManager = appManager;
    }
    public static void injectApplication(RabbitStationPresenter instance, Application application) {
        instance.application = application;
    }
}

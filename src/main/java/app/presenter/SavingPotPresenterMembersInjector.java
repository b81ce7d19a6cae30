package app.presenter;

import android.app.Application;

import com.evritec.orangerabbitplanet.mvp.presenter.SavingPotPresenter;

import g.v.a.d.f_2;

import h.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static field setters that SavingPotPresenterFactory.get calls after construction. Values are
 * stored as given, with no null check.
 */
public final class SavingPotPresenterMembersInjector implements b_2<SavingPotPresenter> {
    public static void injectErrorHandler(SavingPotPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler=errorHandler;
    }
    public static void injectAppManager(SavingPotPresenter instance, f_2 appManager) {
        instance.appManager=appManager;
    }
    public static void injectApplication(SavingPotPresenter instance, Application application) {
        instance.application=application;
    }
}

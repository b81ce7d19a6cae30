/*
 * Assigns the error handler, app manager and application fields of an existing SavingPotPresenter,
 * one field per method. SavingPotPresenterFactory.get calls all three right after construction.
 */
package app.presenter;

import android.app.Application;

import com.evritec.orangerabbitplanet.mvp.presenter.SavingPotPresenter;

import com.jess.arms.integration.AppManager;


import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SavingPotPresenterMembersInjector {
    public static void injectErrorHandler(SavingPotPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler=errorHandler;
    }
    public static void injectAppManager(SavingPotPresenter instance, AppManager appManager) {
        instance.appManager=appManager;
    }
    public static void injectApplication(SavingPotPresenter instance, Application application) {
        instance.application=application;
    }
}

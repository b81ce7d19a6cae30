/*
 * Sets three fields on an existing RabbitStationPresenter, one per method: the error handler, the
 * app manager and the application. The AppManager is stored in the field named activityHolder.
 */
package app.presenter;

import android.app.Application;

import com.evritec.orangerabbitplanet.mvp.presenter.RabbitStationPresenter;

import com.jess.arms.integration.AppManager;


import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RabbitStationPresenterMembersInjector {
    public static void injectErrorHandler(RabbitStationPresenter instance, RxErrorHandler errorHandler) {
        instance.rxErrorHandler = errorHandler;
    }
    public static void injectAppManager(RabbitStationPresenter instance, AppManager appManager) {
        instance.activityHolder = appManager;
    }
    public static void injectApplication(RabbitStationPresenter instance, Application application) {
        instance.application = application;
    }
}

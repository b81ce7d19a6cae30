/*
 * Static setters that write the view, application and errorHandler fields of an existing
 * BroadcastStationAitPresenter. Each method sets one field directly and overwrites any earlier
 * value, so the calls are independent of each other.
 */
package app.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.evritec.orangerabbitplanet.mvp.presenter.BroadcastStationAitPresenter;


import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StationAitPresenterMembersInjector {
  public static void injectView(BroadcastStationAitPresenter instance, AppManager view) {
    instance.view = view;
  }

  public static void injectApplication(BroadcastStationAitPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(BroadcastStationAitPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}

/*
 * Static helper that builds a BroadcastStationAitPresenter from a StationApi and a StationView,
 * keeping no state of its own.
 */
package app.presenter;

import com.evritec.orangerabbitplanet.mvp.presenter.BroadcastStationAitPresenter;

import app.view.StationApi;
import app.view.StationView;


public final class StationAitPresenterFactory {
  public static com.evritec.orangerabbitplanet.mvp.presenter.BroadcastStationAitPresenter newStationAitPresenter(
      StationApi model, StationView rootView) {
    return new com.evritec.orangerabbitplanet.mvp.presenter.BroadcastStationAitPresenter(model, rootView);
  }
}

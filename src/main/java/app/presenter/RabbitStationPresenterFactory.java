/*
 * Builds a RabbitStationPresenter from a StationApi and a StationView; none of its member fields
 * are set here.
 */
package app.presenter;

import com.evritec.orangerabbitplanet.mvp.presenter.RabbitStationPresenter;

import app.view.StationApi;
import app.view.StationView;


public final class RabbitStationPresenterFactory {
    public static RabbitStationPresenter newInstance(StationApi api, StationView view) {
        return new RabbitStationPresenter(api, view);
    }
}

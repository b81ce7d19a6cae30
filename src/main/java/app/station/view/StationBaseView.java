/*
 * Adds nothing to LoadingView; it names a type for station views.
 */
package app.station.view;

import app.mvp.base.LoadingView;

public interface StationBaseView extends LoadingView {
}

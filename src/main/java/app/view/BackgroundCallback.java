/*
 * Receives the loaded background list as a List of BackgroundBean, in one call beyond
 * LoadingView's methods.
 */
package app.view;

import com.evritec.component.core.model.entity.BackgroundBean;

import java.util.List;

import app.mvp.base.LoadingView;

public interface BackgroundCallback extends LoadingView {
    void onBackgroundListLoaded(List<BackgroundBean> list);
}

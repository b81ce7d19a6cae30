/*
 * Receives a loaded StyleBeanGroup in one call, beyond LoadingView's methods.
 */
package app.view;

import com.evritec.component.core.model.entity.StyleBeanGroup;

import app.mvp.base.LoadingView;

public interface StyleCallback extends LoadingView {
    void onStyleGroupLoaded(StyleBeanGroup group);
}

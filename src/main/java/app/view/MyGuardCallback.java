/*
 * Receives a loaded List of MyGuardBean items in a single call.
 */
package app.view;

import com.evritec.component.core.model.entity.MyGuardBean;

import java.util.List;

import app.mvp.base.LoadingView;

public interface MyGuardCallback extends LoadingView {
    void onMyGuardsLoaded(List<MyGuardBean> list);
}

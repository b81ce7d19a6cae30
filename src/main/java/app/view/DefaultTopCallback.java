/*
 * Receives the default top list and top text, with separate methods for a changed text and an
 * updated text.
 */
package app.view;

import com.evritec.component.core.model.entity.DefaultTopBean;

import java.util.List;

import app.mvp.base.LoadingView;

public interface DefaultTopCallback extends LoadingView {
    void onDefaultTopsLoaded(List<DefaultTopBean> list);
    void onTopTextChanged(String text);
    void onTopTextUpdated(String text);
}

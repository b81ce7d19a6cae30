/*
 * Receives the loaded tag list as a List of TagBean.
 */
package app.view;

import com.evritec.component.core.model.entity.TagBean;

import java.util.List;

import app.mvp.base.LoadingView;

public interface TagCallback extends LoadingView {
    void onTagsLoaded(List<TagBean> list);
}

/*
 * Receives the loaded rule list as an ArrayList of RuleBean.
 */
package app.view;

import com.evritec.component.core.model.entity.RuleBean;

import java.util.ArrayList;

import app.mvp.base.LoadingView;

public interface RuleListCallback extends LoadingView {
    void onRuleListLoaded(ArrayList<RuleBean> list);
}

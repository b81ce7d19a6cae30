/*
 * Like MyGuardCallback, it receives a MyGuardBean list, and it also receives a single GuardEntity
 * through a separate method.
 */
package app.view;

import com.evritec.component.core.model.entity.GuardEntity;
import com.evritec.component.core.model.entity.MyGuardBean;

import java.util.List;

import app.mvp.base.LoadingView;

public interface MyGuardListCallback extends LoadingView {
    void onMyGuardListLoaded(List<MyGuardBean> list);
    void onGuardEntityLoaded(GuardEntity entity);
}

// Stand-in for MVPArms (com.jess.arms): a view of the MVP pattern.
package com.jess.arms.mvp;

public interface IView {
    default void showLoading() {
    }

    default void hideLoading() {
    }
}

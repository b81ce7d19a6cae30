/*
 * Describes one expression by its id, name and gif id, plus a flag for showing it on the keyboard.
 * Implementing Serializable lets it be put into a Bundle or written with Java serialization.
 */
package com.evritec.component.core.model.entity;

import java.io.Serializable;

public class ExpressionBean  implements Serializable {
    private String expressionId;
    private String name;
    private String gifId;
    /**
     * Defaults to false until setShowOnKeyboard is called.
     */
    private boolean showOnKeyboard;

    public String getExpressionId() {
        return expressionId;
    }

    public void setExpressionId(String expressionId) {
        this.expressionId = expressionId;
    }

    /**
     * Leaves every string null and the flag false.
     */
    public ExpressionBean() {
    }

    public String getGifId() {
        return gifId;
    }

    public void setGifId(String gifId) {
        this.gifId = gifId;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isShowOnKeyboard() {
        return showOnKeyboard;
    }

    public void setShowOnKeyboard(boolean showOnKeyboard) {
        this.showOnKeyboard = showOnKeyboard;
    }
}

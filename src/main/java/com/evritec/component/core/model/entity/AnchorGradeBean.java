/*
 * A plain holder for an anchor's grade in the personal detail view: the current interaction value
 * and icon, the grade name and number, and three related numbers, thisInteractionGradeEnd,
 * nextInteractionGuard and toEndInteraction. It has no logic; values arrive through the setters
 * and are read back unchanged, with no range checks.
 */
package com.evritec.component.core.model.entity;

/**
 * @Description：主播等级对象（个人详情）
 */
public class AnchorGradeBean {

    /**
     * The interaction figures are doubles, so fractional values are kept; only gradeNumber and
     * nextInteractionGuard are ints.
     */
    private double interaction;
    private String interactionIcon;
    private String gradeName;
    private int gradeNumber;
    private double thisInteractionGradeEnd;
    private int nextInteractionGuard;
    private double toEndInteraction;

    public String getGradeName() {
        return gradeName;
    }

    public int getGradeNumber() {
        return gradeNumber;
    }

    public double getInteraction() {
        return interaction;
    }

    public String getInteractionIcon() {
        return interactionIcon;
    }

    public int getNextInteractionGuard() {
        return nextInteractionGuard;
    }

    public double getThisInteractionGradeEnd() {
        return thisInteractionGradeEnd;
    }

    public double getToEndInteraction() {
        return toEndInteraction;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public void setGradeNumber(int gradeNumber) {
        this.gradeNumber = gradeNumber;
    }

    public void setInteraction(double interaction) {
        this.interaction = interaction;
    }

    public void setInteractionIcon(String interactionIcon) {
        this.interactionIcon = interactionIcon;
    }

    public void setNextInteractionGuard(int nextInteractionGuard) {
        this.nextInteractionGuard = nextInteractionGuard;
    }

    public void setThisInteractionGradeEnd(double thisInteractionGradeEnd) {
        this.thisInteractionGradeEnd = thisInteractionGradeEnd;
    }

    public void setToEndInteraction(double toEndInteraction) {
        this.toEndInteraction = toEndInteraction;
    }
}

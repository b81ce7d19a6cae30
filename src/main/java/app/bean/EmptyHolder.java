/*
 * Has no fields, and its only constructor takes no arguments and does nothing.
 */
package app.bean;

public class EmptyHolder {
    public EmptyHolder() {
    }
}

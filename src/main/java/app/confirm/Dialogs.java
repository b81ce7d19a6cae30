/*
 * Final holder of a static show method that receives a ConfirmCallback and invokes neither of its
 * methods.
 */
package app.confirm;

public final class Dialogs {
    public static void show(ConfirmCallback callback) {
    }
}

/*
 * Two-outcome callback: implementers must supply onEnsure, while onCancel defaults to doing
 * nothing.
 */
package app.confirm;

public interface ConfirmCallback {
    default void onCancel() {
    }

    void onEnsure();
}

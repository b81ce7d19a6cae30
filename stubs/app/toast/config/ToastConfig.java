/* Stand-in for a toast-styling library's settings (no registry serves it): the style the app's toasts take. */
package app.toast.config;

public class ToastConfig {
    public boolean transparent;
    public boolean iconVisible = true;
    public String author;

    public void setTransparent(boolean transparent) {
        this.transparent = transparent;
    }

    public void setIconVisible(boolean iconVisible) {
        this.iconVisible = iconVisible;
    }

    public void setAuthor(String author) {
        this.author = author;
    }
}

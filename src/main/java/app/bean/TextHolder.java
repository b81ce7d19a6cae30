/*
 * Holds one public String that can be read directly or through getText, and that may be null.
 */
package app.bean;

public class TextHolder {
    public String text;

    public TextHolder(String text) {
        this.text = text;
    }

    public String getText() {
        return this.text;
    }
}

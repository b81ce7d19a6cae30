/*
 * Holds one public String value that can be read directly or through getValue.
 */
package app.bean;

public class ValueHolder {
    public String value;
    public ValueHolder(String value) {
        this.value=value;
    }
    public String getValue() {
        return this.value;
    }
}

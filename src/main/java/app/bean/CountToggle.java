/*
 * Pairs a public int count with a public boolean flag, both set by the constructor.
 */
package app.bean;

public class CountToggle {
    public int count;
    public boolean enabled;

    public CountToggle(int count, boolean enabled) {
        this.count = count;
        this.enabled = enabled;
    }
}

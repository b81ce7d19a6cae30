/*
 * Mutable wrapper carrying a single public boolean flag, set at construction.
 */
package app.bean;

public class BoolHolder {
    public boolean enabled;
    public BoolHolder(boolean enabled){
        this.enabled=enabled;
    }
}

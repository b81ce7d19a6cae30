/*
 * Mutable wrapper carrying one public int value, set at construction.
 */
package app.bean;

public class IntHolder {
    public int value;
    public IntHolder(int value){
        this.value=value;
    }
}

/*
 * Carries five independent public boolean flags, each with a matching getter. The constructor
 * takes them in the order visible, active, enabled, selected, locked, so callers must pass
 * arguments in that order. Because the fields stay public and writable, each getter returns
 * whatever value was last assigned.
 */
package app.bean;

public class FlagSet {
    public boolean visible;
    public boolean active;
    public boolean enabled;
    public boolean selected;
    public boolean locked;

    public FlagSet(boolean visible, boolean active, boolean enabled, boolean selected, boolean locked) {
        this.visible = visible;
        this.active = active;
        this.enabled = enabled;
        this.selected = selected;
        this.locked = locked;
    }

    public boolean getVisible() {
        return this.visible;
    }

    public boolean getActive() {
        return this.active;
    }

    public boolean getSelected() {
        return this.selected;
    }

    public boolean getEnabled() {
        return this.enabled;
    }

    public boolean getLocked() {
        return this.locked;
    }
}

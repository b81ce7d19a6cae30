package app.network;

/**
 * Declares no members of its own; the constructor is empty.
 */
public class NoopConfig implements g.v.a.c.e.a {

    public NoopConfig() {
    }

}

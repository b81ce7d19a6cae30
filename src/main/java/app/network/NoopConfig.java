/*
 * Empty public class with only a no-argument constructor and no state.
 */
package app.network;

public class NoopConfig {

    public NoopConfig() {
    }

}

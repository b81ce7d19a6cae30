package runner;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import standin.backend.Backend;

/** Starts the backend stand-in's servers before Robolectric creates the application, which reads their address. */
public final class BackendFirst implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        Backend.listen();
    }
}

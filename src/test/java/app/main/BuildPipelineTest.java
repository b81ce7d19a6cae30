/*
 * Checks that Robolectric loads the app's compiled resources under a plain Application: the
 * package name and the app_name string must resolve to the values the build gave them.
 */
package app.main;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.evritec.orangerabbitplanet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The build's resource pipeline: aapt's resource apk is what Robolectric loads for the app. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BuildPipelineTest {
    @Test
    public void appResourceResolves() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("com.evritec.orangerabbitplanet", context.getPackageName());
        // Resolving R.string.app_name reads the resource apk, so this assertion covers both the
        // generated id and the string value.
        assertEquals("OrangeRabbitPlanet", context.getString(R.string.app_name));
    }
}

/*
 * Opens the floating room window through the manager singleton, finds its view among the windows
 * attached to the window manager, and clicks that view's close button. It then checks that the
 * click reaches the listener set on the manager. isWindowDismiss reads true before showWindow and
 * again after dismissWindow.
 */
package com.evritec.orangerabbitplanet.mvp.widget.floatwindow.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.WindowManagerGlobal;

import com.evritec.orangerabbitplanet.spacetime.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job 15: a room minimised to the floating window, closed from its close button. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LivingSmallWindowManagerTest {

    @Test
    public void floatingWindowShowsPassesClicksAndGoes() {
        Application app = RuntimeEnvironment.getApplication();
        LivingSmallWindowManager manager = LivingSmallWindowManager.getInstance(app);
        // The one-slot array lets the lambda hand the clicked view to the assert.
        View[] clicked = new View[1];
        manager.setOnClickListener(view -> clicked[0] = view);
        assertTrue(manager.isWindowDismiss());

        manager.showWindow(app);
        manager.setData("Room", "Title");
        assertFalse(manager.isWindowDismiss());
        View window = null;
        // Keeps the last LivingSmallWindowView among the attached windows.
        for (View view : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (view instanceof LivingSmallWindowView) window = view;
        }
        assertNotNull(window);
        window.findViewById(R.id.close_img).performClick();
        // The listener on the manager receives the close button itself.
        assertEquals(R.id.close_img, clicked[0].getId());

        manager.dismissWindow();
        assertTrue(manager.isWindowDismiss());
        manager.onDestroy();
    }
}

package com.evritec.orangerabbitplanet.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.evritec.orangerabbitplanet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Every view binding inflates its layout: the layout holds each bound view with the class the binding casts to. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingInflateTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        File pkg = new File("target/classes/com/evritec/orangerabbitplanet/databinding");
        List<String> failures = new ArrayList<>();
        int n = 0;
        for (String f : pkg.list()) {
            if (!f.endsWith("Binding.class")) {
                continue;
            }
            String name = f.replace(".class", "");
            n++;
            try {
                Class<?> c = Class.forName("com.evritec.orangerabbitplanet.databinding." + name);
                ViewBinding b;
                try {
                    Method m = c.getMethod("inflate", LayoutInflater.class);
                    b = (ViewBinding) m.invoke(null, inflater);
                } catch (NoSuchMethodException merge) {
                    FrameLayout parent = new FrameLayout(inflater.getContext());
                    b = (ViewBinding) c.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class)
                            .invoke(null, inflater, parent);
                }
                assertNotNull(b.getRoot());
            } catch (InvocationTargetException e) {
                failures.add(name + ": " + e.getCause());
            } catch (LinkageError e) {
                failures.add(name + ": " + e);
            }
        }
        assertTrue("no bindings found", n > 300);
        assertEquals(String.join("\n", failures), 0, failures.size());
    }
}

/*
 * Finds every generated view binding by listing the compiled databinding classes on disk, inflates
 * each through reflection, lays its root out 320 wide and at most 470 high, then walks the tree
 * for visible clickable views of zero size. All problems are gathered in one list and asserted
 * once, so a single run reports each broken binding.
 */
package com.evritec.orangerabbitplanet.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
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
        // The relative path resolves against the working directory, so the test needs the module's
        // compiled classes under target/classes.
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
                    // A static inflate(LayoutInflater) exists for ordinary root layouts.
                    b = (ViewBinding) m.invoke(null, inflater);
                } catch (NoSuchMethodException merge) {
                    // Bindings of merge-rooted layouts offer only inflate(inflater, parent), so a
                    // throwaway FrameLayout serves as the parent.
                    FrameLayout parent = new FrameLayout(inflater.getContext());
                    b = (ViewBinding) c.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class)
                            .invoke(null, inflater, parent);
                }
                assertNotNull(b.getRoot());
                // Laid out in the runner's window, a view that takes taps and shows is not of zero size.
                b.getRoot().measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.AT_MOST));
                b.getRoot().layout(0, 0, b.getRoot().getMeasuredWidth(), b.getRoot().getMeasuredHeight());
                zeroSizeClickables(b.getRoot(), name, failures);
            } catch (InvocationTargetException e) {
                // Reflection wraps inflation errors, so the cause is what names the bad view or
                // cast.
                failures.add(name + ": " + e.getCause());
            } catch (LinkageError e) {
                // LinkageError covers a binding class that fails to load or initialise, and it is
                // recorded instead of stopping the scan.
                failures.add(name + ": " + e);
            }
        }
        // The floor of 300 keeps an empty or wrong directory from passing with no bindings
        // checked.
        assertTrue("no bindings found", n > 300);
        assertEquals(String.join("\n", failures), 0, failures.size());
    }

    private static void zeroSizeClickables(View v, String binding, List<String> failures) {
        // Invisible and gone subtrees are skipped whole, since neither they nor their children can
        // be tapped.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v.isClickable() && (v.getWidth() == 0 || v.getHeight() == 0)) {
            // A view with an id is reported by its resource entry name, otherwise by its class
            // name.
            failures.add(binding + ": " + (v.getId() == View.NO_ID ? v.getClass().getSimpleName() : v.getResources().getResourceEntryName(v.getId())) + " takes taps at zero size");
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                zeroSizeClickables(((android.view.ViewGroup) v).getChildAt(i), binding, failures);
            }
        }
    }
}

/*
 * Checks the overlay permission, or asks for it through a headless fragment:
 * requestFloatPermission adds a RequestFragment that opens the system overlay settings page for
 * this package in onCreate; when the user comes back it re-reads the permission, reports it to the
 * callback and removes itself.
 */
package com.evritec.orangerabbitplanet.mvp.ui.personal;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * The floating-window (overlay) permission: checks it, or opens the system page and reports whether it was granted.
 */
public final class PermissionHelper {
    public interface Callback {
        void onResult(boolean granted);
    }

    public static boolean hasFloatPermission(Context context) {
        return Settings.canDrawOverlays(context);
    }

    public static void requestFloatPermission(FragmentActivity activity, Callback callback) {
        RequestFragment fragment = new RequestFragment();
        fragment.callback = callback;
        // commitNow runs the fragment's onCreate before this returns, so the settings page opens
        // right away; it throws once the activity's state has been saved.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "float_permission").commitNow();
    }

    public static class RequestFragment extends Fragment {
        Callback callback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + requireContext().getPackageName())), 1);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            // The result code is not used; the permission is checked again instead. A fragment
            // recreated by the system has no callback, hence the null check.
            if (callback != null) callback.onResult(hasFloatPermission(requireContext()));
            getParentFragmentManager().beginTransaction().remove(this).commit();
        }
    }
}

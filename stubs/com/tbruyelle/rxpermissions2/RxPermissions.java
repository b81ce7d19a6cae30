// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2): asks Android for permissions and emits whether
// all were granted.
package com.tbruyelle.rxpermissions2;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private final FragmentActivity activity;
    private final Fragment fragment;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public RxPermissions(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    private Context context() {
        return activity != null ? activity : fragment.requireContext();
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(context(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    public Observable<Boolean> request(String... permissions) {
        return Observable.defer(() -> {
            List<String> missing = new ArrayList<>();
            for (String p : permissions) {
                if (!isGranted(p)) missing.add(p);
            }
            // With no permissions passed, missing is empty and true is emitted, whereas the
            // library throws IllegalArgumentException for an empty request.
            if (missing.isEmpty()) return Observable.just(true);
            FragmentManager fm = activity != null ? activity.getSupportFragmentManager() : fragment.getChildFragmentManager();
            RxPermissionsFragment asker = (RxPermissionsFragment) fm.findFragmentByTag(TAG);
            if (asker == null) {
                asker = new RxPermissionsFragment();
                fm.beginTransaction().add(asker, TAG).commitNow();
            }
            return asker.requestPermissions(missing.toArray(new String[0]));
        });
    }
}

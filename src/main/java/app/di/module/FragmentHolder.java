/*
 * Keeps a Fragment and exposes its current host Activity, which is null while the fragment is
 * detached.
 */
package app.di.module;

import android.app.Activity;

import androidx.fragment.app.Fragment;

@Deprecated
public class FragmentHolder {
    public Fragment fragment;

    public FragmentHolder(Fragment fragment) {
        this.fragment = fragment;
    }

    public Activity getActivity() {
        return fragment.getActivity();
    }
}

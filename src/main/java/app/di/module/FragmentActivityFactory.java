/*
 * Supplies the Activity of the fragment inside a FragmentHolder, reading it again on every get
 * call. A fragment that is not attached to an activity yields null, so calling get at that point
 * throws a NullPointerException instead of returning null.
 */
package app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import android.app.Activity;

public final class FragmentActivityFactory implements Factory<Activity> {
  public final FragmentHolder fragmentHolder;

  public FragmentActivityFactory(FragmentHolder fragmentHolder) {
    this.fragmentHolder = fragmentHolder;
  }

  public static FragmentActivityFactory create(FragmentHolder fragmentHolder) {
    return new FragmentActivityFactory(fragmentHolder);
  }

  /** Proxies {@link FragmentHolder#getActivity()}. */
  public static Activity proxyProvideActivity(FragmentHolder instance) {
    return Preconditions.checkNotNull(instance.getActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Activity get() {
    return proxyProvideActivity(fragmentHolder);
  }
}

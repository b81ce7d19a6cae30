/*
 * Supplies the Activity held by an ActivityHolder through Dagger's Factory interface and creates
 * nothing itself. get reads the holder again on each call and throws a NullPointerException when
 * the holder's activity is null.
 */
package app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import android.app.Activity;

public final class ActivityFactory implements Factory<Activity> {
  public final ActivityHolder holder;

  public ActivityFactory(ActivityHolder holder) {
    this.holder = holder;
  }

  public static ActivityFactory create(ActivityHolder holder) {
    return new ActivityFactory(holder);
  }

  /** Proxies {@link ActivityHolder#getActivity()}. */
  public static Activity proxyProvideActivity(ActivityHolder instance) {
    return Preconditions.checkNotNull(instance.getActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Activity get() {
    return proxyProvideActivity(holder);
  }
}

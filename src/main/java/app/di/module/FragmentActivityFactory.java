package app.di.module;

import android.app.Activity;

/**
 * Supplies the held fragment's activity. It is looked up on each get call, so the result follows
 * the fragment's current attachment.
 */
public final class FragmentActivityFactory implements h.d.b_2<Activity> {
  public final FragmentHolder fragmentHolder;

  public FragmentActivityFactory(FragmentHolder fragmentHolder) {
    this.fragmentHolder = fragmentHolder;
  }

  public static FragmentActivityFactory create(FragmentHolder fragmentHolder) {
    return new FragmentActivityFactory(fragmentHolder);
  }

  /** Proxies {@link FragmentHolder#getActivity()}. */
  public static Activity proxyProvideActivity(FragmentHolder instance) {
    return h.d.d_2.c(instance.getActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Activity get() {
    return proxyProvideActivity(fragmentHolder);
  }
}

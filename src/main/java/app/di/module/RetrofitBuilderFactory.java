/*
 * Hands out a Retrofit.Builder from RetrofitModule.provideRetrofitBuilder. This is the first link
 * of the provider chain in RepositoryComponentImpl.
 */
package app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class RetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  public final RetrofitModule module;

  public RetrofitBuilderFactory(RetrofitModule module) {
    this.module = module;
  }

  public static RetrofitBuilderFactory create(RetrofitModule module) {
    return new RetrofitBuilderFactory(module);
  }

  /** Proxies {@link RetrofitModule#provideRetrofitBuilder()}. */
  public static Retrofit.Builder proxyProvideRetrofitBuilder(RetrofitModule instance) {
    return Preconditions.checkNotNull(instance.provideRetrofitBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Retrofit.Builder get() {
    // Without memoization, every call yields a new, empty builder, because the module constructs
    // one each time.
    return proxyProvideRetrofitBuilder(module);
  }
}

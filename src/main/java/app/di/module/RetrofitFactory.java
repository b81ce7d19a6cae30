/*
 * Builds the Retrofit instance by taking a builder from its provider and handing it to
 * RetrofitModule.provideApiRetrofit, which sets the base URL, HTTP client, RxJava 2 call adapter
 * and converter.
 */
package app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
  public final RetrofitModule module;

  public final Provider<Retrofit.Builder> builderProvider;

  public RetrofitFactory(RetrofitModule module, Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  public static RetrofitFactory create(
      RetrofitModule module, Provider<Retrofit.Builder> builderProvider) {
    return new RetrofitFactory(module, builderProvider);
  }

  /** Proxies {@link RetrofitModule#provideApiRetrofit(Retrofit.Builder)}. */
  public static Retrofit proxyProvideApiRetrofit(
      RetrofitModule instance, Retrofit.Builder builder) {
    return Preconditions.checkNotNull(
        instance.provideApiRetrofit(builder),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Retrofit get() {
    // The builder comes from the provider on each call. Because provideRetrofit adds factories to
    // it, a builder shared by two get calls would hold each factory twice.
    return proxyProvideApiRetrofit(module, builderProvider.get());
  }
}

/*
 * Creates the AppApiService by asking a Retrofit provider for its instance and passing it to
 * RetrofitModule.provideApiService. A null result is rejected with a NullPointerException.
 */
package app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

import app.network.api.AppApiService;

public final class ApiServiceFactory implements Factory<AppApiService> {
  public final RetrofitModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ApiServiceFactory(RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiServiceFactory create(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link RetrofitModule#provideApiService(Retrofit)}. */
  public static AppApiService proxyProvideApiService(RetrofitModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
      instance.provideApiService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AppApiService get() {
    // Pulls Retrofit on each call. When that provider is memoized, as in RepositoryComponentImpl,
    // one Retrofit is reused, but the module still builds a new service proxy each time this get
    // runs.
    return proxyProvideApiService(module, retrofitProvider.get());
  }
}

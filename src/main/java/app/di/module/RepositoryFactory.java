/*
 * Produces an ApiRepository from whatever AppApiService its provider returns, through
 * RetrofitModule.provideRepository. A null result is rejected with a NullPointerException.
 */
package app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.api.client.ApiRepository;
import app.network.api.AppApiService;

public final class RepositoryFactory implements Factory<ApiRepository> {
  public final RetrofitModule module;

  public final Provider<AppApiService> apiServiceProvider;

  public RepositoryFactory(
      RetrofitModule module, Provider<AppApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static RepositoryFactory create(
      RetrofitModule module, Provider<AppApiService> apiServiceProvider) {
    return new RepositoryFactory(module, apiServiceProvider);
  }

  /** Proxies {@link RetrofitModule#provideRepository}. */
  public static ApiRepository proxyProvideRepository(
      RetrofitModule instance, AppApiService apiService) {
    return Preconditions.checkNotNull(instance.provideRepository(apiService),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ApiRepository get() {
    // Each call builds a new ApiRepository, and RepositoryComponentImpl wraps this factory in
    // DoubleCheck so that its callers share one instance. The service is fetched first, so a
    // failure there surfaces here.
    return proxyProvideRepository(module, apiServiceProvider.get());
  }
}

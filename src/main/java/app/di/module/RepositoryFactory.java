package app.di.module;

import app.api.client.ApiRepository;
import app.network.api.AppApiService;

/**
 * Last link of the chain: wraps the service from apiServiceProvider in an ApiRepository.
 * RepositoryComponentImpl.getRepository reads from a provider built on this factory.
 */
public final class RepositoryFactory implements h.d.b_2<ApiRepository> {
  public final RetrofitModule module;

  public final k.a.a<AppApiService> apiServiceProvider;

  public RepositoryFactory(
      RetrofitModule module, k.a.a<AppApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static RepositoryFactory create(
      RetrofitModule module, k.a.a<AppApiService> apiServiceProvider) {
    return new RepositoryFactory(module, apiServiceProvider);
  }

  /** Proxies {@link RetrofitModule#provideRepository}. */
  public static ApiRepository proxyProvideRepository(
      RetrofitModule instance, AppApiService apiService) {
    return h.d.d_2.c(instance.provideRepository(apiService),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ApiRepository get() {
    return proxyProvideRepository(module, apiServiceProvider.get());
  }
}

package app.di.module;

import retrofit2.Retrofit;

import app.network.api.AppApiService;

/**
 * Creates the AppApiService from the Retrofit that retrofitProvider returns. Its calls therefore
 * use that instance's base address, client and converters.
 */
public final class ApiServiceFactory implements h.d.b_2<AppApiService> {
  public final RetrofitModule module;

  public final k.a.a<Retrofit> retrofitProvider;

  public ApiServiceFactory(RetrofitModule module, k.a.a<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiServiceFactory create(RetrofitModule module,
      k.a.a<Retrofit> retrofitProvider) {
    return new ApiServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link RetrofitModule#provideApiService(Retrofit)}. */
  public static AppApiService proxyProvideApiService(RetrofitModule instance, Retrofit retrofit) {
    return h.d.d_2.c(
      instance.provideApiService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AppApiService get() {
    return proxyProvideApiService(module, retrofitProvider.get());
  }
}

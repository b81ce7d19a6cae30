package app.di.module;

import retrofit2.Retrofit;

/**
 * Builds the API Retrofit from the builder that builderProvider returns on each get call.
 */
public final class RetrofitFactory implements h.d.b_2<Retrofit> {
  public final RetrofitModule module;

  public final k.a.a<Retrofit.Builder> builderProvider;

  public RetrofitFactory(RetrofitModule module, k.a.a<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  public static RetrofitFactory create(
      RetrofitModule module, k.a.a<Retrofit.Builder> builderProvider) {
    return new RetrofitFactory(module, builderProvider);
  }

  /** Proxies {@link RetrofitModule#provideApiRetrofit(Retrofit.Builder)}. */
  public static Retrofit proxyProvideApiRetrofit(
      RetrofitModule instance, Retrofit.Builder builder) {
    return h.d.d_2.c(
        instance.provideApiRetrofit(builder),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Retrofit get() {
    // The builder is fetched before configuring. Its base address, client, adapter and converter
    // are set by RetrofitModule.
    return proxyProvideApiRetrofit(module, builderProvider.get());
  }
}

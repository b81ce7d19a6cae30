/*
 * Holds the provider methods that the factories call to make each object in the network chain: a
 * new Retrofit.Builder, a Retrofit configured against the backend address, the AppApiService proxy
 * and the ApiRepository that wraps it.
 */
package app.di.module;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import app.api.client.ApiRepository;
import app.api.client.HttpClients;
import app.net.converter.ConverterFactory;
import app.network.api.AppApiService;

/**
 * Retrofit 相关依赖
 */
@Deprecated
public class RetrofitModule {

  public Retrofit provideRetrofit(Retrofit.Builder builder, OkHttpClient okHttpClient, String baseUrl) {
    return builder
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(new ConverterFactory())
            .build();
  }

  public Retrofit provideApiRetrofit(Retrofit.Builder builder) {
    // Uses a new client from HttpClients.createHttpClient on each call. The base address passes
    // through HttpClients.backendUrl rather than being used directly.
    return provideRetrofit(builder, HttpClients.createHttpClient(), HttpClients.backendUrl("https://api.example"));
  }

  /**
   * 获取 ApiService 接口
   */
  public AppApiService provideApiService(Retrofit retrofit) {
    // Retrofit.create returns a new dynamic proxy for the interface each time it is called.
    return retrofit.create(AppApiService.class);
  }

  /**
   * 获取 Retrofit.Builder
   */
  public Retrofit.Builder provideRetrofitBuilder() {
    return new Retrofit.Builder();
  }

  public ApiRepository provideRepository(AppApiService apiService) {
    return new ApiRepository(apiService);
  }

}

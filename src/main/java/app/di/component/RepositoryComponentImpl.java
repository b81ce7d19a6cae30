package app.di.component;

import app.api.client.ApiRepository;
import app.di.module.ApiServiceFactory;
import app.di.module.ContextHolder;
import app.di.module.RepositoryFactory;
import app.di.module.RetrofitBuilderFactory;
import app.di.module.RetrofitFactory;
import app.di.module.RetrofitModule;
import app.network.api.AppApiService;

import retrofit2.Retrofit;

/**
 * Wires the chain of builder, Retrofit, API service and repository providers. Each provider is
 * built on the one before it.
 */
public final class RepositoryComponentImpl implements RepositoryComponent {
  public final ContextHolder contextModule;

  public k.a.a<Retrofit.Builder> retrofitBuilderProvider;

  public k.a.a<Retrofit> retrofitProvider;

  public k.a.a<AppApiService> apiServiceProvider;

  public k.a.a<ApiRepository> repositoryProvider;

  public RepositoryComponentImpl(ContextHolder contextModuleParam,
      RetrofitModule networkModuleParam) {
    this.contextModule = contextModuleParam;
    initialize(contextModuleParam, networkModuleParam);
  }

  public static Builder createBuilder() {
    return new Builder();
  }

  @Override
  public ApiRepository getRepository() {
    return repositoryProvider.get();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final ContextHolder contextModuleParam,
      final RetrofitModule networkModuleParam) {
    // Order matters. Each line passes in the provider assigned just above, so reordering would
    // hand a null provider to a factory.
    this.retrofitBuilderProvider = h.d.a.b(RetrofitBuilderFactory.create(networkModuleParam));
    this.retrofitProvider = h.d.a.b(RetrofitFactory.create(networkModuleParam, retrofitBuilderProvider));
    this.apiServiceProvider = h.d.a.b(ApiServiceFactory.create(networkModuleParam, retrofitProvider));
    this.repositoryProvider = h.d.a.b(RepositoryFactory.create(networkModuleParam, apiServiceProvider));
  }

  public static final class Builder {
    public ContextHolder contextModule;

    public RetrofitModule networkModule;

    public Builder() {
    }

    /**
     * A missing network module is replaced with a default RetrofitModule. The context module has
     * no such default.
     */
    public RepositoryComponent build() {
      h.d.d_2.a(contextModule, ContextHolder.class);
      if (networkModule == null) {
        this.networkModule = new RetrofitModule();
      }
      return new RepositoryComponentImpl(contextModule, networkModule);
    }

    public Builder setNetworkModule(RetrofitModule networkModule) {
      this.networkModule = h.d.d_2.b(networkModule);
      return this;
    }

    public Builder setContextModule(ContextHolder contextModule) {
      this.contextModule = h.d.d_2.b(contextModule);
      return this;
    }
  }
}

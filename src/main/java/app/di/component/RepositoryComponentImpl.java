/*
 * Builds the repository object graph once per component and returns the same ApiRepository on
 * every call. The constructor stores the context holder and runs initialize, which chains four
 * providers: the Retrofit builder feeds the Retrofit instance, which feeds the API service, which
 * feeds the repository. Dagger's DoubleCheck wraps each link, so each object is created on first
 * request and then reused. Builder requires a ContextHolder and uses a new RetrofitModule when
 * none is set.
 */
package app.di.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.api.client.ApiRepository;
import app.di.module.ApiServiceFactory;
import app.di.module.ContextHolder;
import app.di.module.RepositoryFactory;
import app.di.module.RetrofitBuilderFactory;
import app.di.module.RetrofitFactory;
import app.di.module.RetrofitModule;
import app.network.api.AppApiService;

import retrofit2.Retrofit;

public final class RepositoryComponentImpl implements RepositoryComponent {
  public final ContextHolder contextModule;

  public Provider<Retrofit.Builder> retrofitBuilderProvider;

  public Provider<Retrofit> retrofitProvider;

  public Provider<AppApiService> apiServiceProvider;

  public Provider<ApiRepository> repositoryProvider;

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
    // The first call builds the whole chain, down to the Retrofit builder. Later calls return the
    // cached repository.
    return repositoryProvider.get();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final ContextHolder contextModuleParam,
      final RetrofitModule networkModuleParam) {
    // Order matters here: each provider is passed to the next factory's create call, so it must be
    // assigned before that line runs.
    this.retrofitBuilderProvider = DoubleCheck.provider(RetrofitBuilderFactory.create(networkModuleParam));
    this.retrofitProvider = DoubleCheck.provider(RetrofitFactory.create(networkModuleParam, retrofitBuilderProvider));
    this.apiServiceProvider = DoubleCheck.provider(ApiServiceFactory.create(networkModuleParam, retrofitProvider));
    this.repositoryProvider = DoubleCheck.provider(RepositoryFactory.create(networkModuleParam, apiServiceProvider));
  }

  public static final class Builder {
    public ContextHolder contextModule;

    public RetrofitModule networkModule;

    public Builder() {
    }

    public RepositoryComponent build() {
      Preconditions.checkBuilderRequirement(contextModule, ContextHolder.class);
      if (networkModule == null) {
        this.networkModule = new RetrofitModule();
      }
      return new RepositoryComponentImpl(contextModule, networkModule);
    }

    public Builder setNetworkModule(RetrofitModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder setContextModule(ContextHolder contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }
  }
}

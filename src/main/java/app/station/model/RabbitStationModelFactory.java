/*
 * Dagger factory for RabbitStationModel. get() pulls an IRepositoryManager from the provider on
 * every call and builds a new model with it, so it caches nothing. create wraps a provider, and
 * newModel builds a model straight from a manager.
 */
package app.station.model;

import com.jess.arms.integration.IRepositoryManager;
import com.evritec.orangerabbitplanet.mvp.model.RabbitStationModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RabbitStationModelFactory implements Factory<RabbitStationModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public RabbitStationModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public RabbitStationModel get() {
    // A new model is constructed on each call; any sharing of one instance would come from the
    // scope set in the Dagger graph.
    return newModel(repositoryManagerProvider.get());
  }

  public static RabbitStationModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new RabbitStationModelFactory(repositoryManagerProvider);
  }

  public static RabbitStationModel newModel(IRepositoryManager repositoryManager) {
    return new RabbitStationModel(repositoryManager);
  }
}

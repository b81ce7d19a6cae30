/*
 * Dagger factory for SavingPotModel. get() takes an IRepositoryManager from the provider on every
 * call and constructs a new model, so it caches nothing. create and newModel are the static entry
 * points.
 */
package app.station.model;

import com.jess.arms.integration.IRepositoryManager;
import com.evritec.orangerabbitplanet.mvp.model.SavingPotModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavingPotModelFactory implements Factory<SavingPotModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public SavingPotModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SavingPotModel get() {
    return newModel(repositoryManagerProvider.get());
  }

  public static SavingPotModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SavingPotModelFactory(repositoryManagerProvider);
  }

  public static SavingPotModel newModel(IRepositoryManager repositoryManager) {
    return new SavingPotModel(repositoryManager);
  }
}

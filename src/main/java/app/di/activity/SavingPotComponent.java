/*
 * Builds the presenter for SavingPotActivity from app-wide services held by an AppComponent.
 * initialize links a chain of providers: a repository-manager provider feeds a memoized
 * SavingPotModel; the view is wrapped as a fixed instance; the error handler, app manager and
 * application are read from AppComponent. All of these go into SavingPotPresenterFactory, whose
 * provider is also memoized. injectSavingPot sets the activity's presenter from that provider, so
 * repeated injections through one component share one presenter. The Builder needs both the view
 * and the AppComponent before build.
 */
package app.di.activity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.app.Application;

import com.evritec.orangerabbitplanet.mvp.model.SavingPotModel;
import com.evritec.orangerabbitplanet.mvp.presenter.SavingPotPresenter;
import com.evritec.orangerabbitplanet.mvp.ui.game.SavingPotActivity;

import app.station.model.SavingPotModelFactory;
import app.presenter.SavingPotPresenterFactory;
import app.view.SavingPotView;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SavingPotComponent implements SavingPotComponent2 {
    public Provider<IRepositoryManager> apiProvider;
    /**
     * Memoized with DoubleCheck, so the model is created once per component and the presenter
     * factory always receives that same model.
     */
    public Provider<SavingPotModel> savingPotModelProvider;
    public Provider<SavingPotView> module;
    public Provider<RxErrorHandler> errorHandlerProvider;
    public Provider<AppManager> appManagerProvider;
    public Provider<Application> applicationProvider;
    /**
     * Memoized, so the presenter, and with it the model, is built only on the first get.
     */
    public Provider<SavingPotPresenter> savingPotPresenterProvider;

    public SavingPotComponent(AppComponent appComponent, SavingPotView view) {
        // All providers are set inside initialize; the component keeps neither appComponent nor
        // view in fields of its own.
        this.initialize(appComponent, view);
    }

    public static SavingPotComponent2.Builder builder() {
        return new Builder();
    }

    @Override
    public void injectSavingPot(SavingPotActivity activity) {
        this.injectSavingPotActivityMembers(activity);
    }

    public final SavingPotActivity injectSavingPotActivityMembers(SavingPotActivity activity) {
        // The first get on the memoized provider builds the model and the presenter and reads the
        // services from AppComponent; a later injection through this component gets that same
        // presenter.
        BaseActivity_MembersInjector.injectMPresenter(activity, this.savingPotPresenterProvider.get());
        return activity;
    }

    public final void initialize(AppComponent appComponent, SavingPotView view) {
        this.apiProvider = new SavingPotApiProvider(appComponent);
        // The repository manager is not fetched here; it is requested only when the model factory
        // asks apiProvider for it.
        this.savingPotModelProvider = DoubleCheck.provider(SavingPotModelFactory.create(this.apiProvider));
        // The view is wrapped with InstanceFactory.create and passed to the presenter factory as its module
        // provider.
        this.module = InstanceFactory.create(view);
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
        this.appManagerProvider = new AppManagerProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // The presenter provider is wrapped with DoubleCheck.provider, and injectSavingPotActivityMembers reads
        // the activity's presenter through it.
        this.savingPotPresenterProvider = DoubleCheck.provider(SavingPotPresenterFactory.create((Provider) this.savingPotModelProvider, this.module, this.errorHandlerProvider, this.appManagerProvider, this.applicationProvider));
    }

    /**
     * Reads appComponent.application() on each get rather than once at construction.
     * AppManagerProvider, ErrorHandlerProvider and SavingPotApiProvider follow the same rule.
     */
    public static class ApplicationProvider implements Provider<Application> {
        public final AppComponent appComponent;

        public ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            // A null from appComponent.application() becomes a NullPointerException with this
            // message, raised when get runs and not when the provider is built.
            return Preconditions.checkNotNull(this.appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class AppManagerProvider implements Provider<AppManager> {
        public final AppComponent appComponent;

        public AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(this.appComponent.appManager(), "Cannot return null from a non-@Nullable " +
                    "component method");
        }
    }

    public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        public final AppComponent appComponent;

        public ErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class SavingPotApiProvider implements Provider<IRepositoryManager> {
        public final AppComponent appComponent;

        public SavingPotApiProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static final  class Builder implements SavingPotComponent2.Builder {
        public SavingPotView module;
        public AppComponent appComponent;

        public Builder() {
        }

        @Override
        public SavingPotComponent.Builder setSavingPotModule(SavingPotView view) {
            // A null view throws a NullPointerException here, before build is reached.
            this.module 
                    = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public SavingPotComponent.Builder setAppComponent(AppComponent appComponent) {
            // A null AppComponent throws right away, so build never sees it.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Both fields are handed with their class to Preconditions before construction, so
         * setSavingPotModule and setAppComponent are expected to have been called.
         */
        @Override
        public SavingPotComponent2 build() {
            Preconditions.checkBuilderRequirement(this.module, SavingPotView.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new SavingPotComponent(this.appComponent, this.module);
        }
    }

}

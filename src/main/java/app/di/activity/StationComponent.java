/*
 * Supplies presenters to RabbitStationActivity and StationAitSelActivity. Both presenters are
 * built from the same memoized RabbitStationModel and the stored StationView; then a
 * members-injection method sets the error handler, app manager and application, each read from
 * appComponent at call time. Only the model is memoized: each activity injection goes through a
 * provide method that calls the presenter factory again, and nothing in this component caches
 * presenters. The Builder needs the view and the AppComponent; the constructor stores both before
 * initialize sets up the model provider.
 */
package app.di.activity;

import com.jess.arms.di.component.AppComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.evritec.orangerabbitplanet.mvp.model.RabbitStationModel;
import com.evritec.orangerabbitplanet.mvp.presenter.BroadcastStationAitPresenter;
import com.evritec.orangerabbitplanet.mvp.presenter.RabbitStationPresenter;
import com.evritec.orangerabbitplanet.mvp.ui.station.RabbitStationActivity;
import com.evritec.orangerabbitplanet.mvp.ui.station.StationAitSelActivity;

import app.station.model.RabbitStationModelFactory;
import app.presenter.RabbitStationPresenterFactory;
import app.presenter.RabbitStationPresenterMembersInjector;
import app.presenter.StationAitPresenterFactory;
import app.presenter.StationAitPresenterMembersInjector;
import app.view.StationView;
import com.jess.arms.integration.IRepositoryManager;

public final class StationComponent implements StationComponent2 {
    public Provider<IRepositoryManager> apiProvider;
    /**
     * DoubleCheck-wrapped, so the first get builds the model from the factory and later gets, from
     * either presenter path, return that same model.
     */
    public Provider<RabbitStationModel> modelProvider;
    /**
     * Passed directly to both presenter factories, so both presenters built by one component get
     * the same view.
     */
    public final StationView module;
    public final AppComponent appComponent;

    public StationComponent(AppComponent appComponent, StationView module) {
        this.module = module;
        this.appComponent = appComponent;
        // initialize must run after the fields are set, because later injections read appComponent
        // and module from those fields.
        this.initialize(appComponent, module);
    }

    public static StationComponent2.Builder builder() {
        return new StationComponent.Builder();
    }

    @Override
    public void injectStation(RabbitStationActivity activity) {
        this.injectRabbitStationActivityMembers(activity);
    }

    @Override
    public void injectStationAitSel(StationAitSelActivity activity) {
        this.injectStationAitSelActivityMembers(activity);
    }

    /**
     * These fields are set after the factory has built the presenter. Each value is read from
     * appComponent at call time: the error handler, the app manager and
     * the application. The same presenter instance is returned.
     */
    public final BroadcastStationAitPresenter injectBroadcastStationAitPresenterMembers(BroadcastStationAitPresenter presenter) {
        StationAitPresenterMembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from " +
                "a non-@Nullable component method"));
        StationAitPresenterMembersInjector.injectView(presenter, Preconditions.checkNotNull(this.appComponent.appManager(), "Cannot return null from a " +
                "non-@Nullable component method"));
        StationAitPresenterMembersInjector.injectApplication(presenter, Preconditions.checkNotNull(this.appComponent.application(), "Cannot return null from " +
                "a non-@Nullable component method"));
        return presenter;
    }

    public final RabbitStationActivity injectRabbitStationActivityMembers(RabbitStationActivity activity) {
        // Calls provideRabbitStationPresenter on every injection; an exception from it propagates
        // and the activity gets no presenter.
        BaseActivity_MembersInjector.injectMPresenter(activity, this.provideRabbitStationPresenter());
        return activity;
    }

    public final RabbitStationPresenter injectRabbitStationPresenterMembers(RabbitStationPresenter presenter) {
        RabbitStationPresenterMembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from " +
                "a non-@Nullable component method"));
        RabbitStationPresenterMembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(this.appComponent.appManager(), "Cannot return null " +
                "from a non-@Nullable component method"));
        RabbitStationPresenterMembersInjector.injectApplication(presenter, Preconditions.checkNotNull(this.appComponent.application(), "Cannot return null " +
                "from a non-@Nullable component method"));
        return presenter;
    }

    public final StationAitSelActivity injectStationAitSelActivityMembers(StationAitSelActivity activity) {
        // Goes through provideBroadcastStationAitPresenter, which calls the factory again on each
        // injection.
        BaseActivity_MembersInjector.injectMPresenter(activity, this.provideBroadcastStationAitPresenter());
        return activity;
    }

    public final BroadcastStationAitPresenter provideBroadcastStationAitPresenter() {
        // Order matters: the factory builds the presenter from the shared model and the view
        // first, then the members method fills in the services. If one of the checkNotNull calls
        // throws, the partly set presenter is dropped and the exception reaches the caller.
        return this.injectBroadcastStationAitPresenterMembers(StationAitPresenterFactory.newStationAitPresenter(this.modelProvider.get(), this.module));
    }

    public final RabbitStationPresenter provideRabbitStationPresenter() {
        // Same two steps as the method above: build with newInstance from the model and view, then
        // set the three services from appComponent.
        return this.injectRabbitStationPresenterMembers(RabbitStationPresenterFactory.newInstance(this.modelProvider.get(), this.module));
    }

    public final void initialize(AppComponent appComponent, StationView module) {
        this.apiProvider = new StationApiProvider(appComponent);
        // Only the model provider is set up here; the presenters are not built until an activity
        // is injected.
        this.modelProvider = DoubleCheck.provider(RabbitStationModelFactory.create(this.apiProvider));
    }

    /**
     * Defers appComponent.repositoryManager() until get() is called, and calls it again on every get.
     */
    public static class StationApiProvider implements Provider<IRepositoryManager> {
        public final AppComponent appComponent;

        public StationApiProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static final class Builder implements StationComponent2.Builder {
        public StationView module;
        public AppComponent appComponent;

        public Builder() {
        }

        @Override
        public StationComponent.Builder activity(StationView module) {
            // A null view throws a NullPointerException immediately.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public StationComponent.Builder appComponent(AppComponent appComponent) {
            // A null AppComponent throws immediately rather than at build.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * The module and appComponent are each handed with their class to Preconditions before
         * construction, so both setters are expected to have run.
         */
        @Override
        public StationComponent2 build() {
            // checkBuilderRequirement throws an IllegalStateException naming StationView or
            // AppComponent if that field is still null, so construction never sees a missing
            // input.
            Preconditions.checkBuilderRequirement(this.module, StationView.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new StationComponent(this.appComponent, this.module);
        }
    }

}

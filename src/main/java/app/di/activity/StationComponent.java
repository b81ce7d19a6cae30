package app.di.activity;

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
import g.v.a.d.k_2;

/**
 * Wires the two station activities to presenters built from the RabbitStationModel and the
 * StationView module. A new presenter is built on each injection, and each one reads the model
 * through modelProvider.
 */
public final class StationComponent implements StationComponent2 {
    public k.a.a<k_2> apiProvider;
    public k.a.a<RabbitStationModel> modelProvider;
    public final StationView module;
    public final g.v.a.b.a.a appComponent;

    public StationComponent(g.v.a.b.a.a appComponent, StationView module) {
        this.module = module;
        this.appComponent = appComponent;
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
     * appComponent at call time: e() for the error handler, a() for the app manager and c() for
     * the application. The same presenter instance is returned.
     */
    public final BroadcastStationAitPresenter injectBroadcastStationAitPresenterMembers(BroadcastStationAitPresenter presenter) {
        StationAitPresenterMembersInjector.injectErrorHandler(presenter, h.d.d_2.c(this.appComponent.e(), "Cannot return null from " +
                "a non-@Nullable component method"));
        StationAitPresenterMembersInjector.injectAppManager(presenter, h.d.d_2.c(this.appComponent.a(), "Cannot return null from a " +
                "non-@Nullable component method"));
        StationAitPresenterMembersInjector.injectApplication(presenter, h.d.d_2.c(this.appComponent.c(), "Cannot return null from " +
                "a non-@Nullable component method"));
        return presenter;
    }

    public final RabbitStationActivity injectRabbitStationActivityMembers(RabbitStationActivity activity) {
        g.v.a.a.c_2.a(activity, this.provideRabbitStationPresenter());
        return activity;
    }

    public final RabbitStationPresenter injectRabbitStationPresenterMembers(RabbitStationPresenter presenter) {
        RabbitStationPresenterMembersInjector.injectErrorHandler(presenter, h.d.d_2.c(this.appComponent.e(), "Cannot return null from " +
                "a non-@Nullable component method"));
        RabbitStationPresenterMembersInjector.injectAppManager(presenter, h.d.d_2.c(this.appComponent.a(), "Cannot return null " +
                "from a non-@Nullable component method"));
        RabbitStationPresenterMembersInjector.injectApplication(presenter, h.d.d_2.c(this.appComponent.c(), "Cannot return null " +
                "from a non-@Nullable component method"));
        return presenter;
    }

    public final StationAitSelActivity injectStationAitSelActivityMembers(StationAitSelActivity activity) {
        g.v.a.a.c_2.a(activity, this.provideBroadcastStationAitPresenter());
        return activity;
    }

    /**
     * The factory runs first and members injection second, so callers only ever receive a
     * presenter with all three fields set.
     */
    public final BroadcastStationAitPresenter provideBroadcastStationAitPresenter() {
        return this.injectBroadcastStationAitPresenterMembers(StationAitPresenterFactory.create(this.modelProvider.get(), this.module));
    }

    public final RabbitStationPresenter provideRabbitStationPresenter() {
        return this.injectRabbitStationPresenterMembers(RabbitStationPresenterFactory.create(this.modelProvider.get(), this.module));
    }

    /**
     * apiProvider must be assigned before the model factory runs, because that call passes the
     * field's value at that moment. Swapping the lines would pass null.
     */
    public final void initialize(g.v.a.b.a.a appComponent, StationView module) {
        this.apiProvider = new StationApiProvider(appComponent);
        this.modelProvider = h.d.a
                .b(RabbitStationModelFactory.create(this.apiProvider));
    }

    /**
     * Defers appComponent.f() until get() is called, and calls it again on every get.
     */
    public static class StationApiProvider implements k.a.a<k_2> {
        public final g.v.a.b.a.a appComponent;

        public StationApiProvider(g.v.a.b.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public k_2 get() {
            return h.d.d_2.c(this.appComponent.f(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static final class Builder implements StationComponent2.Builder {
        public StationView module;
        public g.v.a.b.a.a appComponent;

        public Builder() {
        }

        @Override
        public StationComponent.Builder setStationModule(StationView module) {
            this.module = h.d.d_2.b(module);
            return this;
        }

        @Override
        public StationComponent.Builder setAppComponent(g.v.a.b.a.a appComponent) {
            this.appComponent = h.d.d_2.b(appComponent);
            return this;
        }

        /**
         * The module and appComponent are each handed with their class to h.d.d_2.a before
         * construction, so both setters are expected to have run.
         */
        @Override
        public StationComponent2 build() {
            h.d.d_2.a(this.module, StationView.class);
            h.d.d_2.a(this.appComponent, g.v.a.b.a.a.class);
            return new StationComponent(this.appComponent, this.module);
        }
    }

}

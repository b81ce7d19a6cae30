package app.di.activity;

import android.app.Application;

import com.evritec.orangerabbitplanet.mvp.model.SavingPotModel;
import com.evritec.orangerabbitplanet.mvp.presenter.SavingPotPresenter;
import com.evritec.orangerabbitplanet.mvp.ui.game.SavingPotActivity;

import app.station.model.SavingPotModelFactory;
import app.presenter.SavingPotPresenterFactory;
import app.view.SavingPotView;
import g.v.a.d.k_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Unlike StationComponent, this class does not store appComponent. Only the provider classes
 * created in initialize hold it, and the activity reads the presenter from
 * savingPotPresenterProvider.
 */
public final class SavingPotComponent implements SavingPotComponent2 {
    public k.a.a<k_2> apiProvider;
    public k.a.a<SavingPotModel> savingPotModelProvider;
    public k.a.a<SavingPotView> module;
    public k.a.a<RxErrorHandler> errorHandlerProvider;
    public k.a.a<g.v.a.d.f_2> appManagerProvider;
    public k.a.a<Application> applicationProvider;
    public k.a.a<SavingPotPresenter> savingPotPresenterProvider;

    public SavingPotComponent(g.v.a.b.a.a appComponent, SavingPotView view) {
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
        g.v.a.a.c_2.a(activity, this.savingPotPresenterProvider.get());
        return activity;
    }

    /**
     * The order of assignment matters. Each provider field is set before a later factory call
     * passes it: apiProvider before the model factory, and all five providers before the presenter
     * factory. Moving any of them later would pass null.
     */
    public final void initialize(g.v.a.b.a.a appComponent, SavingPotView view) {
        this.apiProvider = new SavingPotApiProvider(appComponent);
        this.savingPotModelProvider = h.d.a
                .b(SavingPotModelFactory.create(this.apiProvider));
        // The view is wrapped with h.d.c_2.a and passed to the presenter factory as its module
        // provider.
        this.module = h.d.c_2.a(view);
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
        this.appManagerProvider = new AppManagerProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // The presenter provider is wrapped with h.d.a.b, and injectSavingPotActivityMembers reads
        // the activity's presenter through it.
        this.savingPotPresenterProvider = h.d.a
                .b(SavingPotPresenterFactory.create((k.a.a) this.savingPotModelProvider, this.module, this.errorHandlerProvider, this.appManagerProvider, this.applicationProvider));
    }

    /**
     * Reads appComponent.c() on each get rather than once at construction. AppManagerProvider,
     * ErrorHandlerProvider and SavingPotApiProvider follow the same rule with a(), e() and f().
     */
    public static class ApplicationProvider implements k.a.a<Application> {
        public final g.v.a.b.a.a appComponent;

        public ApplicationProvider(g.v.a.b.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return h.d.d_2.c(this.appComponent.c(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class AppManagerProvider implements k.a.a<g.v.a.d.f_2> {
        public final g.v.a.b.a.a appComponent;

        public AppManagerProvider(g.v.a.b.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public g.v.a.d.f_2 get() {
            return h.d.d_2.c(this.appComponent.a(), "Cannot return null from a non-@Nullable " +
                    "component method");
        }
    }

    public static class ErrorHandlerProvider implements k.a.a<RxErrorHandler> {
        public final g.v.a.b.a.a appComponent;

        public ErrorHandlerProvider(g.v.a.b.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return h.d.d_2.c(this.appComponent.e(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class SavingPotApiProvider implements k.a.a<k_2> {
        public final g.v.a.b.a.a appComponent;

        public SavingPotApiProvider(g.v.a.b.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public k_2 get() {
            return h.d.d_2.c(this.appComponent.f(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static final  class Builder implements SavingPotComponent2.Builder {
        public SavingPotView module;
        public g.v.a.b.a.a appComponent;

        public Builder() {
        }

        @Override
        public SavingPotComponent.Builder setSavingPotModule(SavingPotView view) {
            this.module 
                    = h.d.d_2.b(view);
            return this;
        }

        @Override
        public SavingPotComponent.Builder setAppComponent(g.v.a.b.a.a appComponent) {
            this.appComponent = h.d.d_2.b(appComponent);
            return this;
        }

        /**
         * Both fields are handed with their class to h.d.d_2.a before construction, so
         * setSavingPotModule and setAppComponent are expected to have been called.
         */
        @Override
        public SavingPotComponent2 build() {
            h.d.d_2.a(this.module, SavingPotView.class);
            h.d.d_2.a(this.appComponent, g.v.a.b.a.a.class);
            return new SavingPotComponent(this.appComponent, this.module);
        }
    }

}

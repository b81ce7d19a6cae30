/*
 * A Dagger Factory that builds a SavingPotPresenter from two constructor values, then sets three
 * fields through SavingPotPresenterMembersInjector. get draws a value from each of the five
 * providers on every call. Instances are therefore shared between calls only if a provider returns
 * the same object. The constructor and create only store the providers.
 */
package app.presenter;

import android.app.Application;

import com.evritec.orangerabbitplanet.mvp.presenter.SavingPotPresenter;

import app.view.SavingPotSayModel;
import app.view.SavingPotView;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SavingPotPresenterFactory implements Factory<SavingPotPresenter> {
    /**
     * Supplies the first constructor argument, a SavingPotSayModel. modelProvider below supplies
     * the second, a SavingPotView.
     */
    public final Provider<SavingPotSayModel> dataProvider;
    public final Provider<SavingPotView> modelProvider;
    public final Provider<RxErrorHandler> errorHandlerProvider;
    public final Provider<AppManager> appManagerProvider;
    public final Provider<Application> applicationProvider;

    public SavingPotPresenterFactory(Provider<SavingPotSayModel> dataProvider, Provider<SavingPotView> modelProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider) {
        this.dataProvider=dataProvider;
        this.modelProvider=modelProvider;
        this.errorHandlerProvider=errorHandlerProvider;
        this.appManagerProvider=appManagerProvider;
        this.applicationProvider=applicationProvider;
    }

    @Override
    public SavingPotPresenter get() {
        // The presenter is constructed first and the three injections run afterwards on the built
        // instance. Its constructor cannot rely on the error handler, app manager or application
        // fields.
        SavingPotPresenter instance=newInstance(dataProvider.get(), modelProvider.get());
        SavingPotPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        SavingPotPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        SavingPotPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Static form of the constructor. It stores the five providers and calls none of them.
     */
    public static SavingPotPresenterFactory create(Provider<SavingPotSayModel> dataProvider, Provider<SavingPotView> modelProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider) {
        return new SavingPotPresenterFactory(dataProvider, modelProvider, errorHandlerProvider, appManagerProvider,applicationProvider);
    }

    /**
     * Plain construction with no field injection; callers wanting the injected fields go through
     * get.
     */
    public static SavingPotPresenter newInstance(SavingPotSayModel data, SavingPotView model) {
        return new SavingPotPresenter(data, model);
    }
}

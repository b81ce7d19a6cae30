package app.presenter;

import android.app.Application;

import com.evritec.orangerabbitplanet.mvp.presenter.SavingPotPresenter;

import app.view.SavingPotSayModel;
import app.view.SavingPotView;

import g.v.a.d.f_2;

import h.d.b_2;

import k.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SavingPotPresenterFactory implements b_2<SavingPotPresenter> {
    /**
     * The names do not match the types: dataProvider supplies the SavingPotSayModel and
     * modelProvider supplies the SavingPotView.
     */
    public final a<SavingPotSayModel> dataProvider;
    public final a<SavingPotView> modelProvider;
    public final a<RxErrorHandler> errorHandlerProvider;
    public final a<f_2> appManagerProvider;
    public final a<Application> applicationProvider;

    public SavingPotPresenterFactory(a<SavingPotSayModel> dataProvider, a<SavingPotView> modelProvider, a<RxErrorHandler> errorHandlerProvider, a<f_2> appManagerProvider, a<Application> applicationProvider) {
        this.dataProvider=dataProvider;
        this.modelProvider=modelProvider;
        this.errorHandlerProvider=errorHandlerProvider;
        this.appManagerProvider=appManagerProvider;
        this.applicationProvider=applicationProvider;
    }

    @Override
    public SavingPotPresenter get() {
        // The constructor arguments come first, then the three fields, because the instance has to
        // exist before the injector can write to it. Every get() builds a new presenter.
        SavingPotPresenter instance=newInstance(dataProvider.get(), modelProvider.get());
        SavingPotPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        SavingPotPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        SavingPotPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    public static SavingPotPresenterFactory create(a<SavingPotSayModel> dataProvider, a<SavingPotView> modelProvider, a<RxErrorHandler> errorHandlerProvider, a<f_2> appManagerProvider, a<Application> applicationProvider) {
        return new SavingPotPresenterFactory(dataProvider, modelProvider, errorHandlerProvider, appManagerProvider,applicationProvider);
    }

    /**
     * Arguments go in constructor order: the model first, then the view.
     */
    public static SavingPotPresenter newInstance(SavingPotSayModel data, SavingPotView model) {
        return new SavingPotPresenter(data, model);
    }
}

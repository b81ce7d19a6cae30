/*
 * Declares an injector for SavingPotActivity and a Builder that takes an AppComponent and a
 * SavingPotView before build() returns the component.
 */
package app.di.activity

import com.jess.arms.di.component.AppComponent
import app.view.SavingPotView
import com.evritec.orangerabbitplanet.mvp.ui.game.SavingPotActivity

interface SavingPotComponent2 {

    fun injectSavingPot(activity: SavingPotActivity)



    interface Builder {
        fun setAppComponent(appComponent: AppComponent): Builder
        fun setSavingPotModule(savingPotModule: SavingPotView): Builder

        fun build(): SavingPotComponent2
    }
}

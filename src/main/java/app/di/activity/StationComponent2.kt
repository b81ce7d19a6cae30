/*
 * Declares injectors for RabbitStationActivity and StationAitSelActivity, and a Builder that takes
 * an AppComponent and a StationView before build() returns the component.
 */
package app.di.activity

import com.jess.arms.di.component.AppComponent
import app.view.StationView
import com.evritec.orangerabbitplanet.mvp.ui.station.RabbitStationActivity
import com.evritec.orangerabbitplanet.mvp.ui.station.StationAitSelActivity

interface StationComponent2 {

    fun injectStation(activity: RabbitStationActivity)

    fun injectStationAitSel(activity: StationAitSelActivity)


    interface Builder {
        fun appComponent(appComponent: AppComponent): Builder

        // Despite its name, this setter takes the StationView.
        fun activity(stationModule: StationView): Builder

        fun build(): StationComponent2
    }

}

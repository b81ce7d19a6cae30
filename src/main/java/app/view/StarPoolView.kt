/*
 * Contract that receives a nullable list of StarPoolWinRecord.
 */
package app.view

import app.mvp.base.LoadingView
import com.evritec.component.core.model.entity.StarPoolWinRecord

interface StarPoolView: LoadingView {
    fun showWinRecords(list: ArrayList<StarPoolWinRecord>?);
}

/*
 * Contract on LoadingView that receives a nullable list of ParRecordBean.
 */
package app.view

import app.mvp.base.LoadingView
import com.evritec.component.core.model.entity.ParRecordBean

interface ParRecordView: LoadingView {
    fun showParRecords(list: ArrayList<ParRecordBean>?)
}

/*
 * Model contract that returns savings-pot sayings as reactive streams: either a list of items or a
 * single pool item, each wrapped in a BaseRsq response.
 */
package app.view

import com.jess.arms.mvp.IModel
import com.evritec.component.core.model.entity.BaseRsq
import com.evritec.orangerabbitplanet.mvp.model.entity.savingpot.SavingPotSayItem

import io.reactivex.Observable

import java.util.ArrayList

/**
 * 存钱罐说模型接口
 */
interface SavingPotSayModel : IModel {

    fun getSayList(): Observable<BaseRsq<ArrayList<SavingPotSayItem>>>

    fun getPoolSay(): Observable<BaseRsq<SavingPotSayItem>>

}

/*
 * Fetches saving pot say data by getting the StarApi service from the repository manager and
 * returning the endpoint's Observable unchanged. Neither method sets threads or retries, so
 * subscribers handle both.
 */
package com.evritec.orangerabbitplanet.mvp.model

import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.evritec.component.core.model.entity.BaseRsq
import com.evritec.orangerabbitplanet.mvp.model.entity.savingpot.SavingPotSayItem
import g.o0.b.f.api.StarApi
import app.view.SavingPotSayModel
import io.reactivex.Observable
import java.util.ArrayList

class SavingPotModel (repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    SavingPotSayModel {
    /**
     * Returns the whole list of say items in one response, with no paging.
     */
    override fun getSayList(): Observable<BaseRsq<ArrayList<SavingPotSayItem>>> {
        return mRepositoryManager.obtainRetrofitService(StarApi::class.java).getStarRabbitChat()
    }

    /**
     * Returns a single say item rather than a list.
     */
    override fun getPoolSay(): Observable<BaseRsq<SavingPotSayItem>> {
        return mRepositoryManager.obtainRetrofitService(StarApi::class.java).getIntoPoolRecord()
    }
}

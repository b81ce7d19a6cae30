/*
 * Callbacks for the savings-pot screen. It receives the saying list or single sayings, pool and
 * coin attachments, energy messages, and a request to clear the pool notice.
 */
package app.view

import com.jess.arms.mvp.IView
import com.evritec.orangerabbitplanet.mvp.model.entity.savingpot.SavingPotCoinAttachment
import com.evritec.orangerabbitplanet.mvp.model.entity.savingpot.SavingPotEnergyMessage
import com.evritec.orangerabbitplanet.mvp.model.entity.savingpot.SavingPotPoolAttachment
import com.evritec.orangerabbitplanet.mvp.model.entity.savingpot.SavingPotSayItem
import androidx.fragment.app.FragmentActivity

import java.util.ArrayList

interface SavingPotView : IView {
    fun showSayList(list: ArrayList<SavingPotSayItem>)//设置说列表
    fun showSayItem(sayItem: SavingPotSayItem)
    fun showPoolAttachment(attachment: SavingPotPoolAttachment)

    fun showEnergyMessage(message: SavingPotEnergyMessage)

    fun showCoinAttachment(attachment: SavingPotCoinAttachment)
    fun clearPoolNotice()

    /**
     * Non-null here, so callers can use the activity without a null check.
     */
    fun getActivity(): FragmentActivity
}

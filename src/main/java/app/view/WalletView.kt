/*
 * Wallet contract with only abstract members. It carries a balance with an isAdd flag, guards,
 * wallet data, loading, follow and mute states, and dialog hiding.
 */
package app.view

import app.mvp.base.LoadingView
import com.evritec.component.core.model.entity.GuardEntity
import com.evritec.component.core.model.entity.WalletBean

interface WalletView: LoadingView {
    fun showBalance(blance: Double, isAdd: Boolean)

    fun showGuards(list: ArrayList<GuardEntity>)

    fun showGuard(data: GuardEntity?)

    fun setLoading(loading: Boolean)

    fun setFollowed(followed: Boolean)

    fun showWallet(wallet: WalletBean?)

    fun hideDialog()

    fun setMuted(muted: Boolean)
}

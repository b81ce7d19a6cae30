/*
 * Shows an anchored menu for the nearby filter with the options All, Girl and Boy. onCreate checks
 * the option that matches curSel. Each option's click reports its type to sel only when that
 * option was not already checked, and then always dismisses. Tapping the current filter therefore
 * just closes the menu without calling sel.
 */
package com.evritec.orangerabbitplanet.mvp.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.widget.CheckedTextView
import com.lxj.xpopup.core.AttachPopupView
import com.evritec.component.commonsdk.core.CommonContacts.Companion
import com.evritec.orangerabbitplanet.R

@SuppressLint("ViewConstructor")
class NearbyPopup(context: Context, private val curSel: Companion.NearbyType, val sel: (type: Companion.NearbyType) -> Unit) : AttachPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_nearby_more
    }

    override fun onCreate() {
        super.onCreate()
        // The checked state set here is the only one the click handlers compare against, because
        // nothing in this class toggles it afterwards.
        when(curSel) {
            Companion.NearbyType.All-> {
                findViewById<CheckedTextView>(R.id.tv_all).isChecked = true
            }
            Companion.NearbyType.Girl-> {
                findViewById<CheckedTextView>(R.id.tv_girl).isChecked = true
            }
            Companion.NearbyType.Boy-> {
                findViewById<CheckedTextView>(R.id.tv_boy).isChecked = true
            }
        }
        findViewById<CheckedTextView>(R.id.tv_all).setOnClickListener {
            // The guard skips sel for the already-selected option, so callers are not asked to
            // reload the same filter.
            if (!findViewById<CheckedTextView>(R.id.tv_all).isChecked) sel(Companion.NearbyType.All)
            dismiss()
        }
        findViewById<CheckedTextView>(R.id.tv_girl).setOnClickListener {
            if (!findViewById<CheckedTextView>(R.id.tv_girl).isChecked) sel(Companion.NearbyType.Girl)
            dismiss()
        }
        findViewById<CheckedTextView>(R.id.tv_boy).setOnClickListener {
            if (!findViewById<CheckedTextView>(R.id.tv_boy).isChecked) sel(Companion.NearbyType.Boy)
            dismiss()
        }
    }
}

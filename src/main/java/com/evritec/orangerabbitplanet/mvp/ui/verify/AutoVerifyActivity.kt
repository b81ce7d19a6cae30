/*
 * Real-name verification screen that collects a name and an ID card number and submits them
 * through the presenter as JSON. The commit button is enabled only while the trimmed name is
 * non-empty and IdCardUtils.isValid accepts the card number. When a callback brings a token, face
 * verification starts, and after it the certificate id is fetched. A true result flag opens
 * VerifyResultActivity, whose result is passed back to this screen's caller before the screen
 * finishes.
 */
package com.evritec.orangerabbitplanet.mvp.ui.verify

import android.content.Intent
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import butterknife.OnClick
import com.alibaba.fastjson.JSONObject
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.base.BaseActivity
import com.evritec.orangerabbitplanet.databinding.ActivityAutoVerifyBinding
import app.common.session.startFaceVerify
import app.view.SettingCallback
import app.presenter.StationRequestPresenter
import java.text.ParseException

class AutoVerifyActivity : BaseActivity<ActivityAutoVerifyBinding, StationRequestPresenter>(),
    View.OnClickListener, SettingCallback {
    private var userName: String? = null
    private var cardNo: String? = null

    /**
     * Clickable follows the selected look, so a greyed-out button ignores taps.
     */
    private fun updateCommitButton(isSelected: Boolean) {
        binding.commitBtn.isSelected = isSelected
        binding.commitBtn.isClickable = isSelected
    }

    fun showVerifyResult(result: Boolean) {
        // Runs for both outcomes; a false result only ends the pending action, with no toast or
        // navigation.
        onActionCompleted()
        if (result) {
            showToast("认证成功")
            val intent = Intent(this, VerifyResultActivity::class.java)
            intent.putExtra("result_code", 1)
            // Request code 222 is matched in onActivityResult to forward the outcome.
            startActivityForResult(intent, 222)
        }
    }

    override fun onSettingJsonUpdated(json: JSONObject) {
        // JSON without a token key is ignored; certId is read now and captured by the lambda that
        // startFaceVerify later invokes.
        if (json.containsKey("token")) {
            val certId = json.getString("certId")
            val token = json.getString("token")
            startFaceVerify(this, token, {
                presenter?.fetchByString(certId)
                showDefaultLoading()
            })
        }
    }

    override fun onSettingFlagUpdated(flag: Boolean) {
        showVerifyResult(flag)
    }


    override fun initBeforeCreate() {
        createComponent().inject(this)
    }

    override fun initEvents() {
        binding.usernameEdt.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Trimming drops every character with a code at or below space, so "  Li " becomes
                // "Li".
                userName = s.toString().trim { it <= ' ' }
                try {
                    // If isValid throws ParseException, the button keeps its previous state.
                    updateCommitButton(!TextUtils.isEmpty(userName) && IdCardUtils.isValid(cardNo))
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
                // Uses the raw text, so a name of only spaces still shows the clear icon while
                // userName is empty.
                if (!TextUtils.isEmpty(s)) {
                    binding.clearNameImg.visibility = View.VISIBLE
                } else {
                    binding.clearNameImg.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(editable: Editable) {}
        })
        binding.cardNumEdt.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The commit button is re-checked when the card number or the name changes. It
                // uses whatever userName held at that moment.
                cardNo = s.toString().trim { it <= ' ' }
                try {
                    if (!TextUtils.isEmpty(userName) && IdCardUtils.isValid(cardNo)) {
                        updateCommitButton(true)
                    } else {
                        updateCommitButton(false)
                    }
                    // Unlike the name watcher, this icon update sits inside the try, so a
                    // ParseException also skips it.
                    if (!TextUtils.isEmpty(s)) {
                        binding.clearNumImg.visibility = View.VISIBLE
                    } else {
                        binding.clearNumImg.visibility = View.GONE
                    }
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(editable: Editable) {}
        })
    }

    override fun resetToolbarTitle() {
        super.resetToolbarTitle()
        titleView.text = "实名认证"
        setSupportActionBar(toolbar)
        toolbar.findViewById<View>(com.evritec.orangerabbitplanet.spacetime.R.id.tv_back)
            .setOnClickListener { finish() }
    }

    override fun initRefreshLayout() {
        super.initRefreshLayout()
        // The button starts disabled, because both fields are empty at this point.
        updateCommitButton(false)
        // Only the raw input type is set, which asks for a numeric keyboard.
        binding.cardNumEdt.setRawInputType(InputType.TYPE_CLASS_NUMBER)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Missing data ends handling for every request code, so a 222 result without data leaves
        // this screen open.
        if (data == null) {
            return
        }
        if (requestCode == 222) {
            // The result code and data pass to the caller unchanged.
            setResult(resultCode, data)
            finish()
        }
    }

    @OnClick(
        R.id.clear_name_img,
        R.id.clear_num_img,
        com.evritec.orangerabbitplanet.spacetime.R.id.commit_btn
    )
    override fun onClick(view: View) {
        when (view.id) {
            R.id.clear_name_img -> {
                // Clearing the text fires the watcher, which empties userName and disables commit.
                binding.usernameEdt.setText(null)
            }
            R.id.clear_num_img -> {
                binding.cardNumEdt.setText(null)
            }
            com.evritec.orangerabbitplanet.spacetime.R.id.commit_btn -> {
                // Sends type 1 with the trimmed values held at click time.
                val json = JSONObject()
                json["type"] = 1
                json["idCardName"] = userName
                json["idCardNo"] = cardNo
                presenter?.submitJson(json)
            }
        }
    }
}

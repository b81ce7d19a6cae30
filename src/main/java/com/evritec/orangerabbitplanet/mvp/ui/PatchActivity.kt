/*
 * Declares an activity that takes all its behaviour from BaseActivity, with generic binding and
 * presenter types.
 */
package com.evritec.orangerabbitplanet.mvp.ui

import androidx.viewbinding.ViewBinding
import app.mvp.base.BasePresenter2
import com.evritec.orangerabbitplanet.base.BaseActivity

class PatchActivity : BaseActivity<ViewBinding, BasePresenter2<*>>()

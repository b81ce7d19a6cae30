package com.evritec.orangerabbitplanet.app

import androidx.fragment.app.FragmentManager

/** The fragment lifecycle GlobalConfiguration registers; it adds nothing to the default callbacks. */
class ShareFragmentLifecycle : FragmentManager.FragmentLifecycleCallbacks()

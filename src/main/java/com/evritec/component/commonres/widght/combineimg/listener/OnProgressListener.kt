/*
 * onStart is called when build begins. onComplete is called later on the main thread with the
 * combined bitmap.
 */
package com.evritec.component.commonres.widght.combineimg.listener

import android.graphics.Bitmap

interface OnProgressListener {
    fun onStart()
    fun onComplete(bitmap: Bitmap?)
}

/*
 * File screen contract that gives the host activity, possibly null, receives an upload result with
 * its URL and shows a DynamicFile.
 */
package app.view

import com.evritec.component.core.model.entity.DynamicFile
import androidx.fragment.app.FragmentActivity
import app.mvp.base.LoadingView

interface DynamicFileView: LoadingView {
    fun getHostActivity(): FragmentActivity?

    fun onUploadResult(success: Boolean, url: String)

    fun showFile(dynamicFile: DynamicFile)
}

package app.view

import com.evritec.component.core.model.entity.DynamicFile
import e.p.a.c_2
import app.mvp.base.LoadingView

interface DynamicFileView: LoadingView {
    fun getHostActivity(): c_2?

    fun onUploadResult(success: Boolean, url: String)

    fun showFile(dynamicFile: DynamicFile)
}

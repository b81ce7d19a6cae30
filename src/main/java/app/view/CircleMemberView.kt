package app.view

import app.mvp.base.LoadingView
import com.evritec.component.core.model.entity.CircleMember
import com.evritec.component.core.model.entity.PageBean
import e.p.a.c_2

interface CircleMemberView: LoadingView {
    /**
     * getContext may return null; callers must check it before use.
     */
    fun getContext(): c_2?

    fun showMembers(page: PageBean<ArrayList<CircleMember>>)
}

package com.evritec.orangerabbitplanet.base

import app.mvp.base.LoadingView

interface IViewState : LoadingView {

        /**
         * One of these values is what checkPageState receives.
         */
        enum class PageState {
            Loading,//加载中
            Empty,//页面空白
            Error,//页面加载失败
            NoNetwork,//无网络状态
            Content//正常页面
        }

    // Does nothing unless an implementation overrides it
    fun checkPageState(state: PageState) {
    }
}

/*
 * Handles song data for SongCallback. verifySong posts a JSON body and returns its hash to the
 * view with the result, loadSongs fetches a song list, and searchSongs fetches one page of search
 * results. All three go through IoMainThreadTransformer and ErrorHandler.resultTransformer, are
 * registered with addSubscribe, and send failures to showError.
 */
package app.presenter

import com.alibaba.fastjson.JSONObject
import com.evritec.component.core.model.entity.PageBean
import com.evritec.component.core.model.entity.SongBean

import app.api.client.ApiRepository
import app.mvp.base.BasePresenter2
import app.mvp.base.LifecycleCallback
import app.net.rx.ErrorHandler
import app.net.rx.IoMainThreadTransformer
import app.network.callback.ViewResultConsumer
import app.view.SongCallback

import java.util.ArrayList

class SongPresenter(private val dataHelper: ApiRepository) : BasePresenter2<SongCallback>(), LifecycleCallback<SongCallback> {

    private val view: SongCallback? get() = mView

    fun verifySong(body: JSONObject) {
        addSubscribe(
            dataHelper.insertRoomMusic(body)
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(
                    { res -> view?.onSongActionResult(res ?: false, body["hash"].toString()) },
                    { err -> view?.showError(err) }
                )
        )
    }

    /**
     * 获取房间音乐列表
     */
    fun loadSongs() {
        addSubscribe(
            dataHelper.getKugouMusicRank()
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(
                    { list -> view?.onSongListLoaded(list) },
                    { err -> view?.showError(err) }
                )
        )
    }

    /**
     * 搜索歌曲
     */
    fun searchSongs(accuracy: Int, page: Int, pageSize: Int, keyword: String) {
        addSubscribe(
            dataHelper.searchSongs(2, page, pageSize, keyword)
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(
                    object : ViewResultConsumer<PageBean<ArrayList<SongBean>>>(mView) {
                        override fun onAccept(pageBean: PageBean<ArrayList<SongBean>>) {
                            view?.onSongPageLoaded(pageBean)
                        }
                    },
                    { err -> view?.showError(err) }
                )
        )
    }

}

/*
 * Song view contract: an action result made of a toTop flag and the song id, plus songs delivered
 * either as a page or as a plain list.
 */
package app.view;

import com.evritec.component.core.model.entity.PageBean;
import com.evritec.component.core.model.entity.SongBean;

import java.util.ArrayList;

import app.mvp.base.LoadingView;

public interface SongCallback extends LoadingView {
    void onSongActionResult(boolean toTop, String songId);
    void onSongPageLoaded(PageBean<ArrayList<SongBean>> page);
    void onSongListLoaded(ArrayList<SongBean> songs);
}

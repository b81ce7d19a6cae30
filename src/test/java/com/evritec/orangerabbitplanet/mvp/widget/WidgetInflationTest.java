/*
 * Inflates app layouts under the platform Application class with an AppCompat light theme, and
 * checks that each listed id resolves to an instance of the expected widget class. Cases are rows
 * of layout, id and class; an id of 0 makes the layout's root the view checked. Every row is
 * inflated afresh, so one layout can serve several rows and one class can be checked in several
 * layouts. A missing view also fails, since isInstance is false for null.
 */
package com.evritec.orangerabbitplanet.mvp.widget;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.evritec.component.commonres.widght.MaxHeightRecyclerView;
import com.evritec.component.commonres.widght.MultipleStatusView;
import com.evritec.component.commonres.widght.PagerPointLayout;
import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView;
import com.evritec.component.commonres.widght.roundimageview.RoundImageView;
import com.evritec.orangerabbitplanet.R;
import com.evritec.orangerabbitplanet.mvp.widget.player.CustomVideoPlayer;
import com.evritec.orangerabbitplanet.mvp.widget.player.EmptyControlVideo;
import com.evritec.orangerabbitplanet.mvp.widget.player.SampleCoverVideo;
import com.evritec.orangerabbitplanet.mvp.widget.voice.AudioPlayerNimLeftView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The layouts that hold the widgets inflate, each widget as its own class. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WidgetInflationTest {

    @Test
    public void layoutsInflateTheirWidgets() {
        // The wrapper gives the inflater an AppCompat theme for layouts whose widgets read its
        // attributes; the plain application context carries none.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                androidx.appcompat.R.style.Theme_AppCompat_Light));
        // Each row is {layout resource, view id or 0, expected class}; fragment_chat,
        // activity_my_backpack, activity_room_detail, item_main_home_member and item_left_audio
        // appear twice, and RoundImageView is checked in two layouts.
        Object[][] cases = {
                {R.layout.fragment_chat, R.id.recycler, ChatRecyclerView.class},
                {R.layout.fragment_chat, R.id.countdown_view, CountDownView.class},
                {R.layout.activity_dynamic_details_base, R.id.ll_point, PagerPointLayout.class},
                {R.layout.activity_my_backpack, R.id.backpack_tab, MyTabLayout.class},
                {R.layout.activity_my_backpack, R.id.multipleStatusView, MultipleStatusView.class},
                {R.layout.item_dynamic_content, R.id.tv_interactive, FocusedTextView.class},
                {R.layout.activity_room_detail, R.id.double_animation_view, DoubleGiftView.class},
                {R.layout.activity_room_detail, R.id.recycler, MaxHeightRecyclerView.class},
                {R.layout.item_main_home_member, R.id.tv_gender, DrawableCenterTextView.class},
                {R.layout.activity_video_decoder, R.id.v_shadow_left, VideoDecoderShadowView.class},
                {R.layout.activity_anchor_grade, R.id.seek_bar, NoTouchIndicatorSeekBar.class},
                {R.layout.layout_load_more, R.id.pw_load_more, ProgressWheel.class},
                {R.layout.activity_update_userinfo_voice, R.id.voice_animation_view, VoiceCountDownView.class},
                {R.layout.item_dynamic_element_video, R.id.player, SampleCoverVideo.class},
                {R.layout.activity_login, R.id.videoPlayer, EmptyControlVideo.class},
                {R.layout.activity_play_pick, R.id.video_player, CustomVideoPlayer.class},
                {R.layout.item_left_audio, R.id.content_tv, AudioPlayerNimLeftView.class},
                {R.layout.activity_update_room_model, R.id.free_btn, DrawableCenterRadioButton.class},
                {R.layout.item_user_dt, 0, SquareRelativeLayout.class},
                {R.layout.activity_splash, R.id.iv_avatar, RoundImageView.class},
                {R.layout.item_main_home_member, R.id.iv_avatar, RoundImageView.class},
                {R.layout.item_left_audio, R.id.head_img, RoundedImageView.class},
        };
        for (Object[] c : cases) {
            // No parent is passed, so the root is built on its own and not attached anywhere.
            View root = inflater.inflate((int) c[0], null);
            // Id 0 stands for the root itself, as for item_user_dt, whose root must be a
            // SquareRelativeLayout; otherwise findViewById searches the inflated tree.
            View view = (int) c[1] == 0 ? root : root.findViewById((int) c[1]);
            // The message names the class and the layout's resource number, so a failing row is
            // easy to find.
            assertTrue(c[2] + " in layout " + c[0], ((Class<?>) c[2]).isInstance(view));
        }
    }
}

package com.evritec.orangerabbitplanet.mvp.ui.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evritec.orangerabbitplanet.mvp.ui.main.SignIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import runner.AppDriver;
import standin.backend.Backend;

/** Jobs 44 and 46: the dynamics tab loads the feed; a comment typed on a dynamic's detail is posted. */
@RunWith(RobolectricTestRunner.class)
public class DynamicJobsTest {
    @Test
    public void feedLoadsAndACommentIsPosted() {
        AppDriver app = SignIn.toMain("13800000044");
        app.tap("active_btn");
        app.waitMs(500);
        assertTrue(Backend.calls.contains("GET /user/userDynamic/dynamicPlaza"));
        DynamicDetailsActivity.Companion.start(app.activity(), 1L);
        app.waitMs(500);
        assertEquals(DynamicDetailsActivity.class, app.activity().getClass());
        assertTrue(Backend.calls.contains("GET /user/userDynamic/detail/1"));
        app.type("input_edt", "好看");
        app.tap("iv_send");
        app.waitMs(500);
        assertTrue(Backend.calls.contains("POST /user/userDynamicComment"));
    }
}

package com.evritec.orangerabbitplanet.mvp.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evritec.orangerabbitplanet.mvp.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import runner.AppDriver;
import runner.SignIn;
import standin.backend.Backend;

/** Jobs 6 and 11: the recommend page behind the home tab, and searching from it. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    @Test
    public void loginLandsOnTheRecommendPage() {
        AppDriver app = SignIn.toMain("13800000006");
        assertEquals(MainActivity.class, app.activity().getClass());
        assertTrue(app.describe(), app.texts().contains("推荐"));
        assertTrue(app.describe(), app.texts().contains("派对"));
        assertTrue(Backend.calls.contains("GET /op/banner/listBannerV2"));
    }

    @Test
    public void searchAsksTheBackendAndAnEmptySearchIsRefused() {
        AppDriver app = SignIn.toMain("13800000011");
        app.tap("search_img");
        assertEquals(HomeSearchActivityNew.class, app.activity().getClass());
        app.tap("search_btn");
        assertEquals("请输入搜索关键词", app.lastToast());
        app.type("input_edt", "用户");
        app.tap("search_btn");
        app.waitMs(500);
        assertTrue(Backend.calls.contains("GET /user/search/v3"));
        assertTrue(Backend.calls.contains("GET /live/search/v5"));
    }
}

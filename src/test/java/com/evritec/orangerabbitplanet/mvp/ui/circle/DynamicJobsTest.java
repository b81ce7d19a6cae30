package com.evritec.orangerabbitplanet.mvp.ui.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import runner.AppDriver;
import runner.SignIn;
import standin.backend.Backend;

/** Jobs 44-52 and 82: dynamics, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class DynamicJobsTest {
    @Test
    public void explore() {
        AppDriver app = SignIn.toMain("13800000044");
        app.tap("mine_btn");
        System.out.println("E1 " + app.describe());
        app.tap("head_img");
        app.waitMs(500);
        System.out.println("E2 " + app.describe());
        app.tap("tv_dt_number");
        app.waitMs(500);
        System.out.println("E3 " + app.describe());
        app.tap("fab");
        app.waitMs(500);
        System.out.println("E4 " + app.describe());
        app.type("input_edt", "今天天气真好");
        app.tap("right_tv");
        app.waitMs(1000);
        System.out.println("E5 " + app.describe());
        System.out.println("CALLS " + Backend.calls);
    }
}

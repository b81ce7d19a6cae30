package runner;

import standin.backend.Backend;

/** From the launcher to the main tabs: consent, phone login with the code the backend "sends". */
public final class SignIn {
    private SignIn() {
    }

    /** Signed in, on the main tabs with the day's popups closed, as a user closes them before using the tabs. */
    public static AppDriver toMain(String mobile) {
        AppDriver app = toPopups(mobile);
        if (app.view("cancel_btn") != null) app.tap("cancel_btn").waitMs(1000); // teenager mode's 我知道了
        if (app.view("iv_cancel") != null) app.tap("iv_cancel"); // today's room
        return app;
    }

    /** Drags the 我的 tab up to its end, as a finger does, where its lower entries (我的守护 to 关于我们) show. */
    public static AppDriver mineEnd(AppDriver app) {
        return app.drag("cl_more", 0.5f, 0.95f, 0.5f, 0.05f).drag("cl_more", 0.5f, 0.95f, 0.5f, 0.05f);
    }

    /** Signed in, on the main tabs as they open: the day's popups over them. */
    public static AppDriver toPopups(String mobile) {
        // An account whose profile is complete, so login goes straight to the main screen.
        Backend.mobileUser(mobile).fluentPut("gender", 1).fluentPut("perfectInfo", "1");
        AppDriver app = AppDriver.start().waitMs(2000);
        if (app.view("tv_jump") != null && app.view("tv_jump").isClickable()) app.tap("tv_jump").waitMs(500); // the day's top gift, skipped
        // On a busy machine the splash may still be counting down: wait for the consent popup or the login screen.
        app.until(() -> app.view("close_tv") != null || app.view("phone_login") != null, 10000);
        if (app.view("close_tv") != null) app.tap("close_tv"); // the consent popup shows on the first run only
        app.until(() -> app.view("phone_login") != null, 10000);
        // The one-click page, once up over the login page, offers the same way in.
        app.tap(app.view("其他手机号登录") != null ? "其他手机号登录" : "phone_login");
        app.type("account_edt", mobile);
        app.tap("get_code_btn");
        // The code and the login come back over loopback: wait up to 10 s of real time for each (a loaded machine).
        app.until(() -> Backend.smsCodes.containsKey(mobile), 10000);
        app.type("valid_edt", Backend.smsCodes.get(mobile));
        app.tap("btn_ensure");
        app.until(() -> app.activity().getClass().getSimpleName().equals("MainActivity"), 10000);
        app.waitMs(1500);
        return app;
    }
}

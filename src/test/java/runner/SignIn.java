package runner;

import standin.backend.Backend;

/** From the launcher to the main tabs: consent, phone login with the code the backend "sends". */
public final class SignIn {
    private SignIn() {
    }

    public static AppDriver toMain(String mobile) {
        // An account whose profile is complete, so login goes straight to the main screen.
        Backend.mobileUser(mobile).fluentPut("gender", 1).fluentPut("perfectInfo", "1");
        AppDriver app = AppDriver.start().waitMs(2000);
        if (app.view("tv_jump") != null && app.view("tv_jump").isClickable()) app.tap("tv_jump").waitMs(500); // the day's top gift, skipped
        // On a busy machine the splash may still be counting down: wait for the consent popup or the login screen.
        app.until(() -> app.view("close_tv") != null || app.view("phone_login") != null, 10000);
        if (app.view("close_tv") != null) app.tap("close_tv"); // the consent popup shows on the first run only
        app.until(() -> app.view("phone_login") != null, 10000);
        app.tap("phone_login");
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

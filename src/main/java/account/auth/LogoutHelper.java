package account.auth;

import android.content.Context;

import com.geetest.onelogin.OneLoginHelper;

/**
 * Sign-in state that outlives a session: the one-click token fetched ahead and the sign-in page settings.
 */
public final class LogoutHelper {
    public static void onLogout(Context context) {
        OneLoginHelper.with().cancel();
        RegisterConfig.getInstance().setEnabled(false);
        RegisterConfig.getInstance().setType(2);
    }
}

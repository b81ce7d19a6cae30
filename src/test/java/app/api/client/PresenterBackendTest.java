/*
 * Drives StationPagePresenter against the in-process Backend. A stub WalletCallback records the
 * wallet or error it is handed, and loadWallet builds the presenter, starts loading and waits for
 * either one. One test seeds a token with a wallet of 321 diamonds; the other clears the token and
 * expects an error instead.
 */
package app.api.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.evritec.component.core.model.entity.WalletBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.common.session.UserPrefsKt;
import app.device.SpUtils;
import app.main.MainApplication;
import app.presenter.StationPagePresenter;
import app.view.WalletCallback;
import standin.backend.Backend;

/** A presenter's request goes through the app's repository to the backend, and the answer (or its error) to the view. */
@RunWith(RobolectricTestRunner.class)
public class PresenterBackendTest {
    private WalletBean wallet;
    private Throwable error;

    /**
     * Only the wallet and error callbacks record anything; the rest do nothing.
     */
    private final WalletCallback view = new WalletCallback() {
        public void onWalletLoaded(WalletBean walletBean) { wallet = walletBean; }
        public void showError(Throwable throwable) { error = throwable; }
        public void displayLoading() {}
        public void hideLoading() {}
        public void complete() {}
        public void showToast(String text) {}
    };

    @Before
    public void setUp() {
        Backend.start();
        SpUtils.init(RuntimeEnvironment.getApplication());
    }

    private void loadWallet() throws InterruptedException {
        // The repository comes from the application's API component, so the request takes the
        // app's own client path.
        StationPagePresenter presenter = new StationPagePresenter(MainApplication.getInstance().getApiComponent().getRepository());
        presenter.attachView(view);
        presenter.loadFirstPage();
        // Runs up to 500 rounds of 10 ms, about 5 s. Each round idles the main looper so posted
        // results reach the view, and the loop stops once either field is set.
        for (int i = 0; i < 500 && wallet == null && error == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void walletReachesTheView() throws Exception {
        JSONObject user = new JSONObject().fluentPut("id", "7").fluentPut("wallet", new JSONObject().fluentPut("diamond", 321));
        // The backend answers for this token with the user JSON built above.
        Backend.tokens.put("wallet-token", user);
        UserPrefsKt.setAuthToken("wallet-token");

        loadWallet();

        assertEquals(321, (int) wallet.getDiamond());
    }

    @Test
    public void backendErrorCodeReachesTheViewAsError() throws Exception {
        UserPrefsKt.setAuthToken("");

        loadWallet();

        assertEquals(null, wallet);
        assertNotNull(error);
    }
}

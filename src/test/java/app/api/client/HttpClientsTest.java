/*
 * Runs the app's OkHttpClient against the in-process Backend. It requests an SMS code, logs in
 * with it, stores the returned token and reads the user's own details, asserting code 0 each time.
 * A bare client sending a made-up sign is then checked to get code -9.
 */
package app.api.client;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.common.session.UserPrefsKt;
import app.device.SpUtils;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import standin.backend.Backend;

/** The app's HTTP client signs bodies and queries and carries the session token, so the backend accepts them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HttpClientsTest {

    private JSONObject call(OkHttpClient client, String path, String jsonBody) throws Exception {
        Request.Builder request = new Request.Builder().url(HttpClients.backendUrl("https://api.example") + path);
        if (jsonBody != null) {
            // With a body the request is a JSON POST; with null it stays a GET.
            request.post(RequestBody.create(jsonBody, MediaType.parse("application/json; charset=utf-8")));
        }
        return JSON.parseObject(client.newCall(request.build()).execute().body().string());
    }

    @Test
    public void signedLoginThenSignedQueryWithToken() throws Exception {
        // Preferences are set up before the token is stored through UserPrefsKt below.
        SpUtils.init(RuntimeEnvironment.getApplication());
        Backend.start();
        OkHttpClient client = HttpClients.createHttpClient();

        assertEquals(0, call(client, "/auth/sendSms", "{\"mobile\":\"13800000001\"}").getIntValue("code"));
        // The backend records the code it sent for each mobile number, so the test reads it back
        // instead of receiving an SMS.
        String smsCode = Backend.smsCodes.get("13800000001");
        JSONObject login = call(client, "/auth/login", "{\"loginType\":1,\"code\":\"13800000001\",\"smsCode\":\"" + smsCode + "\"}");
        assertEquals(0, login.getIntValue("code"));

        // The token is stored before the detail call so that call goes out with it.
        UserPrefsKt.setAuthToken(login.getJSONObject("data").getString("token"));
        String id = login.getJSONObject("data").getString("id");
        JSONObject detail = call(client, "/user/detail/v3?uid=" + id, null);
        assertEquals(0, detail.getIntValue("code"));
        // The user returned must be the one whose id login gave.
        assertEquals(id, detail.getJSONObject("data").getString("id"));
        // The query went out signed: a wrong key gives the backend's signature error instead.
        JSONObject forged = JSON.parseObject(new OkHttpClient().newCall(new Request.Builder()
                .url(Backend.start() + "/user/detail/v3?uid=" + id + "&sign=0").build()).execute().body().string());
        assertEquals(-9, forged.getIntValue("code"));
    }
}

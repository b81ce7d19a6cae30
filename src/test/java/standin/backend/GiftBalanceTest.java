package standin.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Application;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.evritec.component.core.model.entity.StoreDetailBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

import app.common.session.UserPrefsKt;
import app.device.SpUtils;
import app.di.module.RetrofitModule;
import app.network.api.AppApiService;
import retrofit2.HttpException;
import retrofit2.Retrofit;

/**
 * Through the app's own API client: a gift spends the sender's diamonds and credits the receiver; a short balance is
 * refused with the app's 60001.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GiftBalanceTest {

    @Test
    public void giftSpendsBalanceAndShortBalanceIsRefused() throws Exception {
        SpUtils.init(RuntimeEnvironment.getApplication());
        Backend.start();
        RetrofitModule module = new RetrofitModule();
        AppApiService api = module.provideApiService(module.provideApiRetrofit(new Retrofit.Builder()));
        JSONObject sender = Backend.mobileUser("13700000001");
        JSONObject receiver = Backend.mobileUser("13700000002");
        UserPrefsKt.setAuthToken(Backend.token(sender));

        JSONObject order = new JSONObject();
        order.put("payType", 2);
        order.put("diamondPackageId", api.getDiamondPackageList(1, 1).blockingFirst().getData().get(0).getId());
        Backend.pay(api.submitUnifiedOrder(order).blockingFirst().getData().getString("orderNo"));
        assertEquals(60, (int) api.getUserWallet().blockingFirst().getData().getDiamondTotal());

        StoreDetailBean gift = api.getGoodsListData(1).blockingFirst().getData().get(1);
        JSONObject send = new JSONObject();
        send.put("giftId", gift.getId());
        send.put("number", "5");
        send.put("toUsers", new JSONArray(Collections.singletonList(receiver.get("id"))));
        assertEquals(0, api.submitMallGift(send).blockingFirst().getCode());
        assertEquals(60 - 5 * gift.getPrice(), api.getUserWallet().blockingFirst().getData().getDiamondTotal(), 0);
        assertEquals("5", api.getDonateListData(receiver.getString("id")).blockingFirst().getData().getColor().get(0).getNumber());

        try {
            api.submitMallGift(send).blockingFirst();
            fail("a short balance was accepted");
        } catch (HttpException refused) {
            assertEquals(60001, JSON.parseObject(refused.response().errorBody().string()).getIntValue("code"));
        }
        assertEquals(60 - 5 * gift.getPrice(), api.getUserWallet().blockingFirst().getData().getDiamondTotal(), 0);
    }
}

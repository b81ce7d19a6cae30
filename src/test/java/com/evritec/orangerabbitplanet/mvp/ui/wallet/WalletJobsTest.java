/*
 * Drives the wallet screens end to end against the Backend: recharge, exchange, records, earnings,
 * guards, store, backpack, anchor centre and star pool. Each test signs in with its own mobile
 * number and sets that user's wallet, gifts or fields on the Backend. It then taps through the
 * screens and checks the texts shown, the current activity class, toasts, Backend.calls and the
 * stored wallet values. The helpers all act on the shared app field, which close ends after each
 * test.
 */
package com.evritec.orangerabbitplanet.mvp.ui.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.evritec.orangerabbitplanet.R;
import com.evritec.orangerabbitplanet.mvp.ui.game.ParRecordActivity;
import com.evritec.orangerabbitplanet.mvp.ui.game.SavingPotActivity;
import com.evritec.orangerabbitplanet.mvp.ui.game.WinPrizeActivity;
import com.evritec.orangerabbitplanet.mvp.ui.guard.GuardActivity;
import com.evritec.orangerabbitplanet.mvp.ui.guard.GuardMemberListActivity;
import com.evritec.orangerabbitplanet.mvp.ui.guard.MyGuardAnchorActivity;
import com.evritec.orangerabbitplanet.mvp.ui.personal.AnchorCenterActivity;
import com.evritec.orangerabbitplanet.mvp.ui.personal.AnchorCenterGradeActivity;
import com.evritec.orangerabbitplanet.mvp.ui.personal.BankListActivity;
import com.evritec.orangerabbitplanet.mvp.ui.personal.BindBankActivity;
import com.evritec.orangerabbitplanet.mvp.ui.personal.ExchangeGoldActivity;
import com.evritec.orangerabbitplanet.mvp.ui.personal.MyProfitActivity;
import com.evritec.orangerabbitplanet.mvp.ui.personal.ProfitDetailActivity;
import com.evritec.orangerabbitplanet.mvp.ui.personal.RechargeActivity;
import com.evritec.orangerabbitplanet.mvp.ui.store.MyBackpackActivity;
import com.evritec.orangerabbitplanet.mvp.ui.store.StoreActivity;
import com.evritec.orangerabbitplanet.mvp.ui.verify.VerifyActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowPackageManager;
import com.stx.xhb.androidx.XBanner;

import runner.AppDriver;
import runner.SignIn;
import standin.backend.Backend;

/** Jobs 63-72: wallet, recharge, exchange, records, earnings, guards, store, backpack, anchor centre, star pool records. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {
    /**
     * The current test's driver, set directly or through wallet.
     */
    private AppDriver app;

    @After
    public void close() {
        if (app != null) app.close();
    }

    /**
     * Signs in first and only then writes diamond, withdrawDiamond and gold, so the wallet page
     * opened last reads these values; wallet(m, 300, 20, 7) shows 300.00, 20.00 and 7.00.
     */
    private void wallet(String mobile, int diamond, int earned, int gold) {
        app = SignIn.toMain(mobile);
        Backend.mobileUser(mobile).getJSONObject("wallet").fluentPut("diamond", diamond).fluentPut("withdrawDiamond", earned).fluentPut("gold", gold);
        app.tap("mine_btn").tap("wallet_tv");
    }

    /** Waits until each text shows. */
    private void shows(String... texts) {
        // Each text gets its own wait of up to 30 s, so texts that come from separate answers can
        // all be checked; the assert after the wait carries the screen dump when time runs out.
        for (String t : texts) {
            app.until(() -> app.texts().contains(t), 30000);
            assertTrue(t + " in " + app.describe(), app.texts().contains(t));
        }
    }

    /**
     * Compares the latest toast exactly, so an earlier toast with the same words does not count
     * once another has replaced it.
     */
    private void toast(String text) {
        app.until(() -> text.equals(app.lastToast()), 30000);
        assertEquals(text, app.lastToast());
    }

    /** Taps until the text shows: the store's first tap only fetches the wallet. */
    private void tapUntil(String tap, String text) {
        // At most 10 taps, 1 s apart, stopping once the text shows; shows then waits up to 30 s
        // more and fails if it is still missing.
        for (int i = 0; i < 10 && !app.texts().contains(text); i++) app.tap(tap).waitMs(1000);
        shows(text);
    }

    /** The mine tab takes the verification state from the profile its previous visit loaded. */
    private void anchorCentre() {
        // The first visit waits for 个人中心 so the profile loads; going to home and back makes the
        // next visit use it before opening the anchor centre.
        app.tap("mine_btn");
        shows("个人中心");
        app.tap("home_btn").tap("mine_btn").tap("anchor_center_tv");
    }

    @Test
    public void walletShowsBothDiamondBalancesAndGold() {
        wallet("13800000063", 300, 20, 7);
        shows("300.00", "20.00", "7.00");
        assertEquals(MyWalletActivity.class, app.activity().getClass());
    }

    @Test
    public void rechargeNeedsAPackageAndStaysUnpaidWhenThePaymentFails() {
        wallet("13800000064", 0, 0, 0);
        app.tap("recharge_tv");
        shows("60");
        // With no package chosen, pay only gives a toast.
        app.tap("pay_btn");
        assertEquals("请选择购买套餐", app.lastToast());
        app.tap("60").tap("pay_btn");
        // The pay channels show once the backend names them.
        shows("支付宝");
        assertEquals(PayActivity.class, app.activity().getClass());
        // No activity on the device answers alipay yet, so this first tap can only report that the
        // app is missing.
        app.tap("tv_alipay");
        assertEquals("未安装支付宝", app.lastToast());
        // The Alipay app is on the device now; its stand-in answers unpaid.
        ComponentName alipay = new ComponentName("com.eg.android.AlipayGphone", "Pay");
        // An activity for the Alipay package with a VIEW filter for the alipays scheme and the
        // DEFAULT category lets the payment intent resolve.
        ShadowPackageManager pm = Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.addActivityIfNotPresent(alipay);
        IntentFilter scheme = new IntentFilter(Intent.ACTION_VIEW);
        scheme.addDataScheme("alipays");
        scheme.addCategory(Intent.CATEGORY_DEFAULT);
        // addIntentFilterForActivity declares a checked exception; it is rethrown as an
        // AssertionError so the test fails instead.
        try {
            pm.addIntentFilterForActivity(alipay, scheme);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        app.tap("tv_alipay");
        // The failed payment returns to RechargeActivity: the order was posted, yet the diamond
        // balance stays 0.
        toast("支付失败");
        assertEquals(RechargeActivity.class, app.activity().getClass());
        assertTrue(Backend.calls.contains("POST /tran/diamondRechargeOrder/unified"));
        assertEquals(0, Backend.mobileUser("13800000064").getJSONObject("wallet").getIntValue("diamond"));
    }

    @Test
    public void exchangeTurnsDiamondsIntoGoldAndAShortBalanceOffersRecharge() {
        wallet("13800000065", 300, 0, 7);
        // Exchanging 100 of 300 diamonds leaves 300 - 100 = 200 diamonds and 7 + 100 = 107 gold.
        app.tap("exchange_tv").tap("100").tap("enter_btn");
        shows("200.00", "107.00");
        assertEquals("兑换成功", app.lastToast());
        // Asking for 500 with only 200 left brings the short-balance prompt, and the page stays
        // open.
        app.tap("exchange_tv").tap("500").tap("enter_btn");
        shows("您的钻石余额不足，是否前往购买");
        assertEquals(ExchangeGoldActivity.class, app.activity().getClass());
    }

    @Test
    public void recordsListTheDiamondsSpent() {
        wallet("13800000066", 300, 0, 0);
        // Confirming without picking an amount spends 10 here: 300 becomes 290, and the record
        // shows - 10.00.
        app.tap("exchange_tv").tap("enter_btn");
        shows("290.00");
        app.tap("detail_tv").tap("钻石/胡萝卜");
        shows("兑换金币", "- 10.00");
        assertEquals(WalletDetailActivity.class, app.activity().getClass());
    }

    @Test
    public void earningsLeadToDetailHistoryWithdrawAndBankCards() {
        Backend.start();
        // A gift of 40 from 大方67 makes the 玫瑰 record; verify 1 lets the anchor centre open rather
        // than VerifyActivity, and withdrawDiamond 20 is what the profit page shows as 20.0 and
        // 2.0.
        Backend.gave(Backend.mobileUser("13800000167").fluentPut("nickName", "大方67"), Backend.mobileUser("13800000067"), 40);
        Backend.mobileUser("13800000067").fluentPut("verify", 1).getJSONObject("wallet").put("withdrawDiamond", 20);
        app = SignIn.toMain("13800000067");
        anchorCentre();
        app.tap("my_profit_tv");
        shows("20.0", "2.0");
        assertEquals(MyProfitActivity.class, app.activity().getClass());
        app.tap("detail_tv");
        assertEquals(ProfitDetailActivity.class, app.activity().getClass());
        // Filters: today's gifts, then guards (none), then this week's gifts.
        shows("收到大方67的玫瑰");
        // The guard filter has no entries, so the gift row must go within 10 s.
        app.tap("guard_btn").until(() -> !app.texts().contains("收到大方67的玫瑰"), 10000);
        assertFalse(app.describe(), app.texts().contains("收到大方67的玫瑰"));
        app.tap("gift_btn").tap("week_btn");
        shows("收到大方67的玫瑰");
        app.back().tap("history_tv");
        assertEquals(WithdrawHistoryActivity.class, app.activity().getClass());
        app.back().tap("enter_btn").tap("change_bank_tv");
        assertEquals(BankListActivity.class, app.activity().getClass());
        app.tap("add_bank_btn");
        assertEquals(BindBankActivity.class, app.activity().getClass());
    }

    @Test
    public void guardIsOpenedRenewedUpgradedAndListed() {
        // Avatars are served from the Backend's own address, so the full-screen effect has images
        // it can load.
        String art = Backend.start() + "/file/avatar/"; // avatars, which the full-screen effect shows
        JSONObject anchor = Backend.mobileUser("13800000168").fluentPut("nickName", "守护对象").fluentPut("icon", art + "168.png");
        Backend.mobileUser("13800000068").put("icon", art + "68.png");
        app = SignIn.toMain("13800000068");
        // 30000 diamonds cover the opening, both renewals and the upgrade.
        Backend.mobileUser("13800000068").getJSONObject("wallet").put("diamond", 30000);
        app.tap("search_img").type("input_edt", "守护对象").tap("search_btn");
        shows("ID " + anchor.get("id"));
        app.tap("ID " + anchor.get("id"));
        shows("守护对象");
        app.tap("iv_sh");
        shows("开通守护");
        assertEquals(GuardMemberListActivity.class, app.activity().getClass());
        // The first open_tv on the member list opens GuardActivity; the second, once the price
        // shows, buys the guard.
        app.tap("open_tv");
        // The price shows once the guard levels are in.
        shows("300.00");
        app.tap("open_tv");
        shows("开通守护成功", "查看守护", "续费");
        assertEquals(GuardActivity.class, app.activity().getClass());
        // The opening's full-screen broadcast plays the guard's effect.
        assertTrue(app.describe(), app.until(() -> app.view("iv_svga") != null && ((android.widget.ImageView) app.view("iv_svga")).getDrawable() != null, 10000));
        app.tap("tv_ensure"); // the success popup's 确定, over the page
        app.tap("open_tv");
        // Each renewal adds 30 days: 59天23小时 here, then 89天23小时 after the second.
        shows("续费守护成功", "59天23小时");
        app.tap("tv_ensure").tap("tv_upgrade");
        shows("升级黄金");
        app.tap("升级黄金"); // straight to the top level
        app.waitMs(2000);
        app.tap("open_tv");
        shows("升级守护成功");
        // At gold the greyed 已最高 offers no upgrade: 续费 after tapping it still renews.
        app.tap("tv_ensure");
        shows("已最高");
        // Clearing the log lets the checks see only this tap's requests: no upgrade post, only the
        // renewal.
        Backend.calls.clear();
        app.tap("tv_upgrade").tap("open_tv").waitMs(1000);
        assertFalse(Backend.calls.toString(), Backend.calls.contains("POST /user/userGuard/upgrade"));
        shows("续费守护成功", "89天23小时");
        assertTrue(Backend.calls.toString(), Backend.calls.contains("POST /user/userGuard"));
        app.tap("tv_ensure").back().back().tap("iv_sh");
        shows("守护对象的守护骑士团(1)", "查看守护", "剩余89天23小时");
        SignIn.mineEnd(app.back().back().back().tap("mine_btn")).tap("my_guard_tv");
        shows("守护对象");
        assertEquals(MyGuardAnchorActivity.class, app.activity().getClass());
    }

    @Test
    public void storeSellsADressItemAndAShortBalanceOffersRecharge() {
        app = SignIn.toMain("13800000069");
        // The frame costs 300, so 500 leaves 200 after the first buy, and a second buy at 300 is
        // short.
        Backend.mobileUser("13800000069").getJSONObject("wallet").put("diamond", 500);
        app.tap("mine_btn").tap("store_tv");
        shows("星光头像框");
        assertEquals(StoreActivity.class, app.activity().getClass());
        app.tap("头像框").waitMs(500); // its tab
        tapUntil("星光头像框", "有效期7天");
        app.tap("buy_gift_tv");
        toast("购买成功\n已自动加入背包");
        assertEquals(200, Backend.mobileUser("13800000069").getJSONObject("wallet").getIntValue("diamond"));
        tapUntil("星光头像框", "有效期7天");
        app.tap("buy_gift_tv");
        shows("您的钻石余额不足，是否前往购买");
    }

    @Test
    public void backpackUsesAndTakesOffADressItem() {
        app = SignIn.toMain("13800000070");
        // Two 玫瑰 gifts sit in the backpack beside the frame bought below.
        Backend.giveGift(Backend.mobileUser("13800000070"), "玫瑰", 2);
        Backend.mobileUser("13800000070").getJSONObject("wallet").put("diamond", 500);
        app.tap("mine_btn").tap("store_tv");
        shows("星光头像框");
        app.tap("头像框").waitMs(500); // its tab
        tapUntil("星光头像框", "有效期7天");
        app.tap("buy_gift_tv");
        toast("购买成功\n已自动加入背包");
        app.tap("right_tv");
        // The bought frame shows 6天 and the gift shows 玫瑰, each on its own tab.
        shows("6天", "玫瑰"); // each tab's page answers on its own
        assertEquals(MyBackpackActivity.class, app.activity().getClass());
        tapUntil("玫瑰", "永久有效"); // a gift never expires
        app.back().tap("头像框").waitMs(500); // the gift's sheet closed; the dress item's tab
        // After 使用 succeeds the same item offers 卸下.
        tapUntil("6天", "使用");
        app.tap("使用");
        toast("使用成功");
        tapUntil("6天", "卸下");
        app.tap("卸下");
        toast("成功卸下");
    }

    @Test
    public void anchorCentreNeedsRealNameVerificationThenShowsTheGrade() {
        app = SignIn.toMain("13800000071");
        // An unverified user is sent to VerifyActivity.
        app.tap("mine_btn").tap("anchor_center_tv");
        assertEquals(VerifyActivity.class, app.activity().getClass());
        JSONObject me = Backend.mobileUser("13800000071").fluentPut("verify", 1);
        // With 1500 interaction the grade is Lv.1, and the page reads 500.0 short, so the test
        // expects the next level at 1500 + 500 = 2000.
        me.getJSONObject("wallet").put("interaction", 1500);
        app.back().tap("home_btn");
        anchorCentre();
        shows("Lv.1");
        assertEquals(AnchorCenterActivity.class, app.activity().getClass());
        app.tap("anchor_grade_layout");
        shows("距离下一等级还需500.0互动值", "主播特权1、主播特权2");
        assertEquals(AnchorCenterGradeActivity.class, app.activity().getClass());
    }

    @Test
    public void starPoolOpensItsPrizeListAndMyChargeRecords() {
        Backend.start();
        // Two gifts of 400 and 600 feed the pool; the records list each as 积分 and the second one
        // wins the 跑车.
        Backend.gave(Backend.mobileUser("13800000072"), Backend.mobileUser("13800000172"), 400);
        Backend.gave(Backend.mobileUser("13800000072"), Backend.mobileUser("13800000172"), 600); // fills the pool: mine is the win
        app = SignIn.toMain("13800000072");
        // The home tab's activity banner (the egg, the star pool) turns its pages by itself: tap them in turn.
        ViewGroup pager = ((XBanner) app.activity().findViewById(R.id.banner)).getViewPager();
        // A one-element array lets the lambda advance the page counter between rounds.
        int[] i = {0};
        // Each polling round clicks the next banner page in turn while the star pool is not open,
        // and returns true once it is, within 30 s.
        app.until(() -> {
            boolean there = app.activity() instanceof SavingPotActivity;
            if (!there && pager.getChildCount() > 0) pager.getChildAt(i[0]++ % pager.getChildCount()).performClick();
            return there;
        }, 30000);
        assertEquals(SavingPotActivity.class, app.activity().getClass());
        app.tap("iv_rank");
        shows("1 个", "获得 跑车");
        assertEquals(WinPrizeActivity.class, app.activity().getClass());
        app.tap("iv_prize_back").tap("iv_record");
        shows("参与记录", "获得 跑车x1", "获得 积分x400", "获得 积分x600");
        assertEquals(ParRecordActivity.class, app.activity().getClass());
        // Only one of the two joins may carry the 跑车 win.
        assertEquals(app.describe(), 1, app.texts().stream().filter("获得 跑车x1"::equals).count()); // one win, on one of the two joins
        assertTrue(Backend.calls.contains("GET /user/userStarMarkWinRecord/listV2"));
    }
}

/*
 * Declares one contract with a void inject overload for each activity class imported here,
 * covering chat, circle, game, guard, login, main, music, personal, room, search, splash, store,
 * verify, wallet and web screens. A caller hands over a live activity and gets nothing back, so
 * any effect happens through that instance or the implementation's own state. The interface holds
 * no shared state and needs no call order. The compiler fixes which overload runs from the
 * argument's declared type.
 */
package app.di.activity;

import com.evritec.orangerabbitplanet.mvp.ui.MainActivity;
import com.evritec.orangerabbitplanet.mvp.ui.chat.ChatGroupEditActivity;
import com.evritec.orangerabbitplanet.mvp.ui.chat.ChatGroupManageActivity;
import com.evritec.orangerabbitplanet.mvp.ui.chat.ChatGroupMasterSelActivity;
import com.evritec.orangerabbitplanet.mvp.ui.chat.SetChatBackgroundActivity;
import com.evritec.orangerabbitplanet.mvp.ui.chat.SystemActivity;
import com.evritec.orangerabbitplanet.mvp.ui.circle.CircleDetailsActivity;
import com.evritec.orangerabbitplanet.mvp.ui.circle.DynamicCommentActivity;
import com.evritec.orangerabbitplanet.mvp.ui.circle.DynamicCreateActivity;
import com.evritec.orangerabbitplanet.mvp.ui.circle.DynamicDetailsActivity;
import com.evritec.orangerabbitplanet.mvp.ui.circle.DynamicPraiseListActivity;
import com.evritec.orangerabbitplanet.mvp.ui.game.ParRecordActivity;
import com.evritec.orangerabbitplanet.mvp.ui.game.WinPrizeActivity;
import com.evritec.orangerabbitplanet.mvp.ui.guard.AnchorCenterMyGuardActivity;
import com.evritec.orangerabbitplanet.mvp.ui.guard.GuardActivity;
import com.evritec.orangerabbitplanet.mvp.ui.guard.GuardMemberListActivity;
import com.evritec.orangerabbitplanet.mvp.ui.guard.MyGuardAnchorActivity;
import com.evritec.orangerabbitplanet.mvp.ui.login.BindPhoneActivity;
import com.evritec.orangerabbitplanet.mvp.ui.login.InputCodeActivity;
import com.evritec.orangerabbitplanet.mvp.ui.login.LoginActivity;
import com.evritec.orangerabbitplanet.mvp.ui.login.PhoneLoginActivity;
import com.evritec.orangerabbitplanet.mvp.ui.login.UserStepOneActivity;
import com.evritec.orangerabbitplanet.mvp.ui.login.UserStepTwoActivity;
import com.evritec.orangerabbitplanet.mvp.ui.main.HomeDynamicSearchActivity;
import com.evritec.orangerabbitplanet.mvp.ui.main.HomeSearchActivityNew;
import com.evritec.orangerabbitplanet.mvp.ui.main.TeenagerActivity;
import com.evritec.orangerabbitplanet.mvp.ui.music.SearchMusicActivity;
import com.evritec.orangerabbitplanet.mvp.ui.personal.AccountSecurityActivity;
import com.evritec.orangerabbitplanet.mvp.ui.personal.AnchorCenterActivity;
import com.evritec.orangerabbitplanet.mvp.ui.personal.AnchorCenterGradeActivity;
import com.evritec.orangerabbitplanet.mvp.ui.personal.ContributionActivity;
import com.evritec.orangerabbitplanet.mvp.ui.personal.DestroyAccountActivity;
import com.evritec.orangerabbitplanet.mvp.ui.personal.ExchangeGoldActivity;
import com.evritec.orangerabbitplanet.mvp.ui.personal.HelpActivity;
import com.evritec.orangerabbitplanet.mvp.ui.personal.MyHotActivity;
import com.evritec.orangerabbitplanet.mvp.ui.personal.MyHotDetailActivity;
import com.evritec.orangerabbitplanet.mvp.ui.personal.MyProfitActivity;
import com.evritec.orangerabbitplanet.mvp.ui.personal.PersonDynamicCollActivity;
import com.evritec.orangerabbitplanet.mvp.ui.personal.PersonDynamicListActivity;
import com.evritec.orangerabbitplanet.mvp.ui.personal.PrivacySettingActivity;
import com.evritec.orangerabbitplanet.mvp.ui.personal.ProfitDetailActivity;
import com.evritec.orangerabbitplanet.mvp.ui.personal.RechargeActivity;
import com.evritec.orangerabbitplanet.mvp.ui.personal.ReportActivity;
import com.evritec.orangerabbitplanet.mvp.ui.personal.SettingActivity;
import com.evritec.orangerabbitplanet.mvp.ui.personal.UpdateTagActivity;
import com.evritec.orangerabbitplanet.mvp.ui.personal.userinfo.EditMyUserInfoActivity;
import com.evritec.orangerabbitplanet.mvp.ui.personal.userinfo.UpdateVoiceActivity;
import com.evritec.orangerabbitplanet.mvp.ui.personal.userinfo.UserInfoActivityNew;
import com.evritec.orangerabbitplanet.mvp.ui.room.CreateRoomActivity;
import com.evritec.orangerabbitplanet.mvp.ui.room.RoomAdministratorActivity;
import com.evritec.orangerabbitplanet.mvp.ui.room.RoomBlacklistActivity;
import com.evritec.orangerabbitplanet.mvp.ui.room.RoomConfigActivity;
import com.evritec.orangerabbitplanet.mvp.ui.room.RoomDetailActivity;
import com.evritec.orangerabbitplanet.mvp.ui.room.RoomForbidActivity;
import com.evritec.orangerabbitplanet.mvp.ui.room.RoomHostActivity;
import com.evritec.orangerabbitplanet.mvp.ui.room.RoomOnLinePersonActivity;
import com.evritec.orangerabbitplanet.mvp.ui.room.UpdateRoomStyleActivity;
import com.evritec.orangerabbitplanet.mvp.ui.search.SearchCustomerActivity;
import com.evritec.orangerabbitplanet.mvp.ui.search.SearchFriendActivity;
import com.evritec.orangerabbitplanet.mvp.ui.splash.SplashActivity;
import com.evritec.orangerabbitplanet.mvp.ui.store.MyBackpackActivity;
import com.evritec.orangerabbitplanet.mvp.ui.store.StoreActivity;
import com.evritec.orangerabbitplanet.mvp.ui.verify.AutoVerifyActivity;
import com.evritec.orangerabbitplanet.mvp.ui.verify.VerifyReplyActivity;
import com.evritec.orangerabbitplanet.mvp.ui.wallet.MyWalletActivity;
import com.evritec.orangerabbitplanet.mvp.ui.wallet.PayActivity;
import com.evritec.orangerabbitplanet.mvp.ui.wallet.WalletDetailActivity;
import com.evritec.orangerabbitplanet.mvp.ui.wallet.WithdrawHistoryActivity;
import com.evritec.orangerabbitplanet.mvp.ui.web.WebActivity;

/**
 * Every method takes an instance of one concrete activity class, not a class object or an intent,
 * so a caller must already hold that activity. All methods are abstract with no default body, so
 * adding one breaks every implementation until it supplies a body. The methods are overloads of
 * inject, chosen by the parameter type. A caller holding only a supertype reference must cast
 * before calling.
 */
public interface PageNavigator {
    /**
     * Overload choice ignores where a method sits in this list, so reordering or regrouping these
     * declarations changes no call site. Only the set of parameter types matters.
     */
    void inject(SystemActivity activity);

    void inject(MyHotDetailActivity activity);

    void inject(TeenagerActivity activity);

    void inject(MyWalletActivity activity);

    void inject(ReportActivity activity);

    void inject(PrivacySettingActivity activity);

    void inject(DynamicCommentActivity activity);

    void inject(SettingActivity activity);

    void inject(GuardMemberListActivity activity);

    /**
     * If an overload is added for a subclass of a type already listed here, recompiled calls whose
     * argument is declared as that subclass bind to the new method. They stop using the overload
     * they reached before, with no warning.
     */
    void inject(DynamicDetailsActivity activity);

    void inject(UserStepOneActivity activity);

    void inject(AnchorCenterActivity activity);

    void inject(StoreActivity activity);

    void inject(SearchCustomerActivity activity);

    /**
     * Deleting an overload stops every call whose argument is declared as that exact class from
     * compiling. The exception is when a supertype of it also has an overload here: those calls
     * then move quietly to that one.
     */
    void inject(CreateRoomActivity activity);

    void inject(ProfitDetailActivity activity);

    void inject(BindPhoneActivity activity);

    void inject(MyBackpackActivity activity);

    void inject(VerifyReplyActivity activity);

    void inject(WithdrawHistoryActivity activity);

    /**
     * The four guard-package classes, GuardActivity, GuardMemberListActivity,
     * MyGuardAnchorActivity and AnchorCenterMyGuardActivity, each need their own call. The
     * contract has no shared guard entry point.
     */
    void inject(MyGuardAnchorActivity activity);

    void inject(RoomHostActivity activity);

    void inject(MyHotActivity activity);

    void inject(DestroyAccountActivity activity);

    void inject(RoomAdministratorActivity activity);

    void inject(RoomBlacklistActivity activity);

    void inject(UpdateTagActivity activity);

    void inject(RoomForbidActivity activity);

    /**
     * The splash, login and main overloads take unrelated concrete types, so none of them accepts
     * another screen's instance, even one that shares a base class.
     */
    void inject(SplashActivity activity);

    /**
     * No checked exceptions are declared, so an implementation can signal failure only by throwing
     * an unchecked exception or by altering the activity. Callers get no status value.
     */
    void inject(MyProfitActivity activity);

    void inject(RechargeActivity activity);

    void inject(GuardActivity activity);

    void inject(AccountSecurityActivity activity);

    void inject(ChatGroupEditActivity activity);

    /**
     * A bare null argument does not pick a method by itself. The caller must cast it to one
     * activity type to compile, and what then happens with null is up to the implementation.
     */
    void inject(MainActivity activity);

    void inject(AutoVerifyActivity activity);

    void inject(AnchorCenterMyGuardActivity activity);

    void inject(ContributionActivity activity);

    void inject(PersonDynamicCollActivity activity);

    void inject(WinPrizeActivity activity);

    void inject(AnchorCenterGradeActivity activity);

    void inject(ExchangeGoldActivity activity);

    /**
     * The personal and personal.userinfo classes are the largest group, mixed in with room, chat
     * and wallet entries. Finding one means searching for its parameter type rather than scanning
     * a section.
     */
    void inject(RoomOnLinePersonActivity activity);

    void inject(SearchFriendActivity activity);

    void inject(SetChatBackgroundActivity activity);

    void inject(ChatGroupMasterSelActivity activity);

    void inject(UserInfoActivityNew activity);

    void inject(UpdateRoomStyleActivity activity);

    void inject(InputCodeActivity activity);

    void inject(UserStepTwoActivity activity);

    /**
     * The four wallet-package classes, MyWalletActivity, WithdrawHistoryActivity, PayActivity and
     * WalletDetailActivity, are declared apart from each other rather than side by side.
     */
    void inject(PayActivity activity);

    /**
     * Each of the six login-package classes has its own overload, spread from UserStepOneActivity
     * near the top to PhoneLoginActivity near the end. A caller must pass each screen separately,
     * because no overload covers them as a group.
     */
    void inject(LoginActivity activity);

    void inject(WebActivity activity);

    void inject(DynamicCreateActivity activity);

    void inject(ParRecordActivity activity);

    void inject(UpdateVoiceActivity activity);

    void inject(DynamicPraiseListActivity activity);

    void inject(HomeDynamicSearchActivity activity);

    /**
     * The nine room-package classes likewise each take a separate overload. None of them accepts
     * another room screen unless one class extends the other.
     */
    void inject(RoomDetailActivity activity);

    void inject(PhoneLoginActivity activity);

    void inject(WalletDetailActivity activity);

    void inject(HelpActivity activity);

    void inject(CircleDetailsActivity activity);

    void inject(ChatGroupManageActivity activity);

    void inject(EditMyUserInfoActivity activity);

    void inject(HomeSearchActivityNew activity);

    void inject(SearchMusicActivity activity);

    void inject(PersonDynamicListActivity activity);

    /**
     * Being last carries no meaning. An implementing class may define its bodies in any order, and
     * a missing body stops that class from compiling unless the class is declared abstract.
     */
    void inject(RoomConfigActivity activity);
}

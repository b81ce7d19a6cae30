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
 * adding one breaks every implementation until it supplies a body. Each method has a distinct
 * name, so none are overloads. A caller holding only a supertype reference must cast before
 * calling.
 */
public interface PageNavigator {
    void openSystem(SystemActivity activity);

    void openMyHotDetail(MyHotDetailActivity activity);

    void openTeenager(TeenagerActivity activity);

    void openMyWallet(MyWalletActivity activity);

    void openReport(ReportActivity activity);

    void openPrivacySetting(PrivacySettingActivity activity);

    void openDynamicComment(DynamicCommentActivity activity);

    void openSetting(SettingActivity activity);

    void openGuardMemberList(GuardMemberListActivity activity);

    void openDynamicDetails(DynamicDetailsActivity activity);

    void openUserStepOne(UserStepOneActivity activity);

    void openAnchorCenter(AnchorCenterActivity activity);

    void openStore(StoreActivity activity);

    void openSearchCustomer(SearchCustomerActivity activity);

    void openCreateRoom(CreateRoomActivity activity);

    void openProfitDetail(ProfitDetailActivity activity);

    void openBindPhone(BindPhoneActivity activity);

    void openMyBackpack(MyBackpackActivity activity);

    void openVerifyReply(VerifyReplyActivity activity);

    void openWithdrawHistory(WithdrawHistoryActivity activity);

    void openMyGuardAnchor(MyGuardAnchorActivity activity);

    void openRoomHost(RoomHostActivity activity);

    void openMyHot(MyHotActivity activity);

    void openDestroyAccount(DestroyAccountActivity activity);

    void openRoomAdministrator(RoomAdministratorActivity activity);

    void openRoomBlacklist(RoomBlacklistActivity activity);

    void openUpdateTag(UpdateTagActivity activity);

    void openRoomForbid(RoomForbidActivity activity);

    /**
     * openSplash, openLogin and openMain take unrelated concrete types, so none of them accepts
     * another screen's instance, even one that shares a base class.
     */
    void openSplash(SplashActivity activity);

    void openMyProfit(MyProfitActivity activity);

    void openRecharge(RechargeActivity activity);

    void openGuard(GuardActivity activity);

    void openAccountSecurity(AccountSecurityActivity activity);

    void openChatGroupEdit(ChatGroupEditActivity activity);

    /**
     * MainActivity is imported from mvp.ui itself, not from mvp.ui.main with the other home-screen
     * classes, so moving it means updating this import.
     */
    void openMain(MainActivity activity);

    void openAutoVerify(AutoVerifyActivity activity);

    void openAnchorCenterMyGuard(AnchorCenterMyGuardActivity activity);

    void openContribution(ContributionActivity activity);

    void openPersonDynamicColl(PersonDynamicCollActivity activity);

    void openWinPrize(WinPrizeActivity activity);

    void openAnchorCenterGrade(AnchorCenterGradeActivity activity);

    void openExchangeGold(ExchangeGoldActivity activity);

    void openRoomOnLinePerson(RoomOnLinePersonActivity activity);

    void openSearchFriend(SearchFriendActivity activity);

    void openSetChatBackground(SetChatBackgroundActivity activity);

    void openChatGroupMasterSel(ChatGroupMasterSelActivity activity);

    /**
     * The parameter is UserInfoActivityNew even though the method name has no suffix. Renaming the
     * class means changing this signature, not the method name.
     */
    void openUserInfo(UserInfoActivityNew activity);

    void openUpdateRoomStyle(UpdateRoomStyleActivity activity);

    void openInputCode(InputCodeActivity activity);

    void openUserStepTwo(UserStepTwoActivity activity);

    void openPay(PayActivity activity);

    void openLogin(LoginActivity activity);

    void openWeb(WebActivity activity);

    void openDynamicCreate(DynamicCreateActivity activity);

    void openParRecord(ParRecordActivity activity);

    void openUpdateVoice(UpdateVoiceActivity activity);

    void openDynamicPraiseList(DynamicPraiseListActivity activity);

    void openHomeDynamicSearch(HomeDynamicSearchActivity activity);

    void openRoomDetail(RoomDetailActivity activity);

    void openPhoneLogin(PhoneLoginActivity activity);

    void openWalletDetail(WalletDetailActivity activity);

    void openHelp(HelpActivity activity);

    void openCircleDetails(CircleDetailsActivity activity);

    void openChatGroupManage(ChatGroupManageActivity activity);

    void openEditMyUserInfo(EditMyUserInfoActivity activity);

    /**
     * The parameter is HomeSearchActivityNew, as in openUserInfo, while the method name omits the
     * suffix.
     */
    void openHomeSearch(HomeSearchActivityNew activity);

    void openSearchMusic(SearchMusicActivity activity);

    void openPersonDynamicList(PersonDynamicListActivity activity);

    void openRoomConfig(RoomConfigActivity activity);
}

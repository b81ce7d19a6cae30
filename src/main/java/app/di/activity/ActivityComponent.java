/*
 * Attaches a presenter to each screen of the app, building every presenter over the shared
 * repository and passing the screen and the presenter to
 * BaseActivity_MembersInjector.injectMPresenter. Construction goes through Builder, which needs an
 * ActivityHolder and a RepositoryComponent; the constructor stores the component and initialize
 * then wraps the module's activity factory in a Dagger DoubleCheck provider. A caller reaches a
 * screen through an inject overload, which forwards to the matching injectXxxActivity method,
 * which calls one no-argument factory method for its presenter. The factory methods ask the
 * component for the repository on each call and throw a NullPointerException if it returns null,
 * so the repository must be ready before the first inject. Some presenter types serve more than
 * one screen, but each injection still gets its own instance.
 */
package app.di.activity;

import android.app.Activity;

import app.di.component.RepositoryComponent;
import app.di.module.ActivityFactory;
import app.di.module.ActivityHolder;
import app.presenter.AccountBindPresenter;
import app.presenter.CaptchaPresenter;
import app.presenter.ItemPresenter;
import app.presenter.CaptchaLoginPresenter;
import app.presenter.StationInfoPresenter;
import app.presenter.ScorePresenter;
import app.presenter.PayMealPresenter;
import app.presenter.SwitchPresenter;
import app.presenter.StationQueryPresenter;
import app.presenter.DataPresenter;
import app.presenter.FollowPresenter;
import app.presenter.StationRequestPresenter;
import app.presenter.StationOrderPresenter;
import app.presenter.UploadPresenter;
import app.presenter.SearchPresenter;
import app.presenter.GiftPresenter;
import app.presenter.StationRecentPresenter;
import app.invite.poster.PosterPresenter;
import app.presenter.AnchorPresenter;
import app.presenter.AvatarUploadPresenter;
import app.presenter.CirclePostPresenter;
import app.presenter.DetailPresenter;
import app.presenter.DynamicCollectPresenter;
import app.presenter.GroupInfoPresenter;
import app.presenter.GroupOwnerTransferPresenter;
import app.presenter.GuardPresenter;
import app.presenter.GuardPresenter2;
import app.presenter.HomeDynamicPresenter;
import app.presenter.HomePresenter2;
import app.presenter.ImagePresenter;
import app.presenter.ImageUploadPresenter;
import app.presenter.ItemDetailPresenter;
import app.presenter.LoginPresenter;
import app.presenter.MemberListPresenter2;
import app.presenter.MinePresenter;
import app.presenter.NimLoginPresenter;
import app.presenter.ParRecordPresenter;
import app.presenter.PointsPresenter;
import app.presenter.ProfilePresenter;
import app.presenter.RankListPresenter;
import app.presenter.RecordPresenter;
import app.presenter.RecordPresenter2;
import app.presenter.RoomAdminPresenter;
import app.presenter.RoomMemberPresenter;
import app.presenter.RoomSearchPresenter;
import app.presenter.RoomStylePresenter;
import app.presenter.SongPresenter;
import app.presenter.StationDataPresenter;
import app.presenter.StationPagePresenter;
import app.presenter.StationStatusPresenter;
import app.presenter.StatusPresenter;
import app.presenter.StylePresenter;
import app.presenter.UserInfoPresenter;
import app.presenter.UserInfoPresenter2;
import app.presenter.WinRecordPresenter;

import com.evritec.orangerabbitplanet.mvp.presenter.BackpackPresenter;
import com.evritec.orangerabbitplanet.mvp.presenter.ChatGroupEditPresenter;
import com.evritec.orangerabbitplanet.mvp.presenter.DynamicCreatePresenter;
import com.evritec.orangerabbitplanet.mvp.presenter.DynamicDetailsPresenter;
import com.evritec.orangerabbitplanet.mvp.presenter.RoomAdministratorPresenter;
import com.evritec.orangerabbitplanet.mvp.presenter.RoomDetailPresenter;
import com.evritec.orangerabbitplanet.mvp.presenter.RoomHostPresenter;
import com.evritec.orangerabbitplanet.mvp.presenter.StorePresenter;
import com.evritec.orangerabbitplanet.mvp.presenter.SystemPresenter;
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

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Entry point for per-page injection. Each inject overload fills one activity's presenter, and every
 * presenter is built new from the repository given by the component. No presenter is cached here,
 * so two pages, or two injections of the same page, never share an instance.
 */
public final class ActivityComponent implements PageNavigator {
    /**
     * Set during construction by initialize to a DoubleCheck wrapper around the module's activity
     * factory. The first get() asks ActivityFactory for the activity, and later get() calls return
     * that same object for as long as this component lives. The inject and factory methods below
     * do not read it.
     */
    public Provider<Activity> activityProvider;

    /**
     * Source of the repository for every presenter. Factory methods call getRepository() on it
     * each time they build a presenter and keep no copy, so a presenter receives whatever the
     * component returns at the moment of injection.
     */
    public final RepositoryComponent component;

    /**
     * Stores the repository component before calling initialize, so the field is already set by
     * the time any factory method can run. Builder.build is the usual caller and has already
     * rejected null arguments; calling this constructor directly skips those checks.
     */
    public ActivityComponent(ActivityHolder module, RepositoryComponent component) {
        this.component = component;
        initialize(module, component);
    }

    /**
     * Returns a new Builder with both dependencies unset. activityHolder and repositoryComponent
     * must both be supplied before build(), or build() throws.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each inject overload only delegates to its injectXxxActivity method and drops the returned
     * activity.
     * Calling it twice on one activity builds and assigns a second presenter.
     */
    @Override
    public void inject(SystemActivity system) {
        // SystemActivity receives a SystemPresenter from systemPresenter().
        injectSystemActivity(system);
    }

    /**
     * MyHotDetailActivity gets a ScorePresenter, even though the neighbouring hot list screen uses
     * StationInfoPresenter.
     */
    @Override
    public void inject(MyHotDetailActivity myHotDetail) {
        injectMyHotDetailActivity(myHotDetail);
    }

    /**
     * TeenagerActivity receives a FollowPresenter from teenagerProvider().
     */
    @Override
    public void inject(TeenagerActivity teenager) {
        injectTeenagerActivity(teenager);
    }

    /**
     * MyWalletActivity receives a StationPagePresenter. The wallet detail and withdraw history
     * screens use different presenter types, StatusPresenter and DetailPresenter.
     */
    @Override
    public void inject(MyWalletActivity myWallet) {
        injectMyWalletActivity(myWallet);
    }

    /**
     * ReportActivity receives an ImagePresenter from reportProvider().
     */
    @Override
    public void inject(ReportActivity report) {
        injectReportActivity(report);
    }

    /**
     * Goes through injectPrivacySettingActivity, which reuses settingsProvider(), so this screen
     * and SettingActivity hold separate SwitchPresenter instances.
     */
    @Override
    public void inject(PrivacySettingActivity privacySetting) {
        injectPrivacySettingActivity(privacySetting);
    }

    /**
     * DynamicCommentActivity is injected with a DynamicDetailsPresenter, the same type that
     * DynamicDetailsActivity receives. Each screen still gets its own instance.
     */
    @Override
    public void inject(DynamicCommentActivity dynamicComment) {
        injectDynamicCommentActivity(dynamicComment);
    }

    /**
     * SettingActivity receives a SwitchPresenter from settingsProvider().
     */
    @Override
    public void inject(SettingActivity setting) {
        injectSettingActivity(setting);
    }

    /**
     * GuardMemberListActivity is given a RoomSearchPresenter by guardMemberListProvider().
     */
    @Override
    public void inject(GuardMemberListActivity guardMemberList) {
        injectGuardMemberListActivity(guardMemberList);
    }

    @Override
    public void inject(DynamicDetailsActivity dynamicDetails) {
        injectDynamicDetailsActivity(dynamicDetails);
    }

    /**
     * UserStepOneActivity receives an ImageUploadPresenter, while the second step screen gets a
     * StationOrderPresenter.
     */
    @Override
    public void inject(UserStepOneActivity userStepOne) {
        injectUserStepOneActivity(userStepOne);
    }

    @Override
    public void inject(AnchorCenterActivity anchorCenter) {
        injectAnchorCenterActivity(anchorCenter);
    }

    /**
     * StoreActivity receives a StorePresenter, built by storePresenter().
     */
    @Override
    public void inject(StoreActivity store) {
        injectStoreActivity(store);
    }

    /**
     * SearchCustomerActivity is given a RoomAdminPresenter, which is a different type from the
     * RoomAdministratorPresenter that RoomAdministratorActivity uses.
     */
    @Override
    public void inject(SearchCustomerActivity searchCustomer) {
        injectSearchCustomerActivity(searchCustomer);
    }

    /**
     * CreateRoomActivity receives a ProfilePresenter from createRoomProvider().
     */
    @Override
    public void inject(CreateRoomActivity createRoom) {
        injectCreateRoomActivity(createRoom);
    }

    @Override
    public void inject(ProfitDetailActivity profitDetail) {
        injectProfitDetailActivity(profitDetail);
    }

    /**
     * BindPhoneActivity is given a LoginPresenter. LoginActivity and PhoneLoginActivity use
     * CaptchaLoginPresenter instead.
     */
    @Override
    public void inject(BindPhoneActivity bindPhone) {
        injectBindPhoneActivity(bindPhone);
    }

    /**
     * MyBackpackActivity receives a BackpackPresenter built by backpackPresenter().
     */
    @Override
    public void inject(MyBackpackActivity myBackpack) {
        injectMyBackpackActivity(myBackpack);
    }

    @Override
    public void inject(VerifyReplyActivity verifyReply) {
        injectVerifyReplyActivity(verifyReply);
    }

    /**
     * WithdrawHistoryActivity receives a DetailPresenter from withdrawHistoryProvider().
     */
    @Override
    public void inject(WithdrawHistoryActivity withdrawHistory) {
        injectWithdrawHistoryActivity(withdrawHistory);
    }

    @Override
    public void inject(DestroyAccountActivity destroyAccount) {
        injectDestroyAccountActivity(destroyAccount);
    }

    /**
     * MyGuardAnchorActivity gets a GuardPresenter2, while GuardActivity gets a GuardPresenter.
     */
    @Override
    public void inject(MyGuardAnchorActivity myGuardAnchor) {
        injectMyGuardAnchorActivity(myGuardAnchor);
    }

    /**
     * RoomHostActivity receives a RoomHostPresenter built by roomHostPresenter().
     */
    @Override
    public void inject(RoomHostActivity roomHost) {
        injectRoomHostActivity(roomHost);
    }

    @Override
    public void inject(MyHotActivity myHot) {
        injectMyHotActivity(myHot);
    }

    /**
     * RoomAdministratorActivity receives a RoomAdministratorPresenter built by
     * roomAdministratorPresenter().
     */
    @Override
    public void inject(RoomAdministratorActivity roomAdministrator) {
        injectRoomAdministratorActivity(roomAdministrator);
    }

    /**
     * RoomBlacklistActivity is given a StationQueryPresenter by roomBlacklistProvider().
     */
    @Override
    public void inject(RoomBlacklistActivity roomBlacklist) {
        injectRoomBlacklistActivity(roomBlacklist);
    }

    /**
     * UpdateTagActivity receives a StationStatusPresenter from updateTagProvider().
     */
    @Override
    public void inject(UpdateTagActivity updateTag) {
        injectUpdateTagActivity(updateTag);
    }

    @Override
    public void inject(RoomForbidActivity roomForbid) {
        injectRoomForbidActivity(roomForbid);
    }

    /**
     * SplashActivity is given a MinePresenter by splashProvider().
     */
    @Override
    public void inject(SplashActivity splash) {
        injectSplashActivity(splash);
    }

    /**
     * MyProfitActivity receives a StationDataPresenter from myProfitProvider().
     */
    @Override
    public void inject(MyProfitActivity myProfit) {
        injectMyProfitActivity(myProfit);
    }

    /**
     * RechargeActivity shares paymentProvider() with PayActivity, so both screens get a
     * PayMealPresenter, each as its own new object.
     */
    @Override
    public void inject(RechargeActivity recharge) {
        injectRechargeActivity(recharge);
    }

    /**
     * GuardActivity receives a GuardPresenter from guardProvider().
     */
    @Override
    public void inject(GuardActivity guard) {
        injectGuardActivity(guard);
    }

    /**
     * AccountSecurityActivity is given an AccountBindPresenter by accountSecurityProvider().
     */
    @Override
    public void inject(AccountSecurityActivity accountSecurity) {
        injectAccountSecurityActivity(accountSecurity);
    }

    /**
     * ChatGroupEditActivity receives a ChatGroupEditPresenter built by chatGroupEditPresenter().
     */
    @Override
    public void inject(ChatGroupEditActivity chatGroupEdit) {
        injectChatGroupEditActivity(chatGroupEdit);
    }

    /**
     * MainActivity receives a GiftPresenter from mainProvider().
     */
    @Override
    public void inject(MainActivity main) {
        injectMainActivity(main);
    }

    /**
     * AutoVerifyActivity is given a StationRequestPresenter by autoVerifyProvider().
     */
    @Override
    public void inject(AutoVerifyActivity autoVerify) {
        injectAutoVerifyActivity(autoVerify);
    }

    /**
     * AnchorCenterMyGuardActivity receives a RecordPresenter2, which is a different type from the
     * RecordPresenter of the profit detail screen.
     */
    @Override
    public void inject(AnchorCenterMyGuardActivity anchorCenterMyGuard) {
        injectAnchorCenterMyGuardActivity(anchorCenterMyGuard);
    }

    /**
     * ContributionActivity receives a RankListPresenter from contributionProvider().
     */
    @Override
    public void inject(ContributionActivity contribution) {
        injectContributionActivity(contribution);
    }

    /**
     * RoomOnLinePersonActivity is given a RoomMemberPresenter by roomOnLinePersonProvider().
     */
    @Override
    public void inject(RoomOnLinePersonActivity roomOnLinePerson) {
        injectRoomOnLinePersonActivity(roomOnLinePerson);
    }

    /**
     * RoomConfigActivity receives a RoomStylePresenter, while UpdateRoomStyleActivity receives
     * StylePresenter.
     */
    @Override
    public void inject(RoomConfigActivity roomConfig) {
        injectRoomConfigActivity(roomConfig);
    }

    /**
     * SearchFriendActivity is given an ItemDetailPresenter by searchFriendProvider().
     */
    @Override
    public void inject(SearchFriendActivity searchFriend) {
        injectSearchFriendActivity(searchFriend);
    }

    /**
     * SetChatBackgroundActivity receives a HomePresenter2 from setChatBackgroundProvider().
     */
    @Override
    public void inject(SetChatBackgroundActivity setChatBackground) {
        injectSetChatBackgroundActivity(setChatBackground);
    }

    /**
     * ChatGroupMasterSelActivity is given a GroupOwnerTransferPresenter by
     * chatGroupMasterSelProvider().
     */
    @Override
    public void inject(ChatGroupMasterSelActivity chatGroupMasterSel) {
        injectChatGroupMasterSelActivity(chatGroupMasterSel);
    }

    @Override
    public void inject(ExchangeGoldActivity exchangeGold) {
        injectExchangeGoldActivity(exchangeGold);
    }

    /**
     * InputCodeActivity receives a NimLoginPresenter from inputCodeProvider().
     */
    @Override
    public void inject(InputCodeActivity inputCode) {
        injectInputCodeActivity(inputCode);
    }

    /**
     * AnchorCenterGradeActivity is given an AnchorPresenter by anchorCenterGradeProvider().
     */
    @Override
    public void inject(AnchorCenterGradeActivity anchorCenterGrade) {
        injectAnchorCenterGradeActivity(anchorCenterGrade);
    }

    /**
     * PersonDynamicCollActivity receives a DynamicCollectPresenter from
     * personDynamicCollProvider().
     */
    @Override
    public void inject(PersonDynamicCollActivity personDynamicColl) {
        injectPersonDynamicCollActivity(personDynamicColl);
    }

    @Override
    public void inject(UpdateRoomStyleActivity updateRoomStyle) {
        injectUpdateRoomStyleActivity(updateRoomStyle);
    }

    /**
     * WinPrizeActivity receives a WinRecordPresenter, while ParRecordActivity gets a
     * ParRecordPresenter.
     */
    @Override
    public void inject(WinPrizeActivity winPrize) {
        injectWinPrizeActivity(winPrize);
    }

    /**
     * PersonDynamicListActivity is given a HomeDynamicPresenter by personDynamicListProvider().
     */
    @Override
    public void inject(PersonDynamicListActivity personDynamicList) {
        injectPersonDynamicListActivity(personDynamicList);
    }

    @Override
    public void inject(UserStepTwoActivity userStepTwo) {
        injectUserStepTwoActivity(userStepTwo);
    }

    /**
     * WalletDetailActivity receives a StatusPresenter from walletDetailProvider().
     */
    @Override
    public void inject(WalletDetailActivity walletDetail) {
        injectWalletDetailActivity(walletDetail);
    }

    /**
     * PhoneLoginActivity reuses loginProvider(), so it gets a CaptchaLoginPresenter just like
     * LoginActivity, but as a separate instance.
     */
    @Override
    public void inject(PhoneLoginActivity phoneLogin) {
        injectPhoneLoginActivity(phoneLogin);
    }

    /**
     * DynamicPraiseListActivity is given a MemberListPresenter2 by dynamicPraiseProvider1().
     */
    @Override
    public void inject(DynamicPraiseListActivity dynamicPraiseList) {
        injectDynamicPraiseListActivity(dynamicPraiseList);
    }

    /**
     * HomeDynamicSearchActivity is injected with app.home.dynamic.SearchPresenter, not the
     * app.presenter.SearchPresenter that HomeSearchActivityNew receives.
     */
    @Override
    public void inject(HomeDynamicSearchActivity homeDynamicSearch) {
        injectHomeDynamicSearchActivity(homeDynamicSearch);
    }

    /**
     * EditMyUserInfoActivity receives a UserInfoPresenter2, while UserInfoActivityNew receives a
     * UserInfoPresenter.
     */
    @Override
    public void inject(EditMyUserInfoActivity editMyUserInfo) {
        injectEditMyUserInfoActivity(editMyUserInfo);
    }

    @Override
    public void inject(UserInfoActivityNew userInfo) {
        injectUserInfoActivityNew(userInfo);
    }

    /**
     * SearchMusicActivity is given a SongPresenter by searchMusicProvider().
     */
    @Override
    public void inject(SearchMusicActivity searchMusic) {
        injectSearchMusicActivity(searchMusic);
    }

    /**
     * RoomDetailActivity receives a RoomDetailPresenter built by roomDetailPresenter().
     */
    @Override
    public void inject(RoomDetailActivity roomDetail) {
        injectRoomDetailActivity(roomDetail);
    }

    /**
     * DynamicCreateActivity receives a DynamicCreatePresenter built by dynamicCreatePresenter().
     */
    @Override
    public void inject(DynamicCreateActivity dynamicCreate) {
        injectDynamicCreateActivity(dynamicCreate);
    }

    /**
     * WebActivity is given the PosterPresenter from the app.invite.poster package by
     * webProvider().
     */
    @Override
    public void inject(WebActivity web) {
        injectWebActivity(web);
    }

    @Override
    public void inject(ParRecordActivity parRecord) {
        injectParRecordActivity(parRecord);
    }

    @Override
    public void inject(PayActivity pay) {
        injectPayActivity(pay);
    }

    /**
     * LoginActivity receives a CaptchaLoginPresenter from loginProvider().
     */
    @Override
    public void inject(LoginActivity login) {
        injectLoginActivity(login);
    }

    /**
     * UpdateVoiceActivity is given an AvatarUploadPresenter by updateVoiceProvider().
     */
    @Override
    public void inject(UpdateVoiceActivity updateVoice) {
        injectUpdateVoiceActivity(updateVoice);
    }

    /**
     * HomeSearchActivityNew receives the app.presenter.SearchPresenter built by
     * homeSearchProvider().
     */
    @Override
    public void inject(HomeSearchActivityNew homeSearchActivityNew) {
        injectHomeSearchActivityNew(homeSearchActivityNew);
    }

    /**
     * CircleDetailsActivity receives a CirclePostPresenter from circleDetailsProvider().
     */
    @Override
    public void inject(CircleDetailsActivity circleDetails) {
        injectCircleDetailsActivity(circleDetails);
    }

    /**
     * ChatGroupManageActivity is given a GroupInfoPresenter by chatGroupManageProvider().
     */
    @Override
    public void inject(ChatGroupManageActivity chatGroupManage) {
        injectChatGroupManageActivity(chatGroupManage);
    }

    /**
     * HelpActivity receives a PointsPresenter from helpProvider().
     */
    @Override
    public void inject(HelpActivity help) {
        injectHelpActivity(help);
    }

    /**
     * Fetches the repository and checks it with Dagger's Preconditions.checkNotNull. If
     * getRepository() returns null, a NullPointerException carrying the given message is thrown
     * before the presenter constructor runs, and the screen is left without a presenter. The
     * factory methods below follow the same pattern.
     */
    public final GroupInfoPresenter chatGroupManageProvider() {
        return new GroupInfoPresenter(Preconditions.checkNotNull(
                component.getRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds a ChatGroupEditPresenter over the current repository for ChatGroupEditActivity. Each
     * call yields a new object.
     */
    public final ChatGroupEditPresenter chatGroupEditPresenter() {
        return new ChatGroupEditPresenter(Preconditions.checkNotNull(
                component.getRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Produces a GroupOwnerTransferPresenter for the group master selection screen, checking the
     * repository for null first.
     */
    public final GroupOwnerTransferPresenter chatGroupMasterSelProvider() {
        return new GroupOwnerTransferPresenter(Preconditions.checkNotNull(
                component.getRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds the RoomStylePresenter used by RoomConfigActivity, from a fresh getRepository() call.
     */
    public final RoomStylePresenter roomConfigProvider() {
        return new RoomStylePresenter(Preconditions.checkNotNull(
                component.getRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds the RoomMemberPresenter that RoomOnLinePersonActivity receives.
     */
    public final RoomMemberPresenter roomOnLinePersonProvider() {
        return new RoomMemberPresenter(Preconditions.checkNotNull(
                component.getRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The anchor center page is given a StationRecentPresenter.
     */
    public final StationRecentPresenter anchorCenterProvider() {
        // Reads the repository again on this call rather than reusing one from an earlier
        // injection, so reinjecting after the component's repository changes picks up the new one.
        return new StationRecentPresenter(Preconditions.checkNotNull(
                component.getRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Shared by LoginActivity and PhoneLoginActivity. Because it constructs a new
     * CaptchaLoginPresenter on every call, the two screens never hold the same presenter object.
     */
    public final CaptchaLoginPresenter loginProvider() {
        return new CaptchaLoginPresenter(Preconditions.checkNotNull(
                component.getRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds a DynamicCreatePresenter over the repository for DynamicCreateActivity.
     */
    public final DynamicCreatePresenter dynamicCreatePresenter() {
        return new DynamicCreatePresenter(Preconditions.checkNotNull(
                component.getRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds a GuardPresenter for GuardActivity. The GuardPresenter2 for MyGuardAnchorActivity
     * comes from myGuardAnchorProvider().
     */
    public final GuardPresenter guardProvider() {
        return new GuardPresenter(Preconditions.checkNotNull(
                component.getRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The room forbid page gets a DataPresenter. The room administrator page uses the
     * distinct type RoomAdministratorPresenter.
     */
    public final DataPresenter roomForbidProvider() {
        // Throws NullPointerException with the given message when the component yields no
        // repository; otherwise passes the repository to DataPresenter's constructor.
        return new DataPresenter(Preconditions.checkNotNull(
                component.getRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    public final RoomHostPresenter roomHostPresenter() {
        // Builds a RoomHostPresenter for RoomHostActivity from a null-checked repository.
        return new RoomHostPresenter(Preconditions.checkNotNull(
                component.getRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Called by both injectSettingActivity and injectPrivacySettingActivity, and returns a new
     * SwitchPresenter on each call.
     */
    public final SwitchPresenter settingsProvider() {
        return new SwitchPresenter(Preconditions.checkNotNull(
                component.getRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds a HomePresenter2 for SetChatBackgroundActivity.
     */
    public final HomePresenter2 setChatBackgroundProvider() {
        return new HomePresenter2(Preconditions.checkNotNull(
                component.getRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds the ImageUploadPresenter for the first user step screen.
     */
    public final ImageUploadPresenter userStepOneProvider() {
        return new ImageUploadPresenter(Preconditions.checkNotNull(
                component.getRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Shared by PayActivity and RechargeActivity. Each call returns a new PayMealPresenter built
     * over the repository returned at that moment.
     */
    public final PayMealPresenter paymentProvider() {
        return new PayMealPresenter(Preconditions.checkNotNull(
                component.getRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds the FollowPresenter given to TeenagerActivity.
     */
    public final FollowPresenter teenagerProvider() {
        return new FollowPresenter(Preconditions.checkNotNull(
                component.getRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds the GiftPresenter that MainActivity receives.
     */
    public final GiftPresenter mainProvider() {
        return new GiftPresenter(Preconditions.checkNotNull(
                component.getRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds an ImagePresenter for ReportActivity.
     */
    public final ImagePresenter reportProvider() {
        return new ImagePresenter(Preconditions.checkNotNull(
                component.getRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds a DynamicCollectPresenter for the personal dynamic collection screen.
     */
    public final DynamicCollectPresenter personDynamicCollProvider() {
        return new DynamicCollectPresenter(Preconditions.checkNotNull(
                component.getRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds the RankListPresenter used by ContributionActivity.
     */
    public final RankListPresenter contributionProvider() {
        return new RankListPresenter(Preconditions.checkNotNull(
                component.getRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The exchange gold page is given an ItemPresenter.
     */
    public final ItemPresenter exchangeGoldProvider() {
        // If the component returns a null repository, the exchange gold screen's injection stops
        // here with a NullPointerException.
        return new ItemPresenter(Preconditions.checkNotNull(
                component.getRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The destroy account page is given a CaptchaPresenter.
     */
    public final CaptchaPresenter destroyAccountProvider() {
        // The null check runs before CaptchaPresenter is constructed, so a missing repository
        // fails here instead of inside the presenter.
        return new CaptchaPresenter(Preconditions.checkNotNull(
                component.getRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The verify reply page is given an UploadPresenter.
     */
    public final UploadPresenter verifyReplyProvider() {
        // A new UploadPresenter is created on each call. Injecting the same screen twice replaces
        // the first one rather than reusing it.
        return new UploadPresenter(Preconditions.checkNotNull(
                component.getRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    public final DetailPresenter withdrawHistoryProvider() {
        // Builds the DetailPresenter for WithdrawHistoryActivity.
        return new DetailPresenter(Preconditions.checkNotNull(
                component.getRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    public final CirclePostPresenter circleDetailsProvider() {
        // Builds a CirclePostPresenter for CircleDetailsActivity.
        return new CirclePostPresenter(Preconditions.checkNotNull(
                component.getRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    public final SearchPresenter homeSearchProvider() {
        // Returns app.presenter.SearchPresenter, the type imported at the top. Do not confuse it
        // with the fully qualified app.home.dynamic.SearchPresenter in
        // homeDynamicSearchProvider().
        return new SearchPresenter(Preconditions.checkNotNull(
                component.getRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    public final RecordPresenter2 anchorCenterMyGuardProvider() {
        // Builds the RecordPresenter2 that AnchorCenterMyGuardActivity receives.
        return new RecordPresenter2(Preconditions.checkNotNull(
                component.getRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The profit detail page gets a RecordPresenter. The hot detail page gets ScorePresenter, a
     * different type.
     */
    public final RecordPresenter profitDetailProvider() {
        // Constructs the presenter over the null-checked repository. Only
        // injectProfitDetailActivity calls this method.
        return new RecordPresenter(Preconditions.checkNotNull(
                component.getRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    public final RoomDetailPresenter roomDetailPresenter() {
        // Builds a RoomDetailPresenter for RoomDetailActivity.
        return new RoomDetailPresenter(Preconditions.checkNotNull(
                component.getRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    public final ItemDetailPresenter searchFriendProvider() {
        // Builds the ItemDetailPresenter that SearchFriendActivity receives.
        return new ItemDetailPresenter(Preconditions.checkNotNull(
                component.getRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    public final UserInfoPresenter userInfoProvider() {
        // Builds the UserInfoPresenter for UserInfoActivityNew. EditMyUserInfoActivity gets
        // UserInfoPresenter2 from editMyUserInfoProvider() instead.
        return new UserInfoPresenter(Preconditions.checkNotNull(
                component.getRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds ScorePresenter, not the RecordPresenter used by the profit detail page.
     */
    public final ScorePresenter myHotDetailProvider() {
        // Constructs the ScorePresenter over the repository returned by the component, after the
        // same null check.
        return new ScorePresenter(Preconditions.checkNotNull(
                component.getRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    public final StatusPresenter walletDetailProvider() {
        // Builds the StatusPresenter that WalletDetailActivity receives.
        return new StatusPresenter(Preconditions.checkNotNull(
                component.getRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    public final HomeDynamicPresenter personDynamicListProvider() {
        // Builds a HomeDynamicPresenter for PersonDynamicListActivity.
        return new HomeDynamicPresenter(Preconditions.checkNotNull(
                component.getRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    public final RoomSearchPresenter guardMemberListProvider() {
        // Builds a RoomSearchPresenter for GuardMemberListActivity.
        return new RoomSearchPresenter(Preconditions.checkNotNull(
                component.getRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    public final StationPagePresenter myWalletProvider() {
        // Builds the StationPagePresenter that MyWalletActivity receives.
        return new StationPagePresenter(Preconditions.checkNotNull(
                component.getRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    public final BackpackPresenter backpackPresenter() {
        // Builds a BackpackPresenter for MyBackpackActivity.
        return new BackpackPresenter(Preconditions.checkNotNull(
                component.getRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    public final SystemPresenter systemPresenter() {
        // Builds a SystemPresenter for SystemActivity.
        return new SystemPresenter(Preconditions.checkNotNull(
                component.getRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    public final StationStatusPresenter updateTagProvider() {
        // Builds a StationStatusPresenter for UpdateTagActivity.
        return new StationStatusPresenter(Preconditions.checkNotNull(
                component.getRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    public final PointsPresenter helpProvider() {
        // Builds the PointsPresenter that HelpActivity receives.
        return new PointsPresenter(Preconditions.checkNotNull(
                component.getRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    public final DynamicDetailsPresenter dynamicDetailsPresenter() {
        // Called by both injectDynamicCommentActivity and injectDynamicDetailsActivity, so the
        // comment and details screens each receive their own DynamicDetailsPresenter.
        return new DynamicDetailsPresenter(Preconditions.checkNotNull(
                component.getRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    public final WinRecordPresenter winPrizeProvider() {
        // Builds a WinRecordPresenter for WinPrizeActivity.
        return new WinRecordPresenter(Preconditions.checkNotNull(
                component.getRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    public final StationDataPresenter myProfitProvider() {
        // Builds the StationDataPresenter that MyProfitActivity receives.
        return new StationDataPresenter(Preconditions.checkNotNull(
                component.getRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    public final RoomAdministratorPresenter roomAdministratorPresenter() {
        // Builds a RoomAdministratorPresenter for RoomAdministratorActivity.
        return new RoomAdministratorPresenter(Preconditions.checkNotNull(
                component.getRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    public final MemberListPresenter2 dynamicPraiseProvider1() {
        // Builds the MemberListPresenter2 that DynamicPraiseListActivity receives.
        return new MemberListPresenter2(Preconditions.checkNotNull(
                component.getRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    public final ProfilePresenter createRoomProvider() {
        // Builds a ProfilePresenter for CreateRoomActivity.
        return new ProfilePresenter(Preconditions.checkNotNull(
                component.getRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    public final AccountBindPresenter accountSecurityProvider() {
        // Builds the AccountBindPresenter that AccountSecurityActivity receives.
        return new AccountBindPresenter(Preconditions.checkNotNull(
                component.getRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    public final StylePresenter updateRoomStyleProvider() {
        // Builds a StylePresenter for UpdateRoomStyleActivity.
        return new StylePresenter(Preconditions.checkNotNull(
                component.getRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    public final NimLoginPresenter inputCodeProvider() {
        // Builds the NimLoginPresenter that InputCodeActivity receives.
        return new NimLoginPresenter(Preconditions.checkNotNull(
                component.getRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    public final GuardPresenter2 myGuardAnchorProvider() {
        // Builds a GuardPresenter2 for MyGuardAnchorActivity.
        return new GuardPresenter2(Preconditions.checkNotNull(
                component.getRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    public final app.home.dynamic.SearchPresenter homeDynamicSearchProvider() {
        // Uses the fully qualified name because the simple name SearchPresenter already refers to
        // the imported app.presenter.SearchPresenter. Shortening it here would compile against the
        // wrong class.
        return new app.home.dynamic.SearchPresenter(Preconditions.checkNotNull(
                component.getRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The hot page is given a StationInfoPresenter.
     */
    public final StationInfoPresenter myHotProvider() {
        // Builds the presenter for MyHotActivity over a freshly fetched, null-checked repository.
        return new StationInfoPresenter(Preconditions.checkNotNull(
                component.getRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    public final RoomAdminPresenter searchCustomerProvider() {
        // Builds the RoomAdminPresenter that SearchCustomerActivity receives.
        return new RoomAdminPresenter(Preconditions.checkNotNull(
                component.getRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    public final ParRecordPresenter parRecordProvider() {
        // Builds a ParRecordPresenter for ParRecordActivity.
        return new ParRecordPresenter(Preconditions.checkNotNull(
                component.getRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    public final StationQueryPresenter roomBlacklistProvider() {
        // Builds the StationQueryPresenter that RoomBlacklistActivity receives.
        return new StationQueryPresenter(Preconditions.checkNotNull(
                component.getRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    public final UserInfoPresenter2 editMyUserInfoProvider() {
        // Builds a UserInfoPresenter2 for EditMyUserInfoActivity.
        return new UserInfoPresenter2(Preconditions.checkNotNull(
                component.getRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    public final SongPresenter searchMusicProvider() {
        // Builds a SongPresenter for SearchMusicActivity.
        return new SongPresenter(Preconditions.checkNotNull(
                component.getRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    public final StorePresenter storePresenter() {
        // Builds a StorePresenter for StoreActivity.
        return new StorePresenter(Preconditions.checkNotNull(
                component.getRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    public final AnchorPresenter anchorCenterGradeProvider() {
        // Builds the AnchorPresenter that AnchorCenterGradeActivity receives.
        return new AnchorPresenter(Preconditions.checkNotNull(
                component.getRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    public final LoginPresenter bindPhoneProvider() {
        // Builds the LoginPresenter that BindPhoneActivity receives.
        return new LoginPresenter(Preconditions.checkNotNull(
                component.getRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    public final AvatarUploadPresenter updateVoiceProvider() {
        // Builds an AvatarUploadPresenter for UpdateVoiceActivity.
        return new AvatarUploadPresenter(Preconditions.checkNotNull(
                component.getRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    public final MinePresenter splashProvider() {
        // Builds the MinePresenter that SplashActivity receives.
        return new MinePresenter(Preconditions.checkNotNull(
                component.getRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    public final StationOrderPresenter userStepTwoProvider() {
        // Builds a StationOrderPresenter for UserStepTwoActivity.
        return new StationOrderPresenter(Preconditions.checkNotNull(
                component.getRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    public final StationRequestPresenter autoVerifyProvider() {
        // Builds a StationRequestPresenter for AutoVerifyActivity.
        return new StationRequestPresenter(Preconditions.checkNotNull(
                component.getRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    public final PosterPresenter webProvider() {
        // Builds the PosterPresenter that WebActivity receives.
        return new PosterPresenter(Preconditions.checkNotNull(
                component.getRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    public final RoomConfigActivity injectRoomConfigActivity(RoomConfigActivity instance) {
        // The presenter is built first, as an argument, so a null repository throws before
        // injectMPresenter touches the activity. The same ordering holds for each
        // injectXxxActivity method below.
        BaseActivity_MembersInjector.injectMPresenter(instance, roomConfigProvider());
        // Returns the same object that was passed in, so a caller may chain on the result; the
        // inject overloads discard it.
        return instance;
    }

    public final RoomOnLinePersonActivity injectRoomOnLinePersonActivity(RoomOnLinePersonActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, roomOnLinePersonProvider());
        return instance;
    }

    public final AnchorCenterActivity injectAnchorCenterActivity(AnchorCenterActivity instance) {
        // Calls anchorCenterProvider(), so AnchorCenterActivity's presenter is built over the
        // repository returned at this moment.
        BaseActivity_MembersInjector.injectMPresenter(instance, anchorCenterProvider());
        return instance;
    }

    public final LoginActivity injectLoginActivity(LoginActivity instance) {
        // Also used for PhoneLoginActivity through the same loginProvider() call.
        BaseActivity_MembersInjector.injectMPresenter(instance, loginProvider());
        return instance;
    }

    public final DynamicCreateActivity injectDynamicCreateActivity(DynamicCreateActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, dynamicCreatePresenter());
        return instance;
    }

    public final GuardActivity injectGuardActivity(GuardActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, guardProvider());
        return instance;
    }

    public final RoomForbidActivity injectRoomForbidActivity(RoomForbidActivity instance) {
        // The screen is injected with a DataPresenter, and its administrator screen gets
        // RoomAdministratorPresenter through a separate method.
        BaseActivity_MembersInjector.injectMPresenter(instance, roomForbidProvider());
        return instance;
    }

    public final RoomHostActivity injectRoomHostActivity(RoomHostActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, roomHostPresenter());
        return instance;
    }

    public final SettingActivity injectSettingActivity(SettingActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, settingsProvider());
        return instance;
    }

    public final SetChatBackgroundActivity injectSetChatBackgroundActivity(
            SetChatBackgroundActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, setChatBackgroundProvider());
        return instance;
    }

    public final UserStepOneActivity injectUserStepOneActivity(UserStepOneActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, userStepOneProvider());
        return instance;
    }

    public final PayActivity injectPayActivity(PayActivity instance) {
        // Uses the same factory as injectRechargeActivity, but calls it again, so PayActivity does
        // not share RechargeActivity's presenter.
        BaseActivity_MembersInjector.injectMPresenter(instance, paymentProvider());
        return instance;
    }

    public final TeenagerActivity injectTeenagerActivity(TeenagerActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, teenagerProvider());
        return instance;
    }

    public final MainActivity injectMainActivity(MainActivity instance) {
        // MainActivity gets a new GiftPresenter here. Calling inject again on the same
        // MainActivity replaces the one assigned before.
        BaseActivity_MembersInjector.injectMPresenter(instance, mainProvider());
        return instance;
    }

    public final ReportActivity injectReportActivity(ReportActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, reportProvider());
        return instance;
    }

    public final PersonDynamicCollActivity injectPersonDynamicCollActivity(
            PersonDynamicCollActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, personDynamicCollProvider());
        return instance;
    }

    public final ContributionActivity injectContributionActivity(ContributionActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, contributionProvider());
        return instance;
    }

    public final ExchangeGoldActivity injectExchangeGoldActivity(ExchangeGoldActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, exchangeGoldProvider());
        return instance;
    }

    public final DestroyAccountActivity injectDestroyAccountActivity(DestroyAccountActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, destroyAccountProvider());
        return instance;
    }

    public final PersonDynamicListActivity injectPersonDynamicListActivity(
            PersonDynamicListActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, personDynamicListProvider());
        return instance;
    }

    public final SearchCustomerActivity injectSearchCustomerActivity(SearchCustomerActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, searchCustomerProvider());
        return instance;
    }

    public final MyWalletActivity injectMyWalletActivity(MyWalletActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, myWalletProvider());
        return instance;
    }

    public final RechargeActivity injectRechargeActivity(RechargeActivity instance) {
        // Reuses paymentProvider() rather than a recharge-specific factory, so changing the
        // presenter type for payment also changes it for recharge.
        BaseActivity_MembersInjector.injectMPresenter(instance, paymentProvider());
        return instance;
    }

    public final UpdateTagActivity injectUpdateTagActivity(UpdateTagActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, updateTagProvider());
        return instance;
    }

    public final ChatGroupManageActivity injectChatGroupManageActivity(
            ChatGroupManageActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, chatGroupManageProvider());
        return instance;
    }

    public final MyBackpackActivity injectMyBackpackActivity(MyBackpackActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, backpackPresenter());
        return instance;
    }

    public final SplashActivity injectSplashActivity(SplashActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, splashProvider());
        return instance;
    }

    public final AnchorCenterGradeActivity injectAnchorCenterGradeActivity(
            AnchorCenterGradeActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, anchorCenterGradeProvider());
        return instance;
    }

    public final GuardMemberListActivity injectGuardMemberListActivity(GuardMemberListActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, guardMemberListProvider());
        return instance;
    }

    public final DynamicPraiseListActivity injectDynamicPraiseListActivity(
            DynamicPraiseListActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, dynamicPraiseProvider1());
        return instance;
    }

    public final CreateRoomActivity injectCreateRoomActivity(CreateRoomActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, createRoomProvider());
        return instance;
    }

    public final RoomBlacklistActivity injectRoomBlacklistActivity(RoomBlacklistActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, roomBlacklistProvider());
        return instance;
    }

    public final DynamicCommentActivity injectDynamicCommentActivity(DynamicCommentActivity instance) {
        // Reuses dynamicDetailsPresenter(), so changes to that factory affect both this screen and
        // DynamicDetailsActivity.
        BaseActivity_MembersInjector.injectMPresenter(instance, dynamicDetailsPresenter());
        return instance;
    }

    public final PhoneLoginActivity injectPhoneLoginActivity(PhoneLoginActivity instance) {
        // Same factory as LoginActivity, so both login screens depend on CaptchaLoginPresenter's
        // constructor taking the repository.
        BaseActivity_MembersInjector.injectMPresenter(instance, loginProvider());
        return instance;
    }

    public final UserInfoActivityNew injectUserInfoActivityNew(UserInfoActivityNew instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, userInfoProvider());
        return instance;
    }

    public final WebActivity injectWebActivity(WebActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, webProvider());
        return instance;
    }

    public final HomeDynamicSearchActivity injectHomeDynamicSearchActivity(
            HomeDynamicSearchActivity instance) {
        // Passes the app.home.dynamic SearchPresenter, not the app.presenter one used for
        // HomeSearchActivityNew.
        BaseActivity_MembersInjector.injectMPresenter(instance, homeDynamicSearchProvider());
        return instance;
    }

    public final MyGuardAnchorActivity injectMyGuardAnchorActivity(MyGuardAnchorActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, myGuardAnchorProvider());
        return instance;
    }

    public final MyHotDetailActivity injectMyHotDetailActivity(MyHotDetailActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, myHotDetailProvider());
        return instance;
    }

    public final DynamicDetailsActivity injectDynamicDetailsActivity(DynamicDetailsActivity instance) {
        // Second caller of dynamicDetailsPresenter(), after injectDynamicCommentActivity.
        BaseActivity_MembersInjector.injectMPresenter(instance, dynamicDetailsPresenter());
        return instance;
    }

    public final WalletDetailActivity injectWalletDetailActivity(WalletDetailActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, walletDetailProvider());
        return instance;
    }

    public final AccountSecurityActivity injectAccountSecurityActivity(AccountSecurityActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, accountSecurityProvider());
        return instance;
    }

    public final RoomDetailActivity injectRoomDetailActivity(RoomDetailActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, roomDetailPresenter());
        return instance;
    }

    public final MyHotActivity injectMyHotActivity(MyHotActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, myHotProvider());
        return instance;
    }

    public final RoomAdministratorActivity injectRoomAdministratorActivity(
            RoomAdministratorActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, roomAdministratorPresenter());
        return instance;
    }

    public final WithdrawHistoryActivity injectWithdrawHistoryActivity(WithdrawHistoryActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, withdrawHistoryProvider());
        return instance;
    }

    public final ParRecordActivity injectParRecordActivity(ParRecordActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, parRecordProvider());
        return instance;
    }

    public final UpdateVoiceActivity injectUpdateVoiceActivity(UpdateVoiceActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, updateVoiceProvider());
        return instance;
    }

    public final AnchorCenterMyGuardActivity injectAnchorCenterMyGuardActivity(
            AnchorCenterMyGuardActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, anchorCenterMyGuardProvider());
        return instance;
    }

    public final AutoVerifyActivity injectAutoVerifyActivity(AutoVerifyActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, autoVerifyProvider());
        return instance;
    }

    public final ProfitDetailActivity injectProfitDetailActivity(ProfitDetailActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, profitDetailProvider());
        return instance;
    }

    public final UpdateRoomStyleActivity injectUpdateRoomStyleActivity(
            UpdateRoomStyleActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, updateRoomStyleProvider());
        return instance;
    }

    public final MyProfitActivity injectMyProfitActivity(MyProfitActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, myProfitProvider());
        return instance;
    }

    public final VerifyReplyActivity injectVerifyReplyActivity(VerifyReplyActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, verifyReplyProvider());
        return instance;
    }

    // Privacy settings share the presenter type of the settings page.
    public final PrivacySettingActivity injectPrivacySettingActivity(PrivacySettingActivity instance) {
        // Calls settingsProvider() again, so the presenter built here is not the one injected into
        // any SettingActivity.
        BaseActivity_MembersInjector.injectMPresenter(instance, settingsProvider());
        return instance;
    }

    public final SearchFriendActivity injectSearchFriendActivity(SearchFriendActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, searchFriendProvider());
        return instance;
    }

    public final HelpActivity injectHelpActivity(HelpActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, helpProvider());
        return instance;
    }

    public final SystemActivity injectSystemActivity(SystemActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, systemPresenter());
        return instance;
    }

    public final EditMyUserInfoActivity injectEditMyUserInfoActivity(EditMyUserInfoActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, editMyUserInfoProvider());
        return instance;
    }

    public final ChatGroupEditActivity injectChatGroupEditActivity(ChatGroupEditActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, chatGroupEditPresenter());
        return instance;
    }

    public final WinPrizeActivity injectWinPrizeActivity(WinPrizeActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, winPrizeProvider());
        return instance;
    }

    public final InputCodeActivity injectInputCodeActivity(InputCodeActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, inputCodeProvider());
        return instance;
    }

    public final UserStepTwoActivity injectUserStepTwoActivity(UserStepTwoActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, userStepTwoProvider());
        return instance;
    }

    public final ChatGroupMasterSelActivity injectChatGroupMasterSelActivity(
            ChatGroupMasterSelActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, chatGroupMasterSelProvider());
        return instance;
    }

    public final SearchMusicActivity injectSearchMusicActivity(SearchMusicActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, searchMusicProvider());
        return instance;
    }

    public final HomeSearchActivityNew injectHomeSearchActivityNew(HomeSearchActivityNew instance) {
        // Receives the app.presenter.SearchPresenter from homeSearchProvider().
        BaseActivity_MembersInjector.injectMPresenter(instance, homeSearchProvider());
        return instance;
    }

    public final StoreActivity injectStoreActivity(StoreActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, storePresenter());
        return instance;
    }

    public final CircleDetailsActivity injectCircleDetailsActivity(CircleDetailsActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, circleDetailsProvider());
        return instance;
    }

    public final BindPhoneActivity injectBindPhoneActivity(BindPhoneActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, bindPhoneProvider());
        return instance;
    }

    // Wraps the module's activity factory so the activity is created once per component.
    public final void initialize(final ActivityHolder module, final RepositoryComponent component) {
        // DoubleCheck gives lazy, thread-safe, single creation: ActivityFactory is not asked for
        // the activity until activityProvider.get() is first called, and concurrent first calls
        // still yield one instance. Building a second component makes a second, separate provider.
        this.activityProvider = DoubleCheck.provider(ActivityFactory.create(module));
    }

    /**
     * Collects the two dependencies one at a time before build() creates the component. Both
     * fields start null, and a builder can be reused to build several components from the same
     * values.
     */
    public static final class Builder {
        /**
         * Set by activityHolder(...). It stays null until that method is called, which build()
         * checks for.
         */
        public ActivityHolder activityHolder;
        /**
         * Set by repositoryComponent(...). The component built from it keeps this reference and
         * calls getRepository() on it during each injection.
         */
        public RepositoryComponent repositoryComponent;

        public Builder activityHolder(ActivityHolder activityHolder) {
            // The single-argument checkNotNull throws NullPointerException at once for a null
            // holder, so a missing value is caught at the setter instead of later in build(). A
            // second call replaces the earlier holder.
            this.activityHolder = Preconditions.checkNotNull(activityHolder);
            return this;
        }

        public Builder repositoryComponent(RepositoryComponent repositoryComponent) {
            // Rejects null right away in the same way. Calling it again overwrites the previous
            // component, and only the last value reaches build().
            this.repositoryComponent = Preconditions.checkNotNull(repositoryComponent);
            return this;
        }

        /**
         * Throws if either dependency was never set, checking the holder first, so the holder is
         * the one reported when both are missing.
         */
        public ActivityComponent build() {
            Preconditions.checkBuilderRequirement(activityHolder, ActivityHolder.class);
            Preconditions.checkBuilderRequirement(repositoryComponent, RepositoryComponent.class);
            // Both fields have passed the requirement checks, so the constructor receives non-null
            // values. Each call creates a new component with its own activity provider over the
            // same holder and repository component.
            return new ActivityComponent(activityHolder, repositoryComponent);
        }

        /**
         * Equivalent to ActivityComponent.builder(); both start from an empty builder.
         */
        public Builder() {}
    }
}

package app.di.activity;

import com.evritec.orangerabbitplanet.mvp.ui.chat.fragment.ChatFragmentNew;
import com.evritec.orangerabbitplanet.mvp.ui.main.fragment.HomeFragment;
import com.evritec.orangerabbitplanet.mvp.ui.main.fragment.MessageFragment;
import com.evritec.orangerabbitplanet.mvp.ui.main.fragment.MineFragment;
import com.evritec.orangerabbitplanet.mvp.widget.dialog.breakegg.BreakEggFragment;
import com.evritec.orangerabbitplanet.mvp.widget.dialog.gift.fragment.GiftListFragment;
import com.evritec.orangerabbitplanet.mvp.widget.dialog.gift.fragment.GiftPopFragment;
import com.evritec.orangerabbitplanet.mvp.widget.dialog.rank.RoomRankPopFragment;
import com.evritec.orangerabbitplanet.mvp.widget.dialog.rank.SimpleRankListFragment;
import com.evritec.orangerabbitplanet.mvp.widget.dialog.rank.TrueLoveRankListFragment;

import app.home.dynamic2.PartyPageFragment;
import app.home.dynamic2.HomeDynamicFragment;
import app.home.dynamic2.StoreGiftFragment;
import app.home.dynamic2.SearchResultFragment;
import app.home.dynamic2.PartyHomeFragment;
import app.home.dynamic2.NearbyFragment;
import app.home.dynamic2.RankingListFragment;
import app.home.dynamic2.HomeFragment2;
import app.home.dynamic2.BackpackFragment;
import app.circle.feed.CircleDescFragment;
import app.circle.feed.CircleMineFragment;
import app.circle.feed.CircleHotFragment;
import app.chat.groupmember.GroupMemberSelFragment;
import app.chat.groupmember.MsgListFragment;
import app.active.list.FriendListFragment;
import app.active.list.VisitorListFragment;
import app.active.list.ActiveListFragment;
import room.gift.list.GiftListFragment2;

/**
 * Injects dependencies into the given fragments.
 */
public interface FragmentInjector {
    /**
     * Each method fills one concrete fragment class; the parameter type, not the method or
     * parameter name, identifies that fragment.
     */
    void injectGiftRecord(GiftListFragment2 giftRecordPanel);

    void injectPartyHome(PartyHomeFragment partyHomeFragment);

    void injectHomeDynamic(HomeDynamicFragment homeDynamicPage);

    void injectHomeMessage(MessageFragment messageFragment);

    /**
     * GiftListFragment and GiftListFragment2 are separate classes with separate methods; passing
     * one where the other is expected will not compile.
     */
    void injectGiftList(GiftListFragment giftListPanel);

    void injectGiftPopup(GiftPopFragment giftPopupPage);

    void injectRoomRankPopup(RoomRankPopFragment roomRankPopupPage);

    void injectSimpleRank(SimpleRankListFragment simpleRankPanel);

    void injectRoomListPanel(NearbyFragment roomListPanel);

    void injectSearchPanel(SearchResultFragment searchPanel);

    void injectTrueLoveRank(TrueLoveRankListFragment trueLoveRankPanel);

    void injectBreakEgg(BreakEggFragment breakEggPopupPage);

    void injectNoticePanel(BackpackFragment noticePanel);

    void injectChatPanel(FriendListFragment chatPanel);

    void injectStickerPanel(MsgListFragment stickerPanel);

    /**
     * HomeFragment here is the mvp.ui.main class; HomeFragment2 from app.home.dynamic2 has its own
     * method.
     */
    void injectHomePage(HomeFragment homePage);

    void injectGamePanel(CircleHotFragment gamePanel);

    void injectFriendPanel(ActiveListFragment friendPanel);

    void injectOnlinePanel(VisitorListFragment onlinePanel);

    void injectMessagePage(ChatFragmentNew messagePage);

    void injectWalletPanel(StoreGiftFragment walletPanel);

    void injectMineProfile(HomeFragment2 mineProfile);

    void injectProfilePanel(CircleDescFragment profilePanel);

    void injectMineSettings(RankingListFragment mineSettings);

    void injectInvitePanel(GroupMemberSelFragment invitePanel);

    void injectSeatPanel(MineFragment seatPanel);

    void injectEmojiPanel(CircleMineFragment emojiPanel);

    void injectLevelPanel(PartyPageFragment levelPanel);
}

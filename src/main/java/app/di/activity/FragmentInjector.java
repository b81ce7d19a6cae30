/*
 * Declares one inject overload per fragment class and holds no state, so an implementation decides
 * what each fragment receives. Java picks the overload at compile time from the argument's
 * declared type, so each fragment passes itself as its own class. An argument whose declared type
 * fits none of these, or only a shared supertype, does not compile. Adding a fragment therefore
 * needs a new overload here.
 */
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
     * GiftListFragment2 comes from the room.gift.list package; a subclass of it would also resolve
     * here unless it gets a more specific overload.
     */
    void inject(GiftListFragment2 giftRecordPanel);

    void inject(PartyHomeFragment partyHomeFragment);

    void inject(HomeDynamicFragment homeDynamicPage);

    void inject(MessageFragment messageFragment);

    /**
     * GiftListFragment and GiftListFragment2 are separate classes with separate overloads.
     */
    void inject(GiftListFragment giftListPanel);

    void inject(GiftPopFragment giftPopupPage);

    void inject(RoomRankPopFragment roomRankPopupPage);

    void inject(SimpleRankListFragment simpleRankPanel);

    /**
     * Only the declared type NearbyFragment routes a call here; parameter names play no part in
     * overload choice.
     */
    void inject(NearbyFragment roomListPanel);

    void inject(SearchResultFragment searchPanel);

    void inject(TrueLoveRankListFragment trueLoveRankPanel);

    void inject(BreakEggFragment breakEggPopupPage);

    /**
     * A BackpackFragment argument always lands here, whatever the parameter is called.
     */
    void inject(BackpackFragment noticePanel);

    void inject(FriendListFragment chatPanel);

    void inject(MsgListFragment stickerPanel);

    /**
     * HomeFragment here is the mvp.ui.main class; HomeFragment2 from app.home.dynamic2 has its own
     * overload.
     */
    void inject(HomeFragment homePage);

    void inject(CircleHotFragment gamePanel);

    void inject(ActiveListFragment friendPanel);

    void inject(VisitorListFragment onlinePanel);

    /**
     * ChatFragmentNew, from the chat package, needs its own overload because no method here
     * accepts a common supertype.
     */
    void inject(ChatFragmentNew messagePage);

    void inject(StoreGiftFragment walletPanel);

    void inject(HomeFragment2 mineProfile);

    void inject(CircleDescFragment profilePanel);

    void inject(RankingListFragment mineSettings);

    void inject(GroupMemberSelFragment invitePanel);

    void inject(MineFragment seatPanel);

    void inject(CircleMineFragment emojiPanel);

    /**
     * Every overload returns nothing, so an inject call gives no sign of whether anything was
     * filled in.
     */
    void inject(PartyPageFragment levelPanel);
}

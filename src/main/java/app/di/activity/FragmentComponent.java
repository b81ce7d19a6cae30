/*
 * Gives each supported fragment type a newly built presenter on every injection. Each inject
 * overload hands off to a matching inject...Members method, which calls a create...Presenter
 * method and passes the result to FragmentPresenterInjector.injectPresenter. Every create method
 * builds its presenter with new around component.getRepository(), so presenters are never shared
 * between fragments or between calls; only the repository source is shared. The component is built
 * through Builder, which needs a FragmentHolder and a RepositoryComponent; the constructor stores
 * the repository component first and then runs initialize to set activityProvider.
 */
package app.di.activity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.app.Activity;

import com.evritec.orangerabbitplanet.mvp.presenter.BackpackPresenter;
import com.evritec.orangerabbitplanet.mvp.presenter.CircleListPresenter;
import com.evritec.orangerabbitplanet.mvp.presenter.StorePresenter;
import com.evritec.orangerabbitplanet.mvp.presenter.main.HomePresenter;
import com.evritec.orangerabbitplanet.mvp.presenter.main.NearbyPresenter;
import com.evritec.orangerabbitplanet.mvp.presenter.msg.ChatFragPresenter;
import com.evritec.orangerabbitplanet.mvp.presenter.msg.MsgListPresenter;
import com.evritec.orangerabbitplanet.mvp.ui.chat.fragment.ChatFragmentNew;
import com.evritec.orangerabbitplanet.mvp.ui.main.fragment.HomeFragment;
import com.evritec.orangerabbitplanet.mvp.ui.main.fragment.MessageFragment;
import com.evritec.orangerabbitplanet.mvp.ui.main.fragment.MineFragment;
import com.evritec.orangerabbitplanet.mvp.widget.dialog.breakegg.BreakEggFragment;
import com.evritec.orangerabbitplanet.mvp.widget.dialog.breakegg.presenter.BreakEggPresenter;
import com.evritec.orangerabbitplanet.mvp.widget.dialog.gift.fragment.GiftListFragment;
import com.evritec.orangerabbitplanet.mvp.widget.dialog.gift.fragment.GiftPopFragment;
import com.evritec.orangerabbitplanet.mvp.widget.dialog.gift.presenter.GiftListPresenter;
import com.evritec.orangerabbitplanet.mvp.widget.dialog.gift.presenter.GiftPopPresenter;
import com.evritec.orangerabbitplanet.mvp.widget.dialog.rank.RoomRankPopFragment;
import com.evritec.orangerabbitplanet.mvp.widget.dialog.rank.SimpleRankListFragment;
import com.evritec.orangerabbitplanet.mvp.widget.dialog.rank.TrueLoveRankListFragment;
import com.evritec.orangerabbitplanet.mvp.widget.dialog.rank.presenter.RoomRankPopPresenter;

import app.active.list.ActiveListFragment;
import app.active.list.FriendListFragment;
import app.active.list.VisitorListFragment;
import app.base.FragmentPresenterInjector;
import app.chat.groupmember.GroupMemberSelFragment;
import app.chat.groupmember.MsgListFragment;
import app.chat.teammessage.TeamMessagePresenter;
import app.circle.feed.CircleDescFragment;
import app.circle.feed.CircleHotFragment;
import app.circle.feed.CircleMineFragment;
import app.di.component.RepositoryComponent;
import app.di.module.FragmentActivityFactory;
import app.di.module.FragmentHolder;
import app.home.dynamic.HomeDynamicPresenter;
import app.home.dynamic.PartyRoomPresenter;
import app.home.dynamic2.BackpackFragment;
import app.home.dynamic2.HomeDynamicFragment;
import app.home.dynamic2.HomeFragment2;
import app.home.dynamic2.NearbyFragment;
import app.home.dynamic2.PartyHomeFragment;
import app.home.dynamic2.PartyPageFragment;
import app.home.dynamic2.RankingListFragment;
import app.home.dynamic2.SearchResultFragment;
import app.home.dynamic2.StoreGiftFragment;
import app.presenter.BannerPresenter;
import app.presenter.CircleMemberPresenter;
import app.presenter.ConfigPresenter;
import app.presenter.FriendListPresenter;
import app.presenter.MemberListPresenter;
import app.presenter.MemberSelectPresenter;
import app.presenter.RankTabPresenter;
import app.presenter.RoomGiftPresenter;
import app.presenter.SearchPresenter;
import room.gift.list.GiftListFragment2;

/**
 * Implements FragmentInjector with one inject overload per fragment type, so the overload that
 * runs is picked at compile time from the declared type of the argument.
 */
public final class FragmentComponent implements FragmentInjector {
    /**
     * Assigned once in initialize to a DoubleCheck-wrapped provider, so the Activity is produced
     * on the first get and that same instance is returned on later gets.
     */
    public Provider<Activity> activityProvider;
    /**
     * Read by every create...Presenter method; it is final and is assigned in the constructor
     * before initialize runs.
     */
    public final RepositoryComponent component;

    /**
     * The holder is used only inside initialize; the repository component is kept in a field
     * because the presenter factories ask it for the repository on every injection.
     */
    public FragmentComponent(FragmentHolder holder, RepositoryComponent component) {
        this.component = component;
        this.initialize(holder, component);
    }

    /**
     * Callers chain setFragmentHolder and setRepositoryComponent on the returned Builder, then
     * call build; build fails if either was skipped.
     */
    public static FragmentComponent.Builder builder() {
        return new FragmentComponent.Builder();
    }

    /**
     * The presenter a fragment receives depends only on the fragment type passed in, through the
     * matching inject...Members method.
     */
    @Override
    public void inject(FriendListFragment fragment) {
        this.injectFriendListFragmentMembers(fragment);
    }

    @Override
    public void inject(ActiveListFragment fragment) {
        this.injectActiveListFragmentMembers(fragment);
    }

    @Override
    public void inject(VisitorListFragment fragment) {
        this.injectVisitorListFragmentMembers(fragment);
    }

    @Override
    public void inject(BreakEggFragment fragment) {
        this.injectBreakEggFragmentMembers(fragment);
    }

    @Override
    public void inject(GroupMemberSelFragment fragment) {
        this.injectGroupMemberSelFragmentMembers(fragment);
    }

    @Override
    public void inject(ChatFragmentNew fragment) {
        this.injectChatFragmentNewMembers(fragment);
    }

    @Override
    public void inject(PartyHomeFragment fragment) {
        this.injectPartyHomeFragmentMembers(fragment);
    }

    @Override
    public void inject(SearchResultFragment fragment) {
        this.injectSearchResultFragmentMembers(fragment);
    }

    @Override
    public void inject(GiftListFragment fragment) {
        this.injectGiftListFragmentMembers(fragment);
    }

    @Override
    public void inject(GiftListFragment2 fragment) {
        this.injectGiftListFragment2Members(fragment);
    }

    @Override
    public void inject(GiftPopFragment fragment) {
        this.injectGiftPopFragmentMembers(fragment);
    }

    @Override
    public void inject(RankingListFragment fragment) {
        this.injectRankingListFragmentMembers(fragment);
    }

    @Override
    public void inject(HomeFragment fragment) {
        this.injectHomeFragmentMembers(fragment);
    }

    @Override
    public void inject(HomeDynamicFragment fragment) {
        this.injectHomeDynamicFragmentMembers(fragment);
    }

    @Override
    public void inject(CircleHotFragment fragment) {
        this.injectCircleHotFragmentMembers(fragment);
    }

    @Override
    public void inject(HomeFragment2 fragment) {
        this.injectHomeFragment2Members(fragment);
    }

    @Override
    public void inject(MessageFragment fragment) {
        this.injectMessageFragmentMembers(fragment);
    }

    @Override
    public void inject(CircleMineFragment fragment) {
        this.injectCircleMineFragmentMembers(fragment);
    }

    @Override
    public void inject(MineFragment fragment) {
        this.injectMineFragmentMembers(fragment);
    }

    @Override
    public void inject(BackpackFragment fragment) {
        this.injectBackpackFragmentMembers(fragment);
    }

    @Override
    public void inject(MsgListFragment fragment) {
        this.injectMsgListFragmentMembers(fragment);
    }

    @Override
    public void inject(CircleDescFragment fragment) {
        this.injectCircleDescFragmentMembers(fragment);
    }

    @Override
    public void inject(NearbyFragment fragment) {
        this.injectNearbyFragmentMembers(fragment);
    }

    @Override
    public void inject(PartyPageFragment fragment) {
        this.injectPartyPageFragmentMembers(fragment);
    }

    @Override
    public void inject(RoomRankPopFragment fragment) {
        this.injectRoomRankPopFragmentMembers(fragment);
    }

    @Override
    public void inject(SimpleRankListFragment fragment) {
        this.injectSimpleRankListFragmentMembers(fragment);
    }

    @Override
    public void inject(TrueLoveRankListFragment fragment) {
        this.injectTrueLoveRankListFragmentMembers(fragment);
    }

    @Override
    public void inject(StoreGiftFragment fragment) {
        this.injectStoreGiftFragmentMembers(fragment);
    }

    /**
     * Builds a new StorePresenter and attaches it; every inject...Members method below follows
     * this shape and returns the fragment it was given, so the caller can chain.
     */
    public final StoreGiftFragment injectStoreGiftFragmentMembers(StoreGiftFragment fragment) {
        FragmentPresenterInjector.injectPresenter(fragment, this.createStorePresenter());
        return fragment;
    }

    public final ChatFragmentNew injectChatFragmentNewMembers(ChatFragmentNew fragment) {
        FragmentPresenterInjector.injectPresenter(fragment, this.createChatFragPresenter());
        return fragment;
    }

    public final BreakEggFragment injectBreakEggFragmentMembers(BreakEggFragment fragment) {
        FragmentPresenterInjector.injectPresenter(fragment, this.createBreakEggPresenter());
        return fragment;
    }

    public final FriendListFragment injectFriendListFragmentMembers(FriendListFragment fragment) {
        // Uses app.presenter.FriendListPresenter, a different class from the
        // app.home.dynamic.FriendListPresenter that PartyHomeFragment receives.
        FragmentPresenterInjector.injectPresenter(fragment, this.createFriendListPresenter());
        return fragment;
    }

    public final PartyHomeFragment injectPartyHomeFragmentMembers(PartyHomeFragment fragment) {
        // PartyHomeFragment receives the app.home.dynamic FriendListPresenter, built by
        // createHomeFriendListPresenter.
        FragmentPresenterInjector.injectPresenter(fragment, this.createHomeFriendListPresenter());
        return fragment;
    }

    public final ActiveListFragment injectActiveListFragmentMembers(ActiveListFragment fragment) {
        // ActiveListFragment is given a BannerPresenter; changing this means changing the
        // presenter type the fragment expects.
        FragmentPresenterInjector.injectPresenter(fragment, this.createBannerPresenter());
        return fragment;
    }

    public final SearchResultFragment injectSearchResultFragmentMembers(SearchResultFragment fragment) {
        FragmentPresenterInjector.injectPresenter(fragment, this.createSearchPresenter());
        return fragment;
    }

    public final HomeDynamicFragment injectHomeDynamicFragmentMembers(HomeDynamicFragment fragment) {
        FragmentPresenterInjector.injectPresenter(fragment, this.createHomeDynamicPresenter());
        return fragment;
    }

    public final GiftListFragment injectGiftListFragmentMembers(GiftListFragment fragment) {
        // GiftListFragment gets a GiftListPresenter, while GiftListFragment2 below gets a
        // RoomGiftPresenter.
        FragmentPresenterInjector.injectPresenter(fragment, this.createGiftListPresenter());
        return fragment;
    }

    public final GiftListFragment2 injectGiftListFragment2Members(GiftListFragment2 fragment) {
        // GiftListFragment2 is paired with RoomGiftPresenter, not with GiftListPresenter.
        FragmentPresenterInjector.injectPresenter(fragment, this.createRoomGiftPresenter());
        return fragment;
    }

    public final GiftPopFragment injectGiftPopFragmentMembers(GiftPopFragment fragment) {
        FragmentPresenterInjector.injectPresenter(fragment, this.createGiftPopPresenter());
        return fragment;
    }

    public final HomeFragment injectHomeFragmentMembers(HomeFragment fragment) {
        // HomeFragment and HomeFragment2 both receive a HomePresenter, but each injection builds
        // its own instance, so the two fragments do not share presenter state.
        FragmentPresenterInjector.injectPresenter(fragment, this.createHomePresenter());
        return fragment;
    }

    public final NearbyFragment injectNearbyFragmentMembers(NearbyFragment fragment) {
        FragmentPresenterInjector.injectPresenter(fragment, this.createNearbyPresenter());
        return fragment;
    }

    public final RankingListFragment injectRankingListFragmentMembers(RankingListFragment fragment) {
        FragmentPresenterInjector.injectPresenter(fragment, this.createRankTabPresenter());
        return fragment;
    }

    public final MessageFragment injectMessageFragmentMembers(MessageFragment fragment) {
        // MessageFragment is paired with TeamMessagePresenter.
        FragmentPresenterInjector.injectPresenter(fragment, this.createTeamMessagePresenter());
        return fragment;
    }

    public final HomeFragment2 injectHomeFragment2Members(HomeFragment2 fragment) {
        FragmentPresenterInjector.injectPresenter(fragment, this.createHomePresenter());
        return fragment;
    }

    public final PartyPageFragment injectPartyPageFragmentMembers(PartyPageFragment fragment) {
        FragmentPresenterInjector.injectPresenter(fragment, this.createPartyRoomPresenter());
        return fragment;
    }

    public final MineFragment injectMineFragmentMembers(MineFragment fragment) {
        // MineFragment is paired with ConfigPresenter.
        FragmentPresenterInjector.injectPresenter(fragment, this.createConfigPresenter());
        return fragment;
    }

    public final BackpackFragment injectBackpackFragmentMembers(BackpackFragment fragment) {
        FragmentPresenterInjector.injectPresenter(fragment, this.createBackpackPresenter());
        return fragment;
    }

    public final CircleDescFragment injectCircleDescFragmentMembers(CircleDescFragment fragment) {
        // CircleDescFragment is paired with CircleMemberPresenter.
        FragmentPresenterInjector.injectPresenter(fragment, this.createCircleMemberPresenter());
        return fragment;
    }

    public final CircleHotFragment injectCircleHotFragmentMembers(CircleHotFragment fragment) {
        // CircleHotFragment and CircleMineFragment both use CircleListPresenter, each from a
        // separate createCircleListPresenter call.
        FragmentPresenterInjector.injectPresenter(fragment, this.createCircleListPresenter());
        return fragment;
    }

    public final CircleMineFragment injectCircleMineFragmentMembers(CircleMineFragment fragment) {
        FragmentPresenterInjector.injectPresenter(fragment, this.createCircleListPresenter());
        return fragment;
    }

    public final MsgListFragment injectMsgListFragmentMembers(MsgListFragment fragment) {
        FragmentPresenterInjector.injectPresenter(fragment, this.createMsgListPresenter());
        return fragment;
    }

    public final GroupMemberSelFragment injectGroupMemberSelFragmentMembers(GroupMemberSelFragment fragment) {
        // GroupMemberSelFragment is paired with MemberSelectPresenter.
        FragmentPresenterInjector.injectPresenter(fragment, this.createMemberSelectPresenter());
        return fragment;
    }

    public final SimpleRankListFragment injectSimpleRankListFragmentMembers(SimpleRankListFragment fragment) {
        // SimpleRankListFragment, TrueLoveRankListFragment and RoomRankPopFragment all get a
        // RoomRankPopPresenter; a rank pop fragment and a list shown inside it therefore hold
        // separate presenter instances.
        FragmentPresenterInjector.injectPresenter(fragment, this.createRoomRankPopPresenter());
        return fragment;
    }

    public final TrueLoveRankListFragment injectTrueLoveRankListFragmentMembers(TrueLoveRankListFragment fragment) {
        FragmentPresenterInjector.injectPresenter(fragment, this.createRoomRankPopPresenter());
        return fragment;
    }

    public final RoomRankPopFragment injectRoomRankPopFragmentMembers(RoomRankPopFragment fragment) {
        FragmentPresenterInjector.injectPresenter(fragment, this.createRoomRankPopPresenter());
        return fragment;
    }

    public final VisitorListFragment injectVisitorListFragmentMembers(VisitorListFragment fragment) {
        // VisitorListFragment is paired with MemberListPresenter.
        FragmentPresenterInjector.injectPresenter(fragment, this.createMemberListPresenter());
        return fragment;
    }

    public final BackpackPresenter createBackpackPresenter() {
        // Asks the repository component for the repository on each call rather than caching it. If
        // getRepository returns null, checkNotNull throws a NullPointerException with this message
        // and the presenter constructor never runs; every create method below behaves the same
        // way.
        return new BackpackPresenter(Preconditions.checkNotNull(this.component.getRepository(),
                "Cannot return null from a non-@Nullable component method"));
    }

    public final BannerPresenter createBannerPresenter() {
        return new BannerPresenter(Preconditions.checkNotNull(this.component.getRepository(),
                "Cannot return null from a non-@Nullable component method"));
    }

    public final BreakEggPresenter createBreakEggPresenter() {
        return new BreakEggPresenter(Preconditions.checkNotNull(this.component.getRepository(),
                "Cannot return null from a non-@Nullable component method"));
    }

    public final ChatFragPresenter createChatFragPresenter() {
        return new ChatFragPresenter(Preconditions.checkNotNull(this.component.getRepository(),
                "Cannot return null from a non-@Nullable component method"));
    }

    public final MemberSelectPresenter createMemberSelectPresenter() {
        return new MemberSelectPresenter(Preconditions.checkNotNull(this.component.getRepository(),
                "Cannot return null from a non-@Nullable component method"));
    }

    public final CircleMemberPresenter createCircleMemberPresenter() {
        return new CircleMemberPresenter(Preconditions.checkNotNull(this.component.getRepository(),
                "Cannot return null from a non-@Nullable component method"));
    }

    public final CircleListPresenter createCircleListPresenter() {
        // Called by two injection paths (CircleHotFragment and CircleMineFragment); every call
        // still builds a new presenter.
        return new CircleListPresenter(Preconditions.checkNotNull(this.component.getRepository(),
                "Cannot return null from a non-@Nullable component method"));
    }

    public final FriendListPresenter createFriendListPresenter() {
        return new FriendListPresenter(Preconditions.checkNotNull(this.component.getRepository(),
                "Cannot return null from a non-@Nullable component method"));
    }

    public final GiftListPresenter createGiftListPresenter() {
        return new GiftListPresenter(Preconditions.checkNotNull(this.component.getRepository(),
                "Cannot return null from a non-@Nullable component method"));
    }

    public final GiftPopPresenter createGiftPopPresenter() {
        return new GiftPopPresenter(Preconditions.checkNotNull(this.component.getRepository(),
                "Cannot return null from a non-@Nullable component method"));
    }

    public final HomeDynamicPresenter createHomeDynamicPresenter() {
        return new HomeDynamicPresenter(Preconditions.checkNotNull(this.component.getRepository(),
                "Cannot return null from a non-@Nullable component method"));
    }

    public final HomePresenter createHomePresenter() {
        // Called by both HomeFragment and HomeFragment2 injections.
        return new HomePresenter(Preconditions.checkNotNull(this.component.getRepository(),
                "Cannot return null from a non-@Nullable component method"));
    }

    public final SearchPresenter createSearchPresenter() {
        return new SearchPresenter(Preconditions.checkNotNull(this.component.getRepository(),
                "Cannot return null from a non-@Nullable component method"));
    }

    public final ConfigPresenter createConfigPresenter() {
        return new ConfigPresenter(Preconditions.checkNotNull(this.component.getRepository(),
                "Cannot return null from a non-@Nullable component method"));
    }

    public final MsgListPresenter createMsgListPresenter() {
        return new MsgListPresenter(Preconditions.checkNotNull(this.component.getRepository(),
                "Cannot return null from a non-@Nullable component method"));
    }

    public final TeamMessagePresenter createTeamMessagePresenter() {
        return new TeamMessagePresenter(Preconditions.checkNotNull(this.component.getRepository(),
                "Cannot return null from a non-@Nullable component method"));
    }

    public final NearbyPresenter createNearbyPresenter() {
        return new NearbyPresenter(Preconditions.checkNotNull(this.component.getRepository(),
                "Cannot return null from a non-@Nullable component method"));
    }

    public final PartyRoomPresenter createPartyRoomPresenter() {
        return new PartyRoomPresenter(Preconditions.checkNotNull(this.component.getRepository(),
                "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Written with the full package name because the simple name FriendListPresenter is already
     * imported from app.presenter.
     */
    public final app.home.dynamic.FriendListPresenter createHomeFriendListPresenter() {
        return new app.home.dynamic.FriendListPresenter(Preconditions.checkNotNull(this.component.getRepository(),
                "Cannot return null from a non-@Nullable component method"));
    }

    public final RankTabPresenter createRankTabPresenter() {
        return new RankTabPresenter(Preconditions.checkNotNull(this.component.getRepository(),
                "Cannot return null from a non-@Nullable component method"));
    }

    public final RoomGiftPresenter createRoomGiftPresenter() {
        return new RoomGiftPresenter(Preconditions.checkNotNull(this.component.getRepository(),
                "Cannot return null from a non-@Nullable component method"));
    }

    public final RoomRankPopPresenter createRoomRankPopPresenter() {
        // Serves the three rank fragment types; each call returns a new presenter.
        return new RoomRankPopPresenter(Preconditions.checkNotNull(this.component.getRepository(),
                "Cannot return null from a non-@Nullable component method"));
    }

    public final StorePresenter createStorePresenter() {
        return new StorePresenter(Preconditions.checkNotNull(this.component.getRepository(),
                "Cannot return null from a non-@Nullable component method"));
    }

    public final MemberListPresenter createMemberListPresenter() {
        return new MemberListPresenter(Preconditions.checkNotNull(this.component.getRepository(),
                "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Sets activityProvider by wrapping FragmentActivityFactory.create(holder) with DoubleCheck.provider. The
     * holder is passed in only here and is not stored by the component.
     */
    public final void initialize(FragmentHolder holder, RepositoryComponent repositoryComponent) {
        // DoubleCheck.provider wraps the factory so the Activity is computed only once per
        // component, even if get is called from several threads.
        this.activityProvider = DoubleCheck.provider(FragmentActivityFactory.create(holder));
    }

    /**
     * Collects the two inputs for the component. Each setter passes its value through Preconditions
     * and returns this builder, so the setters can be chained.
     */
    public static final class Builder {
        /**
         * Stays null until setFragmentHolder is called; build rejects a null value.
         */
        public FragmentHolder fragmentHolder;
        /**
         * Stays null until setRepositoryComponent is called; build rejects a null value.
         */
        public RepositoryComponent repositoryComponent;

        public Builder() {
        }

        public FragmentComponent.Builder setFragmentHolder(FragmentHolder holder) {
            // checkNotNull throws a NullPointerException right away on a null holder, so the
            // failure shows at the setter and not later at build.
            this.fragmentHolder = Preconditions.checkNotNull(holder);
            return this;
        }

        public FragmentComponent.Builder setRepositoryComponent(RepositoryComponent component) {
            // A null component fails here with a NullPointerException instead of reaching build.
            this.repositoryComponent = Preconditions.checkNotNull(component);
            return this;
        }

        /**
         * Each field is handed with its class to Preconditions before construction, so both setters
         * are expected to have been called first. The result is typed only as FragmentInjector.
         */
        public FragmentInjector build() {
            // checkBuilderRequirement throws an IllegalStateException naming the class when the
            // field is still null, so a skipped setter fails before the constructor runs.
            Preconditions.checkBuilderRequirement(this.fragmentHolder, FragmentHolder.class);
            Preconditions.checkBuilderRequirement(this.repositoryComponent, RepositoryComponent.class);
            return new FragmentComponent(this.fragmentHolder, this.repositoryComponent);
        }
    }

}

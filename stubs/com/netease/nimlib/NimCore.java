// Stand-in for the NetEase IM SDK's engine: one client's IM state kept in memory (login, sessions, history, recent
// contacts with unread counts, chat rooms with members and queue, users, teams, friends) and the events it
// reports to the app's observers on the main looper. The app's server side (the backend stand-in, tests) reaches
// it through the services' server-style calls (ChatRoomService.updateQueue/pollQueue/kickMember/mark*,
// MsgService.sendMessage/sendCustomNotification with another account as sender) and the put*/broadcast/roomMessage hooks here.
package com.netease.nimlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomQueueChangeAttachment;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomTempMuteAddAttachment;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.chatroom.model.MemberOption;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.constant.FriendFieldEnum;
import com.netease.nimlib.sdk.friend.model.Friend;
import com.netease.nimlib.sdk.mixpush.MixPushService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.BroadcastMessage;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.LocalAntiSpamResult;
import com.netease.nimlib.sdk.msg.model.NIMAntiSpamOption;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.UpdateTeamAttachment;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.util.Entry;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public final class NimCore {
    public static boolean notificationOn = true;
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    static final Map<Class<?>, Object> SERVICES = new HashMap<>();
    static Context context;
    static SDKOptions options;
    static String account;
    static MsgAttachmentParser parser;
    static String chattingId;
    static SessionTypeEnum chattingType;
    static final Map<String, List<Message>> HISTORY = new HashMap<>();
    static final Map<String, Contact> CONTACTS = new LinkedHashMap<>();
    static final List<StickTopSessionInfo> STICK_TOP = new ArrayList<>();
    static final Map<String, Room> ROOMS = new HashMap<>();
    static final Map<String, User> USERS = new HashMap<>();
    static final Map<String, TeamImpl> TEAMS = new HashMap<>();
    static final Map<String, FriendImpl> FRIENDS = new HashMap<>();
    public static final Set<String> BLACK_LIST = new HashSet<>();

    static final Observers<List<IMMessage>> RECEIVE = new Observers<>();
    static final Observers<List<RecentContact>> RECENT = new Observers<>();
    static final Observers<CustomNotification> CUSTOM = new Observers<>();
    static final Observers<RevokeMsgNotification> REVOKE = new Observers<>();
    static final Observers<BroadcastMessage> BROADCAST = new Observers<>();
    static final Observers<List<ChatRoomMessage>> ROOM_RECEIVE = new Observers<>();
    static final Observers<ChatRoomKickOutEvent> KICK_OUT = new Observers<>();

    public static void init(Context ctx, LoginInfo info, SDKOptions opts) {
        context = ctx.getApplicationContext();
        options = opts;
        if (info != null) login(info);
    }

    public static String account() {
        return account;
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> T service(Class<T> clazz) {
        Object s = SERVICES.get(clazz);
        if (s == null) {
            if (clazz == AuthService.class) s = new Auth();
            else if (clazz == MsgService.class) s = new Msg();
            else if (clazz == MsgServiceObserve.class) s = new MsgObserve();
            else if (clazz == ChatRoomService.class) s = new Rooms();
            else if (clazz == ChatRoomServiceObserver.class) s = new RoomObserve();
            else if (clazz == UserService.class) s = new Users();
            else if (clazz == TeamService.class) s = new Teams();
            else if (clazz == FriendService.class) s = new Friends();
            else if (clazz == MixPushService.class) s = (MixPushService) enable -> done(null);
            else throw new IllegalArgumentException("no service " + clazz.getName());
            SERVICES.put(clazz, s);
        }
        return (T) s;
    }

    // ---- server-side hooks ----

    /** Puts or replaces a user's profile, as the app's server would at the IM server. */
    public static void putUser(String account, String name, String avatar, GenderEnum gender, String extension) {
        User u = new User(account);
        u.name = name;
        u.avatar = avatar;
        u.gender = gender == null ? GenderEnum.UNKNOWN : gender;
        u.extension = extension;
        USERS.put(account, u);
    }

    /** Creates or replaces a team with its members. */
    public static void putTeam(String id, String name, String icon, String creator, List<String> members) {
        TeamImpl t = new TeamImpl(id);
        t.fields.put(TeamFieldEnum.Name, name);
        t.fields.put(TeamFieldEnum.ICON, icon);
        t.creator = creator;
        t.members.addAll(members);
        TEAMS.put(id, t);
    }

    /** Makes two accounts friends. */
    public static void putFriend(String account) {
        if (!FRIENDS.containsKey(account)) FRIENDS.put(account, new FriendImpl(account));
    }

    /** Creates or updates a chat room with its creator, notice, extension and mute state; a changed name, notice or extension is told to its members. */
    public static void putRoom(String roomId, String name, String creator, String announcement, Map<String, Object> extension, boolean mute) {
        Room r = room(roomId);
        ChatRoomInfo info = r.info;
        boolean changed = !r.members.isEmpty() && !(Objects.equals(name, info.getName()) && Objects.equals(announcement, info.getAnnouncement())
                && Objects.equals(extension, info.getExtension()));
        info.setName(name);
        info.setCreator(creator);
        info.setAnnouncement(announcement);
        info.setExtension(extension);
        info.setMute(mute);
        if (changed) notifyRoom(roomId, creator, new ChatRoomNotificationAttachment(NotificationType.ChatRoomInfoUpdated, creator, null, null));
    }

    /** A P2P custom message the server sends on a user's behalf: the receiver's client gets it, the sender's own client too (synced). */
    public static void p2pMessage(String from, String to, MsgAttachment attachment) {
        if (!from.equals(account) && !to.equals(account)) return;
        Message m = new Message(from.equals(account) ? to : from, SessionTypeEnum.P2P, MsgTypeEnum.custom);
        m.fromAccount = from;
        m.attachment = attachment;
        m.synced = from.equals(account);
        service(MsgService.class).sendMessage(m, false);
    }

    /** The accounts now in a chat room. */
    public static List<String> roomAccounts(String roomId) {
        Room r = ROOMS.get(roomId);
        return r == null ? new ArrayList<>() : new ArrayList<>(r.members.keySet());
    }

    /** Posts a custom message from the server (or on a user's behalf) to every member of a chat room. */
    public static void roomMessage(String roomId, String fromAccount, MsgAttachment attachment) {
        Room r = room(roomId);
        RoomMessage m = new RoomMessage(roomId, MsgTypeEnum.custom);
        m.fromAccount = fromAccount;
        m.status = MsgStatusEnum.success;
        m.attachment = attachment;
        m.extension = new ChatRoomMessageExtension();
        ChatRoomMember sender = r.members.get(fromAccount);
        User u = USERS.get(fromAccount);
        m.extension.setSenderNick(sender != null ? sender.getNick() : u != null ? u.name : fromAccount);
        m.extension.setSenderAvatar(sender != null ? sender.getAvatar() : u != null ? u.avatar : null);
        m.extension.setSenderExtension(sender != null ? sender.getExtension() : null);
        RoomMessage got = (RoomMessage) m.received();
        r.history.add(got);
        ROOM_RECEIVE.fire(Collections.singletonList(got));
    }

    /** Sends a broadcast to every online user. */
    public static void broadcast(String fromAccount, String content) {
        BROADCAST.fire(new BroadcastMessage(System.currentTimeMillis(), fromAccount, System.currentTimeMillis(), content));
    }

    // ---- futures and observers ----

    public static class Future<T> implements AbortableFuture<T> {
        final int code;
        final T result;

        Future(int code, T result) {
            this.code = code;
            this.result = result;
        }

        public void setCallback(RequestCallback<T> callback) {
            if (callback == null) return;
            MAIN.post(() -> {
                if (code == ResponseCode.RES_SUCCESS) callback.onSuccess(result);
                else callback.onFailed(code);
            });
        }

        /**
         * abort never cancels anything and always returns false, so the request it was given for
         * still completes; in the NetEase IM SDK, an abortable future such as the one from login
         * or chat-room entry can be cancelled while it is pending.
         */
        public boolean abort() {
            return false;
        }
    }

    static <T> Future<T> done(T result) {
        return new Future<>(ResponseCode.RES_SUCCESS, result);
    }

    static <T> Future<T> fail(int code) {
        return new Future<>(code, null);
    }

    static class Observers<T> {
        final List<Observer<T>> list = new CopyOnWriteArrayList<>();

        void observe(Observer<T> observer, boolean register) {
            if (!register) list.remove(observer);
            else if (!list.contains(observer)) list.add(observer);
        }

        void fire(T event) {
            MAIN.post(() -> {
                for (Observer<T> o : list) o.onEvent(event);
            });
        }
    }

    // ---- messages ----

    public static class Message implements IMMessage, Cloneable {
        String uuid = UUID.randomUUID().toString();
        final String sessionId;
        final SessionTypeEnum sessionType;
        final MsgTypeEnum msgType;
        MsgStatusEnum status = MsgStatusEnum.sending;
        MsgDirectionEnum direct = MsgDirectionEnum.Out;
        int subtype;
        String content;
        String fromAccount = account;
        public long time = System.currentTimeMillis();
        MsgAttachment attachment;
        /** The attachment's JSON as the server sent it (a received copy's attachment is the app's parse of it). */
        String attachStr;
        Map<String, Object> remoteExtension;
        Map<String, Object> localExtension;
        NIMAntiSpamOption antiSpamOption;
        /** Sent by the server on the logged-in account's behalf: it reaches that account's client as its own. */
        boolean synced;

        public Message(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum msgType) {
            this.sessionId = sessionId;
            this.sessionType = sessionType;
            this.msgType = msgType;
        }

        public String getUuid() {
            return uuid;
        }

        public String getSessionId() {
            return sessionId;
        }

        public SessionTypeEnum getSessionType() {
            return sessionType;
        }

        public MsgTypeEnum getMsgType() {
            return msgType;
        }

        public MsgStatusEnum getStatus() {
            return status;
        }

        public MsgDirectionEnum getDirect() {
            return direct;
        }

        public int getSubtype() {
            return subtype;
        }

        public void setSubtype(int subtype) {
            this.subtype = subtype;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public long getTime() {
            return time;
        }

        public String getFromAccount() {
            return fromAccount;
        }

        public void setFromAccount(String account) {
            this.fromAccount = account;
        }

        public MsgAttachment getAttachment() {
            return attachment;
        }

        public void setAttachment(MsgAttachment attachment) {
            this.attachment = attachment;
        }

        public String getAttachStr() {
            return attachStr != null ? attachStr : attachment == null ? null : attachment.toJson(false);
        }

        public Map<String, Object> getRemoteExtension() {
            return remoteExtension;
        }

        public void setRemoteExtension(Map<String, Object> extension) {
            this.remoteExtension = extension;
        }

        public Map<String, Object> getLocalExtension() {
            return localExtension;
        }

        public void setLocalExtension(Map<String, Object> extension) {
            this.localExtension = extension;
        }

        public void setNIMAntiSpamOption(NIMAntiSpamOption option) {
            this.antiSpamOption = option;
        }

        boolean incoming() {
            return fromAccount != null && !fromAccount.equals(account);
        }

        /** The copy the receiving side gets: a custom attachment is rebuilt from its JSON by the app's parser. */
        Message received() {
            try {
                Message m = (Message) clone();
                m.direct = synced ? MsgDirectionEnum.Out : MsgDirectionEnum.In;
                m.localExtension = null;
                if (msgType == MsgTypeEnum.custom && parser != null && attachment != null) {
                    m.attachStr = attachment.toJson(false);
                    m.attachment = parser.parse(m.attachStr);
                }
                return m;
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static class RoomMessage extends Message implements ChatRoomMessage {
        ChatRoomMessageExtension extension;

        public RoomMessage(String roomId, MsgTypeEnum msgType) {
            super(roomId, SessionTypeEnum.ChatRoom, msgType);
        }

        public ChatRoomMessageExtension getChatRoomMessageExtension() {
            return extension;
        }
    }

    static String key(String id, SessionTypeEnum type) {
        return type + "/" + id;
    }

    static class Contact implements RecentContact {
        final String contactId;
        final SessionTypeEnum sessionType;
        Message last;
        int unread;
        long tag;
        Map<String, Object> extension;

        Contact(String contactId, SessionTypeEnum sessionType) {
            this.contactId = contactId;
            this.sessionType = sessionType;
        }

        public String getContactId() {
            return contactId;
        }

        public String getFromAccount() {
            return last == null ? null : last.fromAccount;
        }

        public SessionTypeEnum getSessionType() {
            return sessionType;
        }

        public String getRecentMessageId() {
            return last == null ? null : last.uuid;
        }

        public MsgTypeEnum getMsgType() {
            return last == null ? MsgTypeEnum.undef : last.msgType;
        }

        public int getUnreadCount() {
            return unread;
        }

        public String getContent() {
            return last == null ? null : last.content;
        }

        public long getTime() {
            return last == null ? 0 : last.time;
        }

        public MsgAttachment getAttachment() {
            return last == null ? null : last.attachment;
        }

        public void setTag(long tag) {
            this.tag = tag;
        }

        public long getTag() {
            return tag;
        }

        public Map<String, Object> getExtension() {
            return extension;
        }

        public void setExtension(Map<String, Object> extension) {
            this.extension = extension;
        }
    }

    static class Auth implements AuthService {
        public AbortableFuture<LoginInfo> login(LoginInfo info) {
            // Any non-empty account and token log in here, and the token is never checked. The
            // NetEase IM SDK sends the credentials to the IM server and fails the login when that
            // server rejects them.
            if (info == null || isEmpty(info.getAccount()) || isEmpty(info.getToken())) return fail(302);
            NimCore.login(info);
            return done(info);
        }

        public void logout() {
            for (Room r : ROOMS.values()) r.members.remove(account);
            account = null;
            chattingId = null;
        }
    }

    static void login(LoginInfo info) {
        // History and sessions are kept per account: another account's login starts without them.
        if (account != null && !account.equals(info.getAccount())) {
            HISTORY.clear();
            CONTACTS.clear();
            STICK_TOP.clear();
        }
        account = info.getAccount();
        if (!USERS.containsKey(account)) USERS.put(account, new User(account));
    }

    static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    static class Msg implements MsgService {
        public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
            if (account == null) return fail(ResponseCode.RES_ECONNECTION);
            Message m = (Message) message;
            if (m.sessionType == SessionTypeEnum.Team) {
                TeamImpl t = TEAMS.get(m.sessionId);
                if (t == null || !t.members.contains(m.fromAccount)) return fail(803);
            }
            m.status = MsgStatusEnum.success;
            Message stored = m.incoming() || m.synced ? m.received() : m;
            List<Message> h = HISTORY.get(key(m.sessionId, m.sessionType));
            if (h == null) HISTORY.put(key(m.sessionId, m.sessionType), h = new ArrayList<>());
            h.add(stored);
            Contact c = contact(m.sessionId, m.sessionType);
            c.last = stored;
            if (m.incoming() && !(m.sessionId.equals(chattingId) && m.sessionType == chattingType)) c.unread++;
            if (m.incoming() || m.synced) RECEIVE.fire(Collections.singletonList(stored));
            RECENT.fire(Collections.singletonList(c));
            return done(null);
        }

        public InvocationFuture<Void> sendCustomNotification(CustomNotification notification) {
            if (notification.getFromAccount() == null) notification.setFromAccount(account);
            if (notification.getTime() == 0) notification.setTime(System.currentTimeMillis());
            // The notification goes to this client's own observers whatever session it names, so
            // one this client sends comes straight back to it. In the NetEase IM SDK, a custom
            // notification reaches the receiver's client, not the sender's.
            CUSTOM.fire(notification);
            return done(null);
        }

        /**
         * The asc argument is ignored here. Results from the older direction always come back
         * oldest first, after the reverse in pullMessageHistoryEx, and results from the newer
         * direction come back in stored order. In the NetEase IM SDK, asc chooses the sort order
         * of the returned list.
         */
        public InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
            return pullMessageHistoryEx(anchor, 0, limit, direction, false);
        }

        public InvocationFuture<List<IMMessage>> pullMessageHistoryEx(IMMessage anchor, long toTime, int limit, QueryDirectionEnum direction, boolean persist) {
            List<IMMessage> out = new ArrayList<>();
            List<Message> h = HISTORY.get(key(anchor.getSessionId(), anchor.getSessionType()));
            boolean old = direction == QueryDirectionEnum.QUERY_OLD;
            if (h != null) {
                for (int i = old ? h.size() - 1 : 0; i >= 0 && i < h.size() && out.size() < limit; i += old ? -1 : 1) {
                    Message m = h.get(i);
                    if (old ? m.time >= anchor.getTime() || m.time < toTime : m.time <= anchor.getTime() || (toTime > 0 && m.time > toTime)) continue;
                    if (!m.uuid.equals(anchor.getUuid())) out.add(m);
                }
            }
            if (old) Collections.reverse(out);
            return done(out);
        }

        public void deleteChattingHistory(IMMessage message) {
            List<Message> h = HISTORY.get(key(message.getSessionId(), message.getSessionType()));
            if (h != null) h.remove(message);
        }

        public void deleteChattingHistory(IMMessage message, boolean ignore) {
            deleteChattingHistory(message);
        }

        /**
         * Revoking only removes the message from this client's history, and REVOKE is never fired
         * anywhere in this class. In the NetEase IM SDK, the other side of the session learns of a
         * revoke through observeRevokeMessage.
         */
        public InvocationFuture<Void> revokeMessage(IMMessage message) {
            if (message.getFromAccount() == null || !message.getFromAccount().equals(account)) return fail(508);
            deleteChattingHistory(message);
            return done(null);
        }

        public InvocationFuture<Void> revokeMessage(IMMessage message, String customApnsText, Map<String, Object> pushPayload, boolean shouldNotifyBeCount) {
            return revokeMessage(message);
        }

        public void setChattingAccount(String id, SessionTypeEnum type) {
            chattingId = id;
            chattingType = type;
        }

        public int getTotalUnreadCount() {
            int n = 0;
            for (Contact c : CONTACTS.values()) n += c.unread;
            return n;
        }

        public void clearUnreadCount(String id, SessionTypeEnum type) {
            Contact c = CONTACTS.get(key(id, type));
            if (c != null && c.unread > 0) {
                c.unread = 0;
                RECENT.fire(Collections.singletonList(c));
            }
        }

        public void registerCustomAttachmentParser(MsgAttachmentParser p) {
            parser = p;
        }

        public InvocationFuture<List<RecentContact>> queryRecentContacts() {
            List<RecentContact> out = new ArrayList<>();
            for (Contact c : CONTACTS.values()) if (c.last != null) out.add(c);
            Collections.sort(out, (a, b) -> Long.compare(b.getTime(), a.getTime()));
            return done(out);
        }

        // No local word list is loaded, so nothing is hit locally.
        public LocalAntiSpamResult checkLocalAntiSpam(String content, String replacement) {
            return new LocalAntiSpamResult(0, content);
        }

        public InvocationFuture<StickTopSessionInfo> addStickTopSession(String id, SessionTypeEnum type, String ext) {
            removeStickTopSession(id, type, ext);
            StickTopSessionInfo info = new StickTopSessionInfo(id, type, ext, System.currentTimeMillis());
            STICK_TOP.add(info);
            return done(info);
        }

        public InvocationFuture<Void> removeStickTopSession(String id, SessionTypeEnum type, String ext) {
            for (StickTopSessionInfo s : new ArrayList<>(STICK_TOP)) {
                if (s.getSessionId().equals(id) && s.getSessionType() == type) STICK_TOP.remove(s);
            }
            return done(null);
        }

        public List<StickTopSessionInfo> queryStickTopSessionBlock() {
            return new ArrayList<>(STICK_TOP);
        }
    }

    static Contact contact(String id, SessionTypeEnum type) {
        Contact c = CONTACTS.get(key(id, type));
        if (c == null) CONTACTS.put(key(id, type), c = new Contact(id, type));
        return c;
    }

    static class MsgObserve implements MsgServiceObserve {
        public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
            RECEIVE.observe(observer, register);
        }

        public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
            RECENT.observe(observer, register);
        }

        public void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
            CUSTOM.observe(observer, register);
        }

        public void observeRevokeMessage(Observer<RevokeMsgNotification> observer, boolean register) {
            REVOKE.observe(observer, register);
        }

        public void observeBroadcastMessage(Observer<BroadcastMessage> observer, boolean register) {
            BROADCAST.observe(observer, register);
        }
    }

    // ---- chat rooms ----

    static class Room {
        final ChatRoomInfo info = new ChatRoomInfo();
        final Map<String, ChatRoomMember> members = new LinkedHashMap<>();
        final Map<String, String> queue = new LinkedHashMap<>();
        final List<RoomMessage> history = new ArrayList<>();
    }

    static Room room(String roomId) {
        Room r = ROOMS.get(roomId);
        if (r == null) {
            ROOMS.put(roomId, r = new Room());
            r.info.setRoomId(roomId);
            r.info.setName(roomId);
            r.info.setCreator(account);
        }
        r.info.setOnlineUserCount(r.members.size());
        return r;
    }

    /** Sends a notification from the room to every member. */
    static void notifyRoom(String roomId, String operator, ChatRoomNotificationAttachment attachment) {
        RoomMessage m = new RoomMessage(roomId, MsgTypeEnum.notification);
        m.fromAccount = operator;
        m.status = MsgStatusEnum.success;
        m.direct = MsgDirectionEnum.In;
        m.attachment = attachment;
        room(roomId).history.add(m);
        ROOM_RECEIVE.fire(Collections.singletonList(m));
    }

    static class Rooms implements ChatRoomService {
        /**
         * Entering a room id that is not known creates the room through room(), and retryCount is
         * ignored. In the NetEase IM SDK, chat rooms exist on the server beforehand, entering an
         * unknown room fails, and a failed entry is retried up to retryCount times.
         */
        public AbortableFuture<EnterChatRoomResultData> enterChatRoomEx(EnterChatRoomData data, int retryCount) {
            if (account == null) return fail(ResponseCode.RES_ECONNECTION);
            Room r = room(data.getRoomId());
            ChatRoomMember m = r.members.get(account);
            if (m == null) {
                m = new ChatRoomMember();
                m.setRoomId(data.getRoomId());
                m.setAccount(account);
                m.setMemberType(account.equals(r.info.getCreator()) ? MemberType.CREATOR : MemberType.GUEST);
                r.members.put(account, m);
            }
            m.setNick(data.getNick());
            m.setAvatar(data.getAvatar());
            m.setExtension(data.getExtension());
            m.setOnline(true);
            m.setEnterTime(System.currentTimeMillis());
            User u = USERS.get(account);
            if (u != null && u.name == null) {
                u.name = data.getNick();
                u.avatar = data.getAvatar();
            }
            r.info.setOnlineUserCount(r.members.size());
            notifyRoom(data.getRoomId(), account, new ChatRoomNotificationAttachment(NotificationType.ChatRoomMemberIn, account, m, data.getNotifyExtension()));
            return done(new EnterChatRoomResultData(data.getRoomId(), ResponseCode.RES_SUCCESS, r.info, m));
        }

        /**
         * Leaving only drops the member from the map, so the room's other members get no
         * ChatRoomMemberExit notification. The NetEase IM SDK sends that notification when a
         * member leaves.
         */
        public void exitChatRoom(String roomId) {
            Room r = ROOMS.get(roomId);
            if (r != null) r.members.remove(account);
        }

        public InvocationFuture<Void> sendMessage(ChatRoomMessage message, boolean resend) {
            RoomMessage m = (RoomMessage) message;
            Room r = ROOMS.get(m.sessionId);
            ChatRoomMember sender = r == null ? null : r.members.get(m.fromAccount);
            if (sender == null) return fail(13002);
            if (sender.isMuted() || sender.isTempMuted() || r.info.isMute() && sender.getMemberType() == MemberType.GUEST) {
                return fail(ResponseCode.RES_CHATROOM_MUTED);
            }
            m.status = MsgStatusEnum.success;
            m.extension = new ChatRoomMessageExtension();
            m.extension.setSenderNick(sender.getNick());
            m.extension.setSenderAvatar(sender.getAvatar());
            m.extension.setSenderExtension(sender.getExtension());
            RoomMessage stored = m.incoming() ? (RoomMessage) m.received() : m;
            r.history.add(stored);
            if (m.incoming()) ROOM_RECEIVE.fire(Collections.singletonList(stored));
            return done(null);
        }

        public InvocationFuture<List<ChatRoomMessage>> pullMessageHistoryEx(String roomId, long startTime, int limit, QueryDirectionEnum direction) {
            List<ChatRoomMessage> out = new ArrayList<>();
            Room r = ROOMS.get(roomId);
            boolean old = direction == QueryDirectionEnum.QUERY_OLD;
            for (int i = r == null ? -1 : old ? r.history.size() - 1 : 0; i >= 0 && i < r.history.size() && out.size() < limit; i += old ? -1 : 1) {
                RoomMessage m = r.history.get(i);
                if (old ? m.time <= startTime : m.time >= startTime) out.add(m);
            }
            return done(out);
        }

        public InvocationFuture<ChatRoomInfo> fetchRoomInfo(String roomId) {
            return ROOMS.containsKey(roomId) ? done(room(roomId).info) : fail(ResponseCode.RES_ENONEXIST);
        }

        public InvocationFuture<List<ChatRoomMember>> fetchRoomMembers(String roomId, MemberQueryType type, long time, int limit) {
            List<ChatRoomMember> out = new ArrayList<>();
            Room r = ROOMS.get(roomId);
            if (r == null) return done(out);
            // Only guests and fixed members are told apart here. NORMAL and ONLINE_NORMAL return
            // the same non-guest members, and online state and the time argument are ignored for
            // them. In the NetEase IM SDK, ONLINE_NORMAL returns only the fixed members who are
            // online.
            boolean guests = type == MemberQueryType.GUEST_DESC || type == MemberQueryType.GUEST_ASC;
            for (ChatRoomMember m : r.members.values()) {
                boolean guest = m.getMemberType() == MemberType.GUEST || m.getMemberType() == MemberType.ANONYMOUS;
                if (guest == guests && (!guests || time <= 0 || m.getEnterTime() < time)) out.add(m);
            }
            if (type == MemberQueryType.GUEST_DESC) Collections.sort(out, (a, b) -> Long.compare(b.getEnterTime(), a.getEnterTime()));
            return done(out.size() > limit ? out.subList(0, limit) : out);
        }

        public InvocationFuture<List<ChatRoomMember>> fetchRoomMembersByIds(String roomId, List<String> accounts) {
            List<ChatRoomMember> out = new ArrayList<>();
            Room r = ROOMS.get(roomId);
            for (String a : accounts) if (r != null && r.members.containsKey(a)) out.add(r.members.get(a));
            return done(out);
        }

        public InvocationFuture<List<Entry<String, String>>> fetchQueue(String roomId) {
            List<Entry<String, String>> out = new ArrayList<>();
            Room r = ROOMS.get(roomId);
            if (r == null) return fail(ResponseCode.RES_ENONEXIST);
            for (Map.Entry<String, String> e : r.queue.entrySet()) out.add(new Entry<>(e.getKey(), e.getValue()));
            return done(out);
        }

        public InvocationFuture<Void> updateQueue(String roomId, String key, String value) {
            room(roomId).queue.put(key, value);
            notifyRoom(roomId, account, new ChatRoomQueueChangeAttachment(ChatRoomQueueChangeAttachment.ChatRoomQueueChangeType.OFFER, key, value));
            return done(null);
        }

        /**
         * A null key matches only an entry that was stored under null, and otherwise the call
         * fails with RES_ENONEXIST. In the NetEase IM SDK, pollQueue with an empty key takes the
         * entry at the head of the queue.
         */
        public InvocationFuture<Entry<String, String>> pollQueue(String roomId, String key) {
            Room r = room(roomId);
            if (!r.queue.containsKey(key)) return fail(ResponseCode.RES_ENONEXIST);
            String value = r.queue.remove(key);
            notifyRoom(roomId, account, new ChatRoomQueueChangeAttachment(ChatRoomQueueChangeAttachment.ChatRoomQueueChangeType.POLL, key, value));
            return done(new Entry<>(key, value));
        }

        /**
         * Any caller can kick any member here, because there is no check on the caller's member
         * type. In the NetEase IM SDK, only the room's creator or a manager can kick members.
         */
        public InvocationFuture<Void> kickMember(String roomId, String target, Map<String, Object> notifyExtension) {
            ChatRoomMember m = room(roomId).members.remove(target);
            if (m == null) return fail(ResponseCode.RES_ENONEXIST);
            notifyRoom(roomId, account, new ChatRoomNotificationAttachment(NotificationType.ChatRoomMemberKicked, account, m, notifyExtension));
            if (target.equals(account)) {
                KICK_OUT.fire(new ChatRoomKickOutEvent(roomId, ChatRoomKickOutEvent.ChatRoomKickOutReason.KICK_OUT_BY_MANAGER, notifyExtension));
            }
            return done(null);
        }

        public InvocationFuture<Void> markChatRoomTempMute(boolean add, long duration, MemberOption option) {
            ChatRoomMember m = room(option.getRoomId()).members.get(option.getAccount());
            if (m == null) return fail(ResponseCode.RES_ENONEXIST);
            m.setTempMuted(add);
            m.setTempMuteDuration(add ? duration : 0);
            notifyRoom(option.getRoomId(), account, add ? new ChatRoomTempMuteAddAttachment(account, m, duration)
                    : new ChatRoomNotificationAttachment(NotificationType.ChatRoomMemberTempMuteRemove, account, m, option.getNotifyExtension()));
            return done(null);
        }

        public InvocationFuture<ChatRoomMember> markChatRoomManager(boolean add, MemberOption option) {
            ChatRoomMember m = room(option.getRoomId()).members.get(option.getAccount());
            if (m == null) return fail(ResponseCode.RES_ENONEXIST);
            m.setMemberType(add ? MemberType.ADMIN : MemberType.NORMAL);
            notifyRoom(option.getRoomId(), account, new ChatRoomNotificationAttachment(
                    add ? NotificationType.ChatRoomManagerAdd : NotificationType.ChatRoomManagerRemove, account, m, option.getNotifyExtension()));
            return done(m);
        }
    }

    static class RoomObserve implements ChatRoomServiceObserver {
        public void observeReceiveMessage(Observer<List<ChatRoomMessage>> observer, boolean register) {
            ROOM_RECEIVE.observe(observer, register);
        }

        public void observeKickOutEvent(Observer<ChatRoomKickOutEvent> observer, boolean register) {
            KICK_OUT.observe(observer, register);
        }
    }

    // ---- users, teams, friends ----

    static class User implements NimUserInfo {
        final String account;
        String name;
        String avatar;
        GenderEnum gender = GenderEnum.UNKNOWN;
        String extension;

        User(String account) {
            this.account = account;
        }

        public String getAccount() {
            return account;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }

        public GenderEnum getGenderEnum() {
            return gender;
        }

        public String getExtension() {
            return extension;
        }

        public Map<String, Object> getExtensionMap() {
            Map<String, Object> map = new HashMap<>();
            try {
                org.json.JSONObject o = new org.json.JSONObject(extension);
                for (java.util.Iterator<String> it = o.keys(); it.hasNext(); ) {
                    String k = it.next();
                    map.put(k, o.get(k));
                }
            } catch (Exception ignored) {
            }
            return map;
        }
    }

    static class Users implements UserService {
        public InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts) {
            List<NimUserInfo> out = new ArrayList<>();
            for (String a : accounts) if (USERS.containsKey(a)) out.add(USERS.get(a));
            return done(out);
        }

        public NimUserInfo getUserInfo(String account) {
            return USERS.get(account);
        }
    }

    static class TeamImpl implements Team {
        final String id;
        final Map<TeamFieldEnum, Serializable> fields = new HashMap<>();
        final Set<String> members = new HashSet<>();
        String creator;
        TeamMessageNotifyTypeEnum notifyType = TeamMessageNotifyTypeEnum.All;

        TeamImpl(String id) {
            this.id = id;
        }

        String field(TeamFieldEnum f) {
            Serializable v = fields.get(f);
            return v == null ? null : String.valueOf(v);
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return field(TeamFieldEnum.Name);
        }

        public String getIcon() {
            return field(TeamFieldEnum.ICON);
        }

        public String getAnnouncement() {
            return field(TeamFieldEnum.Announcement);
        }

        public String getIntroduce() {
            return field(TeamFieldEnum.Introduce);
        }

        public String getCreator() {
            return creator;
        }

        public int getMemberCount() {
            return members.size();
        }

        public boolean isMyTeam() {
            return members.contains(account);
        }

        public String getExtension() {
            return field(TeamFieldEnum.Extension);
        }

        public boolean isAllMute() {
            return fields.get(TeamFieldEnum.AllMute) != null && !"Cancel".equals(field(TeamFieldEnum.AllMute));
        }

        public TeamMessageNotifyTypeEnum getMessageNotifyType() {
            return notifyType;
        }
    }

    static class Teams implements TeamService {
        public InvocationFuture<Team> queryTeam(String teamId) {
            Team t = TEAMS.get(teamId);
            return t == null ? fail(803) : done(t);
        }

        public Team queryTeamBlock(String teamId) {
            return TEAMS.get(teamId);
        }

        public InvocationFuture<Void> updateTeam(String teamId, TeamFieldEnum field, Serializable value) {
            TeamImpl t = TEAMS.get(teamId);
            if (t == null) return fail(803);
            if (!t.members.contains(account)) return fail(802);
            t.fields.put(field, value);
            Map<TeamFieldEnum, Object> changed = new HashMap<>();
            changed.put(field, value);
            Message m = new Message(teamId, SessionTypeEnum.Team, MsgTypeEnum.notification);
            m.setAttachment(new UpdateTeamAttachment(changed));
            m.status = MsgStatusEnum.success;
            List<Message> h = HISTORY.get(key(teamId, SessionTypeEnum.Team));
            if (h == null) HISTORY.put(key(teamId, SessionTypeEnum.Team), h = new ArrayList<>());
            h.add(m);
            contact(teamId, SessionTypeEnum.Team).last = m;
            RECEIVE.fire(Collections.singletonList(m));
            return done(null);
        }

        public InvocationFuture<Void> muteTeam(String teamId, TeamMessageNotifyTypeEnum notifyType) {
            TeamImpl t = TEAMS.get(teamId);
            if (t == null) return fail(803);
            t.notifyType = notifyType;
            return done(null);
        }
    }

    static class FriendImpl implements Friend {
        final String account;
        String alias;
        Map<String, Object> extension;

        FriendImpl(String account) {
            this.account = account;
        }

        public String getAccount() {
            return account;
        }

        public String getAlias() {
            return alias;
        }

        public Map<String, Object> getExtension() {
            return extension;
        }
    }

    static class Friends implements FriendService {
        public Friend getFriendByAccount(String account) {
            return FRIENDS.get(account);
        }

        public boolean isMyFriend(String account) {
            return FRIENDS.containsKey(account);
        }

        public boolean isInBlackList(String account) {
            return BLACK_LIST.contains(account);
        }

        @SuppressWarnings("unchecked")
        public InvocationFuture<Void> updateFriendFields(String account, Map<FriendFieldEnum, Object> fields) {
            FriendImpl f = FRIENDS.get(account);
            if (f == null) return fail(ResponseCode.RES_ENONEXIST);
            if (fields.containsKey(FriendFieldEnum.ALIAS)) f.alias = (String) fields.get(FriendFieldEnum.ALIAS);
            if (fields.containsKey(FriendFieldEnum.EXTENSION)) f.extension = (Map<String, Object>) fields.get(FriendFieldEnum.EXTENSION);
            return done(null);
        }
    }
}

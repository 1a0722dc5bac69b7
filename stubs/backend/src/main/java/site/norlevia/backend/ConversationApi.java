/* Stand-in for the app's backend, which can't be had: conversations, members, admins, invitations, join requests, messages and summaries. */
package site.norlevia.backend;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import site.norlevia.backend.Http.Req;
import site.norlevia.backend.Store.Conv;
import site.norlevia.backend.Store.Msg;
import site.norlevia.backend.Store.User;

final class ConversationApi {
    private final Store store;

    private ConversationApi(Store store) {
        this.store = store;
    }

    static void register(Http.Routes r, Store store) {
        ConversationApi a = new ConversationApi(store);
        // Literal paths first: they would otherwise match /conversations/{id}.
        r.add("GET /conversations/available-users", a::availableUsers);
        r.add("GET /conversations/summaries", req -> a.summaries(req, false));
        r.add("GET /conversations/summaries/unread-count", a::unreadCount);
        r.add("GET /conversations/unread-message-count", a::unreadCount);
        r.add("GET /conversations/hidden-summaries", req -> a.summaries(req, true));
        r.add("POST /conversations/hidden-summaries", req -> a.hide(req, req.body().optInt("conversation_id"), true));
        r.add("DELETE /conversations/hidden-summaries/{id}", req -> a.hide(req, req.pi("id"), false));
        r.add("POST /conversations/messages", a::send);
        r.add("GET /conversations", a::groups);
        r.add("POST /conversations", a::create);
        r.add("GET /conversations/{id}", req -> store.convJson(a.visible(req), req.me(), true));
        r.add("PUT /conversations/{id}", a::update);
        r.add("DELETE /conversations/{id}", a::delete);
        r.add("POST /conversations/{id}/hide", req -> a.hide(req, req.pi("id"), true));
        r.add("DELETE /conversations/{id}/hide", req -> a.hide(req, req.pi("id"), false));
        r.add("DELETE /conversations/{id}/members/{userId}", a::removeMember);
        r.add("PUT /conversations/{id}/admins/{userId}", req -> a.admin(req, true));
        r.add("DELETE /conversations/{id}/admins/{userId}", req -> a.admin(req, false));
        r.add("POST /conversations/{id}/invitations", a::invite);
        r.add("PUT /conversations/{id}/invitations/me", a::acceptInvitation);
        r.add("DELETE /conversations/{id}/invitations/{userId}", a::dropInvitation);
        for (String path : new String[] {"requests", "join-requests"}) {
            r.add("POST /conversations/{id}/" + path, a::request);
            r.add("PUT /conversations/{id}/" + path + "/{userId}", a::acceptRequest);
            r.add("DELETE /conversations/{id}/" + path + "/{userId}", a::dropRequest);
        }
        r.add("GET /conversations/{id}/media", a::media);
        r.add("GET /conversations/{id}/messages", a::messages);
        r.add("PUT /conversations/{id}/messages", a::markRead);
        r.add("GET /conversations/{id}/messages/{mid}", req -> store.messageJson(a.message(req, false), req.me()));
        r.add("DELETE /conversations/{id}/messages/{mid}", req -> {
            a.message(req, true).deleted = true;
            return new JSONObject();
        });
    }

    // ---------------------------------------------------------------- lookups

    private Conv conv(Req req) {
        Conv c = store.convs.get(req.pi("id"));
        if (c == null) {
            throw Http.notFound("会話が見つかりません");
        }
        return c;
    }

    /** Groups are visible to anybody signed in (a group link may come from anywhere); DMs to their two members. */
    private Conv visible(Req req) {
        Conv c = conv(req);
        if (!c.group && !c.members.contains(req.me().id)) {
            throw Http.forbidden("この会話は見られません");
        }
        return c;
    }

    private Conv joinedConv(Req req) {
        Conv c = conv(req);
        if (!Store.joined(c, req.me().id)) {
            throw Http.forbidden("この会話に参加していません");
        }
        return c;
    }

    private Conv group(Req req, boolean admin) {
        Conv c = conv(req);
        if (!c.group || c.deleted) {
            throw Http.bad("このグループは利用できません");
        }
        if (admin && !c.admins.contains(req.me().id)) {
            throw Http.forbidden("管理者のみが操作できます");
        }
        return c;
    }

    /** A {userId} path value; "me" is the caller. */
    private String target(Req req) {
        String id = req.p("userId");
        return "me".equals(id) ? req.me().id : id;
    }

    private void system(Conv c, String text) {
        store.addMessage(c, null, text, null);
    }

    // ---------------------------------------------------------------- groups

    /** Users to pick for a new group or an invitation (conversation_id: leaves out its members and invitees). */
    private Object availableUsers(Req req) {
        User me = req.me();
        Conv c = req.q("conversation_id") == null ? null : store.convs.get(req.qi("conversation_id", -1));
        String key = req.q("search_key");
        List<JSONObject> list = new ArrayList<>();
        for (User u : store.visibleUsers(me, req.q("building_id"))) {
            if (key != null && !u.nickname.contains(key)) {
                continue;
            }
            if (c != null && (Store.joined(c, u.id) || c.invited.contains(u.id))) {
                continue;
            }
            list.add(store.simpleUser(u, me));
        }
        return Json.page(list, req);
    }

    /** Groups of the caller's area, newest first: search_key (title, description), building_id (a member's building). */
    private Object groups(Req req) {
        User me = req.me();
        String key = req.q("search_key");
        String building = req.q("building_id");
        List<Conv> all = new ArrayList<>(store.convs.values());
        List<JSONObject> list = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0; i--) {
            Conv c = all.get(i);
            if (!c.group || c.deleted || !c.area.equals(store.area(me))) {
                continue;
            }
            if (key != null && !c.title.contains(key) && !c.description.contains(key)) {
                continue;
            }
            if (building != null && !building.equals("any") && Store.participants(c).stream()
                    .noneMatch(id -> building.equals(store.users.get(id).buildingId))) {
                continue;
            }
            list.add(store.convJson(c, me, false));
        }
        return Json.page(list, req);
    }

    private static JSONObject image(JSONObject body, JSONObject old) {
        JSONObject image = body.optJSONObject("image");
        return image == null || image.optString("image_url").isEmpty() ? old
                : Json.o("image_url", image.getString("image_url"),
                        "thumbnail_url", image.optString("thumbnail_url", image.getString("image_url")));
    }

    /** The creator becomes admin; user_ids are invited. */
    private Object create(Req req) {
        User me = req.me();
        JSONObject body = req.body();
        if (body.optString("title").trim().isEmpty()) {
            throw Http.bad("グループ名を入力してください");
        }
        Conv c = new Conv();
        c.id = store.nextId();
        c.group = true;
        c.title = body.getString("title");
        c.description = body.optString("description");
        c.image = image(body, null);
        c.area = store.area(me);
        c.created = Json.now();
        c.admins.add(me.id);
        store.convs.put(c.id, c);
        system(c, me.nickname + "さんがグループを作成しました");
        invite(c, me, body.optJSONArray("user_ids"));
        return Json.o("conversation_id", c.id);
    }

    private Object update(Req req) {
        Conv c = group(req, true);
        JSONObject body = req.body();
        c.title = body.optString("title", c.title);
        c.description = body.optString("description", c.description);
        c.image = image(body, c.image);
        return new JSONObject();
    }

    private Object delete(Req req) {
        group(req, true).deleted = true;
        return new JSONObject();
    }

    private Object hide(Req req, int id, boolean hide) {
        Conv c = store.convs.get(id);
        if (c == null || !Store.joined(c, req.me().id)) {
            throw Http.notFound("会話が見つかりません");
        }
        if (hide) {
            req.me().hiddenConvs.add(id);
        } else {
            req.me().hiddenConvs.remove(id);
        }
        return new JSONObject();
    }

    /** Leaving (userId "me") or, for an admin, removing somebody. The last admin can't leave while others stay. */
    private Object removeMember(Req req) {
        User me = req.me();
        Conv c = group(req, false);
        String id = target(req);
        User u = store.user(id);
        if (!Store.joined(c, id)) {
            throw Http.notFound("メンバーではありません");
        }
        if (!id.equals(me.id) && !c.admins.contains(me.id)) {
            throw Http.forbidden("管理者のみが操作できます");
        }
        if (c.admins.size() == 1 && c.admins.contains(id) && !c.members.isEmpty()) {
            throw Http.bad("ほかのメンバーを管理者に指名してから退出してください");
        }
        c.admins.remove(id);
        c.members.remove(id);
        system(c, u.nickname + (id.equals(me.id) ? "さんが退出しました" : "さんがグループから削除されました"));
        return new JSONObject();
    }

    private Object admin(Req req, boolean add) {
        User me = req.me();
        Conv c = group(req, true);
        String id = target(req);
        User u = store.user(id);
        if (add) {
            if (!c.members.remove(id)) {
                throw Http.bad("メンバーではありません");
            }
            c.admins.add(id);
            store.activity(id, "GROUP_ADMIN_NOMINATED", me, false, -1, c.id, "「" + c.title + "」の管理者に指名されました");
        } else {
            if (!c.admins.contains(id)) {
                throw Http.bad("管理者ではありません");
            }
            if (c.admins.size() == 1) {
                throw Http.bad("管理者が1人もいなくなります");
            }
            c.admins.remove(id);
            c.members.add(u.id);
        }
        return new JSONObject();
    }

    private void invite(Conv c, User by, JSONArray ids) {
        for (int i = 0; ids != null && i < ids.length(); i++) {
            User u = store.user(ids.optString(i));
            if (Store.joined(c, u.id) || store.blocked(u, by)) {
                continue;
            }
            if (c.requested.remove(u.id)) {
                join(c, u);
            } else if (c.invited.add(u.id)) {
                store.activity(u.id, "GROUP_INVITATION_RECEIVED", by, false, -1, c.id,
                        by.nickname + "さんから「" + c.title + "」に招待されました");
            }
        }
    }

    private void join(Conv c, User u) {
        c.invited.remove(u.id);
        c.requested.remove(u.id);
        c.members.add(u.id);
        system(c, u.nickname + "さんが参加しました");
        c.lastRead.put(u.id, c.msgs.get(c.msgs.size() - 1).id); // earlier messages are not unread for a newcomer
    }

    private Object invite(Req req) {
        Conv c = group(req, false);
        if (!Store.joined(c, req.me().id)) {
            throw Http.forbidden("この会話に参加していません");
        }
        invite(c, req.me(), req.body().optJSONArray("user_ids"));
        return new JSONObject();
    }

    private Object acceptInvitation(Req req) {
        Conv c = group(req, false);
        if (!c.invited.contains(req.me().id)) {
            throw Http.notFound("招待されていません");
        }
        join(c, req.me());
        return new JSONObject();
    }

    /** Declining (userId "me") or cancelling somebody's invitation (members only). */
    private Object dropInvitation(Req req) {
        Conv c = group(req, false);
        String id = target(req);
        if (!id.equals(req.me().id) && !Store.joined(c, req.me().id)) {
            throw Http.forbidden("この会話に参加していません");
        }
        if (!c.invited.remove(id)) {
            throw Http.notFound("招待されていません");
        }
        return new JSONObject();
    }

    private Object request(Req req) {
        User me = req.me();
        Conv c = group(req, false);
        if (Store.joined(c, me.id)) {
            throw Http.conflict("すでに参加しています");
        }
        if (c.invited.contains(me.id)) {
            join(c, me);
        } else if (c.requested.add(me.id)) {
            for (String admin : c.admins) {
                store.activity(admin, "GROUP_JOIN_REQUEST_RECEIVED", me, false, -1, c.id,
                        me.nickname + "さんが「" + c.title + "」に参加リクエストを送りました");
            }
        }
        return new JSONObject();
    }

    private Object acceptRequest(Req req) {
        Conv c = group(req, true);
        User u = store.user(target(req));
        if (!c.requested.contains(u.id)) {
            throw Http.notFound("参加リクエストがありません");
        }
        join(c, u);
        store.activity(u.id, "GROUP_JOIN_REQUEST_ACCEPTED", req.me(), false, -1, c.id,
                "「" + c.title + "」への参加リクエストが承認されました");
        return new JSONObject();
    }

    /** Cancelling my request (userId "me") or, for an admin, declining somebody's. */
    private Object dropRequest(Req req) {
        Conv c = group(req, false);
        String id = target(req);
        if (!id.equals(req.me().id) && !c.admins.contains(req.me().id)) {
            throw Http.forbidden("管理者のみが操作できます");
        }
        if (!c.requested.remove(id)) {
            throw Http.notFound("参加リクエストがありません");
        }
        return new JSONObject();
    }

    // ---------------------------------------------------------------- messages

    private Object summaries(Req req, boolean hidden) {
        User me = req.me();
        List<JSONObject> list = new ArrayList<>();
        for (Conv c : store.summaries(me, hidden)) {
            list.add(store.summaryJson(c, me));
        }
        return Json.page(list, req);
    }

    private Object unreadCount(Req req) {
        int count = 0;
        for (Conv c : store.summaries(req.me(), false)) {
            count += store.unread(c, req.me());
        }
        return Json.o("unread_message_count", count);
    }

    /** conversation_id, or user_id for a direct message (created on the first message). */
    private Object send(Req req) {
        User me = req.me();
        JSONObject body = req.body();
        Conv c;
        if (body.optInt("conversation_id", 0) > 0) {
            c = store.convs.get(body.getInt("conversation_id"));
            if (c == null || !Store.joined(c, me.id)) {
                throw Http.forbidden("この会話に参加していません");
            }
        } else {
            User peer = store.user(body.optString("user_id"));
            if (peer == me) {
                throw Http.bad("自分にはメッセージを送れません");
            }
            c = store.findDm(me, peer);
            if (c == null) {
                c = new Conv();
                c.id = store.nextId();
                c.area = store.area(me);
                c.created = Json.now();
                c.members.add(me.id);
                c.members.add(peer.id);
                store.convs.put(c.id, c);
            }
        }
        if (c.deleted || (!c.group && store.peer(c, me).deleted)) {
            throw Http.bad("この会話は利用できません");
        }
        if (!c.group && store.blocked(me, store.peer(c, me))) {
            throw Http.forbidden("このユーザーにはメッセージを送れません");
        }
        JSONArray files = body.optJSONArray("files");
        String content = body.optString("content");
        if (content.trim().isEmpty() && (files == null || files.length() == 0)) {
            throw Http.bad("メッセージを入力してください");
        }
        Msg m = store.addMessage(c, me.id, content, files);
        for (String id : Store.participants(c)) {
            store.users.get(id).hiddenConvs.remove(c.id);
        }
        return Json.o("message_id", m.id, "conversation_id", c.id);
    }

    /** Newest first. */
    private Object messages(Req req) {
        User me = req.me();
        Conv c = joinedConv(req);
        List<JSONObject> list = new ArrayList<>();
        for (int i = c.msgs.size() - 1; i >= 0; i--) {
            list.add(store.messageJson(c.msgs.get(i), me));
        }
        return Json.page(list, req);
    }

    private Msg message(Req req, boolean mine) {
        Conv c = joinedConv(req);
        int id = req.pi("mid");
        for (Msg m : c.msgs) {
            if (m.id == id) {
                if (mine && !req.me().id.equals(m.senderId)) {
                    throw Http.forbidden("自分のメッセージではありません");
                }
                return m;
            }
        }
        throw Http.notFound("メッセージが見つかりません");
    }

    private Object markRead(Req req) {
        Conv c = joinedConv(req);
        if (!c.msgs.isEmpty()) {
            c.lastRead.put(req.me().id, c.msgs.get(c.msgs.size() - 1).id);
        }
        return new JSONObject();
    }

    /** Files sent in the conversation, newest first: media_type image | pdf. */
    private Object media(Req req) {
        Conv c = joinedConv(req);
        String type = req.q("media_type");
        List<JSONObject> list = new ArrayList<>();
        for (int i = c.msgs.size() - 1; i >= 0; i--) {
            Msg m = c.msgs.get(i);
            for (int j = 0; !m.deleted && j < m.files.length(); j++) {
                JSONObject file = m.files.getJSONObject(j);
                if (type == null || type.equals(file.optString("media_type"))) {
                    list.add(new JSONObject(file.toString()).put("created_at", m.created));
                }
            }
        }
        return Json.page(list, req);
    }
}

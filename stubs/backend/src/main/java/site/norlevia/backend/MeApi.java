/* Stand-in for the app's backend, which can't be had: my account, settings, blocks, users, coins and activities. */
package site.norlevia.backend;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import site.norlevia.backend.Http.Req;
import site.norlevia.backend.Store.Conv;
import site.norlevia.backend.Store.User;

final class MeApi {
    private final Store store;

    private MeApi(Store store) {
        this.store = store;
    }

    static void register(Http.Routes r, Store store) {
        MeApi a = new MeApi(store);
        r.add("GET /users", a::users);
        r.add("GET /users/{id}", req -> req.p("id").equals(store.team.getString("team_id")) ? store.teamUser()
                : store.userInfo(store.user(req.p("id")), req.me()));
        r.add("PUT /me/settings", a::settings);
        r.add("PUT /me/auth", a::changePhone);
        r.add("GET /me/building", a::building);
        r.add("PUT /me", a::update);
        r.add("DELETE /me", a::delete);
        r.add("POST /me/logout", a::logout);
        r.add("POST /me/reports", a::report);
        r.add("POST /me/app-open", a::appOpen);
        r.add("PUT /me/notification/setting", a::saveNotification);
        r.add("GET /me/notification/setting", req -> req.me().notification);
        r.add("GET /me/terms-of-use", req -> Json.o("version", req.me().acceptedTerms));
        r.add("POST /me/terms-of-use", a::acceptTerms);
        r.add("GET /me/account", req -> Json.o("is_resident", req.me().resident == null ? JSONObject.NULL : req.me().resident));
        r.add("PUT /me/account", a::setAccount);
        r.add("GET /me/blocks", a::blocks);
        r.add("POST /me/blocks", a::block);
        r.add("DELETE /me/blocks/{userId}", a::unblock);
        r.add("GET /coins", req -> store.coinSummary(req.me()));
        r.add("GET /coins/histories", req -> Json.page(req.me().coins, req));
        r.add("GET /activities", a::activities);
        r.add("PUT /activities", a::activitiesSeen);
    }

    /** Neighbours: search_key (nickname, introduction), building_id (an id or "any"), tag_ids "[3,7]" (any of them). */
    private Object users(Req req) {
        User me = req.me();
        String key = req.q("search_key");
        List<Integer> tags = Json.intList(req.q("tag_ids"));
        List<JSONObject> list = new ArrayList<>();
        for (User u : store.visibleUsers(me, req.q("building_id"))) {
            if (key != null && !u.nickname.contains(key) && !u.selfIntro.contains(key)) {
                continue;
            }
            if (!tags.isEmpty() && tags.stream().noneMatch(u.tagIds::contains)) {
                continue;
            }
            list.add(store.userInfo(u, me));
        }
        return Json.page(list, req);
    }

    /** Partial: {family_name, given_name} | {email_address} | {is_incognito_allowed} | {app_version} | {fcm_token}. */
    private Object settings(Req req) {
        User me = req.me();
        JSONObject body = req.body();
        me.familyName = body.optString("family_name", me.familyName);
        me.givenName = body.optString("given_name", me.givenName);
        me.email = body.optString("email_address", me.email);
        me.incognitoAllowed = body.optBoolean("is_incognito_allowed", me.incognitoAllowed);
        for (String key : new String[] {"app_version", "fcm_token"}) {
            if (body.has(key)) {
                me.settings.put(key, body.get(key));
            }
        }
        return new JSONObject();
    }

    private Object changePhone(Req req) {
        User me = req.me();
        JSONObject body = req.body();
        String phone = body.optString("phone_number");
        if (phone.isEmpty()) {
            throw Http.bad("電話番号を入力してください");
        }
        User other = store.byPhone(phone);
        if (other != null && other != me) {
            throw Http.conflict("この電話番号はすでに登録されています");
        }
        int type = body.optInt("type", 0);
        if (type == 4) {
            String passcode = store.passcodes.get(phone);
            if (passcode == null || !passcode.equals(body.optString("passcode"))) {
                throw Http.bad("認証コードが正しくありません");
            }
        } else if (type == 1 && !body.optBoolean("is_dummy")) {
            String token = body.optString("access_token");
            if (!Store.isFirebaseToken(token)) {
                throw Http.bad("電話番号の認証に失敗しました");
            }
            store.bindFirebase(token, me);
        }
        me.phone = phone;
        return new JSONObject();
    }

    private Object building(Req req) {
        JSONObject json = store.buildingJson(req.me());
        if (json == null) {
            throw Http.notFound("建物が登録されていません");
        }
        return json;
    }

    private Object update(Req req) {
        User me = req.me();
        JSONObject body = req.body();
        if (body.has("nickname") && body.optString("nickname").trim().isEmpty()) {
            throw Http.bad("ニックネームを入力してください");
        }
        AuthApi.applyProfile(body, me);
        if (body.has("prefecture_id")) {
            me.prefectureId = body.isNull("prefecture_id") ? -1 : body.optInt("prefecture_id", -1);
        }
        if (body.has("tag_ids")) {
            me.tagIds = Json.ints(body.optJSONArray("tag_ids"));
            if (me.tagIds.size() > 3) {
                throw Http.bad("タグは3つまで選べます");
            }
        }
        if (body.has("self_introduction")) {
            me.selfIntro = body.isNull("self_introduction") ? "" : body.optString("self_introduction");
        }
        if (body.has("child_list")) {
            me.children = Json.files(body.optJSONArray("child_list"));
        }
        return new JSONObject();
    }

    private Object delete(Req req) {
        User me = req.me();
        JSONObject body = req.body();
        if (!body.has("reason_id")) {
            throw Http.bad("理由を選んでください");
        }
        for (Conv c : store.convs.values()) {
            if (c.group && !c.deleted && c.admins.size() == 1 && c.admins.contains(me.id) && !c.members.isEmpty()) {
                throw new Http.ApiError(400, "YOU_HAVE_A_GROUP_WHERE_ONLY_YOU_ARE_ADMIN",
                        "あなたが唯一の管理者のグループがあります。ほかのメンバーを管理者に指名してください");
            }
        }
        for (Conv c : store.convs.values()) {
            if (c.group) {
                c.admins.remove(me.id);
                c.members.remove(me.id);
                c.invited.remove(me.id);
                c.requested.remove(me.id);
            }
        }
        store.reports.add(Json.o("type", "account_deletion", "user_id", me.id, "reason_id", body.optInt("reason_id"),
                "reason", body.optString("reason")));
        me.deleted = true;
        store.revokeAll(me);
        return new JSONObject();
    }

    private Object logout(Req req) {
        Store.Session s = store.accessTokens.remove(req.token);
        if (s != null) {
            store.refreshTokens.remove(s.refresh);
        } else if (Store.isFirebaseToken(req.token)) {
            store.firebaseUids.remove(req.token.substring(0, req.token.indexOf('.')));
        }
        return new JSONObject();
    }

    private Object report(Req req) {
        User target = store.user(req.body().optString("user_id"));
        store.reports.add(Json.o("type", "user", "by", req.me().id, "user_id", target.id, "message", req.body().optString("message")));
        return new JSONObject();
    }

    /** Once a (UTC) day: a coin for opening the app. */
    private Object appOpen(Req req) {
        User me = req.me();
        String today = LocalDate.now(ZoneOffset.UTC).toString();
        if (!today.equals(me.lastOpenDay)) {
            me.lastOpenDay = today;
            store.addCoins(me, 1, "ログインボーナス", null);
        }
        me.settings.put("app_version", req.body().optString("app_version"));
        return new JSONObject();
    }

    private Object saveNotification(Req req) {
        JSONObject body = req.body();
        for (String key : req.me().notification.keySet()) {
            if (body.has(key)) {
                req.me().notification.put(key, body.optBoolean(key, true));
            }
        }
        return new JSONObject();
    }

    private Object acceptTerms(Req req) {
        int version = req.body().optInt("version", -1);
        if (version < 1) {
            throw Http.bad("バージョンが正しくありません");
        }
        req.me().acceptedTerms = version;
        return new JSONObject();
    }

    private Object setAccount(Req req) {
        if (!req.body().has("is_resident")) {
            throw Http.bad("is_resident がありません");
        }
        req.me().resident = req.body().optBoolean("is_resident");
        return new JSONObject();
    }

    private Object blocks(Req req) {
        User me = req.me();
        List<JSONObject> list = new ArrayList<>();
        for (String id : me.blocks) {
            User u = store.users.get(id);
            if (u != null) {
                list.add(0, store.simpleUser(u, me));
            }
        }
        return Json.page(list, req);
    }

    private Object block(Req req) {
        User me = req.me();
        User target = store.user(req.body().optString("user_id"));
        if (target == me) {
            throw Http.bad("自分はブロックできません");
        }
        me.blocks.add(target.id);
        return new JSONObject();
    }

    private Object unblock(Req req) {
        if (!req.me().blocks.remove(req.p("userId"))) {
            throw Http.notFound("ブロックしていません");
        }
        return new JSONObject();
    }

    private Object activities(Req req) {
        User me = req.me();
        List<JSONObject> list = new ArrayList<>();
        boolean hasNew = false;
        for (Store.Activity a : store.activities) {
            if (a.userId.equals(me.id)) {
                list.add(0, store.activityJson(a));
                hasNew |= a.id > me.activitiesSeen;
            }
        }
        return Json.page(list, req).put("has_new_activity", hasNew);
    }

    private Object activitiesSeen(Req req) {
        for (Store.Activity a : store.activities) {
            if (a.userId.equals(req.me().id)) {
                req.me().activitiesSeen = Math.max(req.me().activitiesSeen, a.id);
            }
        }
        return new JSONObject();
    }
}

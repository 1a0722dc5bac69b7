/* Stand-in for the app's backend, which can't be had: sign-up, log-in, tokens, phone numbers, towns, buildings, data and media. */
package site.norlevia.backend;

import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

import site.norlevia.backend.Http.Auth;
import site.norlevia.backend.Http.Req;
import site.norlevia.backend.Store.User;

final class AuthApi {
    private static final int TYPE_REAL = 1;
    private static final int TYPE_REGISTERED = 4;

    private final Store store;

    private AuthApi(Store store) {
        this.store = store;
    }

    static void register(Http.Routes r, Store store) {
        AuthApi a = new AuthApi(store);
        r.add("POST /users/signup", Auth.OPTIONAL, a::signup);
        r.add("POST /users/login", Auth.OPTIONAL, a::login);
        r.add("GET /users/existent", Auth.OPTIONAL, a::existent);
        r.add("GET /users/images", Auth.OPTIONAL, req -> Json.arr(store.avatars));
        r.add("POST /users/refresh-token", Auth.OPTIONAL, a::refresh);
        r.add("GET /phone-numbers", Auth.OPTIONAL, req -> Json.arr(store.passcodes.keySet()));
        r.add("POST /phone-numbers", Auth.OPTIONAL, a::verifyPasscode);
        r.add("GET /towns", Auth.OPTIONAL, a::towns);
        r.add("GET /towns/{id}", a::town);
        r.add("POST /towns", Auth.OPTIONAL, a::verifyTown);
        r.add("POST /buildings/rooms", Auth.OPTIONAL, a::verifyRoom);
        r.add("GET /buildings/{id}", a::building);
        r.add("GET /buildings/{id}/settings", Auth.OPTIONAL, a::settings);
        r.add("GET /data/versions", Auth.OPTIONAL, a::versions);
        r.add("GET /data/strings", Auth.OPTIONAL, a::strings);
        r.add("POST /media", Auth.OPTIONAL, a::upload);
    }

    /**
     * Checks the proof that comes with a phone number, as UserNetwork and MeNetwork send it: type 4 with
     * the passcode of a registered number; type 1 with the Firebase stand-in's ID token (bound to the
     * user afterwards); type 1 with is_dummy, or no type at all (dummy numbers when the app's dummy flag
     * is off), accepted as is.
     */
    private void checkProof(JSONObject body, String phone) {
        if (phone.isEmpty()) {
            throw Http.bad("電話番号を入力してください");
        }
        int type = body.optInt("type", 0);
        if (type == TYPE_REGISTERED) {
            String passcode = store.passcodes.get(phone);
            if (passcode == null || !passcode.equals(body.optString("passcode"))) {
                throw Http.bad("認証コードが正しくありません");
            }
        } else if (type == TYPE_REAL && !body.optBoolean("is_dummy")) {
            if (!Store.isFirebaseToken(body.optString("access_token"))) {
                throw Http.bad("電話番号の認証に失敗しました");
            }
        } else if (type != 0 && type != TYPE_REAL) {
            throw Http.bad("認証方式が正しくありません");
        }
    }

    private void bindProof(JSONObject body, User u) {
        if (body.optInt("type", 0) == TYPE_REAL && Store.isFirebaseToken(body.optString("access_token"))) {
            store.bindFirebase(body.getString("access_token"), u);
        }
    }

    static void applyProfile(JSONObject body, User u) {
        u.nickname = body.optString("nickname", u.nickname).replace("\n", "");
        u.gender = body.optInt("gender", u.gender);
        if (!body.optString("birthdate").isEmpty()) {
            u.birthdate = body.getString("birthdate");
        }
        u.publicGender = body.optBoolean("is_public_gender", u.publicGender);
        u.publicAge = body.optBoolean("is_public_age_group", u.publicAge);
        JSONObject image = body.optJSONObject("image");
        if (image != null && !image.optString("image_url").isEmpty()) {
            u.image = Json.o("image_url", image.getString("image_url"),
                    "thumbnail_url", image.optString("thumbnail_url", image.getString("image_url")));
        }
    }

    private Object signup(Req req) {
        JSONObject body = req.body();
        String phone = body.optString("phone_number");
        checkProof(body, phone);
        if (store.byPhone(phone) != null) {
            throw Http.conflict("この電話番号はすでに登録されています");
        }
        if (body.optString("nickname").trim().isEmpty()) {
            throw Http.bad("ニックネームを入力してください");
        }
        String buildingId = null;
        String roomNumber = "";
        String townId = null;
        if (!body.optString("room_code").isEmpty()) {
            String[] room = roomOf(body.getString("room_code"), body.optString("room_number"));
            buildingId = room[0];
            roomNumber = room[1];
        } else {
            townId = body.optString("town_id", "");
            if (townId.isEmpty()) {
                townId = store.deviceTowns.get(deviceId(req));
            }
            if (townId != null && !store.towns.containsKey(townId)) {
                throw Http.bad("町が見つかりません");
            }
        }
        User u = store.newUser(phone);
        u.buildingId = buildingId;
        u.roomNumber = roomNumber;
        u.townId = townId;
        applyProfile(body, u);
        u.settings.put("fcm_token", body.optString("fcm_token")).put("app_version", body.optString("app_version"));
        bindProof(body, u);
        Store.Session s = store.issueTokens(u);
        return Json.o("token", s.access, "refresh_token", s.refresh, "user_data", store.myself(u));
    }

    private Object login(Req req) {
        JSONObject body = req.body();
        String phone = body.optString("phone_number");
        checkProof(body, phone);
        User u = store.byPhone(phone);
        if (u == null) {
            throw Http.notFound("この電話番号で登録されたアカウントはありません");
        }
        bindProof(body, u);
        u.settings.put("fcm_token", body.optString("fcm_token")).put("app_version", body.optString("app_version"));
        Store.Session s = store.issueTokens(u);
        return Json.o("token", s.access, "refresh_token", s.refresh, "user_data", store.myself(u),
                "message_tab_data", new JSONArray(), "coin_data", store.coinSummary(u));
    }

    private Object existent(Req req) {
        String phone = req.q("phone_number");
        return Json.o("exists", phone != null && store.byPhone(phone) != null);
    }

    /** Judges only the refresh token (the access token may be expired or absent). Never 401. */
    private Object refresh(Req req) {
        Store.Session old = store.refreshTokens.get(req.body().optString("refresh_token"));
        User u = old == null ? null : store.users.get(old.userId);
        if (u == null || u.deleted) {
            throw new Http.ApiError(400, "INVALID_REFRESH_TOKEN", "認証の有効期限が切れました。もう一度ログインしてください");
        }
        store.refreshTokens.remove(old.refresh);
        store.accessTokens.remove(old.access);
        Store.Session s = store.issueTokens(u);
        return Json.o("token", s.access, "refresh_token", s.refresh);
    }

    private Object verifyPasscode(Req req) {
        JSONObject body = req.body();
        String passcode = store.passcodes.get(body.optString("phone_number"));
        if (passcode == null || !passcode.equals(body.optString("passcode"))) {
            throw Http.bad("認証コードが正しくありません");
        }
        return new JSONObject();
    }

    private Object towns(Req req) {
        JSONArray array = new JSONArray();
        for (Store.Town t : store.towns.values()) {
            array.put(Json.o("id", t.id, "text", t.text));
        }
        return array;
    }

    private Object town(Req req) {
        Store.Town t = store.towns.get(req.p("id"));
        if (t == null) {
            throw Http.notFound("町が見つかりません");
        }
        return Json.o("id", t.id, "text", t.text);
    }

    /** The app sends town_id "" and the code only: the town is then found by its code and kept for this device. */
    private Object verifyTown(Req req) {
        JSONObject body = req.body();
        String id = body.optString("town_id");
        String code = body.optString("town_code");
        for (Store.Town t : store.towns.values()) {
            if ((id.isEmpty() || id.equals(t.id)) && t.code.equals(code)) {
                store.deviceTowns.put(deviceId(req), t.id);
                return Json.o("town_id", t.id, "town_name", t.text);
            }
        }
        throw Http.bad("町コードが正しくありません");
    }

    private static String deviceId(Req req) {
        String id = req.header("x-device-id");
        return id == null ? "" : id;
    }

    /** "ABC-A1B2" + room number -> {building id, room number}; a 4th id character (sub-building) is ignored. */
    private String[] roomOf(String roomCode, String roomNumber) {
        int dash = roomCode.lastIndexOf('-');
        String id = dash < 0 ? "" : roomCode.substring(0, dash).toUpperCase();
        String code = dash < 0 ? "" : roomCode.substring(dash + 1);
        Store.Building b = store.buildings.get(id.length() > 3 ? id.substring(0, 3) : id);
        String number = roomNumber.trim().toUpperCase();
        if (b == null || !code.equalsIgnoreCase(b.rooms.getOrDefault(number, ""))) {
            throw Http.bad("建物ID・部屋番号・部屋コードの組み合わせが正しくありません");
        }
        return new String[] {b.id, number};
    }

    private Object verifyRoom(Req req) {
        JSONObject body = req.body();
        String[] room = roomOf(body.optString("room_code"), body.optString("room_number"));
        return Json.o("building_id", room[0], "building_name", store.buildings.get(room[0]).name);
    }

    private Object building(Req req) {
        Store.Building b = store.buildings.get(req.p("id"));
        if (b == null) {
            throw Http.notFound("建物が見つかりません");
        }
        return Json.o("id", b.id, "name", b.name, "latitude", b.latitude, "longitude", b.longitude,
                "sub_buildings", new JSONArray());
    }

    /** Settings of a building; an empty id (town users) means the caller's own home. */
    private Object settings(Req req) {
        Store.Building b = store.buildings.get(req.p("id"));
        if (b == null && req.user != null) {
            b = store.building(req.user);
        }
        if (b == null && !req.p("id").isEmpty()) {
            throw Http.notFound("建物が見つかりません");
        }
        JSONObject json = b == null
                ? Json.o("is_incognito_allowed", true, "is_incognito_setting_visible", true, "is_safety_post_supported", false,
                        "is_drr_supported", false, "is_reservation_supported", false)
                : new JSONObject(b.settings.toString());
        JSONArray area = new JSONArray();
        if (b != null) {
            for (Store.Building other : store.buildings.values()) {
                if (other.area.equals(b.area)) {
                    area.put(Json.o("building_id", other.id, "building_name", other.name));
                }
            }
        }
        return json.put("area", area).put("banner_list", Json.arr(store.banners));
    }

    private Object versions(Req req) {
        JSONObject app = new JSONObject(store.appInfo.toString());
        return Json.o("data_version", store.dataVersion, "norlevia_terms_of_use", store.terms,
                "norlevia_app_info", Json.o("android", app), "android_app_info", app);
    }

    private Object strings(Req req) {
        return new JSONObject(store.strings.toString()).put("norlevia_team", store.teamUser());
    }

    /** multipart/form-data: a "type" part, then one "files" part per image; each file is served back by absolute URL. */
    private Object upload(Req req) {
        List<Http.Part> parts = Http.multipart(req.raw, req.header("content-type"));
        JSONArray result = new JSONArray();
        for (Http.Part part : parts) {
            if (part.filename == null) {
                continue;
            }
            String ext = part.filename.contains(".") ? part.filename.substring(part.filename.lastIndexOf('.')) : ".bin";
            String name = UUID.randomUUID() + ext;
            Store.Media m = new Store.Media();
            m.contentType = part.contentType;
            m.bytes = part.data;
            store.media.put(name, m);
            String url = store.baseUrl + "/media/files/" + name;
            result.put(Json.o("media_type", "image", "media_url", url, "image_url", url, "thumbnail_url", url,
                    "sequence_no", result.length() + 1, "created_at", Json.now()));
        }
        if (result.length() == 0) {
            throw Http.bad("ファイルがありません");
        }
        return result;
    }
}

/* Stand-in for the app's backend, which can't be had: the in-memory data, the seed, and the JSON shapes the app parses. */
package site.norlevia.backend;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

final class Store {
    static final String[] COLORS = {"#E57373", "#64B5F6", "#81C784", "#FFD54F", "#BA68C8", "#4DB6AC"};
    /** The app's Firebase stand-in mints ID tokens as uid + "." + uuid (both UUIDs). */
    private static final Pattern FIREBASE_TOKEN = Pattern.compile(
            "[0-9a-f]{8}(-[0-9a-f]{4}){3}-[0-9a-f]{12}\\.[0-9a-f]{8}(-[0-9a-f]{4}){3}-[0-9a-f]{12}");

    final String baseUrl;

    // Server-wide data, first from the seed, changed by the admin surface.
    int dataVersion;
    JSONObject appInfo;
    JSONObject terms;
    JSONObject strings;
    JSONObject team;
    final List<JSONObject> avatars = new ArrayList<>();
    final List<JSONObject> banners = new ArrayList<>();
    final Map<String, Building> buildings = new LinkedHashMap<>();
    final Map<String, Town> towns = new LinkedHashMap<>();
    final Map<String, String> passcodes = new LinkedHashMap<>();
    boolean maintenance;
    String retryAfter;

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Session> accessTokens = new HashMap<>();
    final Map<String, Session> refreshTokens = new HashMap<>();
    /** Firebase stand-in uid -> user id, bound at sign-up, log-in or phone change with an ID token. */
    final Map<String, String> firebaseUids = new HashMap<>();
    /** X-DEVICE-ID -> town id verified by POST /towns (the app sends an empty town_id there). */
    final Map<String, String> deviceTowns = new HashMap<>();
    final Map<Integer, Post> posts = new LinkedHashMap<>();
    final Map<Integer, Conv> convs = new LinkedHashMap<>();
    final List<Activity> activities = new ArrayList<>();
    final List<JSONObject> reports = new ArrayList<>();
    final Map<String, Media> media = new HashMap<>();
    private int nextId = 1;

    static final class User {
        String id, phone;
        String nickname = "", familyName = "", givenName = "", birthdate = "", email = "", selfIntro = "", roomNumber = "";
        String colorCode, buildingId, townId;
        JSONObject image;
        List<Integer> tagIds = new ArrayList<>();
        int prefectureId = -1, gender = -1;
        boolean publicGender, publicAge;
        JSONArray children = new JSONArray();
        boolean incognitoAllowed = true, deleted;
        Boolean resident;
        int acceptedTerms = 1;
        JSONObject notification = Json.o("info_share", true, "giveaway", true, "request", true, "notice", true,
                "safety", true, "message", true);
        JSONObject settings = new JSONObject();
        final Set<String> blocks = new LinkedHashSet<>();
        final Set<Integer> hiddenPosts = new HashSet<>();
        final Set<Integer> hiddenConvs = new HashSet<>();
        int activitiesSeen;
        String lastOpenDay = "";
        final List<JSONObject> coins = new ArrayList<>();
    }

    static final class Session {
        String userId, access, refresh;
    }

    static final class Building {
        String id, name, area;
        double latitude, longitude;
        JSONObject settings;
        final Map<String, String> rooms = new LinkedHashMap<>();
    }

    static final class Town {
        String id, text, code;
        double latitude, longitude;
    }

    static final class Post {
        int id, type;
        /** null for a team post. */
        String authorId;
        String title = "", content = "";
        List<Integer> categoryIds = new ArrayList<>();
        JSONArray files = new JSONArray();
        boolean incognito, visibleInArea = true, closed, matched, edited, deleted;
        String matchedUserId;
        double latitude = -1, longitude = -1;
        String created, updated;
        final Set<String> likes = new LinkedHashSet<>();
        final List<Comment> comments = new ArrayList<>();
        /** poll option id -> text, for INFO_SHARE_POLL posts only. */
        Map<Integer, String> poll;
        String pollDueDate;
        final Map<String, Integer> votes = new LinkedHashMap<>();
    }

    static final class Comment {
        int id;
        String authorId;
        String content = "";
        JSONArray files = new JSONArray();
        boolean incognito, edited, deleted;
        String created, updated;
        final Set<String> likes = new LinkedHashSet<>();
    }

    static final class Conv {
        int id;
        boolean group;
        String title = "", description = "";
        JSONObject image;
        String area;
        final Set<String> admins = new LinkedHashSet<>();
        final Set<String> members = new LinkedHashSet<>();
        final Set<String> invited = new LinkedHashSet<>();
        final Set<String> requested = new LinkedHashSet<>();
        boolean deleted;
        String created;
        final List<Msg> msgs = new ArrayList<>();
        final Map<String, Integer> lastRead = new HashMap<>();
    }

    static final class Msg {
        int id;
        /** null for a system message. */
        String senderId;
        String content = "";
        JSONArray files = new JSONArray();
        boolean deleted;
        String created;
    }

    static final class Activity {
        int id;
        String userId, type;
        int postId = -1, convId = -1;
        String actorId;
        boolean incognito;
        String summary, created;
    }

    static final class Media {
        String contentType;
        byte[] bytes;
    }

    Store(String baseUrl) {
        this.baseUrl = baseUrl;
        loadSeed();
    }

    int nextId() {
        return nextId++;
    }

    // ---------------------------------------------------------------- seed

    private void loadSeed() {
        JSONObject seed = new JSONObject(new String(resource("seed.json"), StandardCharsets.UTF_8));
        dataVersion = seed.getInt("data_version");
        appInfo = seed.getJSONObject("app_info");
        JSONObject t = seed.getJSONObject("terms");
        terms = Json.o("service", t.getString("service"), "type", t.getString("type"), "version", t.getInt("version"),
                "url", baseUrl + t.getString("path"));
        strings = seed.getJSONObject("strings");
        JSONObject tm = seed.getJSONObject("team");
        team = Json.o("team_id", tm.getString("team_id"), "team_name", tm.getString("team_name"),
                "team_color_code", tm.getString("team_color_code"), "team_image", asset(tm.getString("image")));
        for (Object a : Json.items(seed.getJSONArray("avatars"))) {
            avatars.add(asset((String) a));
        }
        for (Object o : Json.items(seed.getJSONArray("buildings"))) {
            JSONObject b = (JSONObject) o;
            Building building = new Building();
            building.id = b.getString("id");
            building.name = b.getString("name");
            building.area = b.getString("area");
            building.latitude = b.getDouble("latitude");
            building.longitude = b.getDouble("longitude");
            building.settings = b.getJSONObject("settings");
            for (Object r : Json.items(b.getJSONArray("rooms"))) {
                JSONObject room = (JSONObject) r;
                building.rooms.put(room.getString("room_number"), room.getString("room_code"));
            }
            buildings.put(building.id, building);
        }
        for (Object o : Json.items(seed.getJSONArray("towns"))) {
            JSONObject j = (JSONObject) o;
            Town town = new Town();
            town.id = j.getString("id");
            town.text = j.getString("text");
            town.code = j.getString("code");
            town.latitude = j.getDouble("latitude");
            town.longitude = j.getDouble("longitude");
            towns.put(town.id, town);
        }
        for (Object o : Json.items(seed.getJSONArray("banners"))) {
            JSONObject j = (JSONObject) o;
            banners.add(Json.o("title", j.getString("title"), "image_url", assetUrl(j.getString("image")),
                    "content_url", baseUrl + j.getString("path"),
                    "is_auth_credential_required", j.getBoolean("is_auth_credential_required")));
        }
        for (Object o : Json.items(seed.getJSONArray("phone_numbers"))) {
            JSONObject j = (JSONObject) o;
            passcodes.put(j.getString("phone_number"), j.getString("passcode"));
        }
        for (Object o : Json.items(seed.getJSONArray("users"))) {
            JSONObject j = (JSONObject) o;
            User u = newUser(j.getString("phone_number"));
            u.nickname = j.getString("nickname");
            u.familyName = j.optString("family_name");
            u.givenName = j.optString("given_name");
            u.gender = j.optInt("gender", -1);
            u.birthdate = j.optString("birthdate");
            u.publicGender = j.optBoolean("is_public_gender");
            u.publicAge = j.optBoolean("is_public_age_group");
            u.buildingId = j.optString("building_id", null);
            u.roomNumber = j.optString("room_number");
            u.image = j.has("image") ? asset(j.getString("image")) : null;
            u.tagIds = Json.ints(j.optJSONArray("tag_ids"));
            u.prefectureId = j.optInt("prefecture_id", -1);
            u.selfIntro = j.optString("self_introduction");
            u.children = j.has("child_list") ? j.getJSONArray("child_list") : new JSONArray();
            u.acceptedTerms = terms.getInt("version");
        }
        for (Object o : Json.items(seed.getJSONArray("posts"))) {
            JSONObject j = (JSONObject) o;
            Post p = new Post();
            p.id = nextId();
            p.authorId = j.optBoolean("team") ? null : byPhone(j.getString("author")).id;
            p.type = j.getInt("post_type");
            p.title = j.getString("title");
            p.content = j.getString("content");
            p.categoryIds = Json.ints(j.optJSONArray("category_ids"));
            p.visibleInArea = j.optBoolean("is_visible_in_area", true);
            p.created = p.updated = Json.now();
            posts.put(p.id, p);
        }
        for (Object o : Json.items(seed.getJSONArray("conversations"))) {
            JSONObject j = (JSONObject) o;
            Conv c = new Conv();
            c.id = nextId();
            c.group = true;
            c.title = j.getString("title");
            c.description = j.getString("description");
            c.image = asset(j.getString("image"));
            c.created = Json.now();
            for (Object a : Json.items(j.getJSONArray("admins"))) {
                c.admins.add(byPhone((String) a).id);
            }
            for (Object m : Json.items(j.getJSONArray("members"))) {
                c.members.add(byPhone((String) m).id);
            }
            c.area = area(users.get(c.admins.iterator().next()));
            for (Object m : Json.items(j.getJSONArray("messages"))) {
                JSONObject msg = (JSONObject) m;
                JSONArray files = new JSONArray();
                for (Object f : Json.items(msg.optJSONArray("files") == null ? new JSONArray() : msg.getJSONArray("files"))) {
                    JSONObject file = (JSONObject) f;
                    files.put(Json.o("media_type", "pdf", "media_url", assetUrl(file.getString("file")),
                            "title", file.getString("title"), "size", resource(file.getString("file")).length,
                            "sequence_no", files.length() + 1));
                }
                addMessage(c, byPhone(msg.getString("from")).id, msg.getString("content"), files);
            }
            convs.put(c.id, c);
        }
    }

    static byte[] resource(String path) {
        try (InputStream in = Store.class.getClassLoader().getResourceAsStream(path)) {
            if (in == null) {
                throw new IllegalStateException("missing resource " + path);
            }
            return in.readAllBytes();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    String assetUrl(String resourcePath) {
        return baseUrl + "/assets/" + resourcePath;
    }

    /** An ImageInfo for a bundled image. */
    JSONObject asset(String resourcePath) {
        return Json.o("image_url", assetUrl(resourcePath), "thumbnail_url", assetUrl(resourcePath));
    }

    // ---------------------------------------------------------------- users, tokens

    User newUser(String phone) {
        User u = new User();
        u.id = "u" + (10000 + nextId());
        u.phone = phone;
        u.colorCode = COLORS[users.size() % COLORS.length];
        users.put(u.id, u);
        addCoins(u, 100, "新規登録ボーナス", null);
        return u;
    }

    User byPhone(String phone) {
        for (User u : users.values()) {
            if (!u.deleted && u.phone.equals(phone)) {
                return u;
            }
        }
        return null;
    }

    User user(String id) {
        User u = id == null ? null : users.get(id);
        if (u == null || u.deleted) {
            throw Http.notFound("ユーザーが見つかりません");
        }
        return u;
    }

    Session issueTokens(User u) {
        Session s = new Session();
        s.userId = u.id;
        s.access = "at-" + UUID.randomUUID();
        s.refresh = "rt-" + UUID.randomUUID();
        accessTokens.put(s.access, s);
        refreshTokens.put(s.refresh, s);
        return s;
    }

    static boolean isFirebaseToken(String token) {
        return token != null && FIREBASE_TOKEN.matcher(token).matches();
    }

    /** The user a Bearer token stands for: a token this server issued, or a bound Firebase stand-in token. */
    User userForToken(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        String id = null;
        Session s = accessTokens.get(token);
        if (s != null) {
            id = s.userId;
        } else if (isFirebaseToken(token)) {
            id = firebaseUids.get(token.substring(0, token.indexOf('.')));
        }
        User u = id == null ? null : users.get(id);
        return u == null || u.deleted ? null : u;
    }

    void bindFirebase(String token, User u) {
        firebaseUids.put(token.substring(0, token.indexOf('.')), u.id);
    }

    void revokeAll(User u) {
        accessTokens.values().removeIf(s -> s.userId.equals(u.id));
        refreshTokens.values().removeIf(s -> s.userId.equals(u.id));
        firebaseUids.values().removeIf(id -> id.equals(u.id));
    }

    // ---------------------------------------------------------------- places

    Building building(User u) {
        return u.buildingId == null ? null : buildings.get(u.buildingId);
    }

    Town town(User u) {
        return u.townId == null ? null : towns.get(u.townId);
    }

    /** Same building, or for town users the same town. */
    String home(User u) {
        return u.buildingId != null ? "b:" + u.buildingId : u.townId != null ? "t:" + u.townId : "u:" + u.id;
    }

    String area(User u) {
        Building b = building(u);
        return b != null ? "a:" + b.area : home(u);
    }

    String buildingName(User u) {
        Building b = building(u);
        Town t = town(u);
        return b != null ? b.name : t != null ? t.text : "";
    }

    /** The buildings of an area as [{building_id, building_name}]. */
    JSONArray areaBuildings(User u) {
        JSONArray array = new JSONArray();
        Building mine = building(u);
        if (mine != null) {
            for (Building b : buildings.values()) {
                if (b.area.equals(mine.area)) {
                    array.put(Json.o("building_id", b.id, "building_name", b.name));
                }
            }
        }
        return array;
    }

    /** BuildingInfo of a user's home: the building, or for a town user the town with an empty id. */
    JSONObject buildingJson(User u) {
        Building b = building(u);
        if (b != null) {
            return Json.o("id", b.id, "name", b.name, "room_number", u.roomNumber, "room_code", b.rooms.get(u.roomNumber),
                    "latitude", b.latitude, "longitude", b.longitude, "sub_buildings", new JSONArray());
        }
        Town t = town(u);
        if (t != null) {
            return Json.o("id", "", "name", t.text, "room_number", "", "room_code", "", "latitude", t.latitude,
                    "longitude", t.longitude, "sub_buildings", new JSONArray());
        }
        return null;
    }

    boolean blocked(User a, User b) {
        return a.blocks.contains(b.id) || b.blocks.contains(a.id);
    }

    // ---------------------------------------------------------------- user shapes

    JSONObject simpleUser(User u, User viewer) {
        if (u.deleted) {
            return Json.o("user_id", u.id, "is_deleted", true);
        }
        return Json.o("user_id", u.id, "nickname", u.nickname, "color_code", u.colorCode,
                "user_image", u.image == null ? null : u.image, "tag_ids", Json.arr(u.tagIds), "is_deleted", false,
                "is_user", true, "building_name", buildingName(u),
                "is_in_same_building", viewer == null || home(u).equals(home(viewer)),
                "is_in_same_area", viewer == null || area(u).equals(area(viewer)));
    }

    /** The team account as a SimpleUserInfo (is_user false), as /data/strings and /users/{team id} give it. */
    JSONObject teamUser() {
        return Json.o("user_id", team.getString("team_id"), "nickname", team.getString("team_name"),
                "color_code", team.getString("team_color_code"), "user_image", team.getJSONObject("team_image"),
                "is_user", false, "is_deleted", false);
    }

    /** An incognito author as the app expects it: an empty user id, and no user whose profile opens. */
    static JSONObject hiddenUser() {
        return Json.o("user_id", "", "nickname", "", "is_deleted", false, "is_user", false);
    }

    static int age(String birthdate) {
        try {
            return Period.between(LocalDate.parse(birthdate), LocalDate.now()).getYears();
        } catch (RuntimeException e) {
            return -1;
        }
    }

    JSONObject userInfo(User u, User viewer) {
        JSONObject json = simpleUser(u, viewer);
        Conv dm = viewer == null ? null : findDm(u, viewer);
        boolean self = viewer != null && viewer.id.equals(u.id);
        int age = age(u.birthdate);
        json.put("conversation_id", dm == null ? -1 : dm.id);
        json.put("age", (u.publicAge || self) && age >= 0 ? age : -1);
        json.put("is_public_age_group", u.publicAge);
        json.put("gender", u.publicGender || self ? u.gender : -1);
        json.put("is_public_gender", u.publicGender);
        json.put("self_introduction", u.selfIntro);
        json.put("child_list", u.children);
        json.put("prefecture_id", u.prefectureId);
        return json;
    }

    /** Myself, as log-in and sign-up return it (with the building the app stores). */
    JSONObject myself(User u) {
        JSONObject json = userInfo(u, u);
        json.put("phone_number", u.phone);
        json.put("given_name", u.givenName);
        json.put("family_name", u.familyName);
        json.put("birthdate", u.birthdate);
        json.put("email_address", u.email);
        json.put("child_count", u.children.length());
        json.put("is_incognito_allowed", u.incognitoAllowed);
        JSONObject building = buildingJson(u);
        json.put("building", building == null ? JSONObject.NULL : building);
        json.put("room_number", u.roomNumber);
        return json;
    }

    /** Users the viewer may list: alive, not the viewer, not blocked either way, in the viewer's area. */
    List<User> visibleUsers(User viewer, String buildingFilter) {
        List<User> list = new ArrayList<>();
        for (User u : users.values()) {
            if (u.deleted || u == viewer || blocked(u, viewer) || !area(u).equals(area(viewer))) {
                continue;
            }
            if (buildingFilter != null && !buildingFilter.equals("any") && !buildingFilter.equals(u.buildingId)) {
                continue;
            }
            list.add(0, u);
        }
        return list;
    }

    // ---------------------------------------------------------------- coins, activities

    void addCoins(User u, int amount, String description, String subText) {
        u.coins.add(0, Json.o("coins", amount, "description", description, "sub_text", subText, "created_at", Json.now()));
    }

    JSONObject coinSummary(User u) {
        int total = total(u);
        int rank = 1;
        int count = 0;
        for (User other : users.values()) {
            if (!other.deleted) {
                count++;
                if (total(other) > total) {
                    rank++;
                }
            }
        }
        return Json.o("total_coins", total, "rank", rank, "total_users", count);
    }

    private static int total(User u) {
        int sum = 0;
        for (JSONObject c : u.coins) {
            sum += c.getInt("coins");
        }
        return sum;
    }

    void activity(String recipientId, String type, User actor, boolean incognito, int postId, int convId, String summary) {
        if (recipientId == null || (actor != null && recipientId.equals(actor.id))) {
            return;
        }
        Activity a = new Activity();
        a.id = nextId();
        a.userId = recipientId;
        a.type = type;
        a.actorId = actor == null ? null : actor.id;
        a.incognito = incognito;
        a.postId = postId;
        a.convId = convId;
        a.summary = summary;
        a.created = Json.now();
        activities.add(a);
    }

    static String name(User actor, boolean incognito) {
        return incognito || actor == null ? "匿名" : actor.nickname;
    }

    JSONObject activityJson(Activity a) {
        User actor = a.actorId == null ? null : users.get(a.actorId);
        JSONObject image = a.incognito || actor == null || actor.image == null ? null : actor.image;
        return Json.o("post_activity_id", a.id, "activity_type", a.type, "post_id", a.postId, "conversation_id", a.convId,
                "is_incognito", a.incognito, "user_image", image, "summary", a.summary, "created_at", a.created,
                "updated_at", a.created, "is_in_same_area", true);
    }

    // ---------------------------------------------------------------- conversations

    Conv findDm(User a, User b) {
        for (Conv c : convs.values()) {
            if (!c.group && c.members.contains(a.id) && c.members.contains(b.id) && !a.id.equals(b.id)) {
                return c;
            }
        }
        return null;
    }

    Msg addMessage(Conv c, String senderId, String content, JSONArray files) {
        Msg m = new Msg();
        m.id = nextId();
        m.senderId = senderId;
        m.content = content == null ? "" : content;
        m.files = Json.files(files);
        m.created = Json.now();
        c.msgs.add(m);
        if (senderId != null) {
            c.lastRead.put(senderId, m.id);
        }
        return m;
    }

    static boolean joined(Conv c, String userId) {
        return c.admins.contains(userId) || c.members.contains(userId);
    }

    /** Everybody in the conversation: admins first, then members. */
    static List<String> participants(Conv c) {
        List<String> list = new ArrayList<>(c.admins);
        list.addAll(c.members);
        return list;
    }

    User peer(Conv dm, User viewer) {
        for (String id : dm.members) {
            if (!id.equals(viewer.id)) {
                return users.get(id);
            }
        }
        return viewer;
    }

    int unread(Conv c, User viewer) {
        int last = c.lastRead.getOrDefault(viewer.id, 0);
        int count = 0;
        for (Msg m : c.msgs) {
            if (m.id > last && m.senderId != null && !m.senderId.equals(viewer.id) && !m.deleted) {
                count++;
            }
        }
        return count;
    }

    JSONObject messageJson(Msg m, User viewer) {
        JSONObject sender = m.senderId == null ? new JSONObject() : simpleUser(users.get(m.senderId), viewer);
        return Json.o("message_id", m.id, "type", m.senderId == null ? "SYSTEM_MESSAGE" : "USER_MESSAGE",
                "user_data", sender, "is_deleted", m.deleted, "content", m.deleted ? "" : m.content,
                "files", m.deleted ? new JSONArray() : m.files, "created_at", m.created);
    }

    String status(Conv c, User viewer) {
        if (joined(c, viewer.id)) {
            return "JOINED";
        }
        return c.requested.contains(viewer.id) ? "REQUESTED" : c.invited.contains(viewer.id) ? "INVITED" : "OTHER";
    }

    JSONObject convJson(Conv c, User viewer, boolean full) {
        if (!c.group) {
            User peer = peer(c, viewer);
            return Json.o("conversation_id", c.id, "type", "DIRECT_MESSAGE", "status", status(c, viewer),
                    "title", peer.deleted ? "" : peer.nickname, "description", "",
                    "image", peer.image == null ? new JSONObject() : peer.image, "user_count", 2,
                    "is_deleted", peer.deleted, "is_read_only", false, "user_id", peer.id);
        }
        JSONObject json = Json.o("conversation_id", c.id, "type", "GROUP_CHAT", "status", status(c, viewer),
                "title", c.title, "description", c.description, "image", c.image == null ? null : c.image,
                "user_count", c.admins.size() + c.members.size(), "is_deleted", c.deleted, "is_read_only", false);
        if (full) {
            json.put("member_list", users(c.members, viewer));
            json.put("admin_list", users(c.admins, viewer));
            json.put("request_list", users(c.requested, viewer));
            json.put("invited_user_list", users(c.invited, viewer));
        }
        return json;
    }

    private JSONArray users(Set<String> ids, User viewer) {
        JSONArray array = new JSONArray();
        for (String id : ids) {
            User u = users.get(id);
            if (u != null && !u.deleted) {
                array.put(simpleUser(u, viewer));
            }
        }
        return array;
    }

    JSONObject summaryJson(Conv c, User viewer) {
        Msg last = null;
        for (Msg m : c.msgs) {
            if (!m.deleted) {
                last = m;
            }
        }
        boolean text = last == null || !last.content.isEmpty() || last.files.length() == 0;
        User sender = last == null || last.senderId == null ? null : users.get(last.senderId);
        String when = last == null ? c.created : last.created;
        JSONObject json = Json.o("conversation_id", c.id, "type", c.group ? "GROUP_CHAT" : "DIRECT_MESSAGE",
                "last_message_type", text ? "TEXT" : "IMAGE", "last_message", last == null ? "" : last.content,
                "message_sender_nickname", sender == null ? "" : sender.nickname,
                "is_sent", sender != null && sender.id.equals(viewer.id), "unread_message_count", unread(c, viewer),
                "user_count", c.group ? c.admins.size() + c.members.size() : 2, "created_at", c.created,
                "updated_at", when, "is_read_only", false);
        if (c.group) {
            json.put("user_id", "").put("title", c.title).put("is_deleted", c.deleted)
                    .put("image", c.image == null ? new JSONObject() : c.image);
        } else {
            User peer = peer(c, viewer);
            json.put("user_id", peer.id).put("title", peer.deleted ? "" : peer.nickname).put("is_deleted", peer.deleted)
                    .put("image", peer.image == null ? new JSONObject() : peer.image)
                    .put("building_name", buildingName(peer)).put("is_in_same_building", home(peer).equals(home(viewer)))
                    .put("is_in_same_area", area(peer).equals(area(viewer)));
        }
        return json;
    }

    /** The conversations on the viewer's message tab (hidden == false) or hidden list, last activity first. */
    List<Conv> summaries(User viewer, boolean hidden) {
        List<Conv> list = new ArrayList<>();
        for (Conv c : convs.values()) {
            if (joined(c, viewer.id) && viewer.hiddenConvs.contains(c.id) == hidden) {
                list.add(c);
            }
        }
        list.sort((a, b) -> Integer.compare(lastId(b), lastId(a)));
        return list;
    }

    private static int lastId(Conv c) {
        return c.msgs.isEmpty() ? c.id : Math.max(c.id, c.msgs.get(c.msgs.size() - 1).id);
    }

    // ---------------------------------------------------------------- posts

    boolean canSee(Post p, User viewer) {
        if (p.deleted) {
            return false;
        }
        if (p.authorId == null) {
            return true;
        }
        User author = users.get(p.authorId);
        if (author == null || author.deleted) {
            return false;
        }
        if (author == viewer) {
            return true;
        }
        if (blocked(author, viewer)) {
            return false;
        }
        return home(author).equals(home(viewer)) || (p.visibleInArea && area(author).equals(area(viewer)));
    }

    Post post(int id, User viewer) {
        Post p = posts.get(id);
        if (p == null || !canSee(p, viewer)) {
            throw Http.notFound("投稿が見つかりません");
        }
        return p;
    }

    private JSONObject category(int id) {
        for (String key : new String[] {"category_info_share", "category_notice"}) {
            for (Object o : Json.items(strings.getJSONArray(key))) {
                if (((JSONObject) o).getInt("id") == id) {
                    return (JSONObject) o;
                }
            }
        }
        return Json.o("id", id, "text", "");
    }

    static String pollDue(String dueDate) {
        return dueDate == null ? null : dueDate + "T14:59:59.000Z"; // 23:59:59 in Japan
    }

    static boolean pollClosed(Post p) {
        String due = pollDue(p.pollDueDate);
        return due != null && Instant.now().isAfter(Instant.parse(due));
    }

    JSONObject pollJson(Post p, User viewer) {
        Integer mine = p.votes.get(viewer.id);
        JSONArray options = new JSONArray();
        JSONArray result = new JSONArray();
        for (Map.Entry<Integer, String> e : p.poll.entrySet()) {
            int count = 0;
            for (int v : p.votes.values()) {
                count += v == e.getKey() ? 1 : 0;
            }
            options.put(Json.o("poll_id", e.getKey(), "option", e.getValue()));
            result.put(Json.o("poll_id", e.getKey(), "option", e.getValue(), "is_answered",
                    Objects.equals(mine, e.getKey()), "count", count));
        }
        return Json.o("is_answered", mine != null, "options", options, "result", result, "due", pollDue(p.pollDueDate),
                "poll_due_date", p.pollDueDate);
    }

    JSONObject author(String authorId, boolean incognito, User viewer, JSONObject into) {
        if (authorId == null) {
            return into.put("team_data", team);
        }
        boolean mine = authorId.equals(viewer.id);
        return into.put("user_data", incognito && !mine ? hiddenUser() : simpleUser(users.get(authorId), viewer));
    }

    JSONObject postJson(Post p, User viewer) {
        boolean mine = viewer.id.equals(p.authorId);
        int comments = 0;
        boolean commented = false;
        for (Comment c : p.comments) {
            if (!c.deleted) {
                comments++;
                commented |= viewer.id.equals(c.authorId);
            }
        }
        JSONArray categories = new JSONArray();
        for (int id : p.categoryIds) {
            categories.put(category(id));
        }
        User author = p.authorId == null ? null : users.get(p.authorId);
        JSONObject json = Json.o("post_id", p.id, "post_type", p.type, "title", p.title, "content", p.content,
                "category_list", categories, "files", p.files, "deleted_file_count", 0, "is_incognito", p.incognito,
                "comment_count", comments, "is_commented", commented, "like_count", p.likes.size(),
                "is_liked", p.likes.contains(viewer.id), "created", p.created, "updated", p.updated,
                "is_closed", p.closed, "is_matched", p.matched, "matched_user_id", p.matchedUserId,
                "is_comment_allowed", true, "is_edited", p.edited, "is_mine", mine,
                "is_visible_only_to_condo_owner", false, "is_visible_in_area", p.visibleInArea,
                "my_building_id", viewer.buildingId == null ? "" : viewer.buildingId,
                "area", p.visibleInArea && author != null ? areaBuildings(author) : new JSONArray(), "is_read_only", false);
        if (p.latitude > 0) {
            json.put("latitude", p.latitude).put("longitude", p.longitude);
        }
        if (p.poll != null) {
            json.put("poll", pollJson(p, viewer));
        }
        return author(p.authorId, p.incognito, viewer, json);
    }

    JSONObject commentJson(Comment c, User viewer) {
        JSONObject json = Json.o("post_comment_id", c.id, "content", c.content, "files", c.files, "deleted_file_count", 0,
                "is_incognito", c.incognito, "like_count", c.likes.size(), "is_liked", c.likes.contains(viewer.id),
                "created", c.created, "updated", c.updated, "is_edited", c.edited, "is_mine", viewer.id.equals(c.authorId),
                "is_read_only", false);
        return author(c.authorId, c.incognito, viewer, json);
    }

    /** A comment the viewer may see: not deleted, author alive and not blocked either way. */
    boolean canSee(Comment c, User viewer) {
        User author = users.get(c.authorId);
        return !c.deleted && author != null && !author.deleted && !blocked(author, viewer);
    }

    /** {user_list, team_list, is_last_page} for the likers the viewer may see. */
    JSONObject likers(Set<String> likes, User viewer, Http.Req req) {
        List<JSONObject> list = new ArrayList<>();
        for (String id : likes) {
            User u = users.get(id);
            if (u != null && !u.deleted && !blocked(u, viewer)) {
                list.add(0, simpleUser(u, viewer));
            }
        }
        JSONObject page = Json.page(list, req);
        return Json.o("user_list", page.get("data"), "team_list", new JSONArray(), "is_last_page", page.get("is_last_page"));
    }
}

/* Stand-in for the app's backend, which can't be had: forum posts, comments, likes, polls, matching and reports. */
package site.norlevia.backend;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import site.norlevia.backend.Http.Req;
import site.norlevia.backend.Store.Comment;
import site.norlevia.backend.Store.Post;
import site.norlevia.backend.Store.User;

final class ForumApi {
    private static final int GIVEAWAY = 1;
    private static final int REQUEST = 2;
    private static final int POLL = 5;

    private final Store store;

    private ForumApi(Store store) {
        this.store = store;
    }

    static void register(Http.Routes r, Store store) {
        ForumApi a = new ForumApi(store);
        r.add("GET /posts", a::list);
        r.add("POST /posts", a::create);
        r.add("GET /posts/{id}", a::detail);
        r.add("PUT /posts/{id}", a::update);
        r.add("DELETE /posts/{id}", a::delete);
        r.add("POST /posts/{id}/hide", a::hide);
        r.add("POST /posts/{id}/match", a::match);
        r.add("POST /posts/{id}/likes", req -> a.like(req, true));
        r.add("DELETE /posts/{id}/likes", req -> a.like(req, false));
        r.add("GET /posts/{id}/likes", req -> store.likers(store.post(req.pi("id"), req.me()).likes, req.me(), req));
        r.add("POST /posts/{id}/reports", a::reportPost);
        r.add("POST /posts/{id}/polls", a::vote);
        r.add("POST /posts/{id}/comments", a::comment);
        r.add("PUT /posts/{id}/comments/{cid}", a::editComment);
        r.add("DELETE /posts/{id}/comments/{cid}", a::deleteComment);
        r.add("POST /posts/{id}/comments/{cid}/likes", req -> a.likeComment(req, true));
        r.add("DELETE /posts/{id}/comments/{cid}/likes", req -> a.likeComment(req, false));
        r.add("GET /posts/{id}/comments/{cid}/likes", req -> store.likers(a.comment(req, false).likes, req.me(), req));
        r.add("POST /posts/{id}/comments/{cid}/reports", a::reportComment);
    }

    /**
     * post_types "[0,5]", search_key, category_id, a bounding box (max/min_latitude/longitude), offset, limit.
     * Newest first; leaves out deleted, hidden and blocked authors' posts and posts outside the reader's reach.
     */
    private Object list(Req req) {
        User me = req.me();
        List<Integer> types = Json.intList(req.q("post_types"));
        String key = req.q("search_key");
        int category = req.qi("category_id", -1);
        boolean box = req.q("max_latitude") != null;
        List<Post> all = new ArrayList<>(store.posts.values());
        List<JSONObject> list = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0; i--) {
            Post p = all.get(i);
            if (!store.canSee(p, me) || me.hiddenPosts.contains(p.id) || (!types.isEmpty() && !types.contains(p.type))) {
                continue;
            }
            if (key != null && !p.title.contains(key) && !p.content.contains(key)) {
                continue;
            }
            if (category > 0 && !p.categoryIds.contains(category)) {
                continue;
            }
            if (box && (p.latitude <= 0 || p.latitude > req.qd("max_latitude", 90) || p.latitude < req.qd("min_latitude", -90)
                    || p.longitude > req.qd("max_longitude", 180) || p.longitude < req.qd("min_longitude", -180))) {
                continue;
            }
            list.add(store.postJson(p, me));
        }
        return Json.page(list, req);
    }

    private Object create(Req req) {
        User me = req.me();
        JSONObject body = req.body();
        Post p = new Post();
        p.type = body.optInt("post_type", -1);
        if (p.type < 0 || p.type > POLL) {
            throw Http.bad("投稿の種類が正しくありません");
        }
        p.title = body.optString("title");
        p.content = body.optString("content");
        if (p.title.trim().isEmpty() && p.content.trim().isEmpty()) {
            throw Http.bad("タイトルか本文を入力してください");
        }
        p.id = store.nextId();
        p.authorId = me.id;
        p.categoryIds = Json.ints(body.optJSONArray("category_ids"));
        p.files = Json.files(body.optJSONArray("files"));
        p.incognito = body.optBoolean("is_incognito");
        p.visibleInArea = body.optBoolean("is_visible_in_area", false);
        p.latitude = body.optDouble("latitude", -1);
        p.longitude = body.optDouble("longitude", -1);
        p.created = p.updated = Json.now();
        JSONObject result = Json.o("post_id", p.id);
        if (p.type == POLL) {
            JSONObject poll = body.optJSONObject("poll");
            JSONArray options = poll == null ? null : poll.optJSONArray("options");
            if (options == null || options.length() < 2) {
                throw Http.bad("選択肢を2つ以上入力してください");
            }
            p.poll = new LinkedHashMap<>();
            for (int i = 0; i < options.length(); i++) {
                p.poll.put(store.nextId(), options.optString(i));
            }
            p.pollDueDate = poll.optString("due_date", "").isEmpty() ? null : poll.getString("due_date");
            try {
                LocalDate.parse(p.pollDueDate == null ? "2000-01-01" : p.pollDueDate);
            } catch (DateTimeParseException e) {
                throw Http.bad("締め切り日が正しくありません");
            }
            result.put("poll", store.pollJson(p, me));
        }
        store.posts.put(p.id, p);
        store.addCoins(me, 10, "投稿ボーナス", p.title);
        return result;
    }

    private Object detail(Req req) {
        User me = req.me();
        Post p = store.post(req.pi("id"), me);
        JSONArray comments = new JSONArray();
        for (Comment c : p.comments) {
            if (store.canSee(c, me)) {
                comments.put(store.commentJson(c, me));
            }
        }
        return store.postJson(p, me).put("post_comment", comments);
    }

    private Post own(Req req) {
        Post p = store.post(req.pi("id"), req.me());
        if (!req.me().id.equals(p.authorId)) {
            throw Http.forbidden("自分の投稿ではありません");
        }
        return p;
    }

    private Object update(Req req) {
        Post p = own(req);
        JSONObject body = req.body();
        p.title = body.optString("title", p.title);
        p.content = body.optString("content", p.content);
        if (body.has("category_ids")) {
            p.categoryIds = Json.ints(body.optJSONArray("category_ids"));
        }
        p.closed = body.optBoolean("is_closed", p.closed);
        p.matched = body.optBoolean("is_matched", p.matched);
        p.edited = true;
        p.updated = Json.now();
        return new JSONObject();
    }

    private Object delete(Req req) {
        own(req).deleted = true;
        return new JSONObject();
    }

    private Object hide(Req req) {
        Post p = store.post(req.pi("id"), req.me());
        req.me().hiddenPosts.add(p.id);
        return new JSONObject();
    }

    /** Someone takes a giveaway or answers a request: the post closes with them as the matched user. */
    private Object match(Req req) {
        User me = req.me();
        Post p = store.post(req.pi("id"), me);
        if (p.type != GIVEAWAY && p.type != REQUEST) {
            throw Http.bad("この投稿には応募できません");
        }
        if (me.id.equals(p.authorId)) {
            throw Http.bad("自分の投稿には応募できません");
        }
        if (p.matched || p.closed) {
            throw Http.conflict("この投稿は締め切られています");
        }
        p.matched = true;
        p.closed = true;
        p.matchedUserId = me.id;
        store.activity(p.authorId, p.type == GIVEAWAY ? "GIVEAWAY_MATCHED" : "REQUEST_MATCHED", me, false, p.id, -1,
                me.nickname + "さんが「" + p.title + "」に応募しました");
        return new JSONObject();
    }

    private Object like(Req req, boolean on) {
        User me = req.me();
        Post p = store.post(req.pi("id"), me);
        if (on && p.likes.add(me.id)) {
            store.activity(p.authorId, "MY_POST_LIKE", me, false, p.id, -1,
                    me.nickname + "さんがあなたの投稿「" + p.title + "」にいいねしました");
        } else if (!on) {
            p.likes.remove(me.id);
        }
        return Json.o("like_count", p.likes.size(), "is_liked", p.likes.contains(me.id));
    }

    private Object reportPost(Req req) {
        Post p = store.post(req.pi("id"), req.me());
        store.reports.add(Json.o("type", "post", "by", req.me().id, "post_id", p.id, "message", req.body().optString("message")));
        return new JSONObject();
    }

    /** One vote per user: a second one is 409, a closed or missing poll 403 / 400. */
    private Object vote(Req req) {
        User me = req.me();
        Post p = store.post(req.pi("id"), me);
        int option = req.body().optInt("poll_id", -1);
        if (p.poll == null || !p.poll.containsKey(option)) {
            throw Http.bad("選択肢が正しくありません");
        }
        if (p.votes.containsKey(me.id)) {
            throw Http.conflict("すでに投票しています");
        }
        if (Store.pollClosed(p)) {
            throw Http.forbidden("投票は締め切られました");
        }
        p.votes.put(me.id, option);
        return store.pollJson(p, me);
    }

    /** The comment named in the path; with mine, only the caller's own. */
    private Comment comment(Req req, boolean mine) {
        Post p = store.post(req.pi("id"), req.me());
        int id = req.pi("cid");
        for (Comment c : p.comments) {
            if (c.id == id && store.canSee(c, req.me())) {
                if (mine && !req.me().id.equals(c.authorId)) {
                    throw Http.forbidden("自分のコメントではありません");
                }
                return c;
            }
        }
        throw Http.notFound("コメントが見つかりません");
    }

    private Object comment(Req req) {
        User me = req.me();
        Post p = store.post(req.pi("id"), me);
        JSONObject body = req.body();
        Comment c = new Comment();
        c.content = body.optString("content");
        c.files = Json.files(body.optJSONArray("files"));
        if (c.content.trim().isEmpty() && c.files.length() == 0) {
            throw Http.bad("コメントを入力してください");
        }
        c.id = store.nextId();
        c.authorId = me.id;
        c.incognito = body.optBoolean("is_incognito");
        c.created = c.updated = Json.now();
        String who = Store.name(me, c.incognito);
        store.activity(p.authorId, "MY_POST_COMMENT", me, c.incognito, p.id, -1,
                who + "さんがあなたの投稿「" + p.title + "」にコメントしました");
        Set<String> notified = new HashSet<>();
        for (Comment other : p.comments) {
            if (!other.deleted && !other.authorId.equals(p.authorId) && notified.add(other.authorId)) {
                store.activity(other.authorId, "COMMENTED_POST_COMMENT", me, c.incognito, p.id, -1,
                        "あなたがコメントした投稿「" + p.title + "」に" + who + "さんがコメントしました");
            }
        }
        p.comments.add(c);
        store.addCoins(me, 5, "コメントボーナス", p.title);
        return Json.o("post_comment_id", c.id);
    }

    private Object editComment(Req req) {
        Comment c = comment(req, true);
        c.content = req.body().optString("content", c.content);
        c.edited = true;
        c.updated = Json.now();
        return new JSONObject();
    }

    private Object deleteComment(Req req) {
        comment(req, true).deleted = true;
        return new JSONObject();
    }

    private Object likeComment(Req req, boolean on) {
        User me = req.me();
        Comment c = comment(req, false);
        if (on && c.likes.add(me.id)) {
            store.activity(c.authorId, "MY_POST_COMMENT_LIKE", me, false, req.pi("id"), -1,
                    me.nickname + "さんがあなたのコメントにいいねしました");
        } else if (!on) {
            c.likes.remove(me.id);
        }
        return Json.o("like_count", c.likes.size(), "is_liked", c.likes.contains(me.id));
    }

    private Object reportComment(Req req) {
        Comment c = comment(req, false);
        store.reports.add(Json.o("type", "comment", "by", req.me().id, "post_comment_id", c.id,
                "message", req.body().optString("message")));
        return new JSONObject();
    }
}

/* Stand-in for the app's backend, which can't be had: one smoke test of sign-up, storage, 401 and refresh. */
package site.norlevia.backend;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.junit.Test;

public class ServerSmokeTest {
    private int status;

    private JSONObject call(Server server, String method, String path, String token, JSONObject body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.getBaseUrl() + "/api/v2/app" + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) {
            c.setRequestProperty("Authorization", "Bearer " + token);
        }
        if (body != null) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        status = c.getResponseCode();
        try (InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    @Test
    public void signUpPostCommentExpireAndRefresh() throws IOException {
        Server server = Server.start(0);
        try {
            JSONObject signup = call(server, "POST", "/users/signup", null, new JSONObject().put("type", 4)
                    .put("passcode", "333333").put("phone_number", "01200000003").put("nickname", "テスト")
                    .put("gender", 1).put("birthdate", "1990-01-01").put("room_code", "ABC-E5F6").put("room_number", "201"))
                    .getJSONObject("data");
            String token = signup.getString("token");
            int postId = call(server, "POST", "/posts", token, new JSONObject().put("post_type", 0).put("title", "t")
                    .put("content", "c")).getJSONObject("data").getInt("post_id");
            call(server, "POST", "/posts/" + postId + "/comments", token, new JSONObject().put("content", "hi"));
            JSONObject post = call(server, "GET", "/posts/" + postId, token, null).getJSONObject("data");
            assertEquals(1, post.getInt("comment_count"));
            assertEquals("hi", post.getJSONArray("post_comment").getJSONObject(0).getString("content"));

            HttpURLConnection admin = (HttpURLConnection) new URL(server.getBaseUrl() + "/__admin/expire-tokens").openConnection();
            admin.setRequestMethod("POST");
            assertEquals(200, admin.getResponseCode());
            call(server, "GET", "/coins", token, null);
            assertEquals(401, status);
            JSONObject refreshed = call(server, "POST", "/users/refresh-token", token,
                    new JSONObject().put("refresh_token", signup.getString("refresh_token"))).getJSONObject("data");
            assertEquals(115, call(server, "GET", "/coins", refreshed.getString("token"), null)
                    .getJSONObject("data").getInt("total_coins"));
            call(server, "POST", "/users/refresh-token", null, new JSONObject().put("refresh_token", "nope"));
            assertEquals(400, status);
        } finally {
            server.stop();
        }
    }
}

/* Stand-in for the app's backend, which can't be had: request, error, routing and multipart plumbing. */
package site.norlevia.backend;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

final class Http {
    private Http() {
    }

    /** How a route treats the Authorization header. */
    enum Auth {
        /** A valid Bearer token is needed, else 401. */
        REQUIRED,
        /** The user is resolved when the token is valid; otherwise the call runs anonymously (never 401). */
        OPTIONAL
    }

    interface Handler {
        /** Returns the "data" value: a JSONObject or a JSONArray. */
        Object handle(Req req);
    }

    /** An error answered as {"error_code", "error_message", "error_user_message", "timestamp"}. */
    static final class ApiError extends RuntimeException {
        final int status;
        final String code;

        ApiError(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    static ApiError bad(String message) {
        return new ApiError(400, "BAD_REQUEST", message);
    }

    static ApiError forbidden(String message) {
        return new ApiError(403, "FORBIDDEN", message);
    }

    static ApiError notFound(String message) {
        return new ApiError(404, "NOT_FOUND", message);
    }

    static ApiError conflict(String message) {
        return new ApiError(409, "CONFLICT", message);
    }

    static final class Req {
        final String method;
        final String path;
        final Map<String, String> query;
        final Map<String, String> params = new HashMap<>();
        final Map<String, String> headers;
        final byte[] raw;
        Store.User user;
        /** The Bearer token as sent ("" when none). */
        String token = "";
        private JSONObject body;

        Req(String method, String path, Map<String, String> query, Map<String, String> headers, byte[] raw) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.raw = raw;
        }

        String header(String name) {
            return headers.get(name.toLowerCase());
        }

        String q(String key) {
            String value = query.get(key);
            return value == null || value.isEmpty() ? null : value;
        }

        int qi(String key, int def) {
            try {
                return q(key) == null ? def : Integer.parseInt(q(key).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        double qd(String key, double def) {
            try {
                return q(key) == null ? def : Double.parseDouble(q(key).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        String p(String key) {
            return params.get(key);
        }

        /** An integer path value; anything else is a 404 (the resource can't exist). */
        int pi(String key) {
            try {
                return Integer.parseInt(params.get(key));
            } catch (NumberFormatException e) {
                throw notFound("見つかりません");
            }
        }

        /** The JSON body; an empty body (also on DELETE) reads as {}. */
        JSONObject body() {
            if (body == null) {
                String text = new String(raw, StandardCharsets.UTF_8).trim();
                try {
                    body = text.isEmpty() ? new JSONObject() : new JSONObject(text);
                } catch (JSONException e) {
                    throw bad("リクエストの形式が正しくありません");
                }
            }
            return body;
        }

        /** The signed-in user (routes marked REQUIRED always have one). */
        Store.User me() {
            if (user == null) {
                throw new ApiError(401, "UNAUTHORIZED", "ログインしてください");
            }
            return user;
        }
    }

    static final class Route {
        final String method;
        final String[] parts;
        final Auth auth;
        final Handler handler;

        Route(String method, String pattern, Auth auth, Handler handler) {
            this.method = method;
            this.parts = pattern.split("/", -1);
            this.auth = auth;
            this.handler = handler;
        }

        /** Matches "/a/{x}/b" against a path; a {name} part may be empty ("/buildings//settings"). */
        boolean matches(String method, String[] pathParts, Map<String, String> params) {
            if (!this.method.equals(method) || pathParts.length != parts.length) {
                return false;
            }
            Map<String, String> found = new HashMap<>();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{")) {
                    found.put(parts[i].substring(1, parts[i].length() - 1), pathParts[i]);
                } else if (!parts[i].equals(pathParts[i])) {
                    return false;
                }
            }
            params.putAll(found);
            return true;
        }
    }

    /** The route table; the first match in registration order wins, so literal paths go first. */
    static final class Routes {
        final List<Route> list = new ArrayList<>();

        void add(String methodAndPattern, Handler handler) {
            add(methodAndPattern, Auth.REQUIRED, handler);
        }

        void add(String methodAndPattern, Auth auth, Handler handler) {
            String[] split = methodAndPattern.split(" ", 2);
            list.add(new Route(split[0], split[1], auth, handler));
        }
    }

    static final class Part {
        String name = "";
        String filename;
        String contentType = "application/octet-stream";
        byte[] data;
    }

    /** Splits a multipart/form-data body by the boundary named in its Content-Type. */
    static List<Part> multipart(byte[] body, String contentType) {
        String boundary = null;
        for (String param : contentType == null ? new String[0] : contentType.split(";")) {
            param = param.trim();
            if (param.toLowerCase().startsWith("boundary=")) {
                boundary = param.substring(9).replace("\"", "");
            }
        }
        if (boundary == null) {
            throw bad("multipart の boundary がありません");
        }
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        List<Part> parts = new ArrayList<>();
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > next) {
                break;
            }
            Part part = new Part();
            String head = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            for (String line : head.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    part.name = attribute(line, "name");
                    part.filename = attribute(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    part.contentType = line.substring(13).trim();
                }
            }
            int dataStart = headerEnd + 4;
            int dataEnd = next - 2; // the CRLF before the next delimiter
            part.data = Arrays.copyOfRange(body, dataStart, Math.max(dataStart, dataEnd));
            parts.add(part);
            pos = next;
        }
        return parts;
    }

    private static String attribute(String line, String name) {
        for (String piece : line.split(";")) {
            piece = piece.trim();
            if (piece.startsWith(name + "=")) {
                return piece.substring(name.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}

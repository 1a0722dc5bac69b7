/* Stand-in for the app's backend, which can't be had: JSON, time and paging helpers. */
package site.norlevia.backend;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

final class Json {
    private static final DateTimeFormatter STAMP =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    private static final DateTimeFormatter HTTP_DATE =
            DateTimeFormatter.ofPattern("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.ENGLISH).withZone(ZoneOffset.UTC);

    private Json() {
    }

    /** The server time in the shape httpclient/v1/util/DateTime parses: UTC, "2024-05-01T03:04:05.000Z". */
    static String now() {
        return STAMP.format(Instant.now());
    }

    /** An HTTP-date as ApiClient parses Retry-After ("EEE, dd MMM yyyy HH:mm:ss Z"). */
    static String httpDate(Instant instant) {
        return HTTP_DATE.format(instant);
    }

    /** A JSONObject from alternating keys and values; a null value leaves the key out. */
    static JSONObject o(Object... keysAndValues) {
        JSONObject json = new JSONObject();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            Object value = keysAndValues[i + 1];
            json.put((String) keysAndValues[i], value instanceof Collection ? arr((Collection<?>) value) : value);
        }
        return json;
    }

    static JSONArray arr(Collection<?> items) {
        JSONArray array = new JSONArray();
        for (Object item : items) {
            array.put(item);
        }
        return array;
    }

    /** The items of an array, for loops (Android's org.json, which the app's tests run on, has no iterator). */
    static List<Object> items(JSONArray array) {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(array.opt(i));
        }
        return list;
    }

    static List<Integer> ints(JSONArray array) {
        List<Integer> list = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                list.add(array.optInt(i));
            }
        }
        return list;
    }

    /** "[0,5]" (the app's list query format) or "0,5" to integers; junk entries are skipped. */
    static List<Integer> intList(String text) {
        List<Integer> list = new ArrayList<>();
        if (text == null) {
            return list;
        }
        for (String part : text.replace("[", "").replace("]", "").split(",")) {
            try {
                list.add(Integer.parseInt(part.trim()));
            } catch (NumberFormatException ignored) {
                // skipped
            }
        }
        return list;
    }

    /** A copy of an array of objects with JSON nulls dropped from each object. */
    static JSONArray files(JSONArray in) {
        JSONArray out = new JSONArray();
        if (in == null) {
            return out;
        }
        for (int i = 0; i < in.length(); i++) {
            JSONObject src = in.optJSONObject(i);
            if (src == null) {
                continue;
            }
            JSONObject copy = new JSONObject();
            for (String key : src.keySet()) {
                if (!src.isNull(key)) {
                    copy.put(key, src.get(key));
                }
            }
            out.put(copy);
        }
        return out;
    }

    /** Page<T>: {"data": [...], "is_last_page": bool} from offset/limit (or page) query values. */
    static JSONObject page(List<?> all, Http.Req req) {
        int limit = req.qi("limit", 30);
        if (limit <= 0) {
            limit = 30;
        }
        int offset = req.q("offset") != null ? req.qi("offset", 0) : (Math.max(1, req.qi("page", 1)) - 1) * limit;
        offset = Math.max(0, offset);
        List<?> slice = offset >= all.size() ? List.of() : all.subList(offset, Math.min(all.size(), offset + limit));
        return o("data", arr(slice), "is_last_page", offset + limit >= all.size());
    }
}

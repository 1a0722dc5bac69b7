/*
 * Lookup helpers for subclasses that read boolean, int and string values from either a string map
 * or a JSONObject. Each falls back to a default when the container is null, the key is empty or
 * the value is absent. The two-argument overloads use defaults of false, -1 and an empty string.
 */
package site.norlevia.android.httpclient.base;

import android.text.TextUtils;

import java.util.Map;

import org.json.JSONObject;

public class BaseInfo {
    protected boolean getBoolean(Map<String, String> _info_map, String _key) {
        return getBoolean(_info_map, _key, false);
    }

    protected boolean getBoolean(Map<String, String> _info_map, String _key, boolean _default_) {
        if (_info_map != null && !TextUtils.isEmpty(_key) && _info_map.get(_key) != null) {
            // A map value counts as true only when it parses as the integer 1. For example, "1"
            // gives true, while "true" fails to parse, becomes 0 and gives false.
            return getInt(_info_map, _key, 0) == 1;
        }

        return _default_;
    }

    protected boolean getBoolean(JSONObject _info_obj, String _key) {
        return getBoolean(_info_obj, _key, false);
    }

    protected boolean getBoolean(JSONObject _info_obj, String _key, boolean _default_) {
        // isNull is true for both a missing key and a JSON null, so either one yields the default.
        if (_info_obj != null && !TextUtils.isEmpty(_key) && !_info_obj.isNull(_key)) {
            return _info_obj.optBoolean(_key, _default_);
        }

        return _default_;
    }

    protected int getInt(Map<String, String> _info_map, String _key) {
        return getInt(_info_map, _key, -1);
    }

    protected int getInt(Map<String, String> _info_map, String _key, int _default_) {
        if (_info_map != null && !TextUtils.isEmpty(_key) && _info_map.get(_key) != null) {

            try {
                // Text that is not numeric or is out of range, such as "12a", returns the default
                // instead of throwing.
                return Integer.parseInt(_info_map.get(_key));
            } catch (NumberFormatException _e_) {
                return _default_;
            }
        }

        return _default_;
    }

    protected int getInt(JSONObject _info_obj, String _key) {
        return getInt(_info_obj, _key, -1);
    }

    protected int getInt(JSONObject _info_obj, String _key, int _default_) {
        if (_info_obj != null && !TextUtils.isEmpty(_key) && !_info_obj.isNull(_key)) {
            return _info_obj.optInt(_key, _default_);
        }

        return _default_;
    }

    protected String getString(Map<String, String> _info_map, String _key) {
        return getString(_info_map, _key, "");
    }

    protected String getString(Map<String, String> _info_map, String _key, String _default_) {
        if (_info_map != null && !TextUtils.isEmpty(_key) && _info_map.get(_key) != null) {
            // The null check above means getOrDefault always finds the stored value here.
            return _info_map.getOrDefault(_key, _default_);
        }

        return _default_;
    }

    protected String getString(JSONObject _info_obj, String _key) {
        return getString(_info_obj, _key, "");
    }

    protected String getString(JSONObject _info_obj, String _key, String _default_) {
        if (_info_obj != null && !TextUtils.isEmpty(_key) && !_info_obj.isNull(_key)) {
            return _info_obj.optString(_key, _default_);
        }

        return _default_;
    }
}

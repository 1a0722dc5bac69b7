/*
 * Models a building parsed from JSON, with optional coordinates, a room, and a flat list of
 * sub-buildings, each reduced to an id, a name and an is_my_building flag. init fills the fields
 * once. The sub-building accessors then search that list for the first entry marked as the user's.
 * toJSON writes the same keys back, so its output can be parsed again.
 */
package site.norlevia.android.httpclient.v1.building.info;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BuildingInfo {
    private static class Params {
        private static final String ID = "id";
        private static final String NAME = "name";
        private static final String TEXT = "text";
        private static final String ROOM_NUMBER = "room_number";
        private static final String ROOM_CODE = "room_code";
        private static final String LATITUDE = "latitude";
        private static final String LONGITUDE = "longitude";
        private static final String SUB_BUILDINGS = "sub_buildings";
        private static final String IS_MY_BUILDING = "is_my_building";
    }

    public String id;
    public String name;
    public boolean isMyBuilding;
    public String roomNumber;
    public String roomCode;
    public double latitude;
    public double longitude;

    /**
     * Filled only by init. Sub-buildings parsed there never carry their own sub-buildings, rooms
     * or coordinates.
     */
    public List<BuildingInfo> subBuildingList = new ArrayList<>();

    public BuildingInfo() {

    }

    /**
     * Invalid JSON leaves all fields at their defaults: null strings, zero coordinates and an
     * empty sub-building list.
     */
    public BuildingInfo(String _json_data) {
        try {
            init(new JSONObject(_json_data));
        } catch (JSONException _e_) {

        }
    }

    public BuildingInfo(JSONObject _json_obj) {
        init(_json_obj);
    }

    private void init(JSONObject _json_obj) {
        id = _json_obj.optString(Params.ID);

        // A missing or null name falls back to the text key, so either label form fills name.
        if (!_json_obj.isNull(Params.NAME)) {
            name = _json_obj.optString(Params.NAME);
        }
        else {
            name = _json_obj.optString(Params.TEXT);
        }

        roomNumber = _json_obj.optString(Params.ROOM_NUMBER);
        roomCode = _json_obj.optString(Params.ROOM_CODE);

        // Absent coordinates stay at 0.0, which hasLocation treats as no location.
        if (!_json_obj.isNull(Params.LATITUDE)) {
            latitude = _json_obj.optDouble(Params.LATITUDE);
        }

        if (!_json_obj.isNull(Params.LONGITUDE)) {
            longitude = _json_obj.optDouble(Params.LONGITUDE);
        }

        // Each array entry becomes a bare BuildingInfo; entries without is_my_building keep false.
        if (!_json_obj.isNull(Params.SUB_BUILDINGS)) {
            JSONArray _sub_building_array_ = _json_obj.optJSONArray(Params.SUB_BUILDINGS);

            for (int _i_ = 0; _i_ < _sub_building_array_.length(); _i_++) {
                JSONObject _sub_building_obj_ = _sub_building_array_.optJSONObject(_i_);
                BuildingInfo _buildingInfo_ = new BuildingInfo();

                _buildingInfo_.id = _sub_building_obj_.optString(Params.ID);
                _buildingInfo_.name = _sub_building_obj_.optString(Params.NAME);

                if (!_sub_building_obj_.isNull(Params.IS_MY_BUILDING)) {
                    _buildingInfo_.isMyBuilding = _sub_building_obj_.optBoolean(Params.IS_MY_BUILDING, false);
                }

                subBuildingList.add(_buildingInfo_);
            }
        }
    }

    /**
     * True when at least one sub-building is flagged as the user's; an empty list gives false.
     */
    public boolean isSubBuildingAvailable() {
        for (BuildingInfo _buildingInfo_ : subBuildingList) {
            if (_buildingInfo_.isMyBuilding) {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns the first flagged sub-building's name, or an empty string when none is flagged.
     */
    public String getSubBuildingName() {
        for (BuildingInfo _buildingInfo_ : subBuildingList) {
            if (_buildingInfo_.isMyBuilding) {
                return _buildingInfo_.name;
            }
        }

        return "";
    }

    public String getSubBuildingId() {
        // A four-character id yields its last character before the list is searched; for example,
        // "B12C" gives "C".
        if (id.length() == 4) {
            return id.substring(3, 4);
        }

        // Otherwise the first flagged sub-building's id is returned, or "" when none is flagged.
        for (BuildingInfo _buildingInfo_ : subBuildingList) {
            if (_buildingInfo_.isMyBuilding) {
                return _buildingInfo_.id;
            }
        }

        return "";
    }

    /**
     * Both coordinates must be strictly positive, so (0.0, 0.0) and any negative latitude or
     * longitude count as no location.
     */
    public boolean hasLocation() {
        return latitude > 0 && longitude > 0;
    }

    public JSONObject toJSON() {
        JSONObject _json_obj = new JSONObject();
        JSONArray _sub_buildings_array_ = null;

        try {
            _json_obj.put(Params.ID, id);
            _json_obj.put(Params.NAME, name);
            _json_obj.put(Params.ROOM_NUMBER, roomNumber);
            _json_obj.put(Params.ROOM_CODE, roomCode);
            // put throws for NaN or infinite doubles, so such coordinates are left out.
            if (Double.isFinite(latitude)) {
                _json_obj.put(Params.LATITUDE, latitude);
            }
            if (Double.isFinite(longitude)) {
                _json_obj.put(Params.LONGITUDE, longitude);
            }

            // The sub_buildings key is written only for a non-empty list, which matches init
            // skipping a null or missing array.
            if (!subBuildingList.isEmpty()) {
                _sub_buildings_array_ = new JSONArray();

                for (BuildingInfo _sub_building_info_ : subBuildingList) {
                    JSONObject _sub_building_obj_ = new JSONObject();

                    // Each entry gets only id, name and is_my_building, the same fields init
                    // reads.
                    _sub_building_obj_.put(Params.ID, _sub_building_info_.id);
                    _sub_building_obj_.put(Params.NAME, _sub_building_info_.name);
                    _sub_building_obj_.put(Params.IS_MY_BUILDING, _sub_building_info_.isMyBuilding);

                    _sub_buildings_array_.put(_sub_building_obj_);
                }

                _json_obj.put(Params.SUB_BUILDINGS, _sub_buildings_array_);
            }
        } catch (JSONException _e_) {
            // IMPOSSIBLE
        }

        return _json_obj;
    }

    @Override
    public String toString() {
        return toJSON().toString();
    }
}

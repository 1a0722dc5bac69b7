/*
 * Wraps the server's building endpoints under API, using the request helpers inherited from
 * ApiClient, all as suspend functions on the companion object. verifyRoom posts a combined room
 * code and room number, and on success writes the returned building name into the caller's
 * BuildingInfo. get and getSettings fetch building data and store it in UserPrefUtils and
 * ServerPrefUtils rather than returning all of it, and getSettings also broadcasts when banners
 * change. getOpenDrrEventId lists the joined, unclosed, unanswered safety events and returns the
 * first id or -1. Each GET URL uses only the first three characters of the building id.
 */
package site.norlevia.android.network.v2.building

import android.content.Context
import org.json.JSONException
import org.json.JSONObject
import site.norlevia.android.httpclient.v1.building.info.BannerInfo
import site.norlevia.android.httpclient.v1.building.info.BuildingInfo
import site.norlevia.android.httpclient.v1.drr.info.DrrEventInfo
import site.norlevia.android.network.util.ApiClient
import site.norlevia.android.preference.ServerPrefUtils
import site.norlevia.android.preference.UserPrefUtils
import site.norlevia.android.util.BroadcastUtils

class BuildingNetwork : ApiClient() {
    companion object {

        const val API = "/api/v2/app/buildings"

        private object PostRequestParams {
            const val ROOM_CODE = "room_code"
            const val ROOM_NUMBER = "room_number"
        }

        private object PostResponseParams {
            const val BUILDING_NAME = "building_name"
        }

        suspend fun verifyRoom(
            context: Context,
            building: BuildingInfo,
            showError: Boolean
        ): Pair<BuildingInfo?, String?> {
            val params = JSONObject().apply {
                try {
                    // The room code joins the building id and room code with a hyphen, e.g. id
                    // "A12" and roomCode "305" send "A12-305"; if put throws, the exception is
                    // swallowed and the request goes out without the remaining keys.
                    put(PostRequestParams.ROOM_CODE, "${building.id}-${building.roomCode}")
                    put(PostRequestParams.ROOM_NUMBER, building.roomNumber)
                } catch (e: JSONException) {
                }
            }
            val response = executePostRequest(
                context,
                "$API/rooms",
                params,
                false,
                showError
            )
            return if (response.isSuccessful) {
                // A successful response is assumed to carry a JSON object; a null data here throws
                // NullPointerException.
                val data = response.data!!
                // The passed-in building is mutated and returned as the first element, and
                // optString returns a default instead of throwing when building_name is absent.
                building.name = data.optString(PostResponseParams.BUILDING_NAME)
                Pair(building, null)
            } else {
                // Failure returns a null building with the server's error message, so callers tell
                // success apart by the first element.
                Pair(null, response.errorMessage)
            }
        }

        private object SettingsResponseParams {
            const val BUILDING_ID = "building_id"
            const val BUILDING_NAME = "building_name"
            const val IS_INCOGNITO_ALLOWED = "is_incognito_allowed"
            const val IS_INCOGNITO_SETTING_VISIBLE = "is_incognito_setting_visible"
            const val IS_SAFETY_POST_SUPPORTED = "is_safety_post_supported"
            const val IS_DRR_SUPPORTED = "is_drr_supported"
            const val IS_SAFETY_SUPPORTED = "is_safety_supported"
            const val IS_RESERVATION_SUPPORTED = "is_reservation_supported"
            const val AREA = "area"
            const val BANNER_LIST = "banner_list"
        }

        suspend fun get(context: Context, buildingId: String): BuildingInfo? {
            val response = executeGetRequest(
                context,
                "$API/${buildingId.take(3)}"
            )
            return if (response.isSuccessful) {
                val data = response.data!!
                val buildingInfo = BuildingInfo(data)
                // The parsed building is cached in user preferences before it is returned, so a
                // successful call also replaces the stored building.
                UserPrefUtils.setBuildingInfo(context, buildingInfo)
                buildingInfo
            } else {
                null
            }
        }

        private object DrrEventListQueryParams {
            const val IS_JOINED = "is_joined"
            const val IS_CLOSED = "is_closed"
            const val IS_ANSWERED = "is_answered"
        }

        @Throws(JSONException::class)
        suspend fun getOpenDrrEventId(context: Context, buildingId: String): Int {
            val params: HashMap<String, String> = HashMap()
            params[DrrEventListQueryParams.IS_JOINED] = "true"
            params[DrrEventListQueryParams.IS_CLOSED] = "false"
            params[DrrEventListQueryParams.IS_ANSWERED] = "false"
            val response = executeGetRequest(
                context,
                "$API/${buildingId.take(3)}/safety/events",
                params
            )
            // -1 covers a failed request, a missing array and an empty list alike; otherwise only
            // the first event in the server's order is read.
            return if (response.isSuccessful && response.dataArray != null) {
                if (response.dataArray.length() > 0) {
                    val drrEvents = DrrEventInfo(response.dataArray.getJSONObject(0))
                    drrEvents.eventId
                } else {
                    -1
                }
            } else {
                -1
            }
        }

        suspend fun getSettings(context: Context, buildingId: String) {
            val response = executeGetRequest(
                context,
                "$API/${buildingId.take(3)}/settings",
                true,
                false
            )
            // On failure or missing data nothing is written, so previously stored settings stay in
            // effect.
            if (response.isSuccessful && response.data != null) {
                val data = response.data
                // This flag is always written, and optBoolean falls back to true when the key is
                // absent or not a boolean.
                ServerPrefUtils.setIncognitoPostAvailable(
                    context,
                    data.optBoolean(SettingsResponseParams.IS_INCOGNITO_ALLOWED, true)
                )
                // isNull is true for both a missing key and JSON null, so the guarded settings
                // keep their stored value unless the server sends them.
                if (!data.isNull(SettingsResponseParams.IS_INCOGNITO_SETTING_VISIBLE)) {
                    ServerPrefUtils.setIncognitoSettingVisible(
                        context,
                        data.optBoolean(SettingsResponseParams.IS_INCOGNITO_SETTING_VISIBLE, true)
                    )
                }
                if (!data.isNull(SettingsResponseParams.IS_SAFETY_POST_SUPPORTED)) {
                    ServerPrefUtils.setSafetyPostSupported(
                        context,
                        data.optBoolean(SettingsResponseParams.IS_SAFETY_POST_SUPPORTED, false)
                    )
                }
                // is_drr_supported を優先し、無ければ is_safety_supported を使う
                if(!data.isNull(SettingsResponseParams.IS_DRR_SUPPORTED)){
                    // is_drr_supported wins when present; is_safety_supported is used only when it
                    // is absent, and if neither is sent the stored flag is untouched.
                    ServerPrefUtils.setDrrSupported(context, data.optBoolean(SettingsResponseParams.IS_DRR_SUPPORTED, false))
                }else if (!data.isNull(SettingsResponseParams.IS_SAFETY_SUPPORTED)) {
                    ServerPrefUtils.setDrrSupported(context, data.optBoolean(SettingsResponseParams.IS_SAFETY_SUPPORTED, false))
                }
                // Unlike the guarded flags, reservation support is always overwritten, defaulting
                // to false.
                ServerPrefUtils.setReservationSupported(context, data.optBoolean(SettingsResponseParams.IS_RESERVATION_SUPPORTED, false))
                if (!data.isNull(SettingsResponseParams.AREA)) {
                    val array = data.optJSONArray(SettingsResponseParams.AREA)
                    // The current building is left out of the area list, e.g. local id "B01" with
                    // area entries B01 and B02 stores only B02.
                    val localBuildingId = UserPrefUtils.getBuildingId(context)
                    UserPrefUtils.setAreaBuildingList(context, ArrayList<BuildingInfo>().apply {
                        // optJSONArray returns null when the value is not an array, in which case
                        // the !! throws.
                        for (i in 0 until array!!.length()) {
                            val jsonObject = array.optJSONObject(i)
                            val areaBuildingId =
                                jsonObject.optString(SettingsResponseParams.BUILDING_ID)
                            if (areaBuildingId != localBuildingId) {
                                add(BuildingInfo().apply {
                                    id = areaBuildingId
                                    name = jsonObject.optString(SettingsResponseParams.BUILDING_NAME)
                                })
                            }
                        }
                    })
                }
                if (!data.isNull(SettingsResponseParams.BANNER_LIST)) {
                    val array = data.optJSONArray(SettingsResponseParams.BANNER_LIST)
                    // The whole stored banner list is replaced, not merged, with one BannerInfo
                    // parsed per array entry.
                    ServerPrefUtils.setBannerInfoList(context, ArrayList<BannerInfo>().apply {
                        for (i in 0 until array!!.length()) {
                            add(BannerInfo(array.optJSONObject(i)))
                        }
                    })
                    // The broadcast follows the store, so receivers reading preferences see the
                    // new list.
                    BroadcastUtils.notifyBannerListUpdated(context)
                }
            }
        }

    }
}

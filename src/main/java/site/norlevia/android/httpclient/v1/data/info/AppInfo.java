/*
 * Parses the server's app update notice and decides whether a newer app is available for the
 * running build. init keeps the raw object for toString and copies the force-update flag, message
 * and URL. It then chooses a check by build kind: production and staging compare a build number,
 * and dev builds compare dotted version names against 6.0.1.
 */
package site.norlevia.android.httpclient.v1.data.info;

import org.json.JSONException;
import org.json.JSONObject;

import site.norlevia.android.util.BuildUtils;

import timber.log.Timber;

public final class AppInfo {
    private static class Params {
        private static final String IS_FORCE_UPDATE = "is_force_update";
        private static final String MESSAGE = "message";
        private static final String URL = "url";
        private static final String BUILD = "build";
        private static final String VERSION = "version";
    }

    private JSONObject mJsonObject;

    public boolean isForceUpdate = false;
    public String message = "";
    public String url = "";
    public boolean isNewAppAvailable = false;

    public AppInfo(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            init(jsonObject);
        } catch (JSONException ignored) {
        }
    }

    public AppInfo(JSONObject jsonObject) {
        init(jsonObject);
    }

    private void init(JSONObject jsonObject) {
        mJsonObject = jsonObject;

        isForceUpdate = jsonObject.optBoolean(Params.IS_FORCE_UPDATE, false);
        message = jsonObject.optString(Params.MESSAGE);
        url = jsonObject.optString(Params.URL);

        if (BuildUtils.Companion.isProdBuild() || BuildUtils.Companion.isStagingBuild()) {
            // Check by build
            int prodBuild = jsonObject.optInt(Params.BUILD);
            // Any server build number above 147 counts as newer; a missing key reads as 0 and so
            // never does.
            isNewAppAvailable = (prodBuild > 147);
        } else if (BuildUtils.Companion.isDevBuild()) {
            // Check by version name
            String versionName = jsonObject.optString(Params.VERSION);
            try {
                // Dots become slashes before splitting, since split takes a regular expression in
                // which a bare dot matches any character.
                String[] serverVersion = versionName.replace(".", "/").split("/");
                String[] currentVersion = "6.0.1".replace(".", "/").split("/");

                Timber.d("versionName:%s currentVersionName:%s", versionName, "6.0.1");

                // Walks the parts from left to right and stops at the first difference: server
                // 6.1.0 against 6.0.1 ties at 6, then 1 > 0 sets the flag. Equal versions finish
                // the loop with the flag still false, and a non-numeric part ends the check
                // through the catch.
                for (int i = 0; i < serverVersion.length; i++) {
                    // Check major version, minor version, patch version
                    int server = Integer.parseInt(serverVersion[i]);
                    int current = Integer.parseInt(currentVersion[i]);
                    if (server < current) {
                        return;
                    } else if (server > current) {
                        Timber.d("server:%d current:%d", server, current);
                        isNewAppAvailable = true;
                        return;
                    }
                }
            } catch (NumberFormatException ignored) {
            }
        }
    }

    @Override
    public String toString() {
        return mJsonObject.toString();
    }
}

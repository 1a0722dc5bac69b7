/*
 * Parses user JSON the same way as its parent, but keeps the user ID even when the entry is marked
 * deleted.
 */
package site.norlevia.android.httpclient.v1.user.info;

import org.json.JSONObject;

public final class BlockedUserInfo extends SimpleUserInfo {
    public BlockedUserInfo(final JSONObject jObj) {
        super(jObj);
    }

    @Override
    protected boolean isUserIdAvailable() {
        // ブロックしたユーザは削除済みでもユーザIDを保持する
        return true;
    }
}

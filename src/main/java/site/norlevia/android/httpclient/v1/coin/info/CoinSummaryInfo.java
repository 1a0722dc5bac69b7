/*
 * Holds a user's coin total, rank and the overall user count parsed from JSON, and keeps the
 * source object for toJSON and toString. The no-argument constructor, and text that does not
 * parse, leave the defaults of zero coins, rank -1 and zero users.
 */
package site.norlevia.android.httpclient.v1.coin.info;

import org.json.JSONException;
import org.json.JSONObject;

import site.norlevia.android.httpclient.base.BaseInfo;

public class CoinSummaryInfo extends BaseInfo {
	
	private static class Params {
		private static final String TOTAL_COINS = "total_coins";
		
		private static final String RANK = "rank";

		private static final String TOTAL_USERS = "total_users";
	}

	public int currentCoins = 0;

	/**
	 * -1 marks a missing rank, and init restores it when the rank key is absent or not numeric.
	 */
	public int currentRank = -1;
	
	public int userCounts = 0;

	private JSONObject mJsonObject;

	/**
	 * Leaves mJsonObject null, so toJSON returns null for a summary built this way.
	 */
	public CoinSummaryInfo(){}

	public CoinSummaryInfo(final String json) {
		try {
            init(new JSONObject(json));
        } catch (final JSONException e) {}
	}
	
	public CoinSummaryInfo(final JSONObject jsonObject) {
		init(jsonObject);
	}
	
	private void init(final JSONObject jsonObject) {
		mJsonObject = jsonObject;
		currentCoins = jsonObject.optInt(Params.TOTAL_COINS,0);
		currentRank = jsonObject.optInt(Params.RANK,-1);
		userCounts = jsonObject.optInt(Params.TOTAL_USERS,0);
	}

	public JSONObject toJSON() {
		return mJsonObject;
	}

	@Override
	public String toString() {
		return toJSON().toString();
	}
}

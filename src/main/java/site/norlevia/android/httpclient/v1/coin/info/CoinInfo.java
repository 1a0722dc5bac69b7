/*
 * Parses one coin record from JSON into public fields and keeps the source object, so toJSON and
 * toString return that object rather than rebuilding it. Both constructors funnel into init, and
 * the String constructor leaves every field at its default when the text is not valid JSON. The
 * display helpers format the coin count with a sign and pass date and time formatting to the
 * DateTime parsed at construction.
 */
package site.norlevia.android.httpclient.v1.coin.info;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import site.norlevia.android.httpclient.base.BaseInfo;
import site.norlevia.android.httpclient.v1.util.DateTime;

public class CoinInfo extends BaseInfo {

	private static class Params {
		private static final String COINS = "coins";

		private static final String DESCRIPTION = "description";

		private static final String SUB_TEXT = "sub_text";

		private static final String CREATED = "created";

		private static final String CREATED_AT = "created_at";
	}

	public int coins;

	public String description;

	public String subText;

	public DateTime createdAt;

	private JSONObject mJsonObject;

	public CoinInfo(final String json) {
		try {
            init(new JSONObject(json));
        } catch (final JSONException e) {}
	}

	public CoinInfo(final JSONObject jsonObject) {
		init(jsonObject);
	}

	private void init(final JSONObject jsonObject) {
		mJsonObject = jsonObject;
		coins = jsonObject.optInt(Params.COINS);
		description = jsonObject.optString(Params.DESCRIPTION);
		// subText stays null when the key is missing or JSON null, and hasSubText treats that the
		// same as an empty string.
		if(!jsonObject.isNull(Params.SUB_TEXT))
			subText = jsonObject.optString(Params.SUB_TEXT);
		// isNull is true both for a missing key and for an explicit JSON null, so either case
		// falls back to the other key.
		if(jsonObject.isNull(Params.CREATED_AT))               											//「created_at」がnullの場合は「created」のデータを見に行く
			createdAt = new DateTime(jsonObject.optString(Params.CREATED));
		else
			createdAt = new DateTime(jsonObject.optString(Params.CREATED_AT));
	}

	public boolean hasSubText() {
		return !TextUtils.isEmpty(subText);
	}

	public String getCoins() {
		// Only positive values get a "+", because negatives already carry their minus sign and
		// zero gets no sign: 12345 gives "+12,345" and -500 gives "-500" (the grouping separator
		// follows the default locale).
		return (coins > 0 ? "+" : "") + String.format("%,d", coins);
	}

	public String getCoins2() {
		// Uses the same sign rule without grouping, so 12345 gives "+12345".
		return (coins > 0 ? "+" : "") + coins;
	}

	public String getDate() {
		return createdAt.getDate();
	}

	public boolean isSameDate(final CoinInfo coinInfo) {
		// Compares the strings produced by DateTime.getDate, not the timestamps themselves.
		return getDate().equals(coinInfo.getDate());
	}

	public String getTime(final Context context) {
		return createdAt.getTime(context);
	}
	
	public JSONObject toJSON() {
		return mJsonObject;
	}
	
	@Override
	public String toString() {
		return toJSON().toString();
	}
}

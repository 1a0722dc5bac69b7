/*
 * Keeps three app-wide values in preferences through PrefUtils: the day a review was last
 * requested, the day the app was last opened and the last app version. Review dates are written as
 * yyyy-MM-dd text, and shouldShowReviewRequest parses that same pattern back to count the months
 * since then. setLastReviewRequestDate(context) and that parse must therefore keep one format.
 */
package site.norlevia.android.preference

import android.annotation.SuppressLint
import android.content.Context

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class AppPrefUtils {

    private object PrefKey {

        const val PREFIX = "app_pref_"

        const val LAST_REVIEW_REQUEST_DATE = "${PREFIX}review_request_date"
        const val LAST_APP_OPEN_DATE = "${PREFIX}last_app_open_date"
        const val LAST_APP_VERSION = "${PREFIX}last_app_version"
    }

    companion object {

        private const val INTERVAL_MONTHS = 3

        fun getLastReviewRequestDate(context: Context?): String? {
            // Starts as an empty string, so a null context yields "" instead of a stored value.
            var date: String? = ""
            if (context != null) {
                date = PrefUtils.getString(context, PrefKey.LAST_REVIEW_REQUEST_DATE)
            }
            return date
        }

        fun setLastReviewRequestDate(context: Context?, date: String?) {
            if (context != null) {
                PrefUtils.setValue(context, PrefKey.LAST_REVIEW_REQUEST_DATE, date)
            }
        }

        @SuppressLint("SimpleDateFormat")
        fun setLastReviewRequestDate(context: Context?) {
            // Writes today in the yyyy-MM-dd form that shouldShowReviewRequest parses. Any other
            // pattern here would make that parse throw, and the check would then return false.
            val date = SimpleDateFormat("yyyy-MM-dd").format(Date())
            setLastReviewRequestDate(context, date)
        }

        @SuppressLint("SimpleDateFormat")
        fun shouldShowReviewRequest(context: Context): Boolean {
            // With no stored review date the request is allowed at once, before any parsing.
            if (!PrefUtils.contains(context, PrefKey.LAST_REVIEW_REQUEST_DATE)) {
                return true
            }
            val simpleDateFormat = SimpleDateFormat("yyyyMMdd")
            val lastDate = getLastReviewRequestDate(context)
            try {
                val nowMonthDate = simpleDateFormat.format(Date()).toInt()
                val lastMonthDate = simpleDateFormat
                    .format(SimpleDateFormat("yyyy-MM-dd").parse(lastDate)).toInt()
                val diff = (nowMonthDate / 10000 * 1200 + nowMonthDate % 10000) -
                    (lastMonthDate / 10000 * 1200 + lastMonthDate % 10000)
                // yyyyMMdd turns a date into year*10000+month*100+day; counting each year as 1200
                // makes the difference divided by 100 count whole months. Example: last 20231120
                // and now 20240305 give 1200+305-1120 = 385, which is 3 months.
                val diffMonth = diff / 100
                // The interval must be strictly exceeded. The gap of 385 gives 3 months and
                // returns false, while last 20231120 and now 20240405 give 1200+405-1120 = 485,
                // which is 4 months and returns true.
                if (INTERVAL_MONTHS < diffMonth) {
                    return true
                }
            } catch (ignored: ParseException) {
            }
            // Reached when the gap is too short or when the stored date fails to parse, so an
            // unreadable date also blocks the request.
            return false
        }

        @SuppressLint("SimpleDateFormat")
        fun wasAppOpenedToday(context: Context): Boolean {
            val todayDate = SimpleDateFormat("yyyy-MM-dd").format(Date())
            val lastDate = PrefUtils.getString(context, PrefKey.LAST_APP_OPEN_DATE)
            // Both sides use the same yyyy-MM-dd pattern in the default time zone, so this turns
            // true once saveLastAppOpenedDate has run on the same calendar day.
            return todayDate == lastDate
        }

        @SuppressLint("SimpleDateFormat")
        fun saveLastAppOpenedDate(context: Context) {
            val todayDate = SimpleDateFormat("yyyy-MM-dd").format(Date())
            PrefUtils.setValue(context, PrefKey.LAST_APP_OPEN_DATE, todayDate)
        }

        fun setLastAppVersion(context: Context, appVersion: String) {
            PrefUtils.setValue(context, PrefKey.LAST_APP_VERSION, appVersion)
        }

        fun getLastAppVersion(context: Context): String {
            return PrefUtils.getString(context, PrefKey.LAST_APP_VERSION)
        }
    }

}

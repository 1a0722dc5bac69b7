/*
 * Wraps a UTC timestamp string and turns it into display text in the device's time zone. The
 * constructor parses the string once into localizedDateTime, a local "yyyy-MM-dd kk:mm" string,
 * and most accessors split that string rather than reparsing; isPast alone reads the raw UTC
 * string. Relative labels such as today or yesterday come from getDayDiff, which counts whole days
 * between now and local midnight of the stored day, and resource strings supply the final wording.
 * getNow builds an instance for the current moment in the shape the constructor expects.
 */
package site.norlevia.android.httpclient.v1.util;

import android.content.Context;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import site.norlevia.android.R;

/**
 * サーバ時間クラス
 * 文字列が規定のフォーマットであることを想定し、各種フォーマットへのローカライズ、比較を行う
 */
public final class DateTime {
    /** 1日のミリ秒 **/
    private static final int MSEC_OF_A_DAY = 24 * 60 * 60 * 1000;
    /** 空白 **/
    private static final String SPACE = " ";

    /** 保持しているUTCの日時文字列 **/
    private final String dateTime;
    /** 端末のローカライズされた日時文字列 **/
    private String localizedDateTime;

    /**
     * 日時文字列を持つコンストラクタ
     * 時刻はUTCで渡される
     *
     * @param dateTime 日時文字列
     */
    public DateTime(String dateTime) {
        this.dateTime = dateTime;
        if (!TextUtils.isEmpty(dateTime)) {
            try {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'kk:mm:ss");
                // 標準時刻をUTCに設定
                format.setTimeZone(TimeZone.getTimeZone("UTC"));
                // split takes a regex in which '.' matches every character, so the dot is first
                // turned into '=' and only the text before it is kept; a value ending in
                // "12:30:45.000Z" is parsed as "...12:30:45" with the fraction and zone letter
                // dropped.
                Date date = format.parse(dateTime.replace(".", "=").split("=")[0]);
                SimpleDateFormat simpleFormat = new SimpleDateFormat("yyyy-MM-dd kk:mm");
                // 標準時刻を端末の設定値に設定
                simpleFormat.setTimeZone(TimeZone.getDefault());
                // Turns kk's midnight "24:05" into "00:05". localizedDateTime stays null when the
                // input is empty or unparsable, and getYearMonth, getSimpleDate, getDateTimeInfo
                // and isSameYearMonth then return a fallback.
                localizedDateTime = simpleFormat.format(date).replace(" 24", " 00");
            } catch (ParseException ignored) {
            }
        }
    }

    /**
     * localizedDateTimeに値が入っているかどうか
     */
    private boolean hasLocalizedDateTime() {
        return !TextUtils.isEmpty(localizedDateTime);
    }

    /**
     * 現在時刻の時刻を取得する
     * サーバ時刻に合わせるため、UTCで取得する
     *
     * @return 現在時刻を持つDateTimeインスタンス 失敗した場合null
     */
    public static DateTime getNow() {
        try {
            SimpleDateFormat simpleFormat = new SimpleDateFormat("yyyy-MM-dd'T'kk:mm:ss");
            // 端末の時刻を取得
            simpleFormat.setTimeZone(TimeZone.getDefault());
            // Formatting and parsing back drops the milliseconds of the current time, so the
            // result is whole seconds.
            Date date = simpleFormat.parse(simpleFormat.format(new Date()));
            // UTCにミリ秒をつけて返す
            simpleFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            // Appends ".000Z" so the string has the shape of server timestamps; the constructor
            // strips this suffix again when parsing.
            return new DateTime(simpleFormat.format(date).replace(" 24", " 00") + ".000Z");
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * 与えられた時間情報の過去情報かどうかを比較する
     * 時間比較の際は時刻はUTCに変換して行う
     * @return trueなら過去のもの、Falseなら未来の時間
     */
    public boolean isPast() {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'kk:mm:ss");
            // 標準時刻をUTCに設定
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            // parse reads only as far as the pattern needs, so a trailing fraction and zone letter
            // on the stored string are ignored; an unparsable string counts as not past.
            return new Date().after(format.parse(dateTime));
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * 本日かどうかを返す
     * @return trueなら本日の日付
     */
    public boolean isToday() {
        // The full local date, year included, is compared.
        SimpleDateFormat simpleFormat = new SimpleDateFormat("yyyy-MM-dd");
        simpleFormat.setTimeZone(TimeZone.getDefault());
        // Without a parsed value this is false before any comparison is made.
        return hasLocalizedDateTime() && simpleFormat.format(new Date()).equals(getLocalizedDate());
    }

    /**
     * 日付情報を返す
     * @return 日付情報
     */
    public String getDate() {
        if (!hasLocalizedDateTime()) {
            return "";
        }
        try {
            // Both formats use the device default zone, so the date is only reshaped: month 03 and
            // day 07 become "03/07", zeros kept.
            Date date = new SimpleDateFormat("yyyy-MM-dd").parse(getLocalizedDate());
            return new SimpleDateFormat("MM/dd").format(date);
        } catch (ParseException e) {
            return "";
        }
    }

    /**
     * 時間情報を返す
     * @param context コンテキスト
     * @return 時間情報
     */
    public String getTime(Context context) {
        if (!hasLocalizedDateTime()) {
            return "";
        }
        String[] times = getLocalizedTime().split(":");
        // The hour loses its leading zero and the minutes do not, so a local time "09:05" passes
        // "9" and "05" to the time resource.
        return context.getString(R.string.time, removeFirstZero(times[0]), times[1]);
    }

    /**
     * 簡易な日付情報を返す
     * @param context コンテキスト
     * @return 簡易な日付情報
     */
    public String getSimpleDate(Context context) {
        SimpleDateFormat simpleFormat = new SimpleDateFormat("yyyy-MM-dd");
        String localDate = getLocalizedDate();
        try {
            // With no parsed value localDate is "", parse throws, and the catch returns that empty
            // string.
            Date date = simpleFormat.parse(localDate);
            // date is local midnight of the stored day, so only days from tomorrow onward count as
            // future; a time later today still reaches the day-diff branch with diffDays 0.
            if (isFuture(date)) {
                // 未来の日付の場合は月日を表示する
                String[] dates = localDate.split("-");
                if (isSameYear()) {
                    return context.getString(R.string.date, removeFirstZero(dates[1]), removeFirstZero(dates[2]));
                }
                return context.getString(R.string.date_with_year, dates[0], removeFirstZero(dates[1]), removeFirstZero(dates[2]));
            }
            // Example: the stored day is yesterday and it is now 10:00, so the gap from
            // yesterday's midnight is 34 hours, which truncates to 1 and gives the yesterday
            // label.
            long diffDays = getDayDiff(date);
            if (diffDays == 0) {
                // 本日
                return context.getString(R.string.today);
            } else if (diffDays == 1) {
                // 昨日
                return context.getString(R.string.yesterday);
            } else {
                // 一昨日以前は月日を表示する
                String[] dates = localDate.split("-");
                if (isSameYear()) {
                    return context.getString(R.string.date, removeFirstZero(dates[1]), removeFirstZero(dates[2]));
                }
                return context.getString(R.string.date_with_year, dates[0], removeFirstZero(dates[1]), removeFirstZero(dates[2]));
            }
        } catch (ParseException e) {
            return localDate;
        }
    }

    /**
     * 年月の情報を返す
     * @param context コンテキスト
     * @return 年月の情報
     */
    public String getYearMonth(Context context) {
        if (!hasLocalizedDateTime()) {
            return "";
        }
        String[] dates = getLocalizedDate().split("-");
        return context.getString(R.string.year_month, dates[0], removeFirstZero(dates[1]));
    }

    /**
     * 年月日時刻の情報を返す
     * @param context コンテキスト
     * @return 時刻付きの年月日情報
     */
    public String getDateTimeInfo(Context context) {
        try {
            String localDate = getLocalizedDate();
            Date date = new SimpleDateFormat("yyyy-MM-dd").parse(localDate);
            long diffDays = getDayDiff(date);
            // A diff of 0 also comes out when the stored day's midnight is less than a day ahead,
            // because the negative gap truncates toward zero; the isFuture check sends that case,
            // tomorrow, to the date branch instead of today.
            if (diffDays == 0 && !isFuture(date)) {
                // 本日
                return context.getString(R.string.today) + SPACE + getTime(context);
            } else if (diffDays == 1) {
                // 昨日
                return context.getString(R.string.yesterday) + SPACE + getTime(context);
            } else {
                // 一昨日以前は月日を表示する
                String[] dates = localDate.split("-");
                if (isSameYear()) {
                    return context.getString(R.string.date, removeFirstZero(dates[1]), removeFirstZero(dates[2]));
                }
                return context.getString(R.string.date_with_year, dates[0], removeFirstZero(dates[1]), removeFirstZero(dates[2]));
            }
        } catch (ParseException e) {
            return "";
        }
    }

    /**
     * 二つの時間が同年同月かどうかを返す
     * @param dateTime 比較する時間
     * @return trueなら同年同月、falseなら異なる
     */
    public boolean isSameYearMonth(DateTime dateTime) {
        if (!hasLocalizedDateTime() || !dateTime.hasLocalizedDateTime()) {
            return false;
        }
        String[] time1 = getLocalizedDate().split("-");
        String[] time2 = dateTime.getLocalizedDate().split("-");
        // Only the year and month text are compared, so any two days in the same local month
        // match.
        return time1[0].equals(time2[0]) && time1[1].equals(time2[1]);
    }

    @Override
    public String toString() {
        return dateTime;
    }

    /**
     * 先頭のゼロを取り除く。数値でない場合はそのまま返す。
     *
     * @param value value
     * @return String value
     */
    private String removeFirstZero(String value) {
        try {
            // parseInt strips every leading zero, so "07" becomes "7" and "00" becomes "0"; text
            // that is not a number comes back unchanged.
            return "" + Integer.parseInt(value);
        } catch (NumberFormatException ignored) { }
        return value;
    }

    /**
     * 年が一致するかどうか
     */
    private boolean isSameYear() {
        SimpleDateFormat simpleFormat = new SimpleDateFormat("yyyy");
        simpleFormat.setTimeZone(TimeZone.getDefault());
        // An empty stored date yields "" as its year part, which never equals the current year.
        return simpleFormat.format(new Date()).equals(getLocalizedDate().split("-")[0]);
    }

    /**
     * 未来の時刻かどうか
     * @param date 日付
     * @return boolean 未来かどうか
     */
    private boolean isFuture(Date date) {
        return new Date().getTime() < date.getTime();
    }

    /**
     * 現在との差分を日数で返す。一日未満の差分は切り捨てる。
     * @param date 日付
     * @return long 差分
     */
    private long getDayDiff(Date date) {
        // Integer division truncates toward zero, so 47 hours yields 1 and a negative gap under a
        // day yields 0.
        return (new Date().getTime() - date.getTime()) / MSEC_OF_A_DAY;
    }

    /**
     * Localizeされた日付を返す
     * 年月日まで
     * @return Localizeされた日付
     */
    private String getLocalizedDate() {
        if (!hasLocalizedDateTime()) {
            return "";
        }
        // localizedDateTime has the form "yyyy-MM-dd kk:mm", so index 0 is the date and index 1
        // the time.
        String[] localized = localizedDateTime.split(SPACE);
        return localized[0];
    }

    /**
     * Localizeされた時間を返す
     * 時分のみ
     * @return Localizeされた時間
     */
    private String getLocalizedTime() {
        // Has no empty check of its own; getTime, its caller, checks hasLocalizedDateTime first.
        String[] localized = localizedDateTime.split(SPACE);
        return localized[1];
    }

    /** 年月数値化フォーマット **/
    private static final String YEARS_FORMAT = "yyyyMMdd";
    /** 日付フォーマット **/
    private static final String RAW_DATE_FORMAT = "yyyy-MM-dd";

    /**
     * 入力した年月日から現在までの年数を算出する
     * @param dateStr 入力年月日(yyyy-MM-dd)
     * @return 年数 空の場合「0」、失敗した場合「-1」
     */
    public static int getYearsUntilNow(String dateStr) {
        if (TextUtils.isEmpty(dateStr)) {
            return 0;
        }
        SimpleDateFormat simpleFormat = new SimpleDateFormat(YEARS_FORMAT);
        try {
            Date date = new SimpleDateFormat(RAW_DATE_FORMAT).parse(dateStr);
            // Subtracting yyyyMMdd numbers and dividing by 10000 counts whole years and honours
            // whether the day has been reached: a 14-year gap in the yyyy part with today's MMdd
            // one day short of the input's gives 139999, which yields 13.
            return (Integer.parseInt(simpleFormat.format(new Date()))
                    - Integer.parseInt(simpleFormat.format(date))) / 10000;
        } catch (ParseException | NumberFormatException e) {
            return -1;
        }
    }
}

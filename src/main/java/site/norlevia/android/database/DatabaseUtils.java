/*
 * Builds the database instance for a context and discards it; a null context makes init do
 * nothing.
 */
package site.norlevia.android.database;

import android.content.Context;

/**
 * DBユーティリティクラス.
 */
public final class DatabaseUtils {

  /**
   * データベースを初期化する。
   *
   * @param context コンテキスト
   */
  public static void init(final Context context) {
    if (context == null) { return; }

    NorleviaDatabase.getInstance(context);
  }
}

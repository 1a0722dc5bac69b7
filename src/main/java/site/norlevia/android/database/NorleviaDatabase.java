/*
 * Builds a Room database stored under the name norlevia_db and registers the schema migrations
 * Room applies, in order, when it finds an older version on disk. Each getInstance call constructs
 * and returns a new instance.
 */
package site.norlevia.android.database;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * 各種情報を保存するためのデータベース.
 * RoomDB を用いて、データ保存を行う。
 */
public abstract class NorleviaDatabase extends RoomDatabase {

    private static final String DB_NAME = "norlevia_db";

    /**
     * このデータベースのインスタンス化を行う.
     *
     * @param context コンテキスト
     * @return データベースインスタンス
     */
    public static NorleviaDatabase getInstance(final Context context) {
        // DBのバージョンアップ処理を個々に記述する
        final Migration MIGRATION_1_2 = new Migration(1, 2) {
            @Override
            public void migrate(@NonNull SupportSQLiteDatabase database) {
                database.execSQL("alter table users add column json_string TEXT");
                // SQLite only allows adding a NOT NULL column if it has a non-null default, so
                // existing message rows receive 0 here.
                database.execSQL("alter table messages add column attachments INTEGER NOT NULL default 0");
            }
        };
        final Migration MIGRATION_2_3 = new Migration(2, 3) {
            @Override
            public void migrate(@NonNull final SupportSQLiteDatabase database) {
                database.execSQL("alter table messages add column content_uri_list TEXT");
            }
        };
        final Migration MIGRATION_3_4 = new Migration(3, 4) {
            @Override
            public void migrate(@NonNull final SupportSQLiteDatabase database) {
                // Dropping the table discards all its rows, so a database upgraded past version 3
                // no longer has matching_requests.
                database.execSQL("drop table matching_requests");
            }
        };

        // Room chains these steps, so a version-1 file being upgraded to 4 runs 1→2, then 2→3,
        // then 3→4.
        return Room.databaseBuilder(context, NorleviaDatabase.class, DB_NAME)
                .addMigrations(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4, MIGRATION_3_4).build();
    }

}

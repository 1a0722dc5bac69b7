/*
 * Plain mutable holder of one user's values as public fields, with no methods or validation;
 * numeric fields start at 0 and strings at null until assigned.
 */
package site.norlevia.android.database;

/**
 * データベースで管理するユーザエンティティ。
 * いわば、User テーブルのレコードクラス.
 */
public class User {
    public String userId;
    public long id;
    public int age;
    public int gender;
    public String prefecture;
    public String nickname;
    public String birthdate;
    public String lastLogin;
    public String companyName;
    public String jobCategory;
    public String schoolName;
    public String academicBackground;
    public String tags;
    public String selfIntroduction;
    public String cigarette;
    public String language;

    public String jsonString;
}

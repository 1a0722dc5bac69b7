package site.norlevia.android;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "site.norlevia.android";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 147;

  public static final String VERSION_NAME = "6.0.1";
}

/*
 * Answers build questions from two fixed strings, a version and a package name. The flavour and
 * environment checks all test that package name by prefix, suffix or substring. With the name
 * returned here, isNorlevia and isProdBuild are true and every other check is false.
 */
package site.norlevia.android.util

class BuildUtils {
    companion object {
        fun getAppVersion(): String {
            return "6.0.1"
        }

        fun isDebugVersion(): Boolean {
            return "debug" == getAppVersion()
        }

        fun getPackageName(): String {
            return "site.norlevia.android"
        }

        fun isNorlevia(): Boolean {
            return getPackageName().startsWith("site.norlevia.android")
        }

        fun isBookAndShare(): Boolean {
            return getPackageName().startsWith("app.book_and_share.android")
        }

        fun isProdBuild(): Boolean {
            return !isDevBuild() && !isStagingBuild()
        }

        fun isStagingBuild(): Boolean {
            return getPackageName().endsWith("stage") || getPackageName().endsWith("staging")
        }

        fun isDevBuild(): Boolean {
            // This is a substring match, so a name ending in dev2 also counts as a dev build,
            // while isDev stays false for it.
            return getPackageName().contains("dev")
        }

        fun isDev(): Boolean {
            return getPackageName().endsWith("dev")
        }

        fun isDev2(): Boolean {
            return getPackageName().endsWith("dev2")
        }

        fun isPrototypeBuild(): Boolean {
            return getPackageName().endsWith("dev")
        }
    }
}

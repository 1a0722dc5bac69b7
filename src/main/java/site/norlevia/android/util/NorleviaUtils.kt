/*
 * Builds URLs for the app: group invite links and their parsing, plus the reservation, safety,
 * terms, privacy and FAQ addresses. The flavour and environment choices come from the BuildUtils
 * package-name checks. The terms URL may come from server data stored through ServerPrefUtils.
 * When no branch matches, the URL methods return an empty string and the group-id parser returns
 * -1.
 */
package site.norlevia.android.util

import android.content.Context

import site.norlevia.android.preference.ServerPrefUtils

object NorleviaUtils {

    private const val NORLEVIA_GROUP_LINK = "https://neighbors.example/group?id="
    private const val BOOK_AND_SHARE_GROUP_LINK = "https://lending.example/group?id="

    fun getGroupLink(conversationId: Int): String {
        if (BuildUtils.isNorlevia()) {
            return NORLEVIA_GROUP_LINK + conversationId
        } else if (BuildUtils.isBookAndShare()) {
            return BOOK_AND_SHARE_GROUP_LINK + conversationId
        }
        return ""
    }

    fun getGroupIdFromGroupLink(url: String): Int {
        if (BuildUtils.isNorlevia()) {
            try {
                return url.replace(NORLEVIA_GROUP_LINK, "").toInt()
            } catch (ex: NumberFormatException) {
            }
        } else if (BuildUtils.isBookAndShare()) {
            try {
                return url.replace(BOOK_AND_SHARE_GROUP_LINK, "").toInt()
            } catch (ex: NumberFormatException) {
            }
        }
        return -1
    }

    fun isGroupLink(url: String): Boolean {
        // Ids of zero or below count as not a group link. That includes a parsed negative such as
        // id=-5 and every -1 failure.
        return getGroupIdFromGroupLink(url) > 0
    }

    fun getReservationUrl(): String {
        // The dev check must come first. Within it, only a Norlevia package ending in "dev" gets
        // the prototype host, so "dev2" uses the dev host. isProdBuild negates the other two
        // checks, so one branch always returns.
        if (BuildUtils.isDevBuild()) {
            return if (BuildUtils.isNorlevia() && BuildUtils.isDev()) {
                "https://prototype-reserve.company.example/items"
            } else {
                "https://dev-reserve.company.example/items"
            }
        } else if (BuildUtils.isStagingBuild()) {
            return "https://staging-reserve.company.example/items"
        } else if (BuildUtils.isProdBuild()) {
            return "https://reserve.company.example/items"
        }
        return ""
    }

    fun getDrrWebUrl(): String {
        if (BuildUtils.isNorlevia()) {
            // Only a Norlevia package ending in dev gets the prototype host. A dev2 build and
            // other dev builds get the dev host, and the book-and-share flavour has no prototype
            // branch.
            if (BuildUtils.isDevBuild()) {
                return if (BuildUtils.isDev()) {
                    "https://prototype-safety.company.example"
                } else {
                    "https://dev-safety.company.example"
                }
            } else if (BuildUtils.isStagingBuild()) {
                return "https://staging-safety.company.example"
            } else if (BuildUtils.isProdBuild()) {
                return "https://safety.company.example"
            }
        } else if (BuildUtils.isBookAndShare()) {
            if (BuildUtils.isDevBuild()) {
                return "https://dev-safety.company.example"
            } else if (BuildUtils.isStagingBuild()) {
                return "https://staging-safety.company.example"
            } else if (BuildUtils.isProdBuild()) {
                return "https://safety.company.example"
            }
        }
        return ""
    }

    fun getUrlOfTermsOfUse(context: Context): String {
        val termsOfUse = ServerPrefUtils.getTermsOfUse(context)
        // A stored terms entry with a non-empty url wins. Otherwise any package that is not
        // Norlevia, including one that matches neither flavour, gets the lending terms page.
        return if (termsOfUse != null && termsOfUse.url.length > 0) {
            termsOfUse.url
        } else if (BuildUtils.isNorlevia()) {
            "https://company.example/app-terms-of-use/"
        } else {
            "https://company.example/lending-terms-of-use/"
        }
    }

    fun getUrlOfPrivacyPolicy(): String {
        return "https://company.example/privacy/"
    }

    fun getUrlOfFaq(): String {
        return "https://help.company.example/hc/ja"
    }

}

/*
 * Supplies blog credentials: an id taken from the stored building or town, and a fixed password.
 */
package site.norlevia.android.network.util

import android.content.Context

import java.util.Locale

import site.norlevia.android.preference.UserPrefUtils

class BlogClient {

    companion object {
        private const val PASSWORD = "BLOG_PASSWORD_PLACEHOLDER"

        fun getId(context: Context): String? {
            // Building wins over town; e.g. building id "ABCDE" gives "abc", while a town id is
            // lowercased whole.
            UserPrefUtils.getBuildingInfo(context)
                ?.let { return it.id.take(3).lowercase(Locale.getDefault()) }
            UserPrefUtils.getTownInfo(context)
                ?.let { return it.id.lowercase(Locale.getDefault()) }
            return null
        }

        fun getPassword() = PASSWORD
    }

}

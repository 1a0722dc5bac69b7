/*
 * Builds a User-Agent string from the app label, a fixed version and build number, the package id
 * and device fields, and checks for an active network.
 */
package site.norlevia.android.network.util

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build

import site.norlevia.android.util.BuildUtils

class NetworkUtils {

    companion object {

        fun getUserAgent(context: Context): String {
            val appName = context.applicationInfo.loadLabel(context.packageManager)
            return "$appName/6.0.1" +
                    " (${getApplicationId()}; build:147; Android ${Build.VERSION.RELEASE}/${Build.DISPLAY}; ${Build.MODEL})"
        }

        private fun getApplicationId() = BuildUtils.getPackageName().replace("book_and_share", "book-and-share")

        /**
         * Both a missing system service and no default network give false.
         */
        fun isNetworkAvailable(context: Context): Boolean =
            context.getSystemService(ConnectivityManager::class.java)?.activeNetwork != null
    }
}

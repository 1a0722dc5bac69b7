/*
 * Sends diagnostic details to Firebase Crashlytics through static helpers: custom keys describing
 * a post or comment with an unexpected incognito state, log lines, a synthetic non-fatal exception
 * and the user ID. Each unexpected-content reporter writes to its own fixed key, so a later report
 * of the same kind replaces the earlier one.
 */
package site.norlevia.android.firebase.util

import android.content.Context

import com.google.firebase.crashlytics.FirebaseCrashlytics

import site.norlevia.android.httpclient.v1.forum.comment.info.CommentInfo
import site.norlevia.android.httpclient.v1.forum.info.PostInfo
import site.norlevia.android.preference.ServerPrefUtils
import site.norlevia.android.util.StaticCacheUtils

import timber.log.Timber

class CrashlyticsUtils {
    companion object {
        fun reportUnexpectedPost(post: PostInfo?) {
            // A null post is ignored and nothing is written.
            post ?: return

            val log = StringBuffer()
                .append("User ID:" + StaticCacheUtils.getMyUserId())
                .append(" Post ID:" + post.postId)
                .append(" Post user ID:" + post.user.userId)
                .append(" Post is_incognito:${post.isIncognito}")

            FirebaseCrashlytics.getInstance()
                .setCustomKey("UNEXPECTED_INCOGNITO_POST", log.toString())
        }

        fun reportUnexpectedComment(comment: CommentInfo?) {
            comment ?: return

            val log = StringBuffer()
                .append("User ID:" + StaticCacheUtils.getMyUserId())
                .append(" Comment ID:" + comment.commentId)
                .append(" Comment user ID:" + comment.user.userId)
                .append(" Comment is_incognito:${comment.isIncognito}")

            FirebaseCrashlytics.getInstance()
                .setCustomKey("UNEXPECTED_INCOGNITO_COMMENT", log.toString())
        }

        fun report(message: String) {
            Timber.d("report \"$message\"")
            FirebaseCrashlytics.getInstance().log(message)
        }

        fun record() {
            // Records a non-fatal exception with a fixed message, so the custom keys and log lines
            // gathered so far are attached to a report.
            FirebaseCrashlytics.getInstance().recordException(Exception("recorded"))
        }

        fun setUserId(context: Context, userId: String) {
            Timber.d("setUserId=" + userId)
            FirebaseCrashlytics.getInstance().setUserId(userId)
            // Saves a flag in preferences noting that the Crashlytics user ID has been set.
            ServerPrefUtils.setCrashlyticsUserId(context, true)
        }
    }
}

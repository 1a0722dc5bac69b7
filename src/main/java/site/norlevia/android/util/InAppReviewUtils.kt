package site.norlevia.android.util

import android.app.Activity
import com.google.android.play.core.review.ReviewManagerFactory
import site.norlevia.android.preference.AppPrefUtils
import timber.log.Timber

class InAppReviewUtils {

    companion object {

        // Asks for an in-app review only when the stored preferences allow a new request,
        // and records the request date once the review flow has been launched.
        fun launchReviewFlowIfNeeded(activity: Activity?) {
            Timber.d("launchReviewFlowIfNeeded/in")
            // A null activity exits before any preference is read.
            if (activity == null) {
                return
            }
            if (!AppPrefUtils.shouldShowReviewRequest(activity)) {
                Timber.d("Needs to wait for 3 months")
                return
            }
            // The following is managing the dialog creation and display
            val manager = ReviewManagerFactory.create(activity)
            val flow = manager.requestReviewFlow()
            flow.addOnCompleteListener { request ->
                if (!request.isSuccessful) {
                    Timber.d("requestReviewFlow not succeeded")
                    return@addOnCompleteListener
                }
                val reviewInfo = request.result
                // Launching needs the ReviewInfo from the finished request, so it is nested inside
                // the first listener.
                val launchTask = manager.launchReviewFlow(activity, reviewInfo)
                launchTask.addOnCompleteListener {
                    if (it.isSuccessful) {
                        Timber.d("launchReviewFlow succeeded")
                        // Recorded only after the launch task succeeds, so a failed request or
                        // launch leaves the stored date unchanged and a later call tries again.
                        AppPrefUtils.setLastReviewRequestDate(activity)
                    }
                }
            }
        }
    }
}

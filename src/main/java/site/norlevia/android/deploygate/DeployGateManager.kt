/*
 * Listens to the DeployGate SDK for update notices and shows a toast when one arrives. A single
 * callback object is kept for the manager's lifetime, so registerCallback and unregisterCallback
 * always act on the same instance.
 */
package site.norlevia.android.deploygate

import android.content.Context
import android.net.Uri

import com.deploygate.sdk.DeployGate
import com.deploygate.sdk.DeployGateCallback

import site.norlevia.android.R
import site.norlevia.android.ui.util.ToastUtils

class DeployGateManager(private val context: Context) {
    private val callback = object : DeployGateCallback {
        override fun onInitialized(state: Boolean) {}

        override fun onUpdateAvailable(currentRevision: Int, latestVersionName: String?, latestVersionCode: Int) {
            // The toast appears only when the revision DeployGate reports as installed is lower
            // than the currentRevision passed to this callback.
            if (DeployGate.getCurrentRevision() < currentRevision) {
                ToastUtils.show(context, R.string.deploy_gate_toast)
            }
        }

        override fun onStatusChanged(managed: Boolean, authorized: Boolean, loginUserName: String?, stopped: Boolean) {}
    }

    fun registerCallback() = DeployGate.registerCallback(callback, true)

    fun unregisterCallback() = DeployGate.unregisterCallback(callback)

    companion object {
        private val DISTRIBUTION_URL: Uri =
            Uri.parse("https://deploygate.com/distributions/YOUR_DISTRIBUTION_ID")
    }
}

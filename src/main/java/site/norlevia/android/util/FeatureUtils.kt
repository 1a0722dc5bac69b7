/*
 * Reports whether the new request function is enabled by reading a flag held on Application.
 */
package site.norlevia.android.util

import site.norlevia.android.Application

class FeatureUtils {
    companion object {
        fun isNewRequestFunctionSupported(): Boolean {
            return Application.supportNewRequestFunction
        }
    }
}

/*
 * Adapts a plain lambda to LiveData's Observer, taking equality and hash from the wrapped lambda
 * so that separate wrappers of one function match.
 */
package site.norlevia.android.ui.forum

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class PostDetailFragmentObserver(
    private val function: (t: Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        // Both interfaces are needed to reach the other side's delegate.
        if (other !is Observer<*> || other !is FunctionAdapter)
            return false
        return functionDelegate == other.functionDelegate
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}

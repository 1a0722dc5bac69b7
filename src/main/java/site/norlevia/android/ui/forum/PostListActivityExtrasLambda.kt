package site.norlevia.android.ui.forum

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Activity-scoped [CreationExtras] counterpart — first tries the optional
 * `extrasProducer`, then falls back to `fragment.requireActivity().defaultViewModelCreationExtras`.
 */
class PostListActivityExtrasLambda(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A non-null value from extrasProducer wins. Otherwise the activity's defaults are used,
        // and requireActivity() throws if the fragment is not attached.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}

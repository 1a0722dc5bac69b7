/*
 * Adapts View long clicks onto one Listener receiver, adding the id fixed at construction, and
 * hands the receiver's boolean back to the view system.
 */
package site.norlevia.android.generated.callback;

import android.view.View;

public final class OnLongClickListener implements View.OnLongClickListener {
    // callbackImpl
    final Listener mListener;
    final int mSourceId;

    public OnLongClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public boolean onLongClick(View view_) {
        // Returning true tells Android the long click was consumed.
        return mListener._internalCallbackOnLongClick(mSourceId, view_);
    }

    public interface Listener {
        boolean _internalCallbackOnLongClick(int sourceId , View view_);
    }
}

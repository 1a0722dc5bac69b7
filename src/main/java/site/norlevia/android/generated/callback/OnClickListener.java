/*
 * Adapts View clicks onto one Listener receiver, adding the id fixed at construction to each call
 * so a shared receiver can tell which binding fired.
 */
package site.norlevia.android.generated.callback;

import android.view.View;

public final class OnClickListener implements View.OnClickListener {
    // callbackImpl
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view_) {
        mListener._internalCallbackOnClick(mSourceId, view_);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId , View view_);
    }
}

/*
 * Adapts a CompoundButton check-state callback onto one Listener receiver, adding the integer id
 * given at construction so a shared receiver can tell which widget changed.
 */
package site.norlevia.android.generated.callback;

import android.widget.CompoundButton;

public final class OnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    // callbackImpl
    final Listener mListener;
    final int mSourceId;

    public OnCheckedChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // The button and its new checked state are forwarded unchanged after the id.
        mListener._internalCallbackOnCheckedChanged(
                mSourceId, compoundButton, b);
    }

    public interface Listener {
        void _internalCallbackOnCheckedChanged(int sourceId , CompoundButton compoundButton, boolean b);
    }
}

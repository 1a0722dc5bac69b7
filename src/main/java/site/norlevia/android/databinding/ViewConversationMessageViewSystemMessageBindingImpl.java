/*
 * Fills the system message layout with the message's creation date and time, and decides whether
 * the date line shows. Setting either the message or the next message sets its own dirty bit and
 * schedules a rebind. executeBindings copies and clears the bits under the lock, then hides the
 * date when it equals the next message's date or when the message failed. The date and time texts
 * are rewritten only when the message changed or on a full refresh, while visibility is recomputed
 * when either input changes.
 */
package site.norlevia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import site.norlevia.android.R;
import site.norlevia.android.httpclient.v1.conversation.info.MessageInfo;
import site.norlevia.android.httpclient.v1.util.DateTime;

public class ViewConversationMessageViewSystemMessageBindingImpl extends ViewConversationMessageViewSystemMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // text_view is found by id at slot 3 and handed to the base class; executeBindings never
        // writes it.
        sViewsWithIds.put(R.id.text_view, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    /**
     * Bit 0x1 is the next message, 0x2 the message, 0x4 a full refresh; bits 0x8 to 0x40 exist
     * only in the local copy during executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewConversationMessageViewSystemMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewConversationMessageViewSystemMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone satisfies both masks used below (0x6 and 0x7), so every view is
                // rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than the two handled here.
        if (41 == variableId) {
            setNextMessage((MessageInfo) variable);
        }
        else if (38 == variableId) {
            setMessage((MessageInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNextMessage(@Nullable MessageInfo NextMessage) {
        this.mNextMessage = NextMessage;
        synchronized(this) {
            // Bit 0x1 triggers only the visibility recalculation, not the text updates.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable MessageInfo Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy then clear under the lock, so a setter called during this pass is kept for the
            // next pass.
            mDirtyFlags = 0;
        }
        MessageInfo nextMessage = mNextMessage;
        MessageInfo message = mMessage;
        int isDateTextviewGone = 0;
        boolean sameDateAsNextMessage = false;
        boolean messageFailed = false;
        String messageCreatedAtSimpleDate = null;
        String messageTime = null;

        if ((dirtyFlags & 0x7L) != 0) {
                String nextMessageDate = null;
                // sameDateAsNextMessage becomes true only when both dates exist and are equal. A
                // null next message or a null next date leaves it false, and equals against a null
                // messageDate is false too. Example: two equal date strings give true, and the
                // header is hidden.
                if (nextMessage != null) {
                    nextMessageDate = nextMessage.getDate();
                }
                String messageDate = ((message) != null) ? message.getDate() : null;
                if (nextMessageDate != null) {
                    sameDateAsNextMessage = nextMessageDate.equals(messageDate);
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(sameDateAsNextMessage) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                // A null message leaves both texts null, and a null createdAt leaves only the date
                // text null.
                DateTime createdAt = null;
                if (message != null) {
                    createdAt = message.createdAt;
                    messageTime = message.getTime(getRoot().getContext());
                }
                if (createdAt != null) {
                    messageCreatedAtSimpleDate = createdAt.getSimpleDate(getRoot().getContext());
                }
            }
        }
        // Bit 0x20 (dates differ) is the only case where failure matters, so isFailed is called
        // only then; when the dates match, the header is hidden anyway.
        if ((dirtyFlags & 0x20L) != 0) {
                if (message != null) {
                    messageFailed = message.isFailed();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // the date is hidden when it repeats the next message's date or the message failed
                boolean dateHidden = sameDateAsNextMessage || messageFailed;
            if((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= dateHidden ? 0x10L : 0x8L;
            }
                isDateTextviewGone = ((dateHidden) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The date text is set even when the header is hidden, so it is ready if the
            // visibility changes later.
            TextViewBindingAdapter.setText(this.mboundView1, messageCreatedAtSimpleDate);
            TextViewBindingAdapter.setText(this.mboundView2, messageTime);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView1.setVisibility(isDateTextviewGone);
        }
    }
}

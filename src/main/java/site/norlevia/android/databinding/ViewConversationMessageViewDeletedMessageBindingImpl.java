/*
 * Shows a message's creation date in a text view and hides that view when the next message has the
 * same date or this message failed. setMessage and setNextMessage store their values, set bits 0x2
 * and 0x1 and schedule a rebind, and 0x4 marks a full rebind. executeBindings reads and clears
 * those bits. It recomputes the text only when the message changed and the visibility whenever
 * either message changed.
 */
package site.norlevia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import site.norlevia.android.R;

public class ViewConversationMessageViewDeletedMessageBindingImpl extends ViewConversationMessageViewDeletedMessageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // text_view has no expression, so it is found by id and placed in slot 2. The root and the
        // bound text view take slots 0 and 1 from their binding tags.
        sViewsWithIds.put(R.id.text_view, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ViewConversationMessageViewDeletedMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewConversationMessageViewDeletedMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The public textView is bindings[2]; the date and visibility are written to mboundView1,
        // which is bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 still satisfies both masks, 0x6 and 0x7, so the first pass
                // fills in both the text and the visibility.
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
        // Ids 41 and 38 match the ids passed to notifyPropertyChanged in setNextMessage and
        // setMessage; any other id returns false.
        if (41 == variableId) {
            setNextMessage((site.norlevia.android.httpclient.v1.conversation.info.MessageInfo) variable);
        }
        else if (38 == variableId) {
            setMessage((site.norlevia.android.httpclient.v1.conversation.info.MessageInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNextMessage(@Nullable site.norlevia.android.httpclient.v1.conversation.info.MessageInfo NextMessage) {
        this.mNextMessage = NextMessage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable site.norlevia.android.httpclient.v1.conversation.info.MessageInfo Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // The local field count is 0, so there are no observable fields and this returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags inside the lock keeps changes that a setter makes
            // during this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        site.norlevia.android.httpclient.v1.conversation.info.MessageInfo NextMessage = mNextMessage;
        site.norlevia.android.httpclient.v1.conversation.info.MessageInfo Message = mMessage;

        boolean NextNextMessageDate = false;
        boolean NextNextMessageDate1 = false;
        boolean MessageFailed = false;
        java.lang.String MessagecreatedAt = null;
        java.lang.String NextMessageDate = null;
        java.lang.String MessageDate = null;
        site.norlevia.android.httpclient.v1.util.DateTime MessagecreatedAt1 = null;
        int GONEVISIBILITY = 0;

        // The mask 0x7 covers the next message, the message and full rebind, since the visibility
        // compares dates from both messages.
        if ((dirtyFlags & 0x7L) != 0) {



                if (NextMessage != null) {
                    // read NextMessage.date
                    NextMessageDate = NextMessage.getDate();
                }
                if (Message != null) {
                    // read Message.date
                    MessageDate = Message.getDate();
                }


                // read NextMessage.date.equals(Message.date)
                NextNextMessageDate = (NextMessageDate) != (null) ? (NextMessageDate.equals(MessageDate)) : false;
            if((dirtyFlags & 0x7L) != 0) {
                if(NextNextMessageDate) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // Only the message and full-rebind bits (0x6) feed the date text, so changing only the
            // next message leaves createdAt unread.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (Message != null) {
                        // read Message.createdAt
                        MessagecreatedAt1 = Message.createdAt;
                    }
            }
        }

        // isFailed is read only when the dates differed (bit 0x20). When they matched,
        // MessageFailed stays false, which cannot change the OR below because its left side is
        // already true.
        if ((dirtyFlags & 0x20L) != 0) {



                if (Message != null) {
                    // read Message.failed
                    MessageFailed = Message.isFailed();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // read NextMessage.date.equals(Message.date) || Message.failed
                NextNextMessageDate1 = (NextNextMessageDate) || (MessageFailed);
            if((dirtyFlags & 0x7L) != 0) {
                if(NextNextMessageDate1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (NextMessage.date.equals(Message.date) || Message.failed) ? View.GONE : View.VISIBLE
                GONEVISIBILITY = NextNextMessageDate1 ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {


                // With a null message or a null createdAt, the text is set to null.
                if (MessagecreatedAt1 != null) {
                    // read Message.createdAt.getSimpleDate(root.getContext())
                    MessagecreatedAt = MessagecreatedAt1.getSimpleDate(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, MessagecreatedAt);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The visibility is written under the wider 0x7 mask, because a change to the next
            // message alone can switch it.
            this.mboundView1.setVisibility(GONEVISIBILITY);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nextMessage
        flag 1 (0x2L): message
        flag 2 (0x4L): null
        flag 3 (0x8L): NextMessage.date.equals(Message.date) || Message.failed is false
        flag 4 (0x10L): NextMessage.date.equals(Message.date) || Message.failed is true
        flag 5 (0x20L): NextMessage.date.equals(Message.date) is false
        flag 6 (0x40L): NextMessage.date.equals(Message.date) is true
    flag mapping end*/
}

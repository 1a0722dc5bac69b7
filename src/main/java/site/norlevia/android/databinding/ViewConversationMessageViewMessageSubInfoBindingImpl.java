/*
 * Binds a message's sub-info row: a sending icon, a time text and a failed icon that doubles as a
 * resend button. Each setter stores its variable, sets one bit in mDirtyFlags and asks for a
 * rebind; executeBindings later snapshots and clears those bits and updates only the views whose
 * masks match. Flag 0x10 is set by invalidateAll and falls inside every mask, so the first pass
 * after construction applies all four variables. One OnClickListenerImpl is kept across passes and
 * forwards clicks on the failed icon to the view model.
 */
package site.norlevia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewConversationMessageViewMessageSubInfoBindingImpl extends ViewConversationMessageViewMessageSubInfoBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no views found by id
     * alone; every view is located through its binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // variables
    private OnClickListenerImpl mVmOnResendClickAndroidViewViewOnClickListener;

    public ViewConversationMessageViewMessageSubInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the four tagged views into indices 0 to 3 of the array read by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewConversationMessageViewMessageSubInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker the layout used to locate each view once its
        // reference is held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Runs after the views are assigned, so the first pass applies every variable even if none
        // was set: null values leave both icons GONE and no click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here, because 0x10 alone matches every
                // mask in executeBindings.
                mDirtyFlags = 0x10L;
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
        // Each known id is sent to its matching setter; an unknown id returns false so the caller
        // knows nothing was set, and an object of the wrong type throws ClassCastException.
        if (38 == variableId) {
            setMessage((site.norlevia.android.httpclient.v1.conversation.info.MessageInfo) variable);
        }
        else if (69 == variableId) {
            setVm((site.norlevia.android.ui.conversation.message.MessageViewModel) variable);
        }
        else if (30 == variableId) {
            setIsFailed((java.lang.Boolean) variable);
        }
        else if (32 == variableId) {
            setIsSending((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable site.norlevia.android.httpclient.v1.conversation.info.MessageInfo Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Bit 0x1 falls only in mask 0x11, so a new message refreshes just the time text and
            // the failed icon's tag.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        // The rebind is requested, not run at once, so several setter calls in a row can share one
        // executeBindings pass.
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable site.norlevia.android.ui.conversation.message.MessageViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setIsFailed(@Nullable java.lang.Boolean IsFailed) {
        this.mIsFailed = IsFailed;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setIsSending(@Nullable java.lang.Boolean IsSending) {
        this.mIsSending = IsSending;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting under the lock means a setter called while binding sets its bit
        // again and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        site.norlevia.android.httpclient.v1.conversation.info.MessageInfo message = mMessage;
        java.lang.String timeMessageGetTimeRootContext = null;
        site.norlevia.android.ui.conversation.message.MessageViewModel vm = mVm;
        java.lang.Boolean isFailed = mIsFailed;
        android.view.View.OnClickListener vmOnResendClickAndroidViewViewOnClickListener = null;
        java.lang.Boolean isSending = mIsSending;
        boolean isFailedGetValue = false;
        boolean isSendingGetValue = false;
        int isFailedMboundView3AndroidVisibilityVISIBLEMboundView3AndroidVisibilityGONE = 0;
        int isSendingSendingIconAndroidVisibilityVISIBLESendingIconAndroidVisibilityGONE = 0;

        // Example: after only setIsFailed(true), dirtyFlags is 0x4; 0x4 & 0x11 and 0x4 & 0x12 are
        // 0 and skip, 0x4 & 0x14 is 0x4, so only mboundView3's visibility changes.
        if ((dirtyFlags & 0x11L) != 0) {



                // With a null message the time and the icon's tag both stay null.
                if (message != null) {
                    // read message.getTime(androidRootView.context)
                    timeMessageGetTimeRootContext = message.getTime(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {



                // The same listener object is reused with the new view model; if vm is null the
                // local stays null and the listener is removed further down.
                if (vm != null) {
                    // read vm::onResendClick
                    vmOnResendClickAndroidViewViewOnClickListener = (((mVmOnResendClickAndroidViewViewOnClickListener == null) ? (mVmOnResendClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnResendClickAndroidViewViewOnClickListener).setValue(vm));
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {



                // read isFailed.getValue()
                isFailedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(isFailed);
            if((dirtyFlags & 0x14L) != 0) {
                if(isFailedGetValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read isFailed.getValue() ? View.VISIBLE : View.GONE
                isFailedMboundView3AndroidVisibilityVISIBLEMboundView3AndroidVisibilityGONE = ((isFailedGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x18L) != 0) {



                // read isSending.getValue()
                isSendingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(isSending);
            if((dirtyFlags & 0x18L) != 0) {
                if(isSendingGetValue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read isSending.getValue() ? View.VISIBLE : View.GONE
                isSendingSendingIconAndroidVisibilityVISIBLESendingIconAndroidVisibilityGONE = ((isSendingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // mboundView1 is shown only while isSending is true.
            this.mboundView1.setVisibility(isSendingSendingIconAndroidVisibilityVISIBLESendingIconAndroidVisibilityGONE);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, timeMessageGetTimeRootContext);
            // Tagging the failed icon with the message means the view handed to onResendClick
            // carries the message it belongs to.
            this.mboundView3.setTag(message);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView3.setOnClickListener(vmOnResendClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView3.setVisibility(isFailedMboundView3AndroidVisibilityVISIBLEMboundView3AndroidVisibilityGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model from the latest setValue call; onClick calls through it.
         */
        private site.norlevia.android.ui.conversation.message.MessageViewModel value;
        public OnClickListenerImpl setValue(site.norlevia.android.ui.conversation.message.MessageViewModel value) {
            this.value = value;
            // Returning null for a null view model lets executeBindings clear the click listener
            // instead of keeping one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onResendClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): vm
        flag 2 (0x4L): isFailed
        flag 3 (0x8L): isSending
        flag 4 (0x10L): null
    flag mapping end*/
}

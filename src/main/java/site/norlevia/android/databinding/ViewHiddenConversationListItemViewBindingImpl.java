/*
 * Binds one hidden-conversation row from a ConversationSummaryInfo: an avatar, title, update time,
 * last message, unread badge and failure icon. A click on the row forwards the current summary to
 * the view model. Each setter records its variable as a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * those bits drive. Bit 0x1 is the summary, 0x2 the view model and 0x4 a full rebind; higher bits
 * are set only inside executeBindings, to record which branch of a condition was taken.
 */
package site.norlevia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the click Listener so that mCallback24, created with source id 1, calls back into
 * _internalCallbackOnClick.
 */
public class ViewHiddenConversationListItemViewBindingImpl extends ViewHiddenConversationListItemViewBinding implements site.norlevia.android.generated.callback.OnClickListener.Listener {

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
    private final com.google.android.material.imageview.ShapeableImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback24;

    /**
     * mapBindings walks the inflated row and collects its seven tagged views into an array indexed
     * 0 to 6, which the private constructor then unpacks.
     */
    public ViewHiddenConversationListItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewHiddenConversationListItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable object is watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            );
        // Each view's tag is cleared once the view is captured, so the tags used for mapping do
        // not stay on the views.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        // Tags the root with this binding so the library can find the binding again from the view.
        setRootTag(root);
        // listeners
        mCallback24 = new site.norlevia.android.generated.callback.OnClickListener(this, 1);
        // Starts with only the full-rebind bit, so the first executeBindings fills every view and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The field starts at all ones and the constructor sets it to 0x4, so a fresh binding
        // reports pending work until executeBindings has consumed the flags.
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
        // Id 14 goes to the summary setter and 69 to the view model setter; any other id returns
        // false, which tells the caller this layout has no such variable.
        if (14 == variableId) {
            setConversationSummary((site.norlevia.android.httpclient.v1.conversation.info.ConversationSummaryInfo) variable);
        }
        else if (69 == variableId) {
            setVm((site.norlevia.android.ui.conversation.hiddensummary.HiddenConversationSummaryListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConversationSummary(@Nullable site.norlevia.android.httpclient.v1.conversation.info.ConversationSummaryInfo ConversationSummary) {
        // The field is written before the dirty bit is set, and executeBindings reads the field
        // only after taking the bits, so a rebind caused by this call sees the new summary.
        this.mConversationSummary = ConversationSummary;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable site.norlevia.android.ui.conversation.hiddensummary.HiddenConversationSummaryListViewModel Vm) {
        // Only bit 0x2 is set here, and no branch of executeBindings tests it on its own. A new
        // view model therefore changes no view and is used only on the next click.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets fresh bits for the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        site.norlevia.android.httpclient.v1.conversation.info.ConversationSummaryInfo conversationSummary = mConversationSummary;
        boolean conversationSummaryHasFailedMessagesViewContextConversationSummaryHasFailedMessagesRootContext = false;
        boolean conversationSummaryUnreadMessageCountGt0 = false;
        java.lang.String conversationSummaryUpdatedAtViewContextConversationSummaryUpdatedAtDateTimeInfoRootContext = null;
        java.lang.String conversationSummaryTitle = null;
        site.norlevia.android.ui.conversation.hiddensummary.HiddenConversationSummaryListViewModel vm = mVm;
        java.lang.String conversationSummaryLastMessage = null;
        int conversationSummaryUnreadMessageCount = 0;
        boolean conversationSummaryUnreadMessageCountEq0 = false;
        site.norlevia.android.httpclient.v1.util.DateTime conversationSummaryUpdatedAt = null;
        int conversationSummaryHasFailedMessagesViewContextConversationSummaryHasFailedMessagesRootContextViewVISIBLEViewGONE = 0;
        java.lang.String conversationSummaryUnreadMessageCountIntegerToString = null;
        int conversationSummaryUnreadMessageCountGt0ViewVISIBLEViewGONE = 0;

        // Mask 0x5 means the summary changed or a full rebind is due; every value the summary
        // drives is recomputed together.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null summary every read keeps its default: null texts and an unread count
                // of 0.
                if (conversationSummary != null) {
                    // read conversationSummary.updatedAt
                    conversationSummaryUpdatedAt = conversationSummary.updatedAt;
                    // read conversationSummary.lastMessage
                    conversationSummaryLastMessage = conversationSummary.lastMessage;
                    // read conversationSummary.unreadMessageCount
                    conversationSummaryUnreadMessageCount = conversationSummary.unreadMessageCount;
                    // read conversationSummary.title
                    conversationSummaryTitle = conversationSummary.title;
                }


                // Formatting the date needs a Context, taken from the root view; the text stays
                // null when updatedAt is null.
                if (conversationSummaryUpdatedAt != null) {
                    // read conversationSummary.updatedAt.getDateTimeInfo(context)
                    conversationSummaryUpdatedAtViewContextConversationSummaryUpdatedAtDateTimeInfoRootContext = conversationSummaryUpdatedAt.getDateTimeInfo(getRoot().getContext());
                }


                // read java.lang.String.valueOf(conversationSummary.unreadMessageCount)
                conversationSummaryUnreadMessageCountIntegerToString = java.lang.String.valueOf(conversationSummaryUnreadMessageCount);
                // read conversationSummary.unreadMessageCount > 0 ? View.VISIBLE : View.GONE
                conversationSummaryUnreadMessageCountGt0ViewVISIBLEViewGONE = ((conversationSummaryUnreadMessageCount > 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read conversationSummary.unreadMessageCount > 0
                conversationSummaryUnreadMessageCountGt0 = conversationSummaryUnreadMessageCount > 0;
                // read conversationSummary.unreadMessageCount == 0
                conversationSummaryUnreadMessageCountEq0 = conversationSummaryUnreadMessageCount == 0;
            // The branch bits are 0x10 for a count above 0 (0x8 otherwise) and 0x100 for a count
            // of exactly 0 (0x80 otherwise). They live only in the local copy and are never
            // written back to mDirtyFlags.
            if((dirtyFlags & 0x5L) != 0) {
                if(conversationSummaryUnreadMessageCountGt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(conversationSummaryUnreadMessageCountEq0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // hasFailedMessages is called only when the unread count is 0. For example, a count of 3
        // sets 0x80 rather than 0x100, so this block is skipped.
        if ((dirtyFlags & 0x100L) != 0) {
                if (conversationSummary != null) {
                    // read conversationSummary.hasFailedMessages(context)
                    conversationSummaryHasFailedMessagesViewContextConversationSummaryHasFailedMessagesRootContext = conversationSummary.hasFailedMessages(getRoot().getContext());
                }
        }

        // The failure icon shows only when the count is 0 and the summary has failed messages.
        // With a null summary the count is 0 but the flag stays false, so the icon is GONE.
        if ((dirtyFlags & 0x5L) != 0) {



                // read conversationSummary.unreadMessageCount == 0 ? conversationSummary.hasFailedMessages(context) : false
                conversationSummaryHasFailedMessagesViewContextConversationSummaryHasFailedMessagesRootContext = ((conversationSummaryUnreadMessageCountEq0) ? (conversationSummaryHasFailedMessagesViewContextConversationSummaryHasFailedMessagesRootContext) : (false));
            if((dirtyFlags & 0x5L) != 0) {
                if(conversationSummaryHasFailedMessagesViewContextConversationSummaryHasFailedMessagesRootContext) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read conversationSummary.unreadMessageCount == 0 ? conversationSummary.hasFailedMessages(context) : false ? View.VISIBLE : View.GONE
                conversationSummaryHasFailedMessagesViewContextConversationSummaryHasFailedMessagesRootContextViewVISIBLEViewGONE = ((conversationSummaryHasFailedMessagesViewContextConversationSummaryHasFailedMessagesRootContext) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The listener is attached only on a full rebind, because the callback itself reads the
        // current view model and summary at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback24);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The summary is passed to the thumbnail loader as it is, including null.
            site.norlevia.android.util.ImageUtils.loadConversationThumbnail(this.mboundView1, conversationSummary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, conversationSummaryTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, conversationSummaryUpdatedAtViewContextConversationSummaryUpdatedAtDateTimeInfoRootContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, conversationSummaryLastMessage);
            // With a count of 3 the badge shows "3" and is VISIBLE; with a count of 0 the text is
            // still set to "0" but the badge is GONE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, conversationSummaryUnreadMessageCountIntegerToString);
            this.mboundView5.setVisibility(conversationSummaryUnreadMessageCountGt0ViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(conversationSummaryHasFailedMessagesViewContextConversationSummaryHasFailedMessagesRootContextViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        site.norlevia.android.ui.conversation.hiddensummary.HiddenConversationSummaryListViewModel vm = mVm;
        // conversationSummary
        site.norlevia.android.httpclient.v1.conversation.info.ConversationSummaryInfo conversationSummary = mConversationSummary;



        // The view model and summary are read when the click happens, not taken from the last
        // bind. A click after a setter but before the rebind already uses the new values. A null
        // view model makes the click do nothing, while a null summary is still passed to onClick.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            vm.onClick(conversationSummary);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds one conversation summary row to a ConversationSummaryInfo and a
 * ConversationSummaryListViewModel. Each setter stores its value, sets a bit in mDirtyFlags under
 * the object lock and asks for a rebind. executeBindings then takes and clears those bits, works
 * out the texts and visibilities from one snapshot of the summary, and writes them into the cached
 * views. Bit 0x1 marks a new summary, 0x2 a new view model and 0x4 a full invalidation. Clicks and
 * long clicks on the root layout go through the two callback methods at the end, which pass the
 * current summary to the view model.
 */
package site.norlevia.android.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import site.norlevia.android.R;
import site.norlevia.android.generated.callback.OnClickListener;
import site.norlevia.android.generated.callback.OnLongClickListener;
import site.norlevia.android.httpclient.v1.util.DateTime;

/**
 * Implements both listener interfaces so the root's click and long-click wrappers can call back
 * into this binding, which then reads the current mVm and mConversationSummary.
 */
public class ViewConversationSummaryListItemViewBindingImpl extends ViewConversationSummaryListItemViewBinding implements OnLongClickListener.Listener, OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    /**
     * Starts at all bits set, but the constructor's invalidateAll replaces this with 0x4 before
     * any binding pass runs.
     */
    private long mDirtyFlags = -1L;
    // OnLongClickListener
    private final android.view.View.OnLongClickListener mCallback144;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback143;

    public ViewConversationSummaryListItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the size of the view array, matching the indices 0 through 8 that the private
        // constructor reads; with no includes and no id table, only tagged views are collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ViewConversationSummaryListItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false; slots 3 and 2 go to the superclass, which exposes the views later used as
        // memberCount and title.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout's binding tag from each cached view so the tag does not stay on the
        // view after mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.memberCount.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback144 = new OnLongClickListener(this, 2);
        mCallback143 = new OnClickListener(this, 1);
        // Sets bit 0x4, so the first binding pass attaches the listeners and also fills every
        // summary-derived view, since the 0x5 checks include 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 on its own already passes every mask used
                // in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bits stay set until executeBindings clears them, so this reports true from any
            // setter call until the next binding pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged (14 for the
        // summary, 69 for the view model); an unknown id returns false without a cast, and a wrong
        // object type for a known id throws ClassCastException.
        if (14 == variableId) {
            setConversationSummary((site.norlevia.android.httpclient.v1.conversation.info.ConversationSummaryInfo) variable);
        }
        else if (69 == variableId) {
            setVm((site.norlevia.android.ui.conversation.summary.ConversationSummaryListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConversationSummary(@Nullable site.norlevia.android.httpclient.v1.conversation.info.ConversationSummaryInfo ConversationSummary) {
        // The field is written before the dirty bit, so a binding pass that sees bit 0x1 also sees
        // the new summary.
        this.mConversationSummary = ConversationSummary;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable site.norlevia.android.ui.conversation.summary.ConversationSummaryListViewModel Vm) {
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
        // Reading and clearing under the same lock means a setter call during a pass sets fresh
        // bits and causes another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies both fields into locals so the whole pass works from one summary even if a setter
        // runs meanwhile.
        final site.norlevia.android.httpclient.v1.conversation.info.ConversationSummaryInfo conversationSummary = mConversationSummary;
        final site.norlevia.android.ui.conversation.summary.ConversationSummaryListViewModel vm = mVm;
        java.lang.String conversationSummaryLastMessage = null;
        int conversationSummaryMemberCount = 0;
        java.lang.String conversationSummaryBuildingName = null;
        java.lang.String conversationSummaryTitle = null;
        boolean conversationSummaryIsDeleted = false;
        DateTime conversationSummaryUpdatedAt = null;
        boolean conversationSummaryIsGroupChat = false;
        int conversationSummaryUnreadMessageCount = 0;
        boolean lastMessageIsEmpty = false;
        java.lang.String memberCountText = null;
        boolean notDeleted = false;
        int memberCountVisibility = 0;
        java.lang.String unreadMessageCountText = null;
        boolean noUnreadMessages = false;
        boolean hasUnreadMessages = false;
        java.lang.String updatedAtText = null;
        int lastMessageVisibility = 0;
        int unreadMessageCountVisibility = 0;
        boolean notGroupChat = false;
        boolean notDeletedAndNotGroupChat = false;
        boolean hasFailedMessages = false;
        boolean showFailedMessages = false;
        int failedMessagesVisibility = 0;
        boolean isInSameArea = false;
        boolean showAreaInfo = false;
        boolean notInSameBuilding = false;
        boolean showBuildingName = false;
        int buildingNameVisibility = 0;

        // With a null summary, every value keeps its default: the member count text is formatted
        // from 0, the last message and unread badge are hidden, and the updated-at text stays
        // null.
        if ((dirtyFlags & 0x5L) != 0) {

                if (conversationSummary != null) {
                    // read conversationSummary.lastMessage
                    conversationSummaryLastMessage = conversationSummary.lastMessage;
                    // read conversationSummary.memberCount
                    conversationSummaryMemberCount = conversationSummary.memberCount;
                    // read conversationSummary.buildingName
                    conversationSummaryBuildingName = conversationSummary.buildingName;
                    // read conversationSummary.getTitle(getRoot().getContext())
                    conversationSummaryTitle = conversationSummary.getTitle(getRoot().getContext());
                    // read conversationSummary.isDeleted
                    conversationSummaryIsDeleted = conversationSummary.isDeleted;
                    // read conversationSummary.updatedAt
                    conversationSummaryUpdatedAt = conversationSummary.updatedAt;
                    // read conversationSummary.isGroupChat()
                    conversationSummaryIsGroupChat = conversationSummary.isGroupChat();
                    // read conversationSummary.unreadMessageCount
                    conversationSummaryUnreadMessageCount = conversationSummary.unreadMessageCount;
                }
            // The higher bits set here and below go only into the local copy; they record which
            // side of each condition was taken, so later steps read a property only when the
            // result can depend on it.
            if((dirtyFlags & 0x5L) != 0) {
                if(conversationSummaryIsGroupChat) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                    // read TextUtils.isEmpty(conversationSummary.lastMessage)
                    lastMessageIsEmpty = TextUtils.isEmpty(conversationSummaryLastMessage);
                    // read @string/conversation_summary_list_view_list_member_count
                    memberCountText = memberCount.getResources().getString(R.string.conversation_summary_list_view_list_member_count, java.lang.Integer.valueOf(conversationSummaryMemberCount));
                    // read !conversationSummary.isDeleted
                    notDeleted = !conversationSummaryIsDeleted;
                    // read conversationSummary.isGroupChat() ? View.VISIBLE : View.GONE
                    memberCountVisibility = ((conversationSummaryIsGroupChat) ? (View.VISIBLE) : (View.GONE));
                    // read java.lang.String.valueOf(conversationSummary.unreadMessageCount)
                    unreadMessageCountText = java.lang.String.valueOf(conversationSummaryUnreadMessageCount);
                    // read conversationSummary.unreadMessageCount == 0
                    noUnreadMessages = (conversationSummaryUnreadMessageCount) == (0);
                    // read conversationSummary.unreadMessageCount > 0
                    hasUnreadMessages = (conversationSummaryUnreadMessageCount) > (0);
            if((dirtyFlags & 0x5L) != 0) {
                if(lastMessageIsEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(notDeleted) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(noUnreadMessages) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(hasUnreadMessages) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // A null updatedAt leaves updatedAtText null, and that null is what goes into the
                // date view.
                if (conversationSummaryUpdatedAt != null) {
                    // read conversationSummary.updatedAt.getDateTimeInfo(getRoot().getContext())
                    updatedAtText = conversationSummaryUpdatedAt.getDateTimeInfo(getRoot().getContext());
                }
                    // read TextUtils.isEmpty(conversationSummary.lastMessage) ? View.GONE : View.VISIBLE
                    lastMessageVisibility = ((lastMessageIsEmpty) ? (View.GONE) : (View.VISIBLE));
                    // read conversationSummary.unreadMessageCount > 0 ? View.VISIBLE : View.GONE
                    unreadMessageCountVisibility = ((hasUnreadMessages) ? (View.VISIBLE) : (View.GONE));
        }
        // read !conversationSummary.isGroupChat(), only needed when not deleted
        notGroupChat = ((dirtyFlags & 0x1000L) != 0) ? (!conversationSummaryIsGroupChat) : false;
        // read conversationSummary.hasFailedMessages(getRoot().getContext()), only needed without unread messages
        if (((dirtyFlags & 0x100000L) != 0) && (conversationSummary != null)) {
            // Bit 0x100000 means the unread count is 0, so this context-dependent call runs only
            // then; for example, with 3 unread the bit is 0x80000, hasFailedMessages stays false
            // and the failed icon is hidden whatever has failed.
            hasFailedMessages = conversationSummary.hasFailedMessages(getRoot().getContext());
        }

        // notGroupChat was computed only when bit 0x1000 (not deleted) was set; otherwise it stays
        // false, which gives the same result because notDeleted is then false.
        if ((dirtyFlags & 0x5L) != 0) {

                    // read !conversationSummary.isDeleted && !conversationSummary.isGroupChat()
                    notDeletedAndNotGroupChat = (notDeleted) && (notGroupChat);
                    // read conversationSummary.unreadMessageCount == 0 && conversationSummary.hasFailedMessages(getRoot().getContext())
                    showFailedMessages = (noUnreadMessages) && (hasFailedMessages);
            if((dirtyFlags & 0x5L) != 0) {
                if(notDeletedAndNotGroupChat) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(showFailedMessages) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                    // read showFailedMessages ? View.VISIBLE : View.GONE
                    failedMessagesVisibility = ((showFailedMessages) ? (View.VISIBLE) : (View.GONE));
        }
        // read conversationSummary.isInSameArea
        if (((dirtyFlags & 0x400L) != 0) && (conversationSummary != null)) {
            // Bit 0x400 is set only when the conversation is neither deleted nor a group chat, so
            // isInSameArea is not read in other cases.
            isInSameArea = conversationSummary.isInSameArea;
        }

        if ((dirtyFlags & 0x5L) != 0) {

                    // read !conversationSummary.isDeleted && !conversationSummary.isGroupChat() && conversationSummary.isInSameArea
                    showAreaInfo = (notDeletedAndNotGroupChat) && (isInSameArea);
            if((dirtyFlags & 0x5L) != 0) {
                if(showAreaInfo) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        // read !conversationSummary.isInSameBuilding
        if ((dirtyFlags & 0x10000L) != 0) {
            // Reached only when showAreaInfo was true, which needs a non-null summary whose
            // isInSameArea was read as true.
            notInSameBuilding = !((conversationSummary != null) ? conversationSummary.isInSameBuilding : false);
        }

        if ((dirtyFlags & 0x5L) != 0) {

                    // read showAreaInfo && !conversationSummary.isInSameBuilding
                    showBuildingName = (showAreaInfo) && (notInSameBuilding);
            // The building name shows only when the conversation is not deleted, not a group chat,
            // in the same area and not in the same building; for example false, false, true, false
            // gives VISIBLE, and any group chat gives GONE.
            if((dirtyFlags & 0x5L) != 0) {
                if(showBuildingName) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                    // read showBuildingName ? View.VISIBLE : View.GONE
                    buildingNameVisibility = ((showBuildingName) ? (View.VISIBLE) : (View.GONE));
        }

        // Only a full invalidation carries 0x4, so the listeners are attached once after
        // construction and are not reattached when the summary changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback143);
            this.mboundView0.setOnLongClickListener(mCallback144);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.google.android.material.imageview.ShapeableImageView view = this.mboundView1;
            // Receives the summary as it is, which is null until one has been set.
            site.norlevia.android.util.ImageUtils.loadConversationThumbnail(view, conversationSummary);
            android.widget.TextView view1 = this.mboundView4;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(view1, updatedAtText);
            android.widget.TextView view2 = this.mboundView5;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(view2, conversationSummaryBuildingName);
            // The building name view gets both its text and its visibility from this pass.
            android.widget.TextView view3 = this.mboundView5;
            view3.setVisibility(buildingNameVisibility);
            android.widget.TextView view4 = this.mboundView6;
            view4.setVisibility(lastMessageVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, conversationSummaryLastMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, unreadMessageCountText);
            android.widget.TextView view7 = this.mboundView7;
            view7.setVisibility(unreadMessageCountVisibility);
            android.widget.ImageView view8 = this.mboundView8;
            view8.setVisibility(failedMessagesVisibility);
            android.widget.TextView view9 = this.memberCount;
            view9.setVisibility(memberCountVisibility);
            // The member count text is formatted and set even when the view is GONE for a
            // one-to-one chat.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberCount, memberCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, conversationSummaryTitle);
        }
    }
    // Listener Stub Implementations
    // callback impl #2
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        site.norlevia.android.ui.conversation.summary.ConversationSummaryListViewModel vm = mVm;
        // conversationSummary
        site.norlevia.android.httpclient.v1.conversation.info.ConversationSummaryInfo conversationSummary = mConversationSummary;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.onLongClick(conversationSummary)
        boolean vmOnLongClickConversationSummary = false;



        // Without a view model the long click returns false, so the event is not consumed.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            // The view model's boolean goes back to the view system, where true marks the long
            // click as handled.
            vmOnLongClickConversationSummary = vm.onLongClick(conversationSummary);
        }
        return vmOnLongClickConversationSummary;
    }
    // callback impl #1
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        site.norlevia.android.ui.conversation.summary.ConversationSummaryListViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // conversationSummary
        site.norlevia.android.httpclient.v1.conversation.info.ConversationSummaryInfo conversationSummary = mConversationSummary;



        // Without a view model the click is dropped.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            // Passes the summary as it was at click time, which can be null if none has been set.
            vm.onClick(conversationSummary);
        }
    }
}

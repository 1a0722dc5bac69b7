/*
 * Concrete binding for a conversation row. It shows a status header, a thumbnail, a formatted
 * title with the user count and a description. The header is hidden when this row's status equals
 * the previous row's, and the description is hidden when it is empty. Setters record dirty bits
 * and request a rebind. executeBindings takes and clears the bits under the lock and recomputes
 * only the values whose inputs changed. A click on the inner row calls the view model's onClick
 * with the current conversation, and only when a view model is set.
 */
package site.norlevia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import site.norlevia.android.R;
import site.norlevia.android.generated.callback.OnClickListener;
import site.norlevia.android.httpclient.v1.conversation.info.SimpleConversationInfo;
import site.norlevia.android.ui.norlevia.NorleviaConversationListViewModel;

public class ViewNorleviaConversationListItemViewBindingImpl extends ViewNorleviaConversationListItemViewBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no includes and no extra id'd views, mapBindings finds just the six views tagged
        // for binding.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ViewNorleviaConversationListItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 sizes the array: 0 root, 1 status text, 2 clickable row, 3 thumbnail, 4
        // title text, 5 description text, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewNorleviaConversationListItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag that mapBindings used to find the view frees the tag for other uses.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.imageview.ShapeableImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both masks used below, 0xb and 0xa, so the first pass fills
                // every view, with empty or default values until the variables are set.
                mDirtyFlags = 0x8L;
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
        // Ids not handled here return false, telling the caller this binding lacks that variable.
        boolean variableSet = true;
        // 50: prevConversation
        if (50 == variableId) {
            setPrevConversation((SimpleConversationInfo) variable);
        }
        // 13: conversation
        else if (13 == variableId) {
            setConversation((SimpleConversationInfo) variable);
        }
        // 69: vm
        else if (69 == variableId) {
            setVm((NorleviaConversationListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrevConversation(@Nullable SimpleConversationInfo PrevConversation) {
        this.mPrevConversation = PrevConversation;
        synchronized(this) {
            // The lock keeps this OR from racing with executeBindings, which clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setConversation(@Nullable SimpleConversationInfo Conversation) {
        this.mConversation = Conversation;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable NorleviaConversationListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        synchronized(this) {
            // Copying and clearing the flags together means a setter that runs during this pass
            // sets bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        site.norlevia.android.httpclient.v1.conversation.info.SimpleConversationInfo prevConversation = mPrevConversation;
        site.norlevia.android.httpclient.v1.conversation.info.SimpleConversationInfo conversation = mConversation;
        site.norlevia.android.ui.norlevia.NorleviaConversationListViewModel vm = mVm;
        java.lang.String conversationTitle = null;
        java.lang.String conversationDescription = null;
        int conversationDescriptionEmptyViewGONEViewVISIBLE = 0;
        site.norlevia.android.httpclient.v1.media.info.ImageInfo conversationImage = null;
        int prevConversationStatusEqualsConversationStatusViewGONEViewVISIBLE = 0;
        java.lang.String conversationStatus = null;
        boolean prevConversationStatusEqualsConversationStatus = false;
        java.lang.String conversationGetStatusTextViewGetRootGetContext = null;
        java.lang.String prevConversationStatus = null;
        int conversationUserCount = 0;
        boolean conversationDescriptionEmpty = false;
        java.lang.String mboundView4AndroidStringNorleviaConversationListViewListItemViewTitleConversationTitleConversationUserCount = null;

        // Mask 0xb means previous conversation, conversation or full invalidation. A vm-only
        // change (0x4) recomputes nothing, because vm is read only at click time.
        if ((dirtyFlags & 0xbL) != 0) {



                // read prevConversation?.status
                prevConversationStatus = (prevConversation != null) ? prevConversation.status : null;
                // read conversation?.status
                conversationStatus = (conversation != null) ? conversation.status : null;
            // read conversation?.status.equals(prevConversation?.status)
            prevConversationStatusEqualsConversationStatus = (conversationStatus != null) ? conversationStatus.equals(prevConversationStatus) : false;
            if((dirtyFlags & 0xbL) != 0) {
                if(prevConversationStatusEqualsConversationStatus) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read conversation?.status.equals(prevConversation?.status) ? View.GONE : View.VISIBLE
                prevConversationStatusEqualsConversationStatusViewGONEViewVISIBLE = ((prevConversationStatusEqualsConversationStatus) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0xa means conversation or full invalidation; a change in prevConversation alone
        // skips the title, image and description.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null conversation every value keeps its default: null strings and image,
                // and a user count of 0.
                if (conversation != null) {
                    // read conversation.userCount
                    conversationUserCount = conversation.userCount;
                    // read conversation.image
                    conversationImage = conversation.image;
                    // read conversation.description
                    conversationDescription = conversation.description;
                    // read conversation.title
                    conversationTitle = conversation.title;
                    // read conversation.getStatusText(getRoot().getContext())
                    conversationGetStatusTextViewGetRootGetContext = conversation.getStatusText(getRoot().getContext());
                }


                // read conversation?.description.empty
                conversationDescriptionEmpty = conversationDescription != null ? conversationDescription.isEmpty() : false;
                // read mboundView4.resources.getString(R.string.norlevia_conversation_List_view_list_item_view_title, conversation?.title, conversation?.userCount)
                mboundView4AndroidStringNorleviaConversationListViewListItemViewTitleConversationTitleConversationUserCount = mboundView4.getResources().getString(R.string.norlevia_conversation_List_view_list_item_view_title, conversationTitle, conversationUserCount);
            if((dirtyFlags & 0xaL) != 0) {
                if(conversationDescriptionEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read conversation?.description.empty ? View.GONE : View.VISIBLE
                conversationDescriptionEmptyViewGONEViewVISIBLE = ((conversationDescriptionEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The status text comes from getStatusText, which receives the root view's context.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, conversationGetStatusTextViewGetRootGetContext);
            // ImageUtils.loadUserThumbnail is given the thumbnail view and the conversation's
            // image, which can be null.
            site.norlevia.android.util.ImageUtils.loadUserThumbnail(this.mboundView3, conversationImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4AndroidStringNorleviaConversationListViewListItemViewTitleConversationTitleConversationUserCount);
            this.mboundView5.setVisibility(conversationDescriptionEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, conversationDescription);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The header visibility depends on both conversations, so it is applied under 0xb, not
            // 0xa.
            this.mboundView1.setVisibility(prevConversationStatusEqualsConversationStatusViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The click listener is set only on full invalidation, which happens once in the
            // constructor.
            this.mboundView2.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // conversation
        site.norlevia.android.httpclient.v1.conversation.info.SimpleConversationInfo conversation = mConversation;
        // vm
        site.norlevia.android.ui.norlevia.NorleviaConversationListViewModel vm = mVm;


        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.onClick(conversation)
        boolean vmOnClickConversation = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vmOnClickConversation = true;
        }
        if (vmOnClickConversation) {
            // The conversation passed here may be null if none has been set.
            vm.onClick(conversation);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): prevConversation
        flag 1 (0x2L): conversation
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
        flag 4 (0x10L): conversation?.description.empty
        flag 5 (0x20L): conversation?.description.empty
        flag 6 (0x40L): conversation?.status.equals(prevConversation?.status)
        flag 7 (0x80L): conversation?.status.equals(prevConversation?.status)
    flag mapping end*/
}

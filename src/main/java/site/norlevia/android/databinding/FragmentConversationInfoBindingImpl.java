/*
 * Binds the conversation-info screen to a ConversationInfoViewModel. The view model's
 * LiveData<ConversationInfo> decides between a layout holding a progress-bar include and a scroll
 * view, and fills the thumbnail, title, admin line, description and status line and sets which
 * action buttons show. executeBindings reads the current ConversationInfo once, derives the other,
 * invited, requested, joined and empty-description booleans with their VISIBLE or GONE values, and
 * applies them when bit 0x1, 0x4 or 0x8 is dirty. Bit 0x8, set by invalidateAll, also attaches the
 * fixed header text and six click listeners. Each click returns through _internalCallbackOnClick
 * with its listener id, which reads the conversation again and calls vm.onButtonClick with its id
 * and a per-button code.
 */
package site.norlevia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import site.norlevia.android.R;

public class FragmentConversationInfoBindingImpl extends FragmentConversationInfoBinding implements site.norlevia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 slots: 0 to 14 are views in the layout, 15 is the header include under slot 0, 16 is
        // the progress-bar include under slot 1, and 17 is the member_info view, found by id
        // through sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0,
            new String[] {"view_common_header_view"},
            new int[] {15},
            new int[] {site.norlevia.android.R.layout.view_common_header_view});
        sIncludes.setIncludes(1,
            new String[] {"view_common_progress_bar"},
            new int[] {16},
            new int[] {site.norlevia.android.R.layout.view_common_progress_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(site.norlevia.android.R.id.member_info, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.Button mboundView10;
    /**
     * Holds the progress-bar include binding from slot 16; the Button at slot 11 is mboundView111.
     */
    @NonNull
    private final site.norlevia.android.databinding.ViewCommonProgressBarBinding mboundView11;
    @NonNull
    private final android.widget.Button mboundView111;
    @NonNull
    private final android.widget.Button mboundView12;
    @NonNull
    private final android.widget.Button mboundView13;
    @NonNull
    private final android.widget.ScrollView mboundView2;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback65;
    /**
     * Each listener pairs this binding with a source id from 1 to 6; a click calls back into
     * _internalCallbackOnClick with that id, which picks the action code.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback64;
    @NonNull
    private final android.view.View.OnClickListener mCallback62;
    @NonNull
    private final android.view.View.OnClickListener mCallback66;
    @NonNull
    private final android.view.View.OnClickListener mCallback63;
    @NonNull
    private final android.view.View.OnClickListener mCallback61;

    public FragmentConversationInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns the 18-slot array that the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentConversationInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observation ids: 0 for the vm conversation LiveData and 1 for the header
        // include, matching onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[14]
            , (site.norlevia.android.databinding.ViewCommonHeaderViewBinding) bindings[15]
            , (android.widget.TextView) bindings[17]
            );
        // copyGroupLink comes from slot 14; like each view below, its leftover tag is cleared once
        // mapBindings has found it.
        this.copyGroupLink.setTag(null);
        setContainedBinding(this.includeHeader);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (site.norlevia.android.databinding.ViewCommonProgressBarBinding) bindings[16];
        // The progress-bar include is contained in this binding, so its rebinds run through this
        // pass, and it is invalidated, checked and given a lifecycle owner alongside
        // includeHeader.
        setContainedBinding(this.mboundView11);
        this.mboundView111 = (android.widget.Button) bindings[11];
        this.mboundView111.setTag(null);
        this.mboundView12 = (android.widget.Button) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.Button) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.ScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.imageview.ShapeableImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new site.norlevia.android.generated.callback.OnClickListener(this, 5);
        // Listeners are created before invalidateAll so the first pass, driven by bit 0x8, has
        // them ready to attach.
        mCallback64 = new site.norlevia.android.generated.callback.OnClickListener(this, 4);
        mCallback62 = new site.norlevia.android.generated.callback.OnClickListener(this, 2);
        mCallback66 = new site.norlevia.android.generated.callback.OnClickListener(this, 6);
        mCallback63 = new site.norlevia.android.generated.callback.OnClickListener(this, 3);
        mCallback61 = new site.norlevia.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone matches both 0xd and 0x8 in executeBindings, so one pass recomputes
                // every value from the conversation and attaches the fixed header text and all six
                // listeners.
                mDirtyFlags = 0x8L;
        }
        includeHeader.invalidateAll();
        // The progress-bar include is invalidated together with the header, so both redo their own
        // values in the next pass.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 69 is the only id accepted; it goes to setVm, and any other id returns false without
        // touching state.
        if (69 == variableId) {
            setVm((site.norlevia.android.ui.conversation.ConversationInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable site.norlevia.android.ui.conversation.ConversationInfoViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 & 0xd is nonzero, so the next pass re-reads and re-registers the new vm's
            // conversation LiveData; 0x4 & 0x8 is 0, so the listeners are not reattached.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeHeader.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner, so their LiveData bindings follow the same lifecycle
        // as this one.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the conversation LiveData registered in executeBindings and 1 is the
        // header include. A true result lets the base class schedule a rebind; other ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmConversation((androidx.lifecycle.LiveData<site.norlevia.android.httpclient.v1.conversation.info.ConversationInfo>) object, fieldId);
            case 1 :
                return onChangeIncludeHeader((site.norlevia.android.databinding.ViewCommonHeaderViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmConversation(androidx.lifecycle.LiveData<site.norlevia.android.httpclient.v1.conversation.info.ConversationInfo> VmConversation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeHeader(site.norlevia.android.databinding.ViewCommonHeaderViewBinding IncludeHeader, int fieldId) {
        // Bit 0x2 is in none of the masks executeBindings tests, so a header change only marks the
        // binding dirty; the header itself is run by executeBindingsOn at the end of each pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the same lock the setters use, so a bit set during the view
        // updates below survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<site.norlevia.android.httpclient.v1.conversation.info.ConversationInfo> vmConversation = null;
        site.norlevia.android.ui.conversation.ConversationInfoViewModel vm = mVm;
        java.lang.String vmConversationTitle = null;
        boolean vmConversationGetValueIsInvited = false;
        int vmConversationGetValueIsInvitedViewVISIBLEViewGONE = 0;
        int vmConversationGetValueNullViewGONEViewVISIBLE = 0;
        site.norlevia.android.httpclient.v1.conversation.info.ConversationInfo vmConversationGetValue = null;
        int vmConversationGetValueNullViewVISIBLEViewGONE = 0;
        java.lang.String conversationInfoViewStatusRequestedVmConversationGetValueIsInvitedConversationInfoViewStatusInvitedConversationInfoViewStatusRequested = null;
        boolean vmConversationGetValueIsRequested = false;
        java.lang.String adminNamesConversationInfoViewAdminInfoVmConversationGetValueJoinAdminNameListContext = null;
        java.lang.String vmConversationGetValueJoinAdminNameListContext = null;
        java.lang.String vmConversationDescription = null;
        java.lang.String conversationInfoViewStatusAlreadyJoinedConversationInfoViewStatusRequestedMboundView9AndroidStringConversationInfoViewStatusRequestedConversationInfoViewStatusInvitedVmConversationGetValueIsInvited = null;
        int vmConversationGetValueIsOtherViewVISIBLEViewGONE = 0;
        int vmConversationGetValueIsOtherViewGONEViewVISIBLE = 0;
        boolean textUtilsIsEmptyVmConversationDescription = false;
        int textUtilsIsEmptyVmConversationDescriptionViewGONEViewVISIBLE = 0;
        int vmConversationGetValueIsRequestedViewVISIBLEViewGONE = 0;
        boolean vmConversationGetValueIsOther = false;
        int vmConversationIsJoinedViewVISIBLEViewGONE = 0;
        boolean vmConversationIsJoined = false;

        // 0xd is 0x1 (conversation value changed), 0x4 (new vm) and 0x8 (full invalidation); any
        // of them recomputes every value derived from the conversation.
        if ((dirtyFlags & 0xdL) != 0) {



                if (vm != null) {
                    // read vm.conversation
                    vmConversation = vm.getConversation();
                }
                // Observes the current LiveData under local id 0, the id onFieldChange sends to
                // onChangeVmConversation; a null vm passes null and drops the earlier observation.
                updateLiveDataRegistration(0, vmConversation);


                if (vmConversation != null) {
                    // read vm.conversation.getValue()
                    vmConversationGetValue = vmConversation.getValue();
                }
                // A null value (no vm, no LiveData, or nothing set yet) leaves every flag below
                // false and every text null, and is the case in which the progress-bar container
                // is shown.
                boolean vmConversationGetValueNull = vmConversationGetValue == null;
            if((dirtyFlags & 0xdL) != 0) {
                if(vmConversationGetValueNull) {
                        // The bits ORed into dirtyFlags in these branches only record which branch
                        // was taken; of them, only 0x100 is tested later in this method.
                        dirtyFlags |= 0x100040L;
                }
                else {
                        dirtyFlags |= 0x200080L;
                }
            }


                if (vmConversationGetValueNull) {



                    vmConversationGetValueIsOther = false;


                    vmConversationGetValueIsInvited = false;


                    vmConversationGetValueIsRequested = false;


                    vmConversationGetValueJoinAdminNameListContext = null;


                    vmConversationDescription = null;


                    vmConversationTitle = null;


                    vmConversationIsJoined = false;
                }
                else {

                    // read vm.conversation.getValue().isOther
                    vmConversationGetValueIsOther = vmConversationGetValue.isOther();
                    // read vm.conversation.getValue().isInvited
                    vmConversationGetValueIsInvited = vmConversationGetValue.isInvited();
                    // read vm.conversation.getValue().isRequested
                    vmConversationGetValueIsRequested = vmConversationGetValue.isRequested();
                    // read vm.conversation.getValue().joinAdminNameList(getRoot().getContext())
                    vmConversationGetValueJoinAdminNameListContext = vmConversationGetValue.joinAdminNameList(getRoot().getContext());
                    // read vm.conversation.getValue().description
                    vmConversationDescription = vmConversationGetValue.description;
                    // read vm.conversation.getValue().title
                    vmConversationTitle = vmConversationGetValue.title;
                    // read vm.conversation.getValue().isJoined()
                    vmConversationIsJoined = vmConversationGetValue.isJoined();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(vmConversationGetValueIsOther) {
                        dirtyFlags |= 0x800800L;
                }
                else {
                        dirtyFlags |= 0x400400L;
                }
            }
            if((dirtyFlags & 0x100L) != 0) {
                if(vmConversationGetValueIsInvited) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(vmConversationGetValueIsInvited) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(vmConversationGetValueIsRequested) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // 0x100L marks that the status text needs the invited / requested string
            if((dirtyFlags & 0xdL) != 0) {
                // Example: a joined conversation ORs in 0x8200, leaving 0x100 clear, so the
                // invited/requested lookup is skipped and the status shows the already-joined
                // string; a conversation that is not joined ORs in 0x4100, which sets 0x100.
                if(vmConversationIsJoined) {
                        dirtyFlags |= 0x8200L;
                }
                else {
                        dirtyFlags |= 0x4100L;
                }
            }
                // With a null value, mboundView1, which holds the progress-bar include, is VISIBLE
                // and the mboundView2 scroll view is GONE; once a value arrives the two swap.
                vmConversationGetValueNullViewGONEViewVISIBLE = ((vmConversationGetValueNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                vmConversationGetValueNullViewVISIBLEViewGONE = ((vmConversationGetValueNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // isOther picks exactly one of mboundView7 and mboundView8 to show.
                vmConversationGetValueIsOtherViewVISIBLEViewGONE = ((vmConversationGetValueIsOther) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                vmConversationGetValueIsOtherViewGONEViewVISIBLE = ((vmConversationGetValueIsOther) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // Both mboundView111 and mboundView12 take this invited value, so they appear and
                // hide together.
                vmConversationGetValueIsInvitedViewVISIBLEViewGONE = ((vmConversationGetValueIsInvited) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                vmConversationGetValueIsRequestedViewVISIBLEViewGONE = ((vmConversationGetValueIsRequested) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                vmConversationIsJoinedViewVISIBLEViewGONE = ((vmConversationIsJoined) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read @string/conversation_info_view_admin_info
                adminNamesConversationInfoViewAdminInfoVmConversationGetValueJoinAdminNameListContext = mboundView5.getResources().getString(R.string.conversation_info_view_admin_info, vmConversationGetValueJoinAdminNameListContext);
                // read TextUtils.isEmpty(vm.conversation.getValue().description)
                textUtilsIsEmptyVmConversationDescription = android.text.TextUtils.isEmpty(vmConversationDescription);
            // TextUtils.isEmpty is true for null as well as an empty string, so a missing
            // conversation or a blank description hides mboundView6.
            if((dirtyFlags & 0xdL) != 0) {
                if(textUtilsIsEmptyVmConversationDescription) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                textUtilsIsEmptyVmConversationDescriptionViewGONEViewVISIBLE = ((textUtilsIsEmptyVmConversationDescription) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Evaluated only when the conversation is not joined (bit 0x100): invited picks the
        // invited string, and anything else picks the requested string.
        if ((dirtyFlags & 0x100L) != 0) {

            conversationInfoViewStatusRequestedVmConversationGetValueIsInvitedConversationInfoViewStatusInvitedConversationInfoViewStatusRequested = ((vmConversationGetValueIsInvited) ? (mboundView9.getResources().getString(R.string.conversation_info_view_status_invited)) : (mboundView9.getResources().getString(R.string.conversation_info_view_status_requested)));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: joined false and invited false give the requested string; a null
            // conversation takes the same path because all three flags default to false.
            conversationInfoViewStatusAlreadyJoinedConversationInfoViewStatusRequestedMboundView9AndroidStringConversationInfoViewStatusRequestedConversationInfoViewStatusInvitedVmConversationGetValueIsInvited = ((vmConversationIsJoined) ? (mboundView9.getResources().getString(R.string.conversation_info_view_status_already_joined)) : (conversationInfoViewStatusRequestedVmConversationGetValueIsInvitedConversationInfoViewStatusInvitedConversationInfoViewStatusRequested));
            this.mboundView1.setVisibility(vmConversationGetValueNullViewVISIBLEViewGONE);
            this.mboundView10.setVisibility(vmConversationIsJoinedViewVISIBLEViewGONE);
            this.mboundView111.setVisibility(vmConversationGetValueIsInvitedViewVISIBLEViewGONE);
            this.mboundView12.setVisibility(vmConversationGetValueIsInvitedViewVISIBLEViewGONE);
            this.mboundView13.setVisibility(vmConversationGetValueIsRequestedViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(vmConversationGetValueNullViewGONEViewVISIBLE);
            // Receives the ConversationInfo itself, which is null when no value has arrived.
            site.norlevia.android.util.ImageUtils.loadConversationThumbnail(this.mboundView3, vmConversationGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmConversationTitle);
            // The admin line is the conversation_info_view_admin_info string formatted with the
            // joined admin names, read from mboundView5's resources.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, adminNamesConversationInfoViewAdminInfoVmConversationGetValueJoinAdminNameListContext);
            this.mboundView6.setVisibility(textUtilsIsEmptyVmConversationDescriptionViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmConversationDescription);
            this.mboundView7.setVisibility(vmConversationGetValueIsOtherViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(vmConversationGetValueIsOtherViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, conversationInfoViewStatusAlreadyJoinedConversationInfoViewStatusRequestedMboundView9AndroidStringConversationInfoViewStatusRequestedConversationInfoViewStatusInvitedVmConversationGetValueIsInvited);
        }
        // Bit 0x8 is set by invalidateAll and by no setter or observer, so the fixed header text,
        // back flag and listeners are applied once per full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.copyGroupLink.setOnClickListener(mCallback66);
            this.includeHeader.setText(getRoot().getResources().getString(R.string.conversation_info_view_title));
            this.includeHeader.setBack(true);
            this.mboundView10.setOnClickListener(mCallback62);
            this.mboundView111.setOnClickListener(mCallback63);
            this.mboundView12.setOnClickListener(mCallback64);
            this.mboundView13.setOnClickListener(mCallback65);
            this.mboundView7.setOnClickListener(mCallback61);
        }
        // The includes run last, so the header text and back flag pushed above reach their views
        // in this pass.
        executeBindingsOn(includeHeader);
        executeBindingsOn(mboundView11);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source ids map to views and onButtonClick codes as follows: id 1 (mboundView7) sends 1,
        // id 2 (mboundView10) sends 5, id 3 (mboundView111) sends 3, id 4 (mboundView12) sends 4,
        // id 5 (mboundView13) sends 2, and id 6 (copyGroupLink) sends 6.
        switch(sourceId) {
            case 1: {
                // The conversation is read again at click time rather than taken from the last
                // pass, so the current value's conversationId is sent; if vm, its LiveData or the
                // value is null, the click does nothing.
                site.norlevia.android.ui.conversation.ConversationInfoViewModel vm = mVm;
                if (vm != null) {
                    androidx.lifecycle.LiveData<site.norlevia.android.httpclient.v1.conversation.info.ConversationInfo> vmConversation = vm.getConversation();
                    if (vmConversation != null) {
                        site.norlevia.android.httpclient.v1.conversation.info.ConversationInfo vmConversationGetValue = vmConversation.getValue();
                        if (vmConversationGetValue != null) {
                            // mboundView7, shown only when isOther is true, sends code 1.
                            vm.onButtonClick(vmConversationGetValue.conversationId, 1);
                        }
                    }
                }
                break;
            }
            case 2: {
                site.norlevia.android.ui.conversation.ConversationInfoViewModel vm = mVm;
                if (vm != null) {
                    androidx.lifecycle.LiveData<site.norlevia.android.httpclient.v1.conversation.info.ConversationInfo> vmConversation = vm.getConversation();
                    if (vmConversation != null) {
                        site.norlevia.android.httpclient.v1.conversation.info.ConversationInfo vmConversationGetValue = vmConversation.getValue();
                        if (vmConversationGetValue != null) {
                            // Here the code differs from the source id: mboundView10, shown only
                            // when joined, sends 5.
                            vm.onButtonClick(vmConversationGetValue.conversationId, 5);
                        }
                    }
                }
                break;
            }
            case 3: {
                site.norlevia.android.ui.conversation.ConversationInfoViewModel vm = mVm;
                if (vm != null) {
                    androidx.lifecycle.LiveData<site.norlevia.android.httpclient.v1.conversation.info.ConversationInfo> vmConversation = vm.getConversation();
                    if (vmConversation != null) {
                        site.norlevia.android.httpclient.v1.conversation.info.ConversationInfo vmConversationGetValue = vmConversation.getValue();
                        if (vmConversationGetValue != null) {
                            // mboundView111 and mboundView12 share the invited visibility but send
                            // different codes, 3 and 4.
                            vm.onButtonClick(vmConversationGetValue.conversationId, 3);
                        }
                    }
                }
                break;
            }
            case 4: {
                site.norlevia.android.ui.conversation.ConversationInfoViewModel vm = mVm;
                if (vm != null) {
                    androidx.lifecycle.LiveData<site.norlevia.android.httpclient.v1.conversation.info.ConversationInfo> vmConversation = vm.getConversation();
                    if (vmConversation != null) {
                        site.norlevia.android.httpclient.v1.conversation.info.ConversationInfo vmConversationGetValue = vmConversation.getValue();
                        if (vmConversationGetValue != null) {
                            vm.onButtonClick(vmConversationGetValue.conversationId, 4);
                        }
                    }
                }
                break;
            }
            case 5: {
                site.norlevia.android.ui.conversation.ConversationInfoViewModel vm = mVm;
                if (vm != null) {
                    androidx.lifecycle.LiveData<site.norlevia.android.httpclient.v1.conversation.info.ConversationInfo> vmConversation = vm.getConversation();
                    if (vmConversation != null) {
                        site.norlevia.android.httpclient.v1.conversation.info.ConversationInfo vmConversationGetValue = vmConversation.getValue();
                        if (vmConversationGetValue != null) {
                            // mboundView13, shown only when requested, sends code 2.
                            vm.onButtonClick(vmConversationGetValue.conversationId, 2);
                        }
                    }
                }
                break;
            }
            case 6: {
                site.norlevia.android.ui.conversation.ConversationInfoViewModel vm = mVm;
                if (vm != null) {
                    androidx.lifecycle.LiveData<site.norlevia.android.httpclient.v1.conversation.info.ConversationInfo> vmConversation = vm.getConversation();
                    if (vmConversation != null) {
                        site.norlevia.android.httpclient.v1.conversation.info.ConversationInfo vmConversationGetValue = vmConversation.getValue();
                        if (vmConversationGetValue != null) {
                            // copyGroupLink, wired through mCallback66, sends code 6 after the
                            // same null checks.
                            vm.onButtonClick(vmConversationGetValue.conversationId, 6);
                        }
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.conversation
        flag 1 (0x2L): includeHeader
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
        flag 8 (0x100L): vm.conversation.getValue().isJoined() is false
    flag mapping end*/
}

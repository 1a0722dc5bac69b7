/*
 * Binds the new-conversation screen's views to a NewConversationViewModel and keeps them in step
 * with its LiveData values. Setting vm, or a change reported by one of seven observed slots (six
 * LiveData values plus the included header), sets a bit in mDirtyFlags and schedules a rebind.
 * executeBindings then takes and clears those bits, reads only the values whose bits are set, and
 * pushes the results to the views. Two text watchers copy edits in the title and description
 * fields back into the view model. Three click listeners reach the view model through
 * _internalCallbackOnClick by source id.
 */
package site.norlevia.android.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import site.norlevia.android.R;

public class FragmentConversationNewConversationBindingImpl extends FragmentConversationNewConversationBinding implements site.norlevia.android.generated.callback.OnClickListener.Listener {

    /**
     * sIncludes and sViewsWithIds tell mapBindings where each view lands in the bindings array.
     * The three views found by id have no expressions bound to them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: 0 to 9 for the tagged views, 10 for the included header, and 11 to 13
        // for the views looked up by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The header layout is included inside the root at slot 0, and its binding is stored in
        // slot 10.
        sIncludes.setIncludes(0, 
            new String[] {"view_common_header_view"},
            new int[] {10},
            new int[] {R.layout.view_common_header_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vertical_guideline, 11);
        sViewsWithIds.put(R.id.horizontal_guideline, 12);
        sViewsWithIds.put(R.id.add_image, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Clicking this container calls vm.onAddImageClick.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Clear-title icon. Its visibility follows the title text, and clicking it calls
     * vm.clearTitle.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Description field, bound both ways to vm.description.
     */
    @NonNull
    private final android.widget.EditText mboundView5;
    /**
     * Shows the description length against the configured maximum.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Member count label, hidden together with memberListView when the conversation already has an
     * id.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Action button. It is enabled from isButtonEnabled and isOngoing, and clicking it calls
     * vm.onButtonClick.
     */
    @NonNull
    private final android.widget.Button mboundView9;
    // two-way binding listeners
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into vm.description
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            androidx.lifecycle.MutableLiveData<java.lang.String> vmDescription = null;
            site.norlevia.android.ui.conversation.newconversation.NewConversationViewModel vm = mVm;
            boolean vmDescriptionJavaLangObjectNull = false;
            boolean vmJavaLangObjectNull = false;

            // If vm or its description LiveData is null, the edit is dropped: the field keeps the
            // text but nothing is stored.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmDescription = vm.getDescription();

                vmDescriptionJavaLangObjectNull = (vmDescription) != (null);
                if (vmDescriptionJavaLangObjectNull) {

                    // Setting the value fires onChangeVmDescription and a rebind that writes the
                    // same text back. TextViewBindingAdapter.setText leaves the field alone when
                    // the text is unchanged, so the round trip does not loop.
                    vmDescription.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener titleEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into vm.title
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(titleEditText);
            androidx.lifecycle.MutableLiveData<java.lang.String> vmTitle = null;
            site.norlevia.android.ui.conversation.newconversation.NewConversationViewModel vm = mVm;
            boolean vmTitleJavaLangObjectNull = false;
            boolean vmJavaLangObjectNull = false;

            // Same null rules as the description listener. Storing the value triggers
            // onChangeVmTitle, which also refreshes the clear-title icon.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmTitle = vm.getTitle();

                vmTitleJavaLangObjectNull = (vmTitle) != (null);
                if (vmTitleJavaLangObjectNull) {

                    vmTitle.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // listeners
    private final android.view.View.OnClickListener mCallback124;
    /**
     * Built once in the constructor. Source ids 1, 2 and 3 select the matching case in
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback122;
    private final android.view.View.OnClickListener mCallback123;

    /**
     * mapBindings walks the view tree once and fills a 14-element array by binding tag, include or
     * view id.
     */
    public FragmentConversationNewConversationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentConversationNewConversationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 matches observed slots 0 to 6 in onFieldChange. Each view comes from the array
        // index set up above; for example, addImage comes from 13 and includeHeader from 10.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[13]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (site.norlevia.android.databinding.ViewCommonHeaderViewBinding) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            );
        // Clears the tags mapBindings used to find the views.
        this.conversationImage.setTag(null);
        // Registers the header as a contained binding; it is rebound through executeBindingsOn at
        // the end of each pass here.
        setContainedBinding(this.includeHeader);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        this.memberListView.setTag(null);
        this.titleEditText.setTag(null);
        // Ties the root to this binding, so a later bind or lookup on the root finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback124 = new site.norlevia.android.generated.callback.OnClickListener(this, 3);
        mCallback122 = new site.norlevia.android.generated.callback.OnClickListener(this, 1);
        mCallback123 = new site.norlevia.android.generated.callback.OnClickListener(this, 2);
        // Runs last, after the listeners exist. It replaces the field's all-ones starting value
        // with 0x100, so the first pass attaches listeners and reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x100 alone matches every mask in executeBindings, so a
                // full pass follows.
                mDirtyFlags = 0x100L;
        }
        // The header keeps its own flags, so it has to be invalidated separately.
        includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while this binding or the header still has unapplied changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 69 is the variable id of vm
        if (69 == variableId) {
            setVm((site.norlevia.android.ui.conversation.newconversation.NewConversationViewModel) variable);
        }
        else {
            // Returning false lets the caller know this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable site.norlevia.android.ui.conversation.newconversation.NewConversationViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x80 is in every value mask (0x183, 0x188, 0x190, 0x1a0, 0x1c0), so a new vm rereads
            // all of its LiveData and moves the observers onto the new instances. 0x100 is not
            // set, so the listeners are not attached again.
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding itself; the views are refreshed by the rebind that
        // follows.
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData slots are only observed while an owner is set. Forwarding the owner keeps the
        // header's observers on the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or setContainedBinding.
        // Each slot n sets bit 1 shifted left by n: slot 0 sets 0x1 and slot 6 sets 0x40. Only
        // fieldId 0, a change of the whole value, marks the binding dirty; any other field id
        // returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmIsOngoing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeIncludeHeader((site.norlevia.android.databinding.ViewCommonHeaderViewBinding) object, fieldId);
            case 3 :
                return onChangeVmTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmImageUri((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmConversation((androidx.lifecycle.LiveData<site.norlevia.android.httpclient.v1.conversation.info.ConversationInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x2 is part of mask 0x183, so a change in isOngoing recomputes the button's enabled state
     * alongside isButtonEnabled.
     */
    private boolean onChangeVmIsOngoing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsOngoing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeHeader(site.norlevia.android.databinding.ViewCommonHeaderViewBinding IncludeHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmImageUri(androidx.lifecycle.LiveData<java.lang.String> VmImageUri, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDescription(androidx.lifecycle.MutableLiveData<java.lang.String> VmDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmConversation(androidx.lifecycle.LiveData<site.norlevia.android.httpclient.v1.conversation.info.ConversationInfo> VmConversation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmDescriptionTextLength = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTitle = null;
        boolean vmIsOngoingSafeUnbox = false;
        java.lang.String vmTitleGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsButtonEnabledGetValue = false;
        java.lang.String vmImageUri = null;
        androidx.lifecycle.LiveData<java.lang.String> vmImageUri1 = null;
        boolean javaLangStringVmImageUriIsEmpty = false;
        int vmDescriptionLength = 0;
        // Reading mVm once means the whole pass uses one instance even if setVm runs meanwhile.
        site.norlevia.android.ui.conversation.newconversation.NewConversationViewModel vm = mVm;
        int javaLangStringVmImageUriIsEmptyAndroidColorTransparentAndroidRColorGray200 = 0;
        java.lang.String vmDescription = null;
        int vmConversationHasConversationIdViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<site.norlevia.android.httpclient.v1.conversation.info.ConversationInfo> vmConversation = null;
        java.lang.String vmConversationHasConversationIdTitle = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsButtonEnabled = null;
        java.lang.String vmConversationMemberCountText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsOngoing = null;
        java.lang.Boolean vmIsOngoingGetValue = null;
        boolean notVmIsOngoing = false;
        boolean vmButtonEnabled = false;
        int vmTitleVISIBLEViewGONE = 0;
        site.norlevia.android.httpclient.v1.conversation.info.ConversationInfo vmConversationGetValue = null;
        java.util.List<site.norlevia.android.httpclient.v1.user.info.SimpleUserInfo> vmConversationInvitedUserList = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDescription1 = null;
        boolean vmTitleJavaLangStringNull = false;
        boolean vmDescriptionJavaLangStringNull = false;
        int vmConversationInvitedUserListSize = 0;
        boolean vmConversationHasConversationId = false;
        int vmDescriptionLengthOrZero = 0;
        int conversationDescriptionMaxLength = 0;
        boolean vmTitleGetValueIsEmpty = false;

        // 0x1fb covers every bit from 0x1 to 0x100 except the header's 0x4. A pass triggered only
        // by the header skips all the reads below.
        if ((dirtyFlags & 0x1fbL) != 0) {


            // 0x183 is full rebind, new vm, isOngoing or isButtonEnabled.
            if ((dirtyFlags & 0x183L) != 0) {

                    if (vm != null) {
                        // read vm.isButtonEnabled
                        vmIsButtonEnabled = vm.isButtonEnabled();
                    }
                // Points slot 0 at the current LiveData. Passing null when there is no vm drops
                // the observation.
                updateLiveDataRegistration(0, vmIsButtonEnabled);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isButtonEnabled.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsButtonEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsButtonEnabled != null ? vmIsButtonEnabled.getValue() : null);


                if((dirtyFlags & 0x183L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmIsButtonEnabledGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            // 0x188 is full rebind, new vm or title.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.getTitle();
                    }
                updateLiveDataRegistration(3, vmTitle);


                if (vmTitle != null) {
                    // read vm.title.getValue()
                    vmTitleGetValue = vmTitle.getValue();
                }


                // read vm.title.getValue() != null
                vmTitleJavaLangStringNull = (vmTitleGetValue) != (null);


                if((dirtyFlags & 0x188L) != 0) {
                    if(vmTitleJavaLangStringNull) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                // isEmpty is only called on a non-null value. A null title therefore counts as
                // having no text.
                if (vmTitleJavaLangStringNull) {
                    // read vm.title.getValue().isEmpty()
                    vmTitleGetValueIsEmpty = vmTitleGetValue.isEmpty();
                }
            }
            // 0x190 is full rebind, new vm or imageUri.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (vm != null) {
                        // read vm.imageUri
                        vmImageUri1 = vm.getImageUri();
                    }
                updateLiveDataRegistration(4, vmImageUri1);


                // A null vm or LiveData leaves vmImageUri null. TextUtils.isEmpty treats null like
                // an empty string, so either case gives a transparent stroke.
                if (vmImageUri1 != null) {
                    // read vm.imageUri.getValue()
                    vmImageUri = vmImageUri1.getValue();
                }


                    // read TextUtils.isEmpty(vm.imageUri.getValue())
                    javaLangStringVmImageUriIsEmpty = TextUtils.isEmpty(vmImageUri);


                if((dirtyFlags & 0x190L) != 0) {
                    if(javaLangStringVmImageUriIsEmpty) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                // stroke is transparent while no image is set, gray200 otherwise
                javaLangStringVmImageUriIsEmptyAndroidColorTransparentAndroidRColorGray200 = getColorFromResource(this.conversationImage, ((javaLangStringVmImageUriIsEmpty) ? (android.R.color.transparent) : (R.color.gray200)));
            }
            // 0x1a0 is full rebind, new vm or description.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (vm != null) {
                        // read vm.description
                        vmDescription1 = vm.getDescription();
                    }
                updateLiveDataRegistration(5, vmDescription1);


                if (vmDescription1 != null) {
                    // read vm.description.getValue()
                    vmDescription = vmDescription1.getValue();
                }


                // Worked example: "Hello" gives a length of 5, and the counter is formatted with 5
                // and the max-length integer. A null value or null vm gives 0.
                if (vmDescription != null) {
                    // read vm.description.getValue().length()
                    vmDescriptionLength = vmDescription.length();
                }


                // read vm.description.getValue() != null
                vmDescriptionJavaLangStringNull = (vmDescription) != (null);


                if((dirtyFlags & 0x1a0L) != 0) {
                    if(vmDescriptionJavaLangStringNull) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                // read vm.description.getValue() != null ? vm.description.getValue().length() : 0
                vmDescriptionLengthOrZero = ((vmDescriptionJavaLangStringNull) ? (vmDescriptionLength) : (0));
                // read @integer/conversation_description_max_length
                conversationDescriptionMaxLength = mboundView6.getResources().getInteger(R.integer.conversation_description_max_length);
                // read @string/conversation_new_conversation_view_description_text_length
                vmDescriptionTextLength = mboundView6.getResources().getString(R.string.conversation_new_conversation_view_description_text_length, vmDescriptionLengthOrZero, conversationDescriptionMaxLength);
            }
            // 0x1c0 is full rebind, new vm or conversation.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (vm != null) {
                        // read vm.conversation
                        vmConversation = vm.getConversation();
                    }
                updateLiveDataRegistration(6, vmConversation);


                if(vmConversation != null) {
                    // read vm.conversation.getValue()
                    vmConversationGetValue = vmConversation.getValue();
                }


                // A null conversation leaves hasConversationId false and the list null. That
                // yields the create title, visible member views and a count of 1.
                if (vmConversationGetValue != null) {
                    // read vm.conversation.getValue().hasConversationId()
                    vmConversationHasConversationId = vmConversationGetValue.hasConversationId();
                    // read vm.conversation.getValue().invitedUserList
                    vmConversationInvitedUserList = vmConversationGetValue.invitedUserList;
                }


                if((dirtyFlags & 0x1c0L) != 0) {
                    if(vmConversationHasConversationId) {
                            dirtyFlags |= 0x404000L;
                    }
                    else {
                            dirtyFlags |= 0x202000L;
                    }
                }


                // read vm.conversation.getValue().hasConversationId() ? @string/conversation_new_conversation_view_title_edit : @string/conversation_new_conversation_view_title_create
                vmConversationHasConversationIdTitle = getRoot().getResources().getString((vmConversationHasConversationId) ? (R.string.conversation_new_conversation_view_title_edit) : (R.string.conversation_new_conversation_view_title_create));
                // member list is hidden when editing an existing conversation
                vmConversationHasConversationIdViewGONEViewVISIBLE = ((vmConversationHasConversationId) ? (View.GONE) : (View.VISIBLE));

                // Worked example: two invited users format the label with 3; a null or empty list
                // gives 1.
                if (vmConversationInvitedUserList != null) {
                    // read vm.conversation.getValue().invitedUserList.size()
                    vmConversationInvitedUserListSize = vmConversationInvitedUserList.size();
                }
                    // read @string/conversation_new_conversation_view_field_member with the invited users plus one
                    vmConversationMemberCountText = mboundView7.getResources().getString(R.string.conversation_new_conversation_view_field_member, (vmConversationInvitedUserListSize) + (0x1));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x183L) != 0) {

            // isOngoing is read and observed only while isButtonEnabled is true. Otherwise
            // notVmIsOngoing stays false and the button ends up disabled either way.
            if(androidxDatabindingViewDataBindingSafeUnboxVmIsButtonEnabledGetValue) {
                if (vm != null) {
                    // read vm.isOngoing
                    vmIsOngoing = vm.isOngoing();
                }
            updateLiveDataRegistration(1, vmIsOngoing);


                if (vmIsOngoing != null) {
                    // read vm.isOngoing.getValue()
                    vmIsOngoingGetValue = vmIsOngoing.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isOngoing.getValue())
                vmIsOngoingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmIsOngoingGetValue);


                // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.isOngoing.getValue())
                notVmIsOngoing = !vmIsOngoingSafeUnbox;
            }
        }
        if ((dirtyFlags & 0x188L) != 0) {

                // clear-title icon is visible only while the title has text
                vmTitleVISIBLEViewGONE = ((vmTitleJavaLangStringNull && !vmTitleGetValueIsEmpty) ? (View.VISIBLE) : (View.GONE));
        }
        // Worked example: enabled true with isOngoing null unboxes to false, so the button is
        // enabled. Enabled true with isOngoing true disables it, and enabled false always disables
        // it.
        if ((dirtyFlags & 0x183L) != 0) {

                // button is enabled while vm.isButtonEnabled holds and nothing is ongoing
                vmButtonEnabled = ((androidxDatabindingViewDataBindingSafeUnboxVmIsButtonEnabledGetValue) ? (notVmIsOngoing) : (false));
        }

        // 0x100 comes only from invalidateAll, so the fixed back arrow, click listeners and text
        // watchers are set once per full rebind.
        if ((dirtyFlags & 0x100L) != 0) {
            includeHeader.setBack(true);
            this.mboundView1.setOnClickListener(mCallback122);
            this.mboundView4.setOnClickListener(mCallback123);
            // Only the InverseBindingListener is supplied, so text changes feed vm.description and
            // nothing else.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            this.mboundView9.setOnClickListener(mCallback124);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleEditTextandroidTextAttrChanged);
        }
        // Each setter group below runs only when its source's mask matched, so unchanged views are
        // not touched.
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.includeHeader.setText(vmConversationHasConversationIdTitle);
            this.mboundView7.setVisibility(vmConversationHasConversationIdViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmConversationMemberCountText);
            this.memberListView.setVisibility(vmConversationHasConversationIdViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.mboundView4.setVisibility(vmTitleVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleEditText, vmTitleGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // setStrokeColor takes a ColorStateList, so the resolved color int is wrapped first.
            this.conversationImage.setStrokeColor(androidx.databinding.adapters.Converters.convertColorToColorStateList(javaLangStringVmImageUriIsEmptyAndroidColorTransparentAndroidRColorGray200));
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmDescriptionTextLength);
        }
        if ((dirtyFlags & 0x183L) != 0) {

            this.mboundView9.setEnabled(vmButtonEnabled);
        }
        // The header is rebound last, after its title text was set above, within this same pass.
        executeBindingsOn(includeHeader);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was given in the constructor. mVm is read at click
        // time, so a click with no vm does nothing.
        switch(sourceId) {
            case 1: {
                site.norlevia.android.ui.conversation.newconversation.NewConversationViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onAddImageClick();
                }
                break;
            }
            case 2: {
                site.norlevia.android.ui.conversation.newconversation.NewConversationViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.clearTitle();
                }
                break;
            }
            case 3: {
                site.norlevia.android.ui.conversation.newconversation.NewConversationViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onButtonClick();
                }
                break;
            }
        }
    }
    // dirty flags; 0x100 requests a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a ProfileViewModel's user LiveData and an isMyUserId flag onto the profile layout's views
 * and its included header binding. Setters and LiveData callbacks only OR bits into mDirtyFlags
 * and request a rebind; executeBindings later takes and clears those bits under the lock,
 * recomputes the values whose inputs changed and pushes them to the views. Bits 0x1 (user LiveData
 * changed), 0x4 (vm set) and 0x10 (full invalidate) drive the user block through mask 0x15, while
 * bits 0x8 (isMyUserId set) and 0x10 drive the button block through mask 0x18. The header binding
 * is invalidated, lifecycle-linked and executed together with this one, and a click on one row is
 * routed back to the vm.
 */
package site.norlevia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import site.norlevia.android.R;

public class FragmentProfileProfileViewBindingImpl extends FragmentProfileProfileViewBinding implements site.norlevia.android.generated.callback.OnClickListener.Listener {

    /**
     * Tells mapBindings that index 0, the root, includes view_common_header_view, whose binding
     * lands at bindings[15].
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 16 matches the 16-slot bindings array passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"view_common_header_view"},
            new int[] {15},
            new int[] {site.norlevia.android.R.layout.view_common_header_view});
        // Null means no extra views are collected by id alone; every view used here comes from a
        // binding tag index.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ScrollView mboundView1;
    /**
     * Created once in the constructor with source id 1; it forwards clicks to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.ProgressBar mboundView14;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    public FragmentProfileProfileViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns 16 entries indexed by binding tag, with
        // the included header's binding at 15; the private constructor casts them to their view
        // types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentProfileProfileViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observer slots: 0 for the vm.user LiveData and 1 for the included header, matching
        // the cases in onFieldChange. Indexes 8, 15 and 13 supply child, includeHeader and tag.
        super(bindingComponent, root, 2
            , (com.google.android.material.chip.ChipGroup) bindings[8]
            , (site.norlevia.android.databinding.ViewCommonHeaderViewBinding) bindings[15]
            , (com.google.android.material.chip.ChipGroup) bindings[13]
            );
        // Each mapped view's tag was needed only to locate it, so it is cleared once the view is
        // stored.
        this.child.setTag(null);
        // Makes the header a contained binding of this one, so its rebinds are driven from here
        // and executeBindingsOn runs it at the end of each pass.
        setContainedBinding(this.includeHeader);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.ProgressBar) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (com.google.android.material.imageview.ShapeableImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tag.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback27 = new site.norlevia.android.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags, including the all-ones starting value, with 0x10 alone.
                // That bit lies in both masks 0x15 and 0x18 and is the only gate for the one-time
                // header setup and row listener, so a single pass redoes every block.
                mDirtyFlags = 0x10L;
        }
        // The header keeps its own dirty flags, so it has to be invalidated separately.
        includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if either this binding or the included header still has unapplied changes.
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
        // Id 69 sets vm and id 31 sets isMyUserId; any other id returns false so the caller learns
        // this layout has no such variable.
        if (69 == variableId) {
            setVm((site.norlevia.android.ui.profile.ProfileViewModel) variable);
        }
        else if (31 == variableId) {
            setIsMyUserId((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable site.norlevia.android.ui.profile.ProfileViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 lies in mask 0x15 only, so a new vm re-reads the user data but leaves the
            // isMyUserId block alone.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners registered on this binding for property 69, then schedules the
        // rebind.
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setIsMyUserId(@Nullable java.lang.Boolean IsMyUserId) {
        this.mIsMyUserId = IsMyUserId;
        synchronized(this) {
            // Bit 0x8 lies in mask 0x18 only, so only the button label, mboundView10 and the
            // header menu are recomputed. Example: setIsMyUserId(true) with flags 0 gives 0x8; 0x8
            // & 0x15 is 0 and 0x8 & 0x18 is 0x8.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so LiveData read inside the header is observed under the same
        // lifecycle as vm.user here.
        includeHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match updateLiveDataRegistration(0, ...) and the local field count of 2;
        // returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUser((androidx.lifecycle.LiveData<site.norlevia.android.httpclient.v1.user.info.UserInfo>) object, fieldId);
            case 1 :
                return onChangeIncludeHeader((site.norlevia.android.databinding.ViewCommonHeaderViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUser(androidx.lifecycle.LiveData<site.norlevia.android.httpclient.v1.user.info.UserInfo> VmUser, int fieldId) {
        // fieldId 0 is what the LiveData listener reports on a new value; bit 0x1 lies in mask
        // 0x15, so the user block re-reads getValue().
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeHeader(site.norlevia.android.databinding.ViewCommonHeaderViewBinding includeHeader, int fieldId) {
        // Bit 0x2 records a header change reported with fieldId 0.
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
        // Takes and clears the flags in one locked step, so a setter or LiveData change arriving
        // while views are being updated sets fresh bits and is handled by a later pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both fields once so the whole pass works on one vm and one flag value.
        site.norlevia.android.ui.profile.ProfileViewModel vm = mVm;
        java.lang.Boolean isMyUserId = mIsMyUserId;
        androidx.lifecycle.LiveData<site.norlevia.android.httpclient.v1.user.info.UserInfo> vmUser = null;
        site.norlevia.android.httpclient.v1.user.info.UserInfo vmUserValue = null;
        boolean vmUserValueNull = false;
        java.lang.String vmUserSelfIntroduction = null;
        boolean vmUserSelfIntroductionIsEmpty = false;
        boolean vmUserHasTag = false;
        java.lang.String vmUserRootContextGetStringVmUserValueNickname = null;
        java.util.List<site.norlevia.android.httpclient.v1.user.info.ChildInfo> vmUserChildList = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxIsMyUserIdRootContextGetStringR_stringProfile_view_button_profile_editRootContextGetStringR_stringProfile_view_button_message = null;
        site.norlevia.android.httpclient.v1.user.info.PrefectureInfo vmUserPrefecture = null;
        java.lang.String vmUserPrefectureText = null;
        boolean vmUserPrefectureTextNull = false;
        java.lang.String vmUserPrefectureTextMboundView7GetResourcesGetStringR_stringProfile_view_item_prefecture = null;
        boolean vmUserIsPublicAgeGroup = false;
        int vmUserChildListIsEmptyViewGONEViewVISIBLE = 0;
        int vmUserHasTagViewVISIBLEViewGONE = 0;
        int vmUserValueNullViewGONEViewVISIBLE = 0;
        int vmUserValueNullViewVISIBLEViewGONE = 0;
        int vmUserSelfIntroductionIsEmptyViewGONEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIsMyUserIdViewGONEViewVISIBLE = 0;
        java.lang.String vmUserAge = null;
        java.lang.String vmUserGender = null;
        boolean vmUserChildListIsEmpty = false;
        java.lang.String vmUserBuildingName = null;
        boolean vmUserIsPublicGender = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsMyUserId = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsMyUserIdNot = false;

        // Runs on vm set, user LiveData change or full invalidate. Every derived value starts as
        // null, false or 0, so with no vm or no user value the views receive the empty, loading
        // state.
        if ((dirtyFlags & 0x15L) != 0) {


                if (vm != null) {
                    // read vm.user
                    vmUser = vm.getUser();
                }
                // Moves observer slot 0 to the current vm.user, so a replaced vm stops delivering
                // changes from its old LiveData; a null vm passes null here.
                updateLiveDataRegistration(0, vmUser);


                if (vmUser != null) {
                    // read vm.user.getValue()
                    vmUserValue = vmUser.getValue();
                }


                // User fields are read only when a value is present; otherwise they stay null or
                // false for the rest of the pass.
                if (vmUserValue != null) {
                    // read vm.user.getValue().selfIntroduction
                    vmUserSelfIntroduction = vmUserValue.selfIntroduction;
                    // read vm.user.getValue().hasTag()
                    vmUserHasTag = vmUserValue.hasTag();
                    // read vm.user.getValue().getPrefecture()
                    vmUserPrefecture = vmUserValue.getPrefecture();
                    // read vm.user.getValue().isPublicGender()
                    vmUserIsPublicGender = vmUserValue.isPublicGender();
                    // read vm.user.getValue().getNickname(root.context)
                    vmUserRootContextGetStringVmUserValueNickname = vmUserValue.getNickname(getRoot().getContext());
                    // read vm.user.getValue().childList
                    vmUserChildList = vmUserValue.childList;
                    // read vm.user.getValue().isPublicAgeGroup()
                    vmUserIsPublicAgeGroup = vmUserValue.isPublicAgeGroup();
                    // read vm.user.getValue().buildingName
                    vmUserBuildingName = vmUserValue.buildingName;
                }
            // The branch bits are set on the local copy only and record each condition's outcome
            // for this pass.
            if((dirtyFlags & 0x15L) != 0) {
                if(vmUserHasTag) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            // Bit 0x100000 marks a public gender and is what later allows getGender to be called.
            if((dirtyFlags & 0x15L) != 0) {
                if(vmUserIsPublicGender) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            // Bit 0x100 marks a public age group and later gates getAge, so age text is produced
            // only when it will be shown.
            if((dirtyFlags & 0x15L) != 0) {
                if(vmUserIsPublicAgeGroup) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


            // read vm.user.getValue() != null
            vmUserValueNull = (vmUserValue) != (null);
            // vmUserValueNull is true when a user value is present; it shows the scroll content,
            // hides the progress bar and enables the header menu, and the reverse when the value
            // is null.
            if((dirtyFlags & 0x15L) != 0) {
                if(vmUserValueNull) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x20000L;
                }
            }


            // A null selfIntroduction leaves isEmpty false, so mboundView12 stays visible with
            // null text; only an empty string hides it.
            if (vmUserSelfIntroduction != null) {
                // read vm.user.getValue().selfIntroduction.isEmpty()
                vmUserSelfIntroductionIsEmpty = vmUserSelfIntroduction.isEmpty();
            }
            if((dirtyFlags & 0x15L) != 0) {
                if(vmUserSelfIntroductionIsEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

                // read vm.user.getValue().hasTag() ? View.VISIBLE : View.GONE
                vmUserHasTagViewVISIBLEViewGONE = ((vmUserHasTag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read vm.user.getValue() != null ? View.GONE : View.VISIBLE
                vmUserValueNullViewGONEViewVISIBLE = ((vmUserValueNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read vm.user.getValue() != null ? View.VISIBLE : View.GONE
                vmUserValueNullViewVISIBLEViewGONE = ((vmUserValueNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // A missing prefecture leaves the text null, which later selects the
                // not-registered string.
                if((vmUserPrefecture) != (null)) {


                    // read vm.user.getValue().getPrefecture().text
                    vmUserPrefectureText = vmUserPrefecture.text;
                }
                // With a null childList, isEmpty stays false and the child chip group stays
                // visible; only an empty list hides it.
                if((vmUserChildList) != (null)) {


                    // read vm.user.getValue().childList.isEmpty()
                    vmUserChildListIsEmpty = vmUserChildList.isEmpty();
                }
                if((dirtyFlags & 0x15L) != 0) {
                    if(vmUserChildListIsEmpty) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }

                // read vm.user.getValue().selfIntroduction.isEmpty() ? View.GONE : View.VISIBLE
                vmUserSelfIntroductionIsEmptyViewGONEViewVISIBLE = ((vmUserSelfIntroductionIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read vm.user.getValue().getPrefecture().text == null
                vmUserPrefectureTextNull = (vmUserPrefectureText) == (null);
                // read vm.user.getValue().childList.isEmpty() ? View.GONE : View.VISIBLE
                vmUserChildListIsEmptyViewGONEViewVISIBLE = ((vmUserChildListIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

            if((dirtyFlags & 0x15L) != 0) {
                if(vmUserPrefectureTextNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }

        // Runs on isMyUserId set or full invalidate. safeUnbox turns null into false, so an unset
        // flag is treated as another user's profile.
        if ((dirtyFlags & 0x18L) != 0) {


                // read isMyUserId
                androidxDatabindingViewDataBindingSafeUnboxIsMyUserId = ViewDataBinding.safeUnbox(isMyUserId);


                // read !isMyUserId
                androidxDatabindingViewDataBindingSafeUnboxIsMyUserIdNot = !androidxDatabindingViewDataBindingSafeUnboxIsMyUserId;
            if((dirtyFlags & 0x18L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsMyUserId) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
            }

                // read isMyUserId ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxIsMyUserIdViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsMyUserId) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // The own profile gets the edit-profile label and any other gets the message
                // label, both read through mboundView11's resources.
                if(androidxDatabindingViewDataBindingSafeUnboxIsMyUserId) {
                    // read root.context.getResources().getString(R.string.profile_view_button_profile_edit)
                    androidxDatabindingViewDataBindingSafeUnboxIsMyUserIdRootContextGetStringR_stringProfile_view_button_profile_editRootContextGetStringR_stringProfile_view_button_message = mboundView11.getResources().getString(R.string.profile_view_button_profile_edit);
                }
                else {
                    // read root.context.getResources().getString(R.string.profile_view_button_message)
                    androidxDatabindingViewDataBindingSafeUnboxIsMyUserIdRootContextGetStringR_stringProfile_view_button_profile_editRootContextGetStringR_stringProfile_view_button_message = mboundView11.getResources().getString(R.string.profile_view_button_message);
                }
        }

        if ((dirtyFlags & 0x15L) != 0) {

                // Substitutes the not-registered string and then formats the result into
                // profile_view_item_prefecture, so mboundView7 always gets the formatted line.
                // Example: null prefecture text yields the format filled with the not-registered
                // string; a non-null text is inserted unchanged.
                if (vmUserPrefectureTextNull) {
                    // read root.context.getResources().getString(R.string.profile_view_item_not_registered)
                    vmUserPrefectureText = mboundView7.getResources().getString(R.string.profile_view_item_not_registered);
                }
                // read root.context.getResources().getString(R.string.profile_view_item_prefecture, vm.user.getValue().getPrefecture().text)
                vmUserPrefectureTextMboundView7GetResourcesGetStringR_stringProfile_view_item_prefecture = mboundView7.getResources().getString(R.string.profile_view_item_prefecture, vmUserPrefectureText);
        }

        // getAge is called only when bit 0x100 was set in this pass, meaning the age group is
        // public, and only with a user value present.
        if ((dirtyFlags & 0x100L) != 0) {


                if (vmUserValue != null) {
                    // read vm.user.getValue().getAge(root.context)
                    vmUserAge = vmUserValue.getAge(getRoot().getContext());
                }
        }
        // getGender is called only when bit 0x100000 was set in this pass, meaning gender is
        // public, and only with a user value present.
        if ((dirtyFlags & 0x100000L) != 0) {


                if (vmUserValue != null) {
                    // read vm.user.getValue().getGender(root.context)
                    vmUserGender = vmUserValue.getGender(getRoot().getContext());
                }
        }

        java.lang.String mboundView5VmUserIsPublicAgeGroupVmUserValueRootContextGetStringR_stringProfile_view_item_not_publicVmUserAge = null;
        java.lang.String vmUserIsPublicGenderMboundView6GetResourcesGetStringR_stringProfile_view_item_gmboundView6GetResourcesGetStringR_stringProfile_view_item_nVmUserGender = null;
        java.lang.String mboundView5GetResourcesGetStringR_stringProfile_view_item_age_groupMboundView5VmUserIsPublicAgeGroupVmUserValueRootContextGetStringR_stringProfile_view_item_not_publicVmUserAge = null;
        if ((dirtyFlags & 0x15L) != 0) {

                // Chooses the age text or the not-public string, then formats the choice into
                // profile_view_item_age_group. Example: isPublicAgeGroup false gives the age-group
                // format filled with the not-public string, since getAge was never called.
                if (vmUserIsPublicAgeGroup) {
                    // read (vm.user.getValue()).getAge(root.context)
                    mboundView5VmUserIsPublicAgeGroupVmUserValueRootContextGetStringR_stringProfile_view_item_not_publicVmUserAge = vmUserAge;
                }
                else {
                    // read root.context.getResources().getString(R.string.profile_view_item_not_public)
                    mboundView5VmUserIsPublicAgeGroupVmUserValueRootContextGetStringR_stringProfile_view_item_not_publicVmUserAge = mboundView5.getResources().getString(R.string.profile_view_item_not_public);
                }
                // Gender follows the same rule; its variable first holds the chosen text and is
                // then overwritten with the formatted profile_view_item_gender result.
                if (vmUserIsPublicGender) {
                    // read (vm.user.getValue()).getGender(root.context)
                    vmUserIsPublicGenderMboundView6GetResourcesGetStringR_stringProfile_view_item_gmboundView6GetResourcesGetStringR_stringProfile_view_item_nVmUserGender = vmUserGender;
                }
                else {
                    // read root.context.getResources().getString(R.string.profile_view_item_not_public)
                    vmUserIsPublicGenderMboundView6GetResourcesGetStringR_stringProfile_view_item_gmboundView6GetResourcesGetStringR_stringProfile_view_item_nVmUserGender = mboundView6.getResources().getString(R.string.profile_view_item_not_public);
                }

                // read root.context.getResources().getString(R.string.profile_view_item_age_group, (vm.user.getValue()).getAge(root.context))
                mboundView5GetResourcesGetStringR_stringProfile_view_item_age_groupMboundView5VmUserIsPublicAgeGroupVmUserValueRootContextGetStringR_stringProfile_view_item_not_publicVmUserAge = mboundView5.getResources().getString(R.string.profile_view_item_age_group, mboundView5VmUserIsPublicAgeGroupVmUserValueRootContextGetStringR_stringProfile_view_item_not_publicVmUserAge);

                // read root.context.getResources().getString(R.string.profile_view_item_gender, vm.user.getValue().isPublicGender() ? vm.user.getValue().getGender(root.context) : root.context.getResources().getString(R.string.profile_view_item_not_public))
                vmUserIsPublicGenderMboundView6GetResourcesGetStringR_stringProfile_view_item_gmboundView6GetResourcesGetStringR_stringProfile_view_item_nVmUserGender = mboundView6.getResources().getString(R.string.profile_view_item_gender, vmUserIsPublicGenderMboundView6GetResourcesGetStringR_stringProfile_view_item_gmboundView6GetResourcesGetStringR_stringProfile_view_item_nVmUserGender);
        }

        // Pushes every user-derived value in one place; with no user value the image loader
        // receives a null user and the text views get null text.
        if ((dirtyFlags & 0x15L) != 0) {

            this.child.setVisibility(vmUserChildListIsEmptyViewGONEViewVISIBLE);
            // The header menu is enabled only when a user value is present.
            this.includeHeader.setEnableMenu(vmUserValueNull);
            this.mboundView1.setVisibility(vmUserValueNullViewVISIBLEViewGONE);
            this.mboundView12.setVisibility(vmUserSelfIntroductionIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, vmUserSelfIntroduction);
            this.mboundView14.setVisibility(vmUserValueNullViewGONEViewVISIBLE);
            site.norlevia.android.util.ImageUtils.loadUserImage(this.mboundView2, vmUserValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmUserRootContextGetStringVmUserValueNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmUserBuildingName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mboundView5GetResourcesGetStringR_stringProfile_view_item_age_groupMboundView5VmUserIsPublicAgeGroupVmUserValueRootContextGetStringR_stringProfile_view_item_not_publicVmUserAge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmUserIsPublicGenderMboundView6GetResourcesGetStringR_stringProfile_view_item_gmboundView6GetResourcesGetStringR_stringProfile_view_item_nVmUserGender);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmUserPrefectureTextMboundView7GetResourcesGetStringR_stringProfile_view_item_prefecture);
            this.tag.setVisibility(vmUserHasTagViewVISIBLEViewGONE);
        }
        // setShowMenu receives the negated flag, so the header menu is shown on other users'
        // profiles and hidden on the user's own; mboundView10 follows the same rule.
        if ((dirtyFlags & 0x18L) != 0) {

            this.includeHeader.setShowMenu(androidxDatabindingViewDataBindingSafeUnboxIsMyUserIdNot);
            this.mboundView10.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsMyUserIdViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, androidxDatabindingViewDataBindingSafeUnboxIsMyUserIdRootContextGetStringR_stringProfile_view_button_profile_editRootContextGetStringR_stringProfile_view_button_message);
        }
        // Only a full invalidate sets 0x10, so the header's back flag, title and menu drawable are
        // applied once per invalidate and not on each data change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.includeHeader.setBack(true);
            this.includeHeader.setText(getRoot().getResources().getString(R.string.profile_view_title));
            this.includeHeader.setMenu(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.common_option_menu));
            // The listener is the callback built in the constructor, so it is attached once yet
            // reaches whichever vm is current at click time.
            this.mboundView9.setOnClickListener(mCallback27);
        }
        // Runs the header's pending bindings after this pass has pushed its new values into it.
        executeBindingsOn(includeHeader);
    }
    // callback impl #1
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        site.norlevia.android.ui.profile.ProfileViewModel vm = mVm;

        // Reads mVm at click time, so a click after setVm(null) does nothing and a replaced vm
        // receives it; sourceId is not checked because mCallback27 is the only callback created
        // here.
        boolean vmNotNull = false;
        // vm != null
        vmNotNull = (vm) != (null);


        if (vmNotNull) {

            vm.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

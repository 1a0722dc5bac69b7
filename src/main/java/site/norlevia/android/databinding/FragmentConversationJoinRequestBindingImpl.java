/*
 * Fills the join-request screen from a view model. executeBindings reads the viewed user from
 * vm.user, chooses text and visibility for each field, and writes them into views located once in
 * the constructor. A long of dirty bits ties the pieces together: setVm, invalidateAll and the
 * LiveData callback set bits under a lock and schedule a pass, and executeBindings takes and
 * clears them. It then sets extra bits in its local copy to record which way each condition went.
 * Both buttons share one click router that looks up the view model at click time, and the two
 * included layouts get their own passes at the end of each run.
 */
package site.norlevia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import site.norlevia.android.R;
import site.norlevia.android.generated.callback.OnClickListener;
import site.norlevia.android.util.ImageUtils;

/**
 * Implements the Listener interface so both button listeners forward here, each tagged with its
 * own source id.
 */
public class FragmentConversationJoinRequestBindingImpl extends FragmentConversationJoinRequestBinding implements site.norlevia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots match the count passed to mapBindings: the constructor reads indices 0 to
        // 13 as views of this layout and 14 and 15 as the two included bindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // The header include sits directly under the root view at index 0 and lands in slot 14.
        sIncludes.setIncludes(0, 
            new String[] {"view_common_header_view"},
            new int[] {14},
            new int[] {R.layout.view_common_header_view});
        // The progress-bar include lives inside the view at index 1 and lands in slot 15.
        sIncludes.setIncludes(1, 
            new String[] {"view_common_progress_bar"},
            new int[] {15},
            new int[] {R.layout.view_common_progress_bar});
        // Null means no view is looked up by plain id; every view is located through its binding
        // tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Despite its name this field holds the progress-bar include from slot 15; slot 11 becomes the
     * tag chip group.
     */
    @NonNull
    private final site.norlevia.android.databinding.ViewCommonProgressBarBinding mboundView11;
    @NonNull
    private final android.widget.Button mboundView12;
    @NonNull
    private final android.widget.Button mboundView13;
    @NonNull
    private final android.widget.ScrollView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    /**
     * mCallback58 carries source id 1 and goes on mboundView12 (accept); mCallback59 carries id 2
     * and goes on mboundView13 (decline).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback58;

    /**
     * mapBindings walks the inflated tree and returns the 16-slot array of views and include
     * bindings that the private constructor unpacks.
     */
    public FragmentConversationJoinRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentConversationJoinRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: slot 0 is vm.user and slot 1 the header include, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.chip.ChipGroup) bindings[9]
            , (site.norlevia.android.databinding.ViewCommonHeaderViewBinding) bindings[14]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (com.google.android.material.chip.ChipGroup) bindings[11]
            );
        // Each located view has its lookup tag cleared; from here on views are reached only
        // through these fields.
        this.child.setTag(null);
        // Marks the header as contained, so its rebind requests are handled through this binding.
        setContainedBinding(this.includeHeader);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (site.norlevia.android.databinding.ViewCommonProgressBarBinding) bindings[15];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (android.widget.Button) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.Button) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.ScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.profileImage.setTag(null);
        this.tag.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root finds it.
        setRootTag(root);
        // listeners
        mCallback59 = new OnClickListener(this, 2);
        mCallback58 = new OnClickListener(this, 1);
        // The field initializer left every flag bit set; this resets them to the single
        // full-refresh bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 drives a full pass: it belongs to the 0x15 mask that refreshes
                // user-derived views, and it alone sets the header text and the button listeners.
                mDirtyFlags = 0x10L;
        }
        // Included bindings keep their own flags, so they are invalidated separately.
        includeHeader.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports work left in this binding or in either include; the lock keeps the flag read
        // consistent with setters on other threads.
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
        // Any id other than the two handled here returns false, telling the caller the variable
        // does not belong to this layout.
        if (69 == variableId) {
            setVm((site.norlevia.android.ui.conversation.joinrequest.JoinRequestViewModel) variable);
        }
        else if (39 == variableId) {
            setMyProfile((site.norlevia.android.httpclient.v1.me.info.Myself) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable site.norlevia.android.ui.conversation.joinrequest.JoinRequestViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in the 0x15 mask, so a new view model re-reads vm.user and refreshes
            // every user-derived view.
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding's own vm property are told before the rebind is queued.
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    public void setMyProfile(@Nullable site.norlevia.android.httpclient.v1.me.info.Myself MyProfile) {
        // Only stores the value; unlike setVm it sets no dirty bit and requests no rebind.
        this.mMyProfile = MyProfile;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to both includes; without an owner the library does not observe the vm.user
        // LiveData registered in executeBindings, so later user updates would not reach the views.
        super.setLifecycleOwner(lifecycleOwner);
        includeHeader.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used at registration; returning true makes the library request
        // a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUser((androidx.lifecycle.LiveData<site.norlevia.android.httpclient.v1.user.info.UserInfo>) object, fieldId);
            case 1 :
                return onChangeIncludeHeader((site.norlevia.android.databinding.ViewCommonHeaderViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUser(androidx.lifecycle.LiveData<site.norlevia.android.httpclient.v1.user.info.UserInfo> VmUser, int fieldId) {
        // Field id 0 means the whole value changed, which is what a LiveData update reports; bit
        // 0x1 then triggers the user refresh.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeHeader(site.norlevia.android.databinding.ViewCommonHeaderViewBinding IncludeHeader, int fieldId) {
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
        // Taking and clearing the flags under the lock means a change arriving during this pass
        // sets fresh bits for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when there is no user: strings stay null, flags false and the
        // prefecture id 0.
        java.lang.String vmUserSelfIntroduction = null;
        java.lang.String vmUserBuildingName = null;
        java.lang.String vmUserGetNickname = null;
        boolean vmUserIsValidGender = false;
        boolean vmUserIsValidAge = false;
        boolean vmUserHasTag = false;
        java.util.List<site.norlevia.android.httpclient.v1.user.info.ChildInfo> vmUserChildList = null;
        boolean vmUserIsPublicAgeGroup = false;
        boolean vmUserIsPublicGender = false;
        boolean ageGroupShown = false;
        boolean genderShown = false;
        int vmUserHasTagVISIBILITYVISIBLEGone = 0;
        site.norlevia.android.ui.conversation.joinrequest.JoinRequestViewModel vm = mVm;
        int childListIsEmptyVISIBILITYGONEVisible = 0;
        int vmUserGetPrefectureId = 0;
        int selfIntroductionIsEmptyVISIBILITYGONEVisible = 0;
        int vmUserNotNullVISIBILITYVISIBLEGone = 0;
        boolean vmUserNull = false;
        boolean vmUserNotNull = false;
        boolean prefectureTextNull = false;
        site.norlevia.android.httpclient.v1.user.info.UserInfo vmUserGetValue = null;
        androidx.lifecycle.LiveData<site.norlevia.android.httpclient.v1.user.info.UserInfo> vmUser = null;
        site.norlevia.android.httpclient.v1.user.info.PrefectureInfo vmPrefecture = null;
        boolean selfIntroductionIsEmpty = false;
        boolean childListIsEmpty = false;
        java.lang.String vmUserGetAge = null;
        java.lang.String vmUserGetGender = null;
        java.lang.String vmPrefectureText = null;
        java.lang.String prefectureString = null;
        java.lang.String ageGroupString = null;
        java.lang.String genderString = null;

        // 0x15 is 0x10 | 0x4 | 0x1, so a full refresh, a new view model or a new user value each
        // re-read the user.
        if ((dirtyFlags & 0x15L) != 0) {


            if (vm != null) {
                // read vm.user
                vmUser = vm.getUser();
            }
            // Registers or swaps the LiveData in slot 0 even when it is null, so a later value
            // change calls onChangeVmUser; a null here drops the old observation.
            updateLiveDataRegistration(0, vmUser);


            if (vmUser != null) {
                // read vm.user.getValue()
                vmUserGetValue = vmUser.getValue();
            }


            // All user fields are read in this one place, so a null user leaves every one of them
            // at its default.
            if (vmUserGetValue != null) {
                // read vm.user.getValue().selfIntroduction
                vmUserSelfIntroduction = vmUserGetValue.selfIntroduction;
                // read vm.user.getValue().hasTag()
                vmUserHasTag = vmUserGetValue.hasTag();
                // read vm.user.getValue().isPublicAgeGroup()
                vmUserIsPublicAgeGroup = vmUserGetValue.isPublicAgeGroup();
                // read vm.user.getValue().getNickname(getRoot().getContext())
                vmUserGetNickname = vmUserGetValue.getNickname(getRoot().getContext());
                // read vm.user.getValue().childList
                vmUserChildList = vmUserGetValue.childList;
                // read vm.user.getValue().isPublicGender()
                vmUserIsPublicGender = vmUserGetValue.isPublicGender();
                // read vm.user.getValue().getPrefectureId()
                vmUserGetPrefectureId = vmUserGetValue.getPrefectureId();
                // read vm.user.getValue().buildingName
                vmUserBuildingName = vmUserGetValue.buildingName;
            }

            // These checks set bits in the local copy only; they record which way each condition
            // went, so later blocks read a value just when it will be shown.
            if ((dirtyFlags & 0x15L) != 0) {
                if(vmUserHasTag) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                // 0x40 marks a public age group, the only case in which isValidAge is read below.
                if(vmUserIsPublicAgeGroup) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                // 0x100000 marks a public gender, the only case in which isValidGender is read
                // below.
                if(vmUserIsPublicGender) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
                // read vm.user.getValue() == null
                vmUserNull = vmUserGetValue == null;
                // read vm.user.getValue() != null
                vmUserNotNull = vmUserGetValue != null;
            // vmUserNull goes to the progress include's setShow, and vmUserNotNull picks the
            // scroll view's visibility.
            if ((dirtyFlags & 0x15L) != 0) {
                if(vmUserNotNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                // A null introduction leaves selfIntroductionIsEmpty false, so its text view stays
                // visible with null text; only an empty string hides it.
                if (vmUserSelfIntroduction != null) {
                    // read vm.user.getValue().selfIntroduction.isEmpty()
                    selfIntroductionIsEmpty = vmUserSelfIntroduction.isEmpty();
                }
            if ((dirtyFlags & 0x15L) != 0) {
                if(selfIntroductionIsEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                // The tag chip group is visible only when hasTag() is true.
                if (vmUserHasTag) {
                    vmUserHasTagVISIBILITYVISIBLEGone = android.view.View.VISIBLE;
                } else {
                    vmUserHasTagVISIBILITYVISIBLEGone = android.view.View.GONE;
                }
                // read UserUtils.getPrefecture(vm.user.getValue().getPrefectureId())
                vmPrefecture = site.norlevia.android.httpclient.v1.user.util.UserUtils.getPrefecture(vmUserGetPrefectureId);

                if (vmUserNotNull) {
                    vmUserNotNullVISIBILITYVISIBLEGone = android.view.View.VISIBLE;
                } else {
                    vmUserNotNullVISIBILITYVISIBLEGone = android.view.View.GONE;
                }
                // A null child list counts as non-empty here, so the child chip group stays
                // visible; only an empty list hides it.
                if (vmUserChildList != null) {
                    // read vm.user.getValue().childList.isEmpty()
                    childListIsEmpty = vmUserChildList.isEmpty();
                }
            if ((dirtyFlags & 0x15L) != 0) {
                if(childListIsEmpty) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }

                if (selfIntroductionIsEmpty) {
                    selfIntroductionIsEmptyVISIBILITYGONEVisible = android.view.View.GONE;
                } else {
                    selfIntroductionIsEmptyVISIBILITYGONEVisible = android.view.View.VISIBLE;
                }

                if (childListIsEmpty) {
                    childListIsEmptyVISIBILITYGONEVisible = android.view.View.GONE;
                } else {
                    childListIsEmptyVISIBILITYGONEVisible = android.view.View.VISIBLE;
                }
                // getPrefecture runs even with no user, using the default id 0; a null result or a
                // result with null text leaves prefectureTextNull true.
                if (vmPrefecture != null) {
                    // read UserUtils.getPrefecture(vm.user.getValue().getPrefectureId()).text
                    vmPrefectureText = vmPrefecture.text;
                }

                // read UserUtils.getPrefecture(vm.user.getValue().getPrefectureId()).text == null
                prefectureTextNull = vmPrefectureText == null;
            if ((dirtyFlags & 0x15L) != 0) {
                if(prefectureTextNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }

        // isValidGender is called only when the gender is public; otherwise it stays false.
        if ((dirtyFlags & 0x100000L) != 0) {

                if (vmUserGetValue != null) {
                    // read vm.user.getValue().isValidGender()
                    vmUserIsValidGender = vmUserGetValue.isValidGender();
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {

                // Example: a lookup whose text is present fills the prefecture format with that
                // text; with no user, or a lookup without text, the format is filled with the
                // not-registered string instead.
                prefectureString = mboundView8.getResources().getString(R.string.conversation_join_request_view_item_prefecture, (prefectureTextNull) ? mboundView8.getResources().getString(R.string.profile_view_item_not_registered) : vmPrefectureText);
        }
        // isValidAge is called only when the age group is public; otherwise it stays false.
        if ((dirtyFlags & 0x40L) != 0) {

                if (vmUserGetValue != null) {
                    // read vm.user.getValue().isValidAge()
                    vmUserIsValidAge = vmUserGetValue.isValidAge();
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {

                // age group and gender are shown only when public and valid
                ageGroupShown = (vmUserIsPublicAgeGroup) ? vmUserIsValidAge : false;
                genderShown = (vmUserIsPublicGender) ? vmUserIsValidGender : false;
            // Bits 0x100 and 0x1000 record the shown results, so getAge and getGender are called
            // only for a value that will appear.
            if ((dirtyFlags & 0x15L) != 0) {
                if(ageGroupShown) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if(genderShown) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {

                if (vmUserGetValue != null) {
                    // read vm.user.getValue().getAge(getRoot().getContext())
                    vmUserGetAge = vmUserGetValue.getAge(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x1000L) != 0) {

                if (vmUserGetValue != null) {
                    // read vm.user.getValue().getGender(getRoot().getContext())
                    vmUserGetGender = vmUserGetValue.getGender(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {

                // Example: a public age group with an invalid age gives ageGroupShown false, so
                // the line shows the not-public string and getAge is never called.
                ageGroupString = mboundView6.getResources().getString(R.string.conversation_join_request_view_item_age_group, (!ageGroupShown) ? mboundView6.getResources().getString(R.string.profile_view_item_not_public) : vmUserGetAge);
                genderString = mboundView7.getResources().getString(R.string.conversation_join_request_view_item_gender, (!genderShown) ? mboundView7.getResources().getString(R.string.profile_view_item_not_public) : vmUserGetGender);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Every user-dependent view is written whenever a 0x15 bit was set, even with a null
            // user: then nickname, building name and introduction get null text and the scroll
            // view is GONE.
            this.child.setVisibility(childListIsEmptyVISIBILITYGONEVisible);
            this.mboundView10.setVisibility(selfIntroductionIsEmptyVISIBILITYGONEVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmUserSelfIntroduction);
            this.mboundView11.setShow(vmUserNull);
            this.mboundView2.setVisibility(vmUserNotNullVISIBILITYVISIBLEGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmUserGetNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmUserBuildingName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, ageGroupString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, genderString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, prefectureString);
            ImageUtils.loadUserImage(this.profileImage, vmUserGetValue);
            this.tag.setVisibility(vmUserHasTagVISIBILITYVISIBLEGone);
        }
        // Back flag, header title and button listeners depend on no variable, so they are set only
        // when the full-refresh bit 0x10 is present.
        if ((dirtyFlags & 0x10L) != 0) {

            this.includeHeader.setBack(true);
            this.includeHeader.setText(getRoot().getResources().getString(R.string.conversation_join_request_view_title));
            this.mboundView12.setOnClickListener(mCallback58);
            this.mboundView13.setOnClickListener(mCallback59);
        }
        // The included bindings run their own pending passes after this one on every run,
        // whichever bits were set here.
        executeBindingsOn(includeHeader);
        executeBindingsOn(mboundView11);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Vm != null
        boolean vmJavaLangObjectNull = false;



        // sourceId comes from the listener built in the constructor: 1 for accept, 2 for decline;
        // any other id does nothing.
        switch(sourceId) {
            case 2: {
                // Vm.onDeclineClick()
                final site.norlevia.android.ui.conversation.joinrequest.JoinRequestViewModel vm;
                // The view model is read at click time, so one set after binding is used, and a
                // click while it is null is ignored.
                vm = mVm;
                vmJavaLangObjectNull = (vm) != null;
                if (vmJavaLangObjectNull) {


                    vm.onDeclineClick();
                }
                break;
            }
            case 1: {
                // Vm.onAcceptClick()
                final site.norlevia.android.ui.conversation.joinrequest.JoinRequestViewModel vm;
                vm = mVm;
                vmJavaLangObjectNull = (vm) != null;
                if (vmJavaLangObjectNull) {


                    vm.onAcceptClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Shows one invited user's profile from the view model's user LiveData: photo, nickname, building
 * name, age group, gender, prefecture, self-introduction, child and tag chip groups, plus an
 * included header and progress bar. Setting the view model or a change to the user LiveData sets
 * bits in mDirtyFlags and asks for a rebind. executeBindings takes and clears those bits under the
 * lock, reads the current user value, works out visibilities and label strings, and writes them to
 * the views. It then runs the two included bindings. While the user value is null the scroll
 * content is gone and the progress bar is shown, and the cancel button's click reaches the view
 * model's onCancelClick through one shared listener.
 */
package site.norlevia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import java.util.List;

import site.norlevia.android.R;
import site.norlevia.android.httpclient.v1.user.info.ChildInfo;
import site.norlevia.android.httpclient.v1.user.info.PrefectureInfo;
import site.norlevia.android.httpclient.v1.user.info.UserInfo;
import site.norlevia.android.httpclient.v1.user.util.UserUtils;
import site.norlevia.android.ui.conversation.invitation.InvitedUserViewModel;
import site.norlevia.android.util.ImageUtils;

/**
 * Implements the callback Listener so that the single OnClickListener built in the constructor can
 * send clicks back here, tagged with its source id.
 */
public class FragmentConversationInvitedUserBindingImpl extends FragmentConversationInvitedUserBinding implements site.norlevia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sized for the 15 entries that mapBindings fills: the root (index 0) holds the header
        // include in slot 13, and the RelativeLayout (index 1) holds the progress bar include in
        // slot 14.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(
                0,
                new String[]{"view_common_header_view"},
                new int[]{13},
                new int[]{site.norlevia.android.R.layout.view_common_header_view});
        sIncludes.setIncludes(
                1,
                new String[]{"view_common_progress_bar"},
                new int[]{14},
                new int[]{site.norlevia.android.R.layout.view_common_progress_bar});
        // No further views need lookup by id, so only tagged views and includes fill the bindings
        // array.
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final site.norlevia.android.databinding.ViewCommonProgressBarBinding mboundView11;
    @NonNull
    private final android.widget.Button mboundView12;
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
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Built once in the constructor with source id 1 and attached to the button only on a full
     * invalidation (bit 0x10).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    /**
     * Bits: 0x1 the user LiveData changed, 0x2 the header changed, 0x8 the view model was
     * replaced, 0x10 full invalidation. The higher bits only appear in executeBindings' local
     * copy. The all-ones start value is overwritten by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentConversationInvitedUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentConversationInvitedUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @Nullable android.view.View root, @NonNull java.lang.Object[] bindings) {
        // Declares 2 observable slots: slot 0 for the user LiveData and slot 1 for the header
        // binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (com.google.android.material.chip.ChipGroup) bindings[9]
                , (site.norlevia.android.databinding.ViewCommonHeaderViewBinding) bindings[13]
                , (com.google.android.material.chip.ChipGroup) bindings[11]
        );
        // Clears the layout tag that mapBindings used to find this view.
        this.child.setTag(null);
        // Makes the included header a child of this binding, so its changes and rebinds run
        // through this one.
        setContainedBinding(this.includeHeader);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (site.norlevia.android.databinding.ViewCommonProgressBarBinding) bindings[14];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (android.widget.Button) bindings[12];
        this.mboundView12.setTag(null);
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
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tag.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new site.norlevia.android.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so that the first pass fills every view and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough: 0x10 lies inside both the 0x19 mask and the 0x10 mask,
            // so every section of executeBindings runs (0x10 & 0x19 = 0x10).
            mDirtyFlags = 0x10L;
        }
        // The included bindings are invalidated too, so their own views are refreshed on the same
        // pass.
        includeHeader.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work counts if this binding or either included binding still has dirty
            // flags.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An id this layout does not declare changes nothing and returns false.
        if (39 == variableId) {
            setMyProfile((site.norlevia.android.httpclient.v1.me.info.Myself) variable);
        } else if (69 == variableId) {
            setVm((site.norlevia.android.ui.conversation.invitation.InvitedUserViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMyProfile(@Nullable site.norlevia.android.httpclient.v1.me.info.Myself MyProfile) {
        this.mMyProfile = MyProfile;
    }

    @Override
    public void setVm(@Nullable site.norlevia.android.ui.conversation.invitation.InvitedUserViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x8 is part of the 0x19 mask, so the next pass calls getUser on the new view
            // model and moves the LiveData observation to it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the included bindings, so their LiveData observers follow the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeHeader.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the observable slots: 0 is the user LiveData registered in
        // executeBindings, 1 is the header. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeVmUser((androidx.lifecycle.LiveData<site.norlevia.android.httpclient.v1.user.info.UserInfo>) object, fieldId);
            case 1:
                return onChangeIncludeHeader((site.norlevia.android.databinding.ViewCommonHeaderViewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmUser(androidx.lifecycle.LiveData<site.norlevia.android.httpclient.v1.user.info.UserInfo> Vm, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; any other field id reports no change.
        if (fieldId == site.norlevia.android.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludeHeader(site.norlevia.android.databinding.ViewCommonHeaderViewBinding IncludeHeader, int fieldId) {
        if (fieldId == site.norlevia.android.BR._all) {
            synchronized (this) {
                // No mask in executeBindings tests bit 0x2. It keeps hasPendingBindings true until
                // the next pass, and that pass rebinds the header through executeBindingsOn.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the flags and clears them in one locked step, so a change made during binding sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mVm once, so every step of this pass uses the same view model even if setVm runs
        // at the same time.
        InvitedUserViewModel vm = mVm;
        boolean prefectureTextIsNull = false;
        UserInfo vmUserGetValue = null;
        String vmUserGetValueSelfIntroduction = null;
        boolean vmUserGetValueIsPublicAgeGroup = false;
        boolean vmUserGetValueIsPublicGender = false;
        String vmUserGetValueNickname = null;
        String vmUserGetValueBuildingName = null;
        boolean vmUserGetValueIsNull = false;
        int scrollVisibility = 0;
        String prefectureText = null;
        int tagVisibility = 0;
        int selfIntroductionVisibility = 0;
        int childVisibility = 0;

        // 0x19 = 0x1 | 0x8 | 0x10: the user LiveData changed, the view model was replaced, or
        // everything was invalidated.
        if ((dirtyFlags & 0x19L) != 0) {
            LiveData<UserInfo> vmUser = null;
            if (vm != null) {
                // read vm.user
                vmUser = vm.getUser();
            }
            // Observes this LiveData in slot 0 in place of any earlier one. A null view model
            // passes null, which leaves nothing observed in that slot.
            updateLiveDataRegistration(0, vmUser);

            if (vmUser != null) {
                // read vm.user.getValue()
                vmUserGetValue = vmUser.getValue();
            }
            boolean vmUserGetValueHasTag = false;
            List<ChildInfo> vmUserGetValueChildList = null;
            int vmUserGetValuePrefectureId = 0;
            // With no user value, every derived value keeps its default: no tag, child list null,
            // prefecture id 0, and null strings.
            if (vmUserGetValue != null) {
                vmUserGetValueSelfIntroduction = vmUserGetValue.selfIntroduction;
                vmUserGetValueHasTag = vmUserGetValue.hasTag();
                vmUserGetValueChildList = vmUserGetValue.childList;
                vmUserGetValueIsPublicAgeGroup = vmUserGetValue.isPublicAgeGroup();
                vmUserGetValuePrefectureId = vmUserGetValue.getPrefectureId();
                vmUserGetValueIsPublicGender = vmUserGetValue.isPublicGender();
                vmUserGetValueNickname = vmUserGetValue.getNickname(getRoot().getContext());
                vmUserGetValueBuildingName = vmUserGetValue.buildingName;
            }
            // The branch bits from 0x20 to 0x40000 only go into the local copy. Of these, only
            // 0x100 (gender public) and 0x4000 (age group public) are read later, to decide
            // whether getGender and getAge are called.
            if ((dirtyFlags & 0x19L) != 0) {
                if (vmUserGetValueHasTag) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (vmUserGetValueIsPublicAgeGroup) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (vmUserGetValueIsPublicGender) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            vmUserGetValueIsNull = vmUserGetValue == null;
            if ((dirtyFlags & 0x19L) != 0) {
                if (!vmUserGetValueIsNull) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            // A null self-introduction counts as not empty. With a null value the section stays
            // VISIBLE and shows null text; only "" hides it.
            boolean selfIntroductionEmpty = vmUserGetValueSelfIntroduction != null ? vmUserGetValueSelfIntroduction.isEmpty() : false;
            if ((dirtyFlags & 0x19L) != 0) {
                if (selfIntroductionEmpty) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            tagVisibility = vmUserGetValueHasTag ? View.VISIBLE : View.GONE;
            // read UserUtils.getPrefecture(vm.user.getValue().getPrefectureId())
            PrefectureInfo vmUserGetValuePrefecture = UserUtils.getPrefecture(vmUserGetValuePrefectureId);
            scrollVisibility = !vmUserGetValueIsNull ? View.VISIBLE : View.GONE;
            // As with the self-introduction, a null child list keeps the child chips visible; only
            // an empty list hides them.
            boolean childListEmpty = vmUserGetValueChildList != null ? vmUserGetValueChildList.isEmpty() : false;
            if ((dirtyFlags & 0x19L) != 0) {
                if (childListEmpty) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            selfIntroductionVisibility = selfIntroductionEmpty ? View.GONE : View.VISIBLE;
            childVisibility = childListEmpty ? View.GONE : View.VISIBLE;
            if (vmUserGetValuePrefecture != null) {
                prefectureText = vmUserGetValuePrefecture.text;
            }
            prefectureTextIsNull = prefectureText == null;
            if ((dirtyFlags & 0x19L) != 0) {
                if (prefectureTextIsNull) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        }

        String prefectureLabel = null;
        if ((dirtyFlags & 0x19L) != 0) {
            // Uses the "not registered" text when there is no prefecture or its text is null, then
            // puts the name into the prefecture label format.
            String prefectureName = prefectureTextIsNull ? mboundView8.getResources().getString(R.string.profile_view_item_not_registered) : prefectureText;
            prefectureLabel = mboundView8.getResources().getString(R.string.conversation_invited_user_view_item_prefecture, prefectureName);
        }
        // getAge runs only when the age group is public (0x4000) and a user exists; otherwise the
        // value is null and the "not public" text replaces it below.
        String age = ((dirtyFlags & 0x4000L) != 0 && vmUserGetValue != null) ? vmUserGetValue.getAge(getRoot().getContext()) : null;
        String gender = ((dirtyFlags & 0x100L) != 0 && vmUserGetValue != null) ? vmUserGetValue.getGender(getRoot().getContext()) : null;
        String genderLabel = null;
        String ageGroupLabel = null;
        if ((dirtyFlags & 0x19L) != 0) {
            // With no user value both public flags are false, so the gender and age-group labels
            // are filled with the "not public" text, not with null.
            if (!vmUserGetValueIsPublicGender) {
                gender = mboundView7.getResources().getString(R.string.profile_view_item_not_public);
            }
            String ageGroup = !vmUserGetValueIsPublicAgeGroup ? mboundView6.getResources().getString(R.string.profile_view_item_not_public) : age;
            genderLabel = mboundView7.getResources().getString(R.string.conversation_invited_user_view_item_gender, gender);
            ageGroupLabel = mboundView6.getResources().getString(R.string.conversation_invited_user_view_item_age_group, ageGroup);
        }

        if ((dirtyFlags & 0x19L) != 0) {
            this.child.setVisibility(childVisibility);
            this.mboundView10.setVisibility(selfIntroductionVisibility);
            TextViewBindingAdapter.setText(this.mboundView10, vmUserGetValueSelfIntroduction);
            // The progress bar is shown exactly while the user value is null, and the scroll view
            // only when it is not null, so only one of them is visible.
            this.mboundView11.setShow(vmUserGetValueIsNull);
            this.mboundView2.setVisibility(scrollVisibility);
            // Receives the user value even when it is null.
            ImageUtils.loadUserImage(this.mboundView3, vmUserGetValue);
            TextViewBindingAdapter.setText(this.mboundView4, vmUserGetValueNickname);
            TextViewBindingAdapter.setText(this.mboundView5, vmUserGetValueBuildingName);
            TextViewBindingAdapter.setText(this.mboundView6, ageGroupLabel);
            TextViewBindingAdapter.setText(this.mboundView7, genderLabel);
            TextViewBindingAdapter.setText(this.mboundView8, prefectureLabel);
            this.tag.setVisibility(tagVisibility);
        }
        // Only a full invalidation sets 0x10, so the header title and back button are set once and
        // are not reset on each user update.
        if ((dirtyFlags & 0x10L) != 0) {
            this.includeHeader.setBack(true);
            this.includeHeader.setText(getRoot().getResources().getString(R.string.conversation_invited_user_view_title));
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView12.setOnClickListener(mCallback28);
        }
        // The included bindings run after this binding has pushed its values, so the header's new
        // title is applied in the same pass.
        executeBindingsOn(includeHeader);
        executeBindingsOn(mboundView11);
    }

    // --------------------
    // START Listener callback methods
    // --------------------
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        InvitedUserViewModel vm = mVm;
        // A click before a view model is set is ignored. The source id is not checked because
        // mCallback28 is the only listener created here.
        if (vm != null) {
            vm.onCancelClick();
        }
    }
    // --------------------
    // END Listener callback methods
    // --------------------
}

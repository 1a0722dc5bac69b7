/*
 * Fills the profile-check screen from two sources. The first is the view model's LiveData: whether
 * a profile image is available, and the user's record, which drives the age and gender rows. The
 * second is a separately set Myself, which supplies nickname, age text, prefecture, children, tags
 * and self-introduction. Setters and LiveData callbacks only OR a bit into mDirtyFlags and request
 * a rebind. executeBindings later takes those bits, computes each value only when its inputs are
 * dirty, and writes only the affected views. Bit 0x20 is in every mask, so invalidateAll rewrites
 * all views, the header included.
 */
package site.norlevia.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import site.norlevia.android.R;
import site.norlevia.android.httpclient.v1.me.info.Myself;
import site.norlevia.android.httpclient.v1.user.info.ChildInfo;
import site.norlevia.android.httpclient.v1.user.info.PrefectureInfo;
import site.norlevia.android.ui.profile.ProfileCheckViewModel;
import site.norlevia.android.util.ImageUtils;

public class FragmentProfileProfileCheckBindingImpl extends FragmentProfileProfileCheckBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has 26 bound slots, indices 0 to 25. Slot 0, the root, contains the header
        // include, whose binding lands in slot 25.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"view_common_header_view"},
            new int[] {25},
            new int[] {R.layout.view_common_header_view});
        // No views are looked up by id alone; every view used here comes from the bindings array.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView12;
    private final android.widget.TextView mboundView14;
    private final android.widget.TextView mboundView15;
    private final android.widget.TextView mboundView16;
    private final android.widget.TextView mboundView18;
    private final android.widget.TextView mboundView21;
    private final android.widget.TextView mboundView23;
    private final android.widget.TextView mboundView24;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.TextView mboundView9;
    // listeners
    private OnClickListenerImpl mVmOnClickAndroidViewViewOnClickListener;

    public FragmentProfileProfileCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills a 26-element array indexed by each view's
        // binding slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentProfileProfileCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 here matches the three local field ids handled in onFieldChange: 0
        // profileImageAvailable, 1 vm.me, 2 the header. Each cast takes a fixed slot from the
        // bindings array, for example slot 11 for child and slot 20 for tag.
        super(bindingComponent, root, 3
            , (com.google.android.material.chip.ChipGroup) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[19]
            , (site.norlevia.android.databinding.ViewCommonHeaderViewBinding) bindings[25]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.google.android.material.chip.ChipGroup) bindings[20]
            );
        // Clears the tag that mapBindings read to find this view, now that the view is held in a
        // field.
        this.child.setTag(null);
        this.editAgeGroup.setTag(null);
        this.editChild.setTag(null);
        this.editGender.setTag(null);
        this.editImage.setTag(null);
        this.editNickname.setTag(null);
        this.editPrefecture.setTag(null);
        this.editSelfIntroduction.setTag(null);
        this.editTag.setTag(null);
        // Registers the header binding as a child so its changes and pending bindings go through
        // this binding.
        setContainedBinding(this.includeHeader);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.profileImage.setTag(null);
        this.tag.setTag(null);
        // Links the root view back to this binding so later bind calls on it find this instance.
        setRootTag(root);
        // Schedules the first full bind; until then the views show only what the layout itself
        // sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs. The all-ones initial value is reset to just 0x20, the
                // full-refresh bit that every mask in executeBindings tests.
                mDirtyFlags = 0x20L;
        }
        // The header keeps its own flags, so it needs its own invalidation.
        includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are only settled when both this object and the header have nothing pending.
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 69 and 35 route to setVm and setMe. Any other id returns false so the caller knows
        // the variable does not belong to this layout.
        if (69 == variableId) {
            setVm((site.norlevia.android.ui.profile.ProfileCheckViewModel) variable);
        }
        else if (35 == variableId) {
            setMe((site.norlevia.android.httpclient.v1.me.info.Myself) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(site.norlevia.android.ui.profile.ProfileCheckViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 marks the view model as changed. It is part of every mask that reads vm,
            // such as 0x29, 0x2a and 0x28.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(69);
        // Only schedules the rebind; the views change when executeBindings runs, not inside this
        // call.
        super.requestRebind();
    }
    @Override
    public void setMe(site.norlevia.android.httpclient.v1.me.info.Myself Me) {
        this.mMe = Me;
        synchronized(this) {
            // Bit 0x10 marks the Myself variable as changed. It is tested through masks 0x30 and
            // 0x3a.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the header so its LiveData is observed for the same lifecycle.
        includeHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration or given to the header.
        // The return value tells the caller whether to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmProfileImageAvailable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmMe((androidx.lifecycle.LiveData<site.norlevia.android.httpclient.v1.me.info.Myself>) object, fieldId);
            case 2 :
                return onChangeIncludeHeader((site.norlevia.android.databinding.ViewCommonHeaderViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmProfileImageAvailable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmProfileImageAvailable, int fieldId) {
        // Field id 0 means the whole LiveData value changed. Only that sets 0x1; any other id
        // returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMe(androidx.lifecycle.LiveData<site.norlevia.android.httpclient.v1.me.info.Myself> VmMe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 marks a new vm.me value. It feeds masks 0x3a and 0x2a, the age and
                    // gender rows.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeHeader(site.norlevia.android.databinding.ViewCommonHeaderViewBinding IncludeHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is recorded when the header reports a change, but no mask below
                    // includes it.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A setter or LiveData callback that runs
        // during this pass therefore sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProfileCheckViewModel vm = mVm;
        Myself me = mMe;
        String genderText = null;
        int ageStatusVisibility;
        int genderTextColor;
        boolean profileImageMissing;
        int genderStatusVisibility;
        int ageNoticeVisibility;
        int genderNoticeVisibility;
        boolean genderRegistered;
        int profileImageNoticeVisibility;
        int ageTextColor;
        OnClickListenerImpl vmAndroidViewViewOnClickListener;

        // 0x3b combines 0x20, 0x10, 0x8, 0x2 and 0x1, every input this block reads. For example, a
        // lone setMe call (0x10) enters here but skips the 0x29 branch.
        if ((dirtyFlags & 0x3bL) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {
                MutableLiveData<Boolean> vmProfileImageAvailable = null;
                if (vm != null) {
                    // read vm.profileImageAvailable
                    vmProfileImageAvailable = vm.getProfileImageAvailable();
                }
                // Observes this LiveData in slot 0, so later value changes reach onFieldChange(0).
                // Passing null drops any earlier registration, for example when vm is null.
                updateLiveDataRegistration(0, vmProfileImageAvailable);

                // safeUnbox turns a null Boolean into false. With no vm, no LiveData or no value,
                // the image counts as missing: the notice shows and editImage becomes selected.
                boolean vmProfileImageAvailableValue = ViewDataBinding.safeUnbox(
                        vmProfileImageAvailable != null ? vmProfileImageAvailable.getValue() : null);
                dirtyFlags |= vmProfileImageAvailableValue ? 0x2000000L : 0x1000000L;
                profileImageNoticeVisibility = vmProfileImageAvailableValue ? View.GONE : View.VISIBLE;
                profileImageMissing = !vmProfileImageAvailableValue;
            } else {
                profileImageMissing = false;
                profileImageNoticeVisibility = 0;
            }
            if ((dirtyFlags & 0x3aL) != 0) {
                // Here the view model's own LiveData is read, not the mMe field; both sources feed
                // different rows.
                LiveData<Myself> vmMe = null;
                if (vm != null) {
                    // read vm.me
                    vmMe = vm.getMe();
                }
                updateLiveDataRegistration(1, vmMe);

                Myself vmMeValue = null;
                if (vmMe != null) {
                    // read vm.me.getValue()
                    vmMeValue = vmMe.getValue();
                }

                // 0x2a is 0x20, 0x8 and 0x2, so the age row is recomputed only when vm or its me
                // value changes, not on setMe alone.
                if ((dirtyFlags & 0x2aL) != 0) {
                    // read vm.me.getValue().isValidAge()
                    boolean vmMeValueIsValidAge = vmMeValue != null ? vmMeValue.isValidAge() : false;
                    dirtyFlags |= vmMeValueIsValidAge ? 0x20200000000L : 0x10100000000L;
                    ageTextColor = getColorFromResource(mboundView16,
                            vmMeValueIsValidAge ? R.color.gray500 : R.color.theme_color_red);
                    ageStatusVisibility = vmMeValueIsValidAge ? View.VISIBLE : View.GONE;
                    ageNoticeVisibility = vmMeValueIsValidAge ? View.GONE : View.VISIBLE;
                } else {
                    ageTextColor = 0;
                    ageStatusVisibility = 0;
                    ageNoticeVisibility = 0;
                }

                // a gender of -1 means it has not been registered
                genderRegistered = (vmMeValue != null ? vmMeValue.gender : 0) != -1;
                if ((dirtyFlags & 0x2aL) != 0) {
                    dirtyFlags |= genderRegistered ? 0x20028000L : 0x10014000L;
                }
                if ((dirtyFlags & 0x3aL) != 0) {
                    if (genderRegistered) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                if ((dirtyFlags & 0x2aL) != 0) {
                    genderNoticeVisibility = genderRegistered ? View.GONE : View.VISIBLE;
                    genderStatusVisibility = genderRegistered ? View.VISIBLE : View.GONE;
                    genderTextColor = getColorFromResource(mboundView9,
                            genderRegistered ? R.color.gray500 : R.color.theme_color_red);
                } else {
                    genderNoticeVisibility = 0;
                    genderStatusVisibility = 0;
                    genderTextColor = 0;
                }
            } else {
                ageTextColor = 0;
                ageStatusVisibility = 0;
                genderRegistered = false;
                genderNoticeVisibility = 0;
                genderStatusVisibility = 0;
                genderTextColor = 0;
                ageNoticeVisibility = 0;
            }
            // Listeners are rebuilt only when vm or everything changes. A null vm yields a null
            // listener, which removes the click handlers below.
            if ((dirtyFlags & 0x28L) != 0 && vm != null) {
                // A single listener instance is reused across passes; setValue only swaps the view
                // model it forwards to.
                if (mVmOnClickAndroidViewViewOnClickListener == null) {
                    mVmOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                vmAndroidViewViewOnClickListener = mVmOnClickAndroidViewViewOnClickListener.setValue(vm);
            } else {
                vmAndroidViewViewOnClickListener = null;
            }
        } else {
            vmAndroidViewViewOnClickListener = null;
            ageTextColor = 0;
            ageStatusVisibility = 0;
            profileImageMissing = false;
            profileImageNoticeVisibility = 0;
            genderRegistered = false;
            genderNoticeVisibility = 0;
            genderStatusVisibility = 0;
            genderTextColor = 0;
            ageNoticeVisibility = 0;
        }

        String meAge;
        PrefectureInfo mePrefecture;
        Drawable ageGroupBackground;
        int childVisibility;
        String ageGroupStatusText;
        String genderStatusText;
        int noTagVisibility;
        int noSelfIntroductionVisibility;
        String meSelfIntroduction;
        String meNickname;
        Drawable genderBackground;
        int noChildVisibility;
        int tagVisibility;
        boolean prefectureRegistered;
        // 0x30 is 0x20 or 0x10, so these values come from the mMe field and are recomputed on
        // setMe or a full refresh.
        if ((dirtyFlags & 0x30L) != 0) {
            List<ChildInfo> meChildList;
            boolean meHasTag;
            boolean meIsPublicGender;
            boolean meIsPublicAgeGroup;
            if (me != null) {
                meChildList = me.childList;
                meHasTag = me.hasTag();
                meSelfIntroduction = me.selfIntroduction;
                meNickname = me.nickname;
                // Age and, later, gender text need a Context, taken from the root view.
                meAge = me.getAge(getRoot().getContext());
                meIsPublicGender = me.isPublicGender();
                mePrefecture = me.getPrefecture();
                meIsPublicAgeGroup = me.isPublicAgeGroup();
            } else {
                meChildList = null;
                meHasTag = false;
                meSelfIntroduction = null;
                meNickname = null;
                meAge = null;
                meIsPublicGender = false;
                mePrefecture = null;
                meIsPublicAgeGroup = false;
            }
            dirtyFlags |= meHasTag ? 0x280000L : 0x140000L;
            dirtyFlags |= meIsPublicGender ? 0x800000200L : 0x400000100L;
            dirtyFlags |= meIsPublicAgeGroup ? 0xa000000000L : 0x5000000000L;

            boolean meChildListEmpty = meChildList != null ? meChildList.isEmpty() : false;
            dirtyFlags |= meChildListEmpty ? 0x80000800L : 0x40000400L;

            tagVisibility = meHasTag ? View.VISIBLE : View.GONE;
            noTagVisibility = meHasTag ? View.GONE : View.VISIBLE;
            // The outline background marks a public field, the plain one a non-public field. The
            // age group status below uses the same pair.
            genderBackground = AppCompatResources.getDrawable(mboundView8.getContext(), meIsPublicGender
                    ? R.drawable.common_gray200_outline_round4_rectangle_background
                    : R.drawable.common_gray200_round4_rectangle_background);
            genderStatusText = mboundView8.getResources().getString(meIsPublicGender
                    ? R.string.profile_check_view_status_public
                    : R.string.profile_check_view_status_not_public);
            prefectureRegistered = mePrefecture != null;
            ageGroupStatusText = mboundView15.getResources().getString(meIsPublicAgeGroup
                    ? R.string.profile_check_view_status_public
                    : R.string.profile_check_view_status_not_public);
            ageGroupBackground = AppCompatResources.getDrawable(mboundView15.getContext(), meIsPublicAgeGroup
                    ? R.drawable.common_gray200_outline_round4_rectangle_background
                    : R.drawable.common_gray200_round4_rectangle_background);
            if (prefectureRegistered) {
                    dirtyFlags |= 0x800000L;
            }
            else {
                    dirtyFlags |= 0x400000L;
            }

            boolean meSelfIntroductionEmpty = meSelfIntroduction != null ? meSelfIntroduction.isEmpty() : false;
            noChildVisibility = meChildListEmpty ? View.VISIBLE : View.GONE;
            noSelfIntroductionVisibility = meSelfIntroductionEmpty ? View.VISIBLE : View.GONE;
            dirtyFlags |= meSelfIntroductionEmpty ? 0x80L : 0x40L;
            childVisibility = meChildListEmpty ? View.GONE : View.VISIBLE;
        } else {
            ageGroupStatusText = null;
            ageGroupBackground = null;
            mePrefecture = null;
            meNickname = null;
            meSelfIntroduction = null;
            genderBackground = null;
            genderStatusText = null;
            noChildVisibility = 0;
            tagVisibility = 0;
            noSelfIntroductionVisibility = 0;
            noTagVisibility = 0;
            prefectureRegistered = false;
            meAge = null;
            childVisibility = 0;
        }

        String prefectureText = null;
        // Reads the text only when a prefecture exists. For example, with a null getPrefecture()
        // the bit is unset and the text is replaced just below.
        if ((dirtyFlags & 0x800000L) != 0 && mePrefecture != null) {
            // read me.getPrefecture().text
            prefectureText = mePrefecture.text;
        }
        String meGender = null;
        if ((dirtyFlags & 0x8000000L) != 0 && me != null) {
            // read me.getGender(getRoot().getContext())
            meGender = me.getGender(getRoot().getContext());
        }
        // An unregistered prefecture shows the shared not-registered string. Outside a 0x30 pass
        // the value stays null and is never written.
        if ((dirtyFlags & 0x30L) != 0) {
            if (!prefectureRegistered) {
                prefectureText = mboundView18.getResources().getString(R.string.profile_check_view_not_registered);
            }
        } else {
            prefectureText = null;
        }
        // Gender text is written when vm, vm.me, me or everything changes (mask 0x3a). It takes
        // mMe's gender text when registered, or the not-registered string otherwise.
        boolean genderTextChanged = (dirtyFlags & 0x3aL) != 0;
        if (genderTextChanged) {
            if (genderRegistered) {
                genderText = meGender;
            } else {
                genderText = mboundView9.getResources().getString(R.string.profile_check_view_not_registered);
            }
        }

        // Writes the mMe-derived values together. loadUserThumbnail receives me even when it is
        // null.
        if ((dirtyFlags & 0x30L) != 0) {
            this.child.setVisibility(childVisibility);
            this.mboundView12.setVisibility(noChildVisibility);
            ViewBindingAdapter.setBackground(this.mboundView15, ageGroupBackground);
            TextViewBindingAdapter.setText(this.mboundView15, ageGroupStatusText);
            TextViewBindingAdapter.setText(this.mboundView16, meAge);
            TextViewBindingAdapter.setText(this.mboundView18, prefectureText);
            this.mboundView21.setVisibility(noTagVisibility);
            TextViewBindingAdapter.setText(this.mboundView23, meSelfIntroduction);
            this.mboundView24.setVisibility(noSelfIntroductionVisibility);
            TextViewBindingAdapter.setText(this.mboundView5, meNickname);
            ViewBindingAdapter.setBackground(this.mboundView8, genderBackground);
            TextViewBindingAdapter.setText(this.mboundView8, genderStatusText);
            ImageUtils.loadUserThumbnail(this.profileImage, me);
            this.tag.setVisibility(tagVisibility);
        }
        // All nine clickable views share one listener, so vm.onClick receives the view that was
        // tapped.
        if ((dirtyFlags & 0x28L) != 0) {
            this.editAgeGroup.setOnClickListener(vmAndroidViewViewOnClickListener);
            this.editChild.setOnClickListener(vmAndroidViewViewOnClickListener);
            this.editGender.setOnClickListener(vmAndroidViewViewOnClickListener);
            this.editImage.setOnClickListener(vmAndroidViewViewOnClickListener);
            this.editNickname.setOnClickListener(vmAndroidViewViewOnClickListener);
            this.editPrefecture.setOnClickListener(vmAndroidViewViewOnClickListener);
            this.editSelfIntroduction.setOnClickListener(vmAndroidViewViewOnClickListener);
            this.editTag.setOnClickListener(vmAndroidViewViewOnClickListener);
            this.profileImage.setOnClickListener(vmAndroidViewViewOnClickListener);
        }
        // 0x29 is 0x20, 0x8 or 0x1: a new vm or a new profileImageAvailable value.
        if ((dirtyFlags & 0x29L) != 0) {
            this.editImage.setSelected(profileImageMissing);
            this.mboundView3.setVisibility(profileImageNoticeVisibility);
        }
        // Only a full refresh sets the header's back button and title, since neither depends on vm
        // or me.
        if ((dirtyFlags & 0x20L) != 0) {
            this.includeHeader.setBack(true);
            this.includeHeader.setText(getRoot().getResources().getString(R.string.profile_check_view_title));
        }
        // Age and gender visibility and colors change together whenever vm or vm.me changes.
        if ((dirtyFlags & 0x2aL) != 0) {
            this.mboundView14.setVisibility(ageNoticeVisibility);
            this.mboundView15.setVisibility(ageStatusVisibility);
            this.mboundView16.setTextColor(ageTextColor);
            this.mboundView7.setVisibility(genderNoticeVisibility);
            this.mboundView8.setVisibility(genderStatusVisibility);
            this.mboundView9.setTextColor(genderTextColor);
        }
        if (genderTextChanged) {
            TextViewBindingAdapter.setText(this.mboundView9, genderText);
        }
        // Runs the header's pending bindings in the same pass, so the values set on it above
        // appear now.
        executeBindingsOn(includeHeader);
    }

    /**
     * Forwards clicks to whichever view model setValue last stored.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private site.norlevia.android.ui.profile.ProfileCheckViewModel value;
        public OnClickListenerImpl setValue(site.norlevia.android.ui.profile.ProfileCheckViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnClickListener to clear handlers.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Relies on value being set; this listener is only handed out by setValue with a
            // non-null model.
            value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

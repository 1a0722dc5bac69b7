/*
 * Binds the profile-image signup layout to a ProfileImageViewModel. The button's enabled state
 * follows isEnabled, an included progress-bar layout shows according to isInProgress, and an
 * included completion layout shows according to isCompleted with a fixed string resource. Change
 * sources set bits in mDirtyFlags, and executeBindings applies only the affected views.
 * Invalidation, pending checks, lifecycle owners and each binding pass are also forwarded to the
 * two included bindings. Button clicks go to onButtonClick on the view model that is current when
 * the click arrives.
 */
package site.norlevia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSignupProfileImageBindingImpl extends FragmentSignupProfileImageBinding implements site.norlevia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 7 slots. The root at index 0 includes the progress-bar layout in slot 2
        // and the completion layout in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"view_authentication_progress_bar", "view_common_action_completion"},
            new int[] {2, 3},
            new int[] {site.norlevia.android.R.layout.view_authentication_progress_bar,
                site.norlevia.android.R.layout.view_common_action_completion});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id fill slots 4 to 6. The button in slot 1 is not in this table and is
        // located by tag during mapping.
        sViewsWithIds.put(site.norlevia.android.R.id.header_back_button, 4);
        sViewsWithIds.put(site.norlevia.android.R.id.profile_image, 5);
        sViewsWithIds.put(site.norlevia.android.R.id.horizontal_list_view, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final site.norlevia.android.databinding.ViewAuthenticationProgressBarBinding mboundView01;
    @Nullable
    private final site.norlevia.android.databinding.ViewCommonActionCompletionBinding mboundView02;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback139;

    public FragmentSignupProfileImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSignupProfileImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 observed LiveData fields are isEnabled, isCompleted and isInProgress, with local
        // ids 0, 1 and 2.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            );
        this.button.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (site.norlevia.android.databinding.ViewAuthenticationProgressBarBinding) bindings[2];
        // Attaches the included binding to this one, so it is handled together with this binding's
        // own work.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (site.norlevia.android.databinding.ViewCommonActionCompletionBinding) bindings[3];
        setContainedBinding(this.mboundView02);
        setRootTag(root);
        // listeners
        mCallback139 = new site.norlevia.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the setup bit 0x10 remains. Each per-field mask (0x19, 0x1a and 0x1c)
                // includes it, so the first pass reads all three LiveData values.
                mDirtyFlags = 0x10L;
        }
        // The included bindings keep their own dirty bits, so they must be invalidated separately.
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout counts as pending for this binding.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (69 == variableId) {
            setVm((site.norlevia.android.ui.authentication.signup.ProfileImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable site.norlevia.android.ui.authentication.signup.ProfileImageViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is in all three field masks. A new view model therefore re-reads and
            // re-registers every LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same owner so that any LiveData they observe follows this
        // lifecycle.
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
        this.mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // These are plain LiveData rather than MutableLiveData because nothing writes back
                // to them.
                return onChangeVmIsEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmIsCompleted((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmIsInProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsCompleted(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsCompleted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsInProgress(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsInProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking the snapshot and clearing under the lock means a change during this pass sets
            // bits for a following pass.
            mDirtyFlags = 0;
        }
        site.norlevia.android.ui.authentication.signup.ProfileImageViewModel Vm = mVm;
        boolean VmIsEnabledGet = false;
        java.lang.Boolean VmIsCompletedGet = null;
        java.lang.String VmIsCompletedMboundView02AndroidStringSignupProfileImageViewCompletionText = null;
        android.content.res.Resources VmIsCompletedMboundView02Resources = null;
        java.lang.Boolean VmIsInProgressGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> VmIsCompleted = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> VmIsEnabled = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> VmIsInProgress = null;

        // For example, if only isEnabled changed, dirtyFlags is 0x1. That matches 0x19 but not
        // 0x1a or 0x1c, so only the button's enabled state is refreshed.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (Vm != null) {
                        // read Vm.isEnabled
                        VmIsEnabled = Vm.isEnabled();
                    }
                    // Passing null after the view model goes away drops the observer on the old
                    // isEnabled.
                    updateLiveDataRegistration(0, VmIsEnabled);


                    if (VmIsEnabled != null) {
                        // read Vm.isEnabled.getValue()
                        VmIsEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(VmIsEnabled.getValue());
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (Vm != null) {
                        // read Vm.isCompleted
                        VmIsCompleted = Vm.isCompleted();
                    }
                    updateLiveDataRegistration(1, VmIsCompleted);


                    if (VmIsCompleted != null) {
                        // read Vm.isCompleted.getValue()
                        VmIsCompletedGet = VmIsCompleted.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (Vm != null) {
                        // read Vm.isInProgress
                        VmIsInProgress = Vm.isInProgress();
                    }
                    updateLiveDataRegistration(2, VmIsInProgress);


                    if (VmIsInProgress != null) {
                        // read Vm.isInProgress.getValue()
                        VmIsInProgressGet = VmIsInProgress.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            this.button.setOnClickListener(mCallback139);
            // The completion text is looked up only on the setup pass and sent to the included
            // layout only then.
            VmIsCompletedMboundView02Resources = getRoot().getResources();
            VmIsCompletedMboundView02AndroidStringSignupProfileImageViewCompletionText = VmIsCompletedMboundView02Resources.getString(site.norlevia.android.R.string.signup_profile_image_view_completion_text);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.button.setEnabled(VmIsEnabledGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView01.setShow(VmIsInProgressGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView02.setShow(VmIsCompletedGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView02.setText(VmIsCompletedMboundView02AndroidStringSignupProfileImageViewCompletionText);
        }
        // The included bindings run after this binding has pushed show and text into them, so
        // those values take effect in the same pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Vm
        site.norlevia.android.ui.authentication.signup.ProfileImageViewModel Vm = mVm;
        // Vm != null
        boolean VmJavaLangObjectNull = false;



        VmJavaLangObjectNull = (Vm) != (null);
        // Clicks that arrive before a view model is set are ignored.
        if (VmJavaLangObjectNull) {




            Vm.onButtonClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isEnabled
        flag 1 (0x2L): vm.isCompleted
        flag 2 (0x4L): vm.isInProgress
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}

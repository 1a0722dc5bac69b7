/*
 * Binds a ProfileUpdatePromptViewModel to the update prompt layout: both buttons share one
 * listener that passes the clicked view to the vm, and the included header gets a back flag and a
 * title. setVm and header changes set bits in mDirtyFlags and request a rebind, and
 * executeBindings takes and clears those bits and applies only the affected parts. Bit 0x1 marks a
 * header change, 0x2 a new vm and 0x4 a full invalidate; mask 0x6 gates the button listeners and
 * 0x4 alone gates the header text.
 */
package site.norlevia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import site.norlevia.android.R;

public class FragmentProfileUpdatePromptBindingImpl extends FragmentProfileUpdatePromptBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 0, the root, includes view_common_header_view, whose binding is placed at
        // bindings[3] of the 4-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_common_header_view"},
            new int[] {3},
            new int[] {site.norlevia.android.R.layout.view_common_header_view});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mVmOnClickAndroidViewViewOnClickListener;

    public FragmentProfileUpdatePromptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 4 entries indexed by binding tag; the private constructor casts them
        // to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentProfileUpdatePromptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, 0, for the header. Indexes 2, 3 and 1 supply cancel, includeHeader
        // and next.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (site.norlevia.android.databinding.ViewCommonHeaderViewBinding) bindings[3]
            , (android.widget.Button) bindings[1]
            );
        // Each mapped view's tag was needed only to locate it, so it is cleared once the view is
        // stored.
        this.cancel.setTag(null);
        setContainedBinding(this.includeHeader);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.next.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets the listeners and header text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, which both the listener mask 0x6 and the header check test, so
                // one pass redoes every view.
                mDirtyFlags = 0x4L;
        }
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
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 69 is the only variable here; any other id returns false.
        if (69 == variableId) {
            setVm((site.norlevia.android.ui.profile.ProfileUpdatePromptViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable site.norlevia.android.ui.profile.ProfileUpdatePromptViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 lies in mask 0x6 only, so a new vm rewires the buttons without redoing the
            // header text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeHeader((site.norlevia.android.databinding.ViewCommonHeaderViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeHeader(site.norlevia.android.databinding.ViewCommonHeaderViewBinding includeHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Takes and clears the flags in one locked step, so a change arriving mid-pass sets
            // new bits for a later pass.
            mDirtyFlags = 0;
        }
        site.norlevia.android.ui.profile.ProfileUpdatePromptViewModel vm = mVm;
        android.view.View.OnClickListener vmOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x6L) != 0) {
                // With a null vm the listener stays null and both buttons lose their click
                // listener; otherwise the single reused OnClickListenerImpl is pointed at the new
                // vm.
                if (vm != null) {
                    // read vm::onClick
                    vmOnClickAndroidViewViewOnClickListener = (((mVmOnClickAndroidViewViewOnClickListener == null) ? (mVmOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnClickAndroidViewViewOnClickListener).setValue(vm));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Cancel and next share one listener, and the vm receives the clicked view.
            this.cancel.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.next.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
        }
        // Applied only on a full invalidate, not on each vm change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.includeHeader.setBack(true);
            this.includeHeader.setText(getRoot().getResources().getString(R.string.profile_update_prompt_view_title));
        }
        // Runs the header's pending bindings after this pass has pushed its new values into it.
        executeBindingsOn(includeHeader);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private site.norlevia.android.ui.profile.ProfileUpdatePromptViewModel value;
        /**
         * Returns itself only for a non-null value, so the result can go straight to
         * setOnClickListener and a null vm clears the listener.
         */
        public OnClickListenerImpl setValue(site.norlevia.android.ui.profile.ProfileUpdatePromptViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Delegates to the vm stored by the last setValue call.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Implements the terms-of-use binding with a bit mask of pending changes. Setters and
 * observed-field callbacks set bits and schedule a rebind; executeBindings then copies and clears
 * the mask and updates only the views whose bits are set. The view model's isScrolled LiveData
 * enables the accept button, the view model itself becomes the click listener for both accept and
 * decline, showProgressBar is passed on to the included web view, and the header gets a fixed
 * title. Both included bindings share the lifecycle owner, the invalidation and the
 * pending-binding check, and they are executed at the end of every pass.
 */
package site.norlevia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import site.norlevia.android.R;

public class FragmentTermsOfUseBindingImpl extends FragmentTermsOfUseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots, matching the casts in the private constructor: 0 and 1 are the two
        // LinearLayouts, 2 and 3 are accept and decline, and 4 and 5 are the included header and
        // web view bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The root layout at slot 0 holds the header include, which maps into binding slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"view_common_header_view"},
            new int[] {4},
            new int[] {R.layout.view_common_header_view});
        sIncludes.setIncludes(1, 
            new String[] {"view_common_web_view"},
            new int[] {5},
            new int[] {R.layout.view_common_web_view});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // variables
    private OnClickListenerImpl mVmOnClickAndroidViewViewOnClickListener;

    public FragmentTermsOfUseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTermsOfUseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields, as dispatched in onFieldChange: the isScrolled LiveData
        // (0), the web view include (1) and the header include (2).
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (site.norlevia.android.databinding.ViewCommonHeaderViewBinding) bindings[4]
            , (site.norlevia.android.databinding.ViewCommonWebViewBinding) bindings[5]
            );
        // Clears the view tags once the views are held in fields.
        this.accept.setTag(null);
        this.decline.setTag(null);
        // Registers both includes as children of this binding.
        setContainedBinding(this.includeHeader);
        setContainedBinding(this.includeWebView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds every view; this also replaces the
        // all-ones initial mask with 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 passes every mask tested in executeBindings (0x31, 0x30, 0x20 and 0x28), so
                // a full invalidation redoes each view update, including the header title, which
                // is set only on this bit.
                mDirtyFlags = 0x20L;
        }
        includeHeader.invalidateAll();
        includeWebView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the same lock the setters use; the includes are checked afterwards
        // because their own pending work also needs a pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        if (includeWebView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so a caller setting variables by id can tell that the variable
        // does not belong to this layout.
        if (60 == variableId) {
            setShowProgressBar((Boolean) variable);
        }
        else if (69 == variableId) {
            setVm((site.norlevia.android.ui.termsofuse.TermsOfUseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, sets bit 0x8 and schedules a rebind. For example, 0x8 alone passes only
     * the 0x28 test, so the next pass touches just the web view's progress bar and leaves the
     * accept button alone (0x8 & 0x31 is 0).
     */
    public void setShowProgressBar(@Nullable Boolean ShowProgressBar) {
        this.mShowProgressBar = ShowProgressBar;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    /**
     * Bit 0x10 passes both the 0x31 and the 0x30 tests, so a new view model re-reads isScrolled
     * and rebuilds the click listeners in the same pass.
     */
    public void setVm(@Nullable site.norlevia.android.ui.termsofuse.TermsOfUseViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeHeader.setLifecycleOwner(lifecycleOwner);
        includeWebView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each observed local field to its dirty bit; a true return means a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsScrolled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeIncludeWebView((site.norlevia.android.databinding.ViewCommonWebViewBinding) object, fieldId);
            case 2 :
                return onChangeIncludeHeader((site.norlevia.android.databinding.ViewCommonHeaderViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsScrolled(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsScrolled, int fieldId) {
        // Only field id 0 sets bit 0x1; any other id reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeWebView(site.norlevia.android.databinding.ViewCommonWebViewBinding IncludeWebView, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the mask under the lock, so a setter that runs during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean VmIsScrolledGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> VmIsScrolled = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxVmIsScrolledGetValue = null;
        java.lang.Boolean showProgressBar = mShowProgressBar;
        site.norlevia.android.ui.termsofuse.TermsOfUseViewModel vm = mVm;
        android.view.View.OnClickListener vmOnClickAndroidViewViewOnClickListener = null;

        // 0x31 covers a changed isScrolled value (0x1), a new view model (0x10) and a full
        // invalidation (0x20).
        if ((dirtyFlags & 0x31L) != 0) {



                if (vm != null) {
                    // read vm.isScrolled
                    VmIsScrolled = vm.isScrolled();
                }
                // Re-registers slot 0 even when the LiveData is null, so a replaced or cleared
                // view model stops driving this binding.
                updateLiveDataRegistration(0, VmIsScrolled);


                // A null LiveData or a null value leaves the Boolean null, which safeUnbox turns
                // into false, so the accept button stays disabled until isScrolled holds true.
                if (VmIsScrolled != null) {
                    // read vm.isScrolled.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxVmIsScrolledGetValue = VmIsScrolled.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isScrolled.getValue())
                VmIsScrolledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxVmIsScrolledGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {



                // The listener object is created once and reused, with setValue swapping in the
                // current view model; with a null view model the listener stays null and both
                // click handlers are cleared.
                if (vm != null) {
                    // read (vm)::onClick
                    vmOnClickAndroidViewViewOnClickListener = (((mVmOnClickAndroidViewViewOnClickListener == null) ? (mVmOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnClickAndroidViewViewOnClickListener).setValue(vm));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            this.accept.setEnabled(VmIsScrolledGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Accept and decline share one listener, so the clicked view passed to onClick is the
            // only thing that tells them apart.
            this.accept.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.decline.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only on bit 0x20, so the header's back flag and title are applied on full
            // invalidation and never on variable changes.
            this.includeHeader.setBack(false);
            this.includeHeader.setText(getRoot().getResources().getString(R.string.terms_of_use_view_title));
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // A null showProgressBar is passed through unchanged to the web view binding.
            this.includeWebView.setShowProgressBar(showProgressBar);
        }
        // Runs the includes' pending bindings after this binding's own updates, so values just
        // pushed into them take effect in the same pass.
        executeBindingsOn(includeHeader);
        executeBindingsOn(includeWebView);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private site.norlevia.android.ui.termsofuse.TermsOfUseViewModel value;
        public OnClickListenerImpl setValue(site.norlevia.android.ui.termsofuse.TermsOfUseViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the caller installs no listener rather than
            // one that would dereference null in onClick.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isScrolled
        flag 1 (0x2L): includeWebView
        flag 2 (0x4L): includeHeader
        flag 3 (0x8L): showProgressBar
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}

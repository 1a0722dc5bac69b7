/*
 * Binds the terms-of-use signup screen to a TermsOfUseViewModel and a showProgressBar flag. The
 * accept button is enabled only while the view model's isScrolled LiveData holds true. Accept and
 * decline both send clicks to the view model's onClick through one shared listener. A web-view
 * layout is included as its own binding, and the flag is passed on to it. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all extend to that included binding.
 * Setters and LiveData changes set bits in mDirtyFlags, which executeBindings clears before
 * updating only the matching views.
 */
package site.norlevia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import site.norlevia.android.R;

public class FragmentSignupTermsOfUseBindingImpl extends FragmentSignupTermsOfUseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for six binding slots; view_common_web_view is included inside the LinearLayout at
        // slot 1, and its binding is stored at slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"view_common_web_view"},
            new int[] {4},
            new int[] {site.norlevia.android.R.layout.view_common_web_view});
        sViewsWithIds = new SparseIntArray();
        // The header back button has no binding tag, so it is found by id and placed in slot 5.
        sViewsWithIds.put(R.id.header_back_button, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    private OnClickListenerImpl mVmOnClickAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set so hasPendingBindings reports work before the constructor's
     * invalidateAll sets it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public FragmentSignupTermsOfUseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSignupTermsOfUseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local slots: slot 0 for vm.isScrolled and slot 1 for the included web-view
        // binding.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (site.norlevia.android.databinding.ViewCommonWebViewBinding) bindings[4]
            );
        this.accept.setTag(null);
        this.decline.setTag(null);
        // Registers includeWebView as a child of this binding.
        setContainedBinding(this.includeWebView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings (0x19, 0x18, 0x14); the included
                // binding is invalidated separately because its own executeBindings sets its
                // views.
                mDirtyFlags = 0x10L;
        }
        includeWebView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (includeWebView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 60 goes to setShowProgressBar and id 69 to setVm; any other id returns false.
        if (60 == variableId) {
            setShowProgressBar((java.lang.Boolean) variable);
        }
        else if (69 == variableId) {
            setVm((site.norlevia.android.ui.authentication.signup.TermsOfUseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowProgressBar(@Nullable java.lang.Boolean ShowProgressBar) {
        this.mShowProgressBar = ShowProgressBar;
        synchronized(this) {
            // Example: setShowProgressBar(true) alone sets 0x4; of 0x19, 0x18 and 0x14 only 0x14
            // matches, so the next pass only forwards the flag to includeWebView.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    public void setVm(@Nullable site.norlevia.android.ui.authentication.signup.TermsOfUseViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 matches 0x19 and 0x18 but not 0x14, so a new view model re-reads isScrolled and
            // rebuilds the click listener without re-sending the progress flag.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so LiveData used by the included binding is observed under the same lifecycle
        // as this one.
        includeWebView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is vm.isScrolled and slot 1 is includeWebView, matching the local field count
        // given to the superclass.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsScrolled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeIncludeWebView((site.norlevia.android.databinding.ViewCommonWebViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsScrolled(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsScrolled, int fieldId) {
        if (fieldId != site.norlevia.android.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeIncludeWebView(site.norlevia.android.databinding.ViewCommonWebViewBinding IncludeWebView, int fieldId) {
        if (fieldId != site.norlevia.android.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change arriving during the
            // update sets a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showProgressBar = mShowProgressBar;
        boolean vmIsScrolledGetValue = false;
        site.norlevia.android.ui.authentication.signup.TermsOfUseViewModel vm = mVm;
        site.norlevia.android.databinding.FragmentSignupTermsOfUseBindingImpl.OnClickListenerImpl vmOnClickAndroidViewViewOnClickListener = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsScrolled = null;
        java.lang.Boolean vmIsScrolledGetValueJavaLangObjectNull = null;

        if ((dirtyFlags & 0x19L) != 0) {



                if (vm != null) {
                    // read vm.isScrolled
                    vmIsScrolled = vm.isScrolled();
                }
                // A null value drops the observer on the previous LiveData in slot 0; a non-null
                // one observes the new LiveData so its changes reach onChangeVmIsScrolled.
                updateLiveDataRegistration(0, vmIsScrolled);


                if (vmIsScrolled != null) {
                    // read vm.isScrolled.getValue()
                    vmIsScrolledGetValueJavaLangObjectNull = vmIsScrolled.getValue();
                }

                // A null Boolean becomes false, so accept stays disabled until isScrolled actually
                // holds true.
                vmIsScrolledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsScrolledGetValueJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x18L) != 0) {



                // The listener object is created once and reused; only its target view model
                // changes, and it stays null when vm is null.
                if (vm != null) {
                    // read (vm)::onClick
                    vmOnClickAndroidViewViewOnClickListener = (((mVmOnClickAndroidViewViewOnClickListener == null) ? (mVmOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnClickAndroidViewViewOnClickListener).setValue(vm));
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.accept.setEnabled(vmIsScrolledGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.accept.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            // Both views share one listener, so the view model's onClick receives the clicked view
            // to tell them apart.
            this.decline.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Forwarded only when the flag or a full invalidation is pending.
            this.includeWebView.setShowProgressBar(showProgressBar);
        }
        // Runs the included binding's pending updates on every pass, after the progress flag has
        // been handed to it.
        executeBindingsOn(includeWebView);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private site.norlevia.android.ui.authentication.signup.TermsOfUseViewModel value;
        public OnClickListenerImpl setValue(site.norlevia.android.ui.authentication.signup.TermsOfUseViewModel value) {
            this.value = value;
            // A null view model yields a null listener, so the setOnClickListener calls clear any
            // previous listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): vm.isScrolled
        flag 1 (0x2L): includeWebView
        flag 2 (0x4L): showProgressBar
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}

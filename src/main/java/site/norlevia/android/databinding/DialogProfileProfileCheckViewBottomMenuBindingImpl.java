package site.norlevia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import site.norlevia.android.BR;
import site.norlevia.android.ui.profile.ProfileCheckViewModel;

/**
 * Dirty bits: 0x1 means vm was replaced and 0x2 means full invalidation. The three rows share one
 * listener that hands the clicked row to vm.onBottomMenuClick, which tells them apart by view id.
 */
public class DialogProfileProfileCheckViewBottomMenuBindingImpl extends DialogProfileProfileCheckViewBottomMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mVmOnBottomMenuClickAndroidViewViewOnClickListener;

    public DialogProfileProfileCheckViewBottomMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogProfileProfileCheckViewBottomMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields: the layout reads no LiveData, only the vm for its click listener.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.menuSelectAvatar.setTag(null);
        this.menuSelectImage.setTag(null);
        this.menuTakePicture.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((ProfileCheckViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ProfileCheckViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProfileCheckViewModel vm = mVm;
        OnClickListenerImpl vmOnBottomMenuClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // The listener is built only when vm is set. With vm null, the rows get a null
                // listener and lose click handling.
                if (vm != null) {
                    // read vm::onBottomMenuClick
                    vmOnBottomMenuClickAndroidViewViewOnClickListener = (((mVmOnBottomMenuClickAndroidViewViewOnClickListener == null) ? (mVmOnBottomMenuClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnBottomMenuClickAndroidViewViewOnClickListener).setValue(vm));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.menuSelectAvatar.setOnClickListener(vmOnBottomMenuClickAndroidViewViewOnClickListener);
            this.menuSelectImage.setOnClickListener(vmOnBottomMenuClickAndroidViewViewOnClickListener);
            this.menuTakePicture.setOnClickListener(vmOnBottomMenuClickAndroidViewViewOnClickListener);
        }
    }

    /**
     * One instance is shared by the three rows and reused across passes. vm.onBottomMenuClick
     * receives the clicked row to tell them apart.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ProfileCheckViewModel value;
        public OnClickListenerImpl setValue(ProfileCheckViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBottomMenuClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds fragment_account: the constructor finds ten views by slot, adopts the included header
 * binding and calls invalidateAll, after which executeBindings does the work. setVm sets bit 0x2
 * and invalidateAll sets 0x4; a pass takes and clears the bits under the lock, rebuilds the shared
 * click listener on either bit and reads the cached profile only on 0x4. Changes reported by the
 * header set bit 0x1, which neither branch checks, and every pass ends by running the header's own
 * bindings.
 */
package site.norlevia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import site.norlevia.android.BR;
import site.norlevia.android.R;
import site.norlevia.android.util.StaticCacheUtils;

/**
 * Binds the account screen. The four buttons share one click listener that forwards the clicked
 * view to vm.onClick; the user id, name, phone number and e-mail address are read from
 * StaticCacheUtils and set only on a full invalidate.
 */
public class FragmentAccountBindingImpl extends FragmentAccountBinding {

    /**
     * Records that slot 9, nested in root slot 0, is an include of view_common_header_view;
     * mapBindings uses this to build the header's binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root, 1 to 8 are the values and buttons, and 9 is the included
        // header.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The first argument 0 is the index of the view that contains the include, here the root
        // LinearLayout.
        sIncludes.setIncludes(0, 
            new String[] {"view_common_header_view"},
            new int[] {9},
            new int[] {R.layout.view_common_header_view});
        // No view is found by id alone; every bound view is found through its layout tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The odd slots hold the shown values, as executeBindings sets them: 1 the user id, 3 the
     * name, 5 the phone number and 7 the e-mail address.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private OnClickListenerImpl mVmOnClickAndroidViewViewOnClickListener;

    /**
     * 10 matches the slot count given to IncludedLayouts.
     */
    public FragmentAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: field 0 is includeHeader, watched through onFieldChange. The buttons
        // are passed in the base constructor's parameter order, so slots 2, 8, 4 and 6 become
        // copyUserId, editEmailAddress, editName and editPhoneNumber.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (site.norlevia.android.databinding.ViewCommonHeaderViewBinding) bindings[9]
            );
        // Clears the marker tags mapBindings used to find these views.
        this.copyUserId.setTag(null);
        this.editEmailAddress.setTag(null);
        this.editName.setTag(null);
        this.editPhoneNumber.setTag(null);
        // Makes this binding the container of the header binding, so the header's rebind requests
        // go through this binding.
        setContainedBinding(this.includeHeader);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root view, so it can be found again from the view.
        setRootTag(root);
        // Comes last, since the rebind it schedules reads the fields assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 2 (0x4) is set. Mask 0x6 (0x2|0x4) includes it, so the listeners are
                // also set on the first pass.
                mDirtyFlags = 0x4L;
        }
        // The header is invalidated as well, so its own bindings run again in the next pass.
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
        // Pending work in the header counts as pending here too.
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 69 is the vm variable id. Any other id returns false.
        if (69 == variableId) {
            setVm((site.norlevia.android.ui.account.AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // True only when the id matched and setVm ran.
            return variableSet;
    }

    @Override
    public void setVm(@Nullable site.norlevia.android.ui.account.AccountViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 1 (0x2) is in mask 0x6, so a new vm rewires every click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so its own observations follow the same lifecycle.
        includeHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 exists; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeHeader((site.norlevia.android.databinding.ViewCommonHeaderViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeHeader(site.norlevia.android.databinding.ViewCommonHeaderViewBinding IncludeHeader, int fieldId) {
        // Only a change reported with BR._all sets bit 0x1; any other field id returns false and
        // sets nothing.
        if (fieldId == BR._all) {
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
        // Taking and clearing the bits inside one lock means a setVm during the pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm is read once, so the whole pass uses one instance.
        site.norlevia.android.ui.account.AccountViewModel vm = mVm;
        java.lang.String staticCacheUtilsGetMyUserId = null;
        site.norlevia.android.httpclient.v1.me.info.Myself staticCacheUtilsGetMyProfile = null;
        java.lang.String staticCacheUtilsGetMyProfileGetName = null;
        java.lang.String staticCacheUtilsGetMyProfilePhoneNumber = null;
        java.lang.String staticCacheUtilsGetMyProfileEmailAddress = null;
        android.view.View.OnClickListener vmOnClickAndroidViewViewOnClickListener = null;

        // 0x6 covers flags 1 and 2: the vm was replaced, or everything was invalidated.
        if ((dirtyFlags & 0x6L) != 0) {

                // With vm null the listener stays null. For example, setVm(null) sets 0x2, and the
                // four buttons then get setOnClickListener(null).
                if (vm != null) {
                    // read vm.onClick(android.view.View)
                    vmOnClickAndroidViewViewOnClickListener = (((mVmOnClickAndroidViewViewOnClickListener == null) ? (mVmOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnClickAndroidViewViewOnClickListener).setValue(vm));
                }
        }
        // Only bit 0x4 reloads the cache. setVm alone sets 0x2, so a profile changed in
        // StaticCacheUtils shows only after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

                // read StaticCacheUtils.getMyUserId()
                staticCacheUtilsGetMyUserId = StaticCacheUtils.getMyUserId();
                // read StaticCacheUtils.getMyProfile(); null when logged out
                staticCacheUtilsGetMyProfile = StaticCacheUtils.getMyProfile();
                // With no profile, name, phone number and e-mail address stay null while the user
                // id is still read. An empty or null phoneNumber field shows as "", otherwise
                // getPhoneNumber() is shown.
                if (staticCacheUtilsGetMyProfile != null) {
                    // read StaticCacheUtils.getMyProfile().getName()
                    staticCacheUtilsGetMyProfileGetName = staticCacheUtilsGetMyProfile.getName();
                    // read TextUtils.isEmpty(StaticCacheUtils.getMyProfile().phoneNumber) ? "" : StaticCacheUtils.getMyProfile().getPhoneNumber()
                    staticCacheUtilsGetMyProfilePhoneNumber = android.text.TextUtils.isEmpty(staticCacheUtilsGetMyProfile.phoneNumber) ? "" : staticCacheUtilsGetMyProfile.getPhoneNumber();
                    // read StaticCacheUtils.getMyProfile().emailAddress
                    staticCacheUtilsGetMyProfileEmailAddress = staticCacheUtilsGetMyProfile.emailAddress;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // One listener instance is set on all four buttons.
            this.copyUserId.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.editEmailAddress.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.editName.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.editPhoneNumber.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The header's back flag and title are set here, before executeBindingsOn below binds
            // them into the header's views.
            this.includeHeader.setBack(true);
            this.includeHeader.setText(getRoot().getResources().getString(R.string.account_edit_view_title));
            // TextViewBindingAdapter.setText leaves the view unchanged when the new text equals
            // the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, staticCacheUtilsGetMyUserId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, staticCacheUtilsGetMyProfileGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, staticCacheUtilsGetMyProfilePhoneNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, staticCacheUtilsGetMyProfileEmailAddress);
        }
        // Runs on every pass, whatever the bits, so the header's pending work, including the back
        // flag and title set above, is applied in the same pass.
        executeBindingsOn(includeHeader);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The vm that clicks are forwarded to; set by setValue before the listener is attached.
         */
        private site.norlevia.android.ui.account.AccountViewModel value;
        public OnClickListenerImpl setValue(site.norlevia.android.ui.account.AccountViewModel value) {
            this.value = value;
            // Returning null for a null vm would leave the buttons with no listener;
            // executeBindings calls this only with a non-null vm.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on, so the one vm handler receives every button's click and
            // tells them apart by the view id.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeHeader
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}

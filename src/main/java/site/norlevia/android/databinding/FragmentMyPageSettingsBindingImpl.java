/*
 * Binds the settings screen: fifteen clickable rows and icons, an app version label and an
 * included header, wired to a SettingsViewModel. A new vm sets bit 0x4 and requests a rebind.
 * executeBindings then wraps the vm in one reusable OnClickListenerImpl and hands that listener to
 * all fifteen views, so the vm's onClick receives every click and must tell the rows apart by the
 * view passed in. The version text and header constants are applied only on a full invalidation
 * (bit 0x8), and the header is the single observed local field.
 */
package site.norlevia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import site.norlevia.android.BR;
import site.norlevia.android.R;
import site.norlevia.android.util.BuildUtils;

public class FragmentMyPageSettingsBindingImpl extends FragmentMyPageSettingsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty slots: the root at 0, bound views at 1 to 16, the header's binding at 17 through
        // the root's include, and two views found by id at 18 and 19.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"view_common_header_view"},
            new int[] {17},
            new int[] {R.layout.view_common_header_view});
        // These two views are exposed as fields but bound to nothing here, so they are located by
        // id; that is why the constructor clears no tag on them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.menu_app_version, 18);
        sViewsWithIds.put(R.id.sub_text_delete_account, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mVmOnClickAndroidViewViewOnClickListener;

    public FragmentMyPageSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentMyPageSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field: the header, handled as field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (site.norlevia.android.databinding.ViewCommonHeaderViewBinding) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[9]
            );
        this.account.setTag(null);
        this.appVersion.setTag(null);
        this.blockedUserList.setTag(null);
        this.deleteAccount.setTag(null);
        this.hiddenMessageList.setTag(null);
        setContainedBinding(this.includeHeader);
        // The root layout is kept only so its tag can be cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.menuAccount.setTag(null);
        this.menuBlockedUserList.setTag(null);
        this.menuDeleteAccount.setTag(null);
        this.menuHiddenMessageList.setTag(null);
        this.menuLogout.setTag(null);
        this.menuOssLicense.setTag(null);
        this.menuPrivacyPolicy.setTag(null);
        this.menuTermsOfUse.setTag(null);
        this.ossLicense.setTag(null);
        this.privacyPolicy.setTag(null);
        this.termsOfUse.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8 and schedules the first pass, which sets
        // the version text, the header constants and, through mask 0xc, the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside the 0xc mask, so a full invalidation also reattaches the
                // listeners for the current vm.
                mDirtyFlags = 0x8L;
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
        // The header's pending work counts, since it runs from this binding's executeBindings.
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 selects BuildUtils and 69 the vm; any other id changes nothing and returns false. A
        // value of the wrong type makes the cast throw.
        if (5 == variableId) {
            setBuildUtils((site.norlevia.android.util.BuildUtils) variable);
        }
        else if (69 == variableId) {
            setVm((site.norlevia.android.ui.mypage.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBuildUtils(@Nullable site.norlevia.android.util.BuildUtils BuildUtils) {
        this.mBuildUtils = BuildUtils;
    }
    @Override
    public void setVm(@Nullable site.norlevia.android.ui.mypage.SettingsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 matches 0xc but not 0x8, so a new vm re-targets the listeners without
            // re-reading the app version or resetting the header.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so its lifecycle-aware bindings follow this screen.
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
    private boolean onChangeIncludeHeader(site.norlevia.android.databinding.ViewCommonHeaderViewBinding IncludeHeader, int fieldId) {
        // Only BR._all marks it; bit 0x1 matches neither mask, so a header change only reaches the
        // executeBindingsOn(includeHeader) call.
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
        // Taking and zeroing the flags in one locked step keeps changes made during binding for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        site.norlevia.android.ui.mypage.SettingsViewModel vm = mVm;
        java.lang.String buildUtilsCompanionGetAppVersion = null;
        android.view.View.OnClickListener vmOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xcL) != 0) {

                // setValue points the shared instance at the current vm and returns it; with a
                // null vm the listener stays null, and the block below clears the click handling
                // of all fifteen views.
                if (vm != null) {
                    // read vm.onClick(android.view.View)
                    vmOnClickAndroidViewViewOnClickListener = (((mVmOnClickAndroidViewViewOnClickListener == null) ? (mVmOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnClickAndroidViewViewOnClickListener).setValue(vm));
                }
        }
        // The version string comes from the static BuildUtils.Companion accessor and is read only
        // when bit 0x8 is set, as on the first pass; a new vm does not refresh it.
        if ((dirtyFlags & 0x8L) != 0) {

                // read BuildUtils.Companion.getAppVersion()
                buildUtilsCompanionGetAppVersion = BuildUtils.Companion.getAppVersion();
        }
        // Same mask as the lookup above, so listeners are replaced exactly when a new value may
        // have been computed.
        if ((dirtyFlags & 0xcL) != 0) {

            this.account.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.blockedUserList.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.deleteAccount.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.hiddenMessageList.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.menuAccount.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.menuBlockedUserList.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.menuDeleteAccount.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.menuHiddenMessageList.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.menuLogout.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.menuOssLicense.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.menuPrivacyPolicy.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.menuTermsOfUse.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.ossLicense.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.privacyPolicy.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.termsOfUse.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The adapter skips the update when the new text equals the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appVersion, buildUtilsCompanionGetAppVersion);
            this.includeHeader.setBack(true);
            // Applied only on a 0x8 pass: back navigation on, and the title from a string
            // resource.
            this.includeHeader.setText(getRoot().getResources().getString(R.string.settings_view_title));
        }
        // Runs the header's pending bindings after this binding's own.
        executeBindingsOn(includeHeader);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Receives every click; it changes only through setValue.
         */
        private site.norlevia.android.ui.mypage.SettingsViewModel value;
        /**
         * Returns this for a non-null value and null otherwise, so the result can go straight to
         * setOnClickListener and clear listeners when there is no vm.
         */
        public OnClickListenerImpl setValue(site.norlevia.android.ui.mypage.SettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on unchanged, so the vm can tell which of the fifteen views
            // was tapped.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeHeader
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}

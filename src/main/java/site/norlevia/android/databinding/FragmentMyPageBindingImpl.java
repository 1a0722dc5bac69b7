/*
 * Binds the my-page layout to a MyPageViewModel. The constructor maps the inflated views and
 * builds nine callback objects that route back into this class; invalidateAll then schedules a
 * first full bind. executeBindings applies the pending dirty bits: it runs one-time setup under
 * bit 0x40 (header, listeners, visibility from server preferences, profile image and nickname) and
 * refreshes the coin-summary texts whenever the view model or its LiveData changes. Clicks and
 * switch toggles come back through the two _internalCallback methods, which forward a code to the
 * view model. mDirtyFlags is shared across threads and is only touched inside synchronized blocks.
 */
package site.norlevia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import site.norlevia.android.R;
import site.norlevia.android.preference.ServerPrefUtils;

public class FragmentMyPageBindingImpl extends FragmentMyPageBinding implements site.norlevia.android.generated.callback.OnClickListener.Listener, site.norlevia.android.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 19 bound slots. Slot 0, the root, contains the view_common_header_view
        // include, and that include's binding lands in slot 18 of the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"view_common_header_view"},
            new int[] {18},
            new int[] {R.layout.view_common_header_view});
        // No extra views are looked up by id; every view used here comes from a tagged slot.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each view field is named after its slot in the bindings array; for example, mboundView5 is
     * bindings[5].
     */
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;
    @NonNull
    private final android.widget.Button mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Each callback keeps the source id it was built with, which is its field number minus 30
     * (mCallback35 carries 5). _internalCallbackOnClick switches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x40
     * before any bind runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMyPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 19-slot array with the tagged views and the
        // included header binding, guided by sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentMyPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2 because field 0 is the coin summary LiveData and field 1 is
        // the header binding, which matches the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (site.norlevia.android.databinding.ViewCommonHeaderViewBinding) bindings[18]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            );
        // Registers the header as a child binding so that changes from it are reported to this
        // binding.
        setContainedBinding(this.includeHeader);
        // The tags only mark views for mapBindings, so each tag is cleared once its view has been
        // captured.
        this.incognitoSwitch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so that a later bind on the same root can find it.
        setRootTag(root);
        // listeners
        mCallback39 = new site.norlevia.android.generated.callback.OnClickListener(this, 9);
        mCallback37 = new site.norlevia.android.generated.callback.OnClickListener(this, 7);
        mCallback35 = new site.norlevia.android.generated.callback.OnClickListener(this, 5);
        mCallback33 = new site.norlevia.android.generated.callback.OnClickListener(this, 3);
        mCallback38 = new site.norlevia.android.generated.callback.OnClickListener(this, 8);
        mCallback36 = new site.norlevia.android.generated.callback.OnClickListener(this, 6);
        mCallback34 = new site.norlevia.android.generated.callback.OnCheckedChangeListener(this, 4);
        mCallback32 = new site.norlevia.android.generated.callback.OnClickListener(this, 2);
        mCallback31 = new site.norlevia.android.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind with only the 0x40 bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 selects the one-time setup block in executeBindings. It is also part of the
                // 0x49 mask, so a full invalidate recomputes the coin texts as well.
                mDirtyFlags = 0x40L;
        }
        // The header keeps its own dirty flags, so it has to be invalidated separately.
        includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pending bit here or in the header means executeBindings still has work to do.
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
        // Maps a variable id to its setter. An id not listed here returns false, telling the
        // caller that this layout has no such variable.
        if (40 == variableId) {
            setMySelf((site.norlevia.android.httpclient.v1.me.info.Myself) variable);
        }
        else if (69 == variableId) {
            setVm((site.norlevia.android.ui.mypage.MyPageViewModel) variable);
        }
        else if (61 == variableId) {
            setStaticCacheUtils((site.norlevia.android.util.StaticCacheUtils) variable);
        }
        else if (53 == variableId) {
            setServerPrefUtils((site.norlevia.android.preference.ServerPrefUtils) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. Unlike setVm, it sets no dirty bit and requests no rebind.
     */
    public void setMySelf(@Nullable site.norlevia.android.httpclient.v1.me.info.Myself MySelf) {
        this.mMySelf = MySelf;
    }
    @Override
    public void setVm(@Nullable site.norlevia.android.ui.mypage.MyPageViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 lies inside the 0x49 mask, so the next executeBindings re-reads
            // vm.getCoinSummary() and re-registers its LiveData.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding's own vm property before the rebind is scheduled.
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    /**
     * Only stores the reference. The image and nickname are read through StaticCacheUtils static
     * getters rather than through this field.
     */
    public void setStaticCacheUtils(@Nullable site.norlevia.android.util.StaticCacheUtils staticCacheUtils) {
        this.mStaticCacheUtils = staticCacheUtils;
    }
    /**
     * Only stores the reference. The visibility checks call ServerPrefUtils.Companion functions
     * directly with the root context.
     */
    public void setServerPrefUtils(@Nullable site.norlevia.android.preference.ServerPrefUtils serverPrefUtils) {
        this.mServerPrefUtils = serverPrefUtils;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so the header observes LiveData with the same lifecycle; without
        // an owner, LiveData bound here is not observed.
        super.setLifecycleOwner(lifecycleOwner);
        includeHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0) or to the contained
        // header (1). Any other slot returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCoinSummary((androidx.lifecycle.LiveData<site.norlevia.android.httpclient.v1.coin.info.CoinSummaryInfo>) object, fieldId);
            case 1 :
                return onChangeIncludeHeader((site.norlevia.android.databinding.ViewCommonHeaderViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCoinSummary(androidx.lifecycle.LiveData<site.norlevia.android.httpclient.v1.coin.info.CoinSummaryInfo> VmCoinSummary, int fieldId) {
        // fieldId 0 means the LiveData emitted. Setting 0x1 and returning true makes the base
        // class request a rebind that refreshes the three coin texts.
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
                    // Marks bit 0x2 and returns true, so a rebind is requested when the header
                    // binding as a whole changes.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while
            // binding runs sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCoinSummaryGetVmUserCounts = null;
        java.lang.String vmCoinSummaryGetVmCurrentCoins = null;
        java.lang.String vmCoinSummaryGetVmCurrentRank = null;
        site.norlevia.android.httpclient.v1.coin.info.CoinSummaryInfo vmCoinSummary = null;
        site.norlevia.android.ui.mypage.MyPageViewModel vm = mVm;
        int androidxDatabindingViewDataBindingSafeUnboxVmCoinSummaryCurrentCoins = 0;
        androidx.lifecycle.LiveData<site.norlevia.android.httpclient.v1.coin.info.CoinSummaryInfo> vmCoinSummaryJavaLangObjectNull = null;
        java.lang.String stringFormatVmUserCountsJavaLangObjectAndroidContextStringResVmUserCounts = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmCoinSummaryUserCounts = 0;
        int androidxDatabindingViewDataBindingSafeUnboxVmCoinSummaryCurrentRank = 0;

        // 0x49 combines the full-invalidate bit 0x40, setVm's 0x8 and the LiveData change bit 0x1.
        // Any one of them recomputes the coin texts.
        if ((dirtyFlags & 0x49L) != 0) {


                if (vm != null) {
                    // read vm.coinSummary
                    vmCoinSummaryJavaLangObjectNull = vm.getCoinSummary();
                }
                // Registers the current LiveData on local field 0, replacing any earlier one, so
                // later emissions reach onChangeVmCoinSummary. A null argument removes the
                // registration.
                updateLiveDataRegistration(0, vmCoinSummaryJavaLangObjectNull);


                if (vmCoinSummaryJavaLangObjectNull != null) {
                    // read vm.coinSummary.getValue()
                    vmCoinSummary = vmCoinSummaryJavaLangObjectNull.getValue();
                }


                // With no view model, no LiveData or no value yet, the three numbers stay 0 and
                // every coin text shows 0.
                if (vmCoinSummary != null) {
                    // read vm.coinSummary.getValue().userCounts
                    androidxDatabindingViewDataBindingSafeUnboxVmCoinSummaryUserCounts = vmCoinSummary.userCounts;
                    // read vm.coinSummary.getValue().currentCoins
                    androidxDatabindingViewDataBindingSafeUnboxVmCoinSummaryCurrentCoins = vmCoinSummary.currentCoins;
                    // read vm.coinSummary.getValue().currentRank
                    androidxDatabindingViewDataBindingSafeUnboxVmCoinSummaryCurrentRank = vmCoinSummary.currentRank;
                }
            // %,d groups digits for the default locale; for example, 1234567 becomes 1,234,567 in
            // an English locale.
            vmCoinSummaryGetVmUserCounts = java.lang.String.format("%,d", androidxDatabindingViewDataBindingSafeUnboxVmCoinSummaryUserCounts);
            vmCoinSummaryGetVmCurrentCoins = java.lang.String.format("%,d", androidxDatabindingViewDataBindingSafeUnboxVmCoinSummaryCurrentCoins);
            vmCoinSummaryGetVmCurrentRank = java.lang.String.format("%,d", androidxDatabindingViewDataBindingSafeUnboxVmCoinSummaryCurrentRank);
            // The grouped user count is inserted as the argument of the my_page_view_coin_rank
            // string, and the result goes to mboundView5.
            stringFormatVmUserCountsJavaLangObjectAndroidContextStringResVmUserCounts = mboundView5.getResources().getString(R.string.my_page_view_coin_rank, vmCoinSummaryGetVmUserCounts);
        }
        // This block runs only when 0x40 is set, which means after invalidateAll, including the
        // first bind. Values read here are not refreshed by setVm or LiveData changes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.includeHeader.setBack(false);
            this.includeHeader.setText(getRoot().getResources().getString(R.string.my_page_view_title));
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(incognitoSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback34, (androidx.databinding.InverseBindingListener)null);
            site.norlevia.android.util.ImageUtils.loadUserThumbnail(this.mboundView1, site.norlevia.android.util.StaticCacheUtils.getMyProfile());
            this.mboundView11.setOnClickListener(mCallback35);
            // Each section is GONE unless its ServerPrefUtils check is true for the root context.
            // A preference change needs invalidateAll before it shows.
            this.mboundView12.setVisibility(ServerPrefUtils.Companion.isDrrSupported(getRoot().getContext()) ? android.view.View.VISIBLE : android.view.View.GONE);
            this.mboundView13.setOnClickListener(mCallback36);
            this.mboundView14.setVisibility(ServerPrefUtils.Companion.isReservationSupported(getRoot().getContext()) ? android.view.View.VISIBLE : android.view.View.GONE);
            this.mboundView15.setOnClickListener(mCallback37);
            this.mboundView16.setOnClickListener(mCallback38);
            this.mboundView17.setOnClickListener(mCallback39);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, site.norlevia.android.util.StaticCacheUtils.getMyNickname());
            this.mboundView6.setOnClickListener(mCallback31);
            this.mboundView7.setOnClickListener(mCallback32);
            this.mboundView8.setOnClickListener(mCallback33);
            // The incognito row shows if either incognito check is true, and is hidden only when
            // both are false.
            this.mboundView9.setVisibility(ServerPrefUtils.Companion.isIncognitoPostAvailable(getRoot().getContext()) || ServerPrefUtils.Companion.isIncognitoSettingVisible(getRoot().getContext()) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Applies the texts computed in the first block, under the same 0x49 mask.
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmCoinSummaryGetVmCurrentCoins);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmCoinSummaryGetVmCurrentRank);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringFormatVmUserCountsJavaLangObjectAndroidContextStringResVmUserCounts);
        }
        // Runs the header's pending bindings after this layout's own bindings.
        executeBindingsOn(includeHeader);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was built with, but the code passed to vm.onClick does
        // not always equal it. Ids 1–3 pass through, while 5→4, 6→7, 7→8, 8→5 and 9→6; for
        // example, mboundView16 carries id 8 and sends 5.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                site.norlevia.android.ui.mypage.MyPageViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // A null view model turns the click into a no-op.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onClick(1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                site.norlevia.android.ui.mypage.MyPageViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onClick(2);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                site.norlevia.android.ui.mypage.MyPageViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onClick(3);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                site.norlevia.android.ui.mypage.MyPageViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onClick(4);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                site.norlevia.android.ui.mypage.MyPageViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onClick(7);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                site.norlevia.android.ui.mypage.MyPageViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onClick(8);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                site.norlevia.android.ui.mypage.MyPageViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onClick(5);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                site.norlevia.android.ui.mypage.MyPageViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onClick(6);
                }
                break;
            }
        }
    }
    /**
     * Only the incognito switch uses this listener (id 4), so sourceId is not checked. The new
     * checked state goes to vm.onIncognitoSwitchChanged; with no view model, the toggle only
     * changes the switch itself.
     */
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                site.norlevia.android.ui.mypage.MyPageViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onIncognitoSwitchChanged(callbackArg_1);
                }
    }
}

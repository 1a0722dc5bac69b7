/*
 * Connects the search settings layout to a SearchSettingsViewModel and a header string. Setters
 * and LiveData change callbacks set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and refreshes only the views whose inputs changed. The keyword
 * EditText is two-way: the view model's keyword LiveData fills it, and its text watcher writes
 * each edit back through an inverse listener. Three views forward clicks through numbered
 * OnClickListener callbacks into _internalCallbackOnClick, which calls the view model. The
 * included header binding is invalidated, given the lifecycle owner and executed together with
 * this one.
 */
package site.norlevia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import site.norlevia.android.R;

/**
 * Implementing the callback Listener lets each OnClickListener built in the constructor route its
 * click back into _internalCallbackOnClick with its own id.
 */
public class FragmentNorleviaSearchSettingsBindingImpl extends FragmentNorleviaSearchSettingsBinding implements site.norlevia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight binding slots in all; the single include, found inside the view in slot
        // 0, is the header layout, and its binding lands in slot 7, which the private constructor
        // casts to ViewCommonHeaderViewBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"view_common_header_view"},
            new int[] {7},
            new int[] {site.norlevia.android.R.layout.view_common_header_view});
        // No views are listed here for lookup by id; the constructor takes every bound view from
        // its slot in the bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // things that can be invalidated
    private long mDirtyFlags = -1L;

    public FragmentNorleviaSearchSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills an array of 8 slots from the layout's
        // tags and the include table; the private constructor then picks views out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentNorleviaSearchSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching cases 0 to 3 in onFieldChange;
        // slots 6, 7, 1 and 5 supply the button, header binding, keyword EditText and tag chip
        // group held by the base class.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[6]
            , (site.norlevia.android.databinding.ViewCommonHeaderViewBinding) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (com.google.android.material.chip.ChipGroup) bindings[5]
            );
        this.button.setTag(null);
        // Registering the included header as a contained binding makes its changes arrive in
        // onFieldChange as local field 3.
        setContainedBinding(this.includeHeader);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.searchKeyword.setTag(null);
        this.tagChipGroup.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new site.norlevia.android.generated.callback.OnClickListener(this, 3);
        // Each callback carries the id that _internalCallbackOnClick switches on: 1 for the clear
        // icon (mboundView2), 2 for the building row (mboundView3), and 3, mCallback45 above, for
        // the button.
        mCallback43 = new site.norlevia.android.generated.callback.OnClickListener(this, 1);
        mCallback44 = new site.norlevia.android.generated.callback.OnClickListener(this, 2);
        // Invalidating last, after every view and callback is assigned, schedules the first full
        // pass, which attaches the listeners and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 means everything; the other bits are 0x1 selected building, 0x2 keyword,
                // 0x4 type, 0x8 header binding, 0x10 view model and 0x20 header text. Assigning
                // instead of OR-ing loses nothing, because every mask tested in executeBindings
                // includes 0x80.
                mDirtyFlags = 0x80L;
        }
        // The included header keeps its own dirty flags, so it has to be invalidated separately.
        includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings count as pending while any bit is still set here or in the included header.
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
        // Variable ids route to setters: 69 to setVm, 22 to setHeaderText, 68 to setUserPrefUtils.
        // Any other id returns false, telling the caller that this layout has no such variable.
        if (69 == variableId) {
            setVm((site.norlevia.android.ui.norlevia.SearchSettingsViewModel) variable);
        }
        else if (22 == variableId) {
            setHeaderText((java.lang.String) variable);
        }
        else if (68 == variableId) {
            setUserPrefUtils((site.norlevia.android.preference.UserPrefUtils) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable site.norlevia.android.ui.norlevia.SearchSettingsViewModel Vm) {
        // The field is written before the bit is set, so the scheduled pass reads the new model.
        // Bit 0x10 reruns every view-model block in executeBindings, and that also moves the
        // LiveData registrations over to the new model's LiveData.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setHeaderText(@Nullable java.lang.String HeaderText) {
        // Bit 0x20 is tested only by the 0xa0 block, so a new header text touches nothing but the
        // header.
        this.mHeaderText = HeaderText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setUserPrefUtils(@Nullable site.norlevia.android.preference.UserPrefUtils UserPrefUtils) {
        // This setter only stores the reference; unlike setVm and setHeaderText, it sets no dirty
        // bit and requests no rebind.
        this.mUserPrefUtils = UserPrefUtils;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included header observe its own LiveData on the same
        // lifecycle.
        includeHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0 building, 1 keyword, 2
        // type), or 3 for the header binding. A true return tells the base class to schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSelectedBuilding((androidx.lifecycle.LiveData<site.norlevia.android.httpclient.v1.building.info.BuildingInfo>) object, fieldId);
            case 1 :
                return onChangeVmSearchKeyword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmType((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeIncludeHeader((site.norlevia.android.databinding.ViewCommonHeaderViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSelectedBuilding(androidx.lifecycle.LiveData<site.norlevia.android.httpclient.v1.building.info.BuildingInfo> VmSelectedBuilding, int fieldId) {
        // Field id 0 means the whole observed object changed, which is what a LiveData emission
        // reports; any other field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSearchKeyword(androidx.lifecycle.MutableLiveData<java.lang.String> VmSearchKeyword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmType(androidx.lifecycle.LiveData<java.lang.Integer> VmType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeHeader(site.norlevia.android.databinding.ViewCommonHeaderViewBinding IncludeHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits and gets a pass of its own instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headerText = mHeaderText;
        java.lang.Integer vmTypeGetValue = null;
        site.norlevia.android.ui.norlevia.SearchSettingsViewModel vm = mVm;
        java.lang.String vmSearchKeywordGetValue = null;
        androidx.lifecycle.LiveData<site.norlevia.android.httpclient.v1.building.info.BuildingInfo> vmSelectedBuilding = null;
        site.norlevia.android.httpclient.v1.building.info.BuildingInfo vmSelectedBuildingGetValue = null;
        boolean vmSelectedBuildingGetValueNull = false;
        boolean vmIsUserType = false;
        java.lang.String vmSelectedBuildingValueName = null;
        boolean vmTypeEqualsInt1 = false;
        boolean vmSearchKeywordGetValueEmpty = false;
        int vmSearchKeywordGetValueEmptyVisibility = 0;
        java.lang.String vmTypeEqualsKeywordHint = null;
        int vmIsUserTypeTagsVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSearchKeyword = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmType = null;
        java.lang.String vmSelectedBuildingValueNameVmSelectedBuildingNull = null;

        // 0x97 gathers every bit that feeds a view-model read: all, view model, type, keyword and
        // building. A header text change (0x20) on its own skips this whole section.
        if ((dirtyFlags & 0x97L) != 0) {

            // Example: setVm sets only 0x10, and 0x10 & 0x90 is nonzero, so every view-model block
            // below reruns; the 0x80 listener block further down does not.
            if ((dirtyFlags & 0x90L) != 0) {

                if (vm != null) {
                    // read vm.userType
                    vmIsUserType = vm.isUserType();
                }
                // Bits 0x100 and above are recorded on the local copy only to mark which branch
                // was taken, and of these only 0x2000 is read later in this pass. A null view
                // model leaves vmIsUserType false, so the tag chip group ends up GONE.
                if(vmIsUserType) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                // read vm.userType ? View.VISIBLE : View.GONE
                vmIsUserTypeTagsVisibility = ((vmIsUserType) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x91L) != 0) {

                if (vm != null) {
                    // read vm.selectedBuilding
                    vmSelectedBuilding = vm.getSelectedBuilding();
                }
                // Registering slot 0 makes later emissions of this LiveData reach
                // onChangeVmSelectedBuilding; with no view model, null is passed and the old
                // registration is dropped.
                updateLiveDataRegistration(0, vmSelectedBuilding);

                if (vmSelectedBuilding != null) {
                    // read vm.selectedBuilding.getValue()
                    vmSelectedBuildingGetValue = vmSelectedBuilding.getValue();
                }

                // read vm.selectedBuilding.getValue() != null
                vmSelectedBuildingGetValueNull = (vmSelectedBuildingGetValue) != (null);
                // A null view model, a null LiveData and a null value all end up false here, which
                // selects the all-buildings string further down.
                if(vmSelectedBuildingGetValueNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x92L) != 0) {

                if (vm != null) {
                    // read vm.searchKeyword
                    vmSearchKeyword = vm.getSearchKeyword();
                }
                updateLiveDataRegistration(1, vmSearchKeyword);

                if (vmSearchKeyword != null) {
                    // read vm.searchKeyword.getValue()
                    vmSearchKeywordGetValue = vmSearchKeyword.getValue();
                }

                // A null keyword leaves the empty flag false, so the clear icon stays visible.
                // Example: "" gives GONE, "abc" gives VISIBLE, and null gives VISIBLE.
                if (vmSearchKeywordGetValue != null) {
                    // read vm.searchKeyword.getValue().isEmpty()
                    vmSearchKeywordGetValueEmpty = vmSearchKeywordGetValue.isEmpty();
                }
                if(vmSearchKeywordGetValueEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }

                // read vm.searchKeyword.getValue().isEmpty() ? View.GONE : View.VISIBLE
                vmSearchKeywordGetValueEmptyVisibility = ((vmSearchKeywordGetValueEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x94L) != 0) {

                if (vm != null) {
                    // read vm.type
                    vmType = vm.getType();
                }
                updateLiveDataRegistration(2, vmType);

                // safeUnbox turns a null Integer into 0, so a missing type is not equal to 1 and
                // falls to the group hint; only a value of 1 selects the user hint.
                if (vmType != null) {
                    // read vm.type.getValue()
                    vmTypeGetValue = vmType.getValue();
                }

                // read vm.type.getValue() == 1
                vmTypeEqualsInt1 = androidx.databinding.ViewDataBinding.safeUnbox(vmTypeGetValue) == 1;
                if(vmTypeEqualsInt1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }

                // read vm.type.getValue() == 1 ? @string/user_search_settings_view_item_keyword_hint : @string/group_search_settings_view_item_keyword_hint
                if (vmTypeEqualsInt1) {
                        // The hint text is read through the EditText's own resources.
                        vmTypeEqualsKeywordHint = searchKeyword.getResources().getString(R.string.user_search_settings_view_item_keyword_hint);
                }
                else {
                        vmTypeEqualsKeywordHint = searchKeyword.getResources().getString(R.string.group_search_settings_view_item_keyword_hint);
                }
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
                if(site.norlevia.android.preference.UserPrefUtils.Companion.hasAreaBuildingList(getRoot().getContext())) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
        }
        // 0x2000 was set above only when the building value is non-null, so the name is read only
        // in that case.
        if ((dirtyFlags & 0x2000L) != 0) {
                if (vmSelectedBuildingGetValue != null) {
                        // read vm.selectedBuilding.getValue().name
                        vmSelectedBuildingValueName = vmSelectedBuildingGetValue.name;
                }
        }
        // Example: a non-null building whose name is "North" shows "North"; a null value shows
        // common_building_picker_list_item_all.
        if ((dirtyFlags & 0x91L) != 0) {

                // read vm.selectedBuilding.getValue() != null ? vm.selectedBuilding.getValue().name : @string/common_building_picker_list_item_all
                vmSelectedBuildingValueNameVmSelectedBuildingNull = ((vmSelectedBuildingGetValueNull) ? (vmSelectedBuildingValueName) : (mboundView4.getResources().getString(R.string.common_building_picker_list_item_all)));
        }

        // Only a full pass wires the click listeners, the header's back flag and the keyword text
        // watcher. The setters never set 0x80, so these are applied once per invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {

            this.button.setOnClickListener(mCallback45);
            this.includeHeader.setBack(true);
            this.mboundView2.setOnClickListener(mCallback43);
            // The area building list is checked only on a full pass, so this row's visibility is
            // fixed until the next invalidateAll.
            this.mboundView3.setVisibility(site.norlevia.android.preference.UserPrefUtils.Companion.hasAreaBuildingList(getRoot().getContext()) ? android.view.View.VISIBLE : android.view.View.GONE);
            this.mboundView3.setOnClickListener(mCallback44);
            // Only the after-change hook is given, so every edit calls
            // searchKeywordandroidTextAttrChanged, which writes the text back into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchKeyword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchKeywordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // The header text goes to the header on a full pass or after setHeaderText (0xa0).
            this.includeHeader.setText(headerText);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            this.mboundView2.setVisibility(vmSearchKeywordGetValueEmptyVisibility);
            // TextViewBindingAdapter.setText returns early when the text has not changed, so the
            // round trip from an edit through the LiveData back to this line neither resets the
            // EditText nor loops.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchKeyword, vmSearchKeywordGetValue);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmSelectedBuildingValueNameVmSelectedBuildingNull);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            this.searchKeyword.setHint(vmTypeEqualsKeywordHint);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.tagChipGroup.setVisibility(vmIsUserTypeTagsVisibility);
        }
        // Runs the included header's own pending bindings, including the back flag and text set
        // above, within this same pass.
        executeBindingsOn(includeHeader);
    }
    // callback impl #45
    private final site.norlevia.android.generated.callback.OnClickListener mCallback45;
    // callback impl #43
    private final site.norlevia.android.generated.callback.OnClickListener mCallback43;
    // callback impl #44
    private final site.norlevia.android.generated.callback.OnClickListener mCallback44;

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mVm at click time and does nothing if no view model is set yet.
        switch(sourceId) {
            case 3: {

                site.norlevia.android.ui.norlevia.SearchSettingsViewModel vm = mVm;
                boolean vmNotNull = false;

                vmNotNull = (vm) != (null);
                if (vmNotNull) {



                    vm.onClick();
                }
                break;
            }
            case 1: {

                site.norlevia.android.ui.norlevia.SearchSettingsViewModel vm = mVm;
                boolean vmNotNull = false;

                vmNotNull = (vm) != (null);
                if (vmNotNull) {



                    vm.clearKeyword();
                }
                break;
            }
            case 2: {
                // vm.onBuildingPickerClick()
                site.norlevia.android.ui.norlevia.SearchSettingsViewModel vm = mVm;
                boolean vmNotNull = false;

                vmNotNull = (vm) != (null);
                if (vmNotNull) {



                    vm.onBuildingPickerClick();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener searchKeywordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each text change. It copies the EditText's text into vm.searchKeyword when
        // both the view model and its LiveData exist; the resulting emission sets 0x2 and triggers
        // a rebind.
        @Override
        public void onChange() {
            // Inverse of vm.searchKeyword.getValue()
            //         is vm.searchKeyword.setValue(searchKeyword.getTextString())
            androidx.lifecycle.MutableLiveData<java.lang.String> vmSearchKeyword = null;
            // vm
            site.norlevia.android.ui.norlevia.SearchSettingsViewModel vm = mVm;
            // searchKeyword.getTextString()
            java.lang.String searchKeywordGetTextString = null;



            // searchKeyword.getTextString()
            searchKeywordGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchKeyword);

                if (vm != null) {
                    // read vm.searchKeyword
                    vmSearchKeyword = vm.getSearchKeyword();
                    if (vmSearchKeyword != null) {

                        // read vm.searchKeyword.setValue(searchKeyword.getTextString())
                        vmSearchKeyword.setValue(searchKeywordGetTextString);
                    }
                }
        }
    };
}

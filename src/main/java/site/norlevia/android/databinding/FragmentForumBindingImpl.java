/*
 * Binds the forum home layout to a HomeViewModel and a SearchBoxViewModel, driving four tab
 * containers, an activity button, a new-post badge and an included search box binding, and handing
 * a ViewPager2 to the superclass. The vm's three LiveData values are observed through local field
 * slots 0 to 2. Their changes, and calls to setVm or setSearchBoxViewModel, set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock, recomputes only the view state whose bits are set, and finally runs the included binding.
 * Clicks on the tabs and the activity button all reach _internalCallbackOnClick, which forwards
 * them to whatever vm is current at click time.
 */
package site.norlevia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import site.norlevia.android.R;
import site.norlevia.android.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the five OnClickListener objects built in the constructor
 * can call back into _internalCallbackOnClick, each carrying its own source id.
 */
public class FragmentForumBindingImpl extends FragmentForumBinding implements site.norlevia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 18 slots: 0 to 15 for the layout's tagged views, 16 for the
        // included search box binding and 17 for the view found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The search box layout is included inside the view at slot 1 (tabsLayout), and its
        // binding object is placed in slot 16 rather than a plain View.
        sIncludes.setIncludes(1, 
            new String[] {"view_forum_search_box_view"},
            new int[] {16},
            new int[] {R.layout.view_forum_search_box_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // view_pager2 is found by its id and put in slot 17, which the private constructor casts
        // to ViewPager2 and passes to the superclass.
        sViewsWithIds.put(R.id.view_pager2, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final android.widget.LinearLayout tabsLayout;
    @NonNull
    private final android.widget.TextView tab2Label;
    @NonNull
    private final site.norlevia.android.databinding.ViewForumSearchBoxViewBinding searchBoxView;
    @NonNull
    private final android.view.View tab2Indicator;
    @NonNull
    private final android.widget.RelativeLayout tab3Container;
    @NonNull
    private final android.widget.TextView tab3Label;
    @NonNull
    private final android.widget.ImageView newPostBadge;
    @NonNull
    private final android.view.View tab3Indicator;
    @NonNull
    private final android.widget.ImageView activityButton;
    @NonNull
    private final android.widget.RelativeLayout tab0Container;
    @NonNull
    private final android.widget.TextView tab0Label;
    @NonNull
    private final android.view.View tab0Indicator;
    @NonNull
    private final android.widget.RelativeLayout tab1Container;
    @NonNull
    private final android.widget.TextView tab1Label;
    @NonNull
    private final android.view.View tab1Indicator;
    @NonNull
    private final android.widget.RelativeLayout tab2Container;
    // listeners
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback2;

    public FragmentForumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills the 18-slot array using sIncludes and
        // sViewsWithIds; the private constructor below then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentForumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observed fields, matching the three LiveData slots that
        // executeBindings registers and onFieldChange dispatches.
        super(bindingComponent, root, 3
            , (androidx.viewpager2.widget.ViewPager2) bindings[17]
            );
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        // The layout's binding tag is cleared once the view has been located; every other tagged
        // view below gets the same treatment.
        this.contentLayout.setTag(null);
        this.tabsLayout = (android.widget.LinearLayout) bindings[1];
        this.tabsLayout.setTag(null);
        this.tab2Label = (android.widget.TextView) bindings[10];
        this.tab2Label.setTag(null);
        this.searchBoxView = (site.norlevia.android.databinding.ViewForumSearchBoxViewBinding) bindings[16];
        // Makes the included search box binding a child of this one, so its rebind requests are
        // forwarded here and carried out from executeBindings through executeBindingsOn.
        setContainedBinding(this.searchBoxView);
        this.tab2Indicator = (android.view.View) bindings[11];
        this.tab2Indicator.setTag(null);
        this.tab3Container = (android.widget.RelativeLayout) bindings[12];
        this.tab3Container.setTag(null);
        this.tab3Label = (android.widget.TextView) bindings[13];
        this.tab3Label.setTag(null);
        this.newPostBadge = (android.widget.ImageView) bindings[14];
        this.newPostBadge.setTag(null);
        this.tab3Indicator = (android.view.View) bindings[15];
        this.tab3Indicator.setTag(null);
        this.activityButton = (android.widget.ImageView) bindings[2];
        this.activityButton.setTag(null);
        this.tab0Container = (android.widget.RelativeLayout) bindings[3];
        this.tab0Container.setTag(null);
        this.tab0Label = (android.widget.TextView) bindings[4];
        this.tab0Label.setTag(null);
        this.tab0Indicator = (android.view.View) bindings[5];
        this.tab0Indicator.setTag(null);
        this.tab1Container = (android.widget.RelativeLayout) bindings[6];
        this.tab1Container.setTag(null);
        this.tab1Label = (android.widget.TextView) bindings[7];
        this.tab1Label.setTag(null);
        this.tab1Indicator = (android.view.View) bindings[8];
        this.tab1Indicator.setTag(null);
        this.tab2Container = (android.widget.RelativeLayout) bindings[9];
        this.tab2Container.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 4);
        // Together with mCallback4 above, each listener gets the source id that
        // _internalCallbackOnClick switches on: 1 is the activity button and 2 to 5 are tabs 0 to
        // 3, as wired in executeBindings.
        mCallback5 = new OnClickListener(this, 5);
        mCallback1 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 3);
        mCallback2 = new OnClickListener(this, 2);
        // Called last so the very first pass runs with the full-refresh bit set, wiring the
        // listeners and computing every view state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit and every mask tested in executeBindings (0x29,
                // 0x2a, 0x2c, 0x30, 0x20) includes it. Assigning it instead of ORing therefore
                // still leads to a pass that refreshes all views and rewires the listeners.
                mDirtyFlags = 0x20L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately for a
        // full refresh to reach the search box views.
        searchBoxView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, so anyone waiting on this
        // binding also waits for the search box.
        if (searchBoxView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 69 goes to setVm and 51 to setSearchBoxViewModel; any other id changes
        // nothing and returns false so the caller knows the variable is not held here.
        if (69 == variableId) {
            setVm((site.norlevia.android.ui.forum.HomeViewModel) variable);
        }
        else if (51 == variableId) {
            setSearchBoxViewModel((site.norlevia.android.ui.forum.SearchBoxViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable site.norlevia.android.ui.forum.HomeViewModel Vm) {
        // Bit 0x8 is part of the masks 0x29, 0x2a and 0x2c. The next pass therefore re-reads all
        // three LiveData values from the new vm and moves the observers onto them.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Listeners on this binding hear about the new vm before the rebind is scheduled.
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    public void setSearchBoxViewModel(@Nullable site.norlevia.android.ui.forum.SearchBoxViewModel SearchBoxViewModel) {
        // Bit 0x10 appears only in mask 0x30, so a new search box view model reaches
        // searchBoxView.setVm without recomputing any tab, badge or button state.
        this.mSearchBoxViewModel = SearchBoxViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included binding observe its own LiveData under the same
        // lifecycle as this one.
        searchBoxView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the selected tab
        // position, 1 the new-post flag and 2 the new-activity flag. Any other slot returns false
        // and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSelectedTabPosition((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmHasNewPost((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmHasNewActivity((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSelectedTabPosition(androidx.lifecycle.LiveData<java.lang.Integer> Vm, int fieldId) {
        // Only fieldId 0 marks bit 0x1. Returning true makes the base class schedule a rebind, and
        // the tab styling is then redone through mask 0x29.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasNewPost(androidx.lifecycle.LiveData<java.lang.Boolean> Vm, int fieldId) {
        // Bit 0x2 feeds only the new-post badge, through mask 0x2a.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasNewActivity(androidx.lifecycle.LiveData<java.lang.Boolean> Vm, int fieldId) {
        // Bit 0x4 feeds only the activity button's selected state, through mask 0x2c.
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
            // Copying and clearing the flags inside the lock means a change that arrives while
            // views are being updated sets fresh bits. That change is then handled on a later pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> vmSelectedTabPosition = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmHasNewPost = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmHasNewActivity = null;
        java.lang.Integer vmSelectedTabPositionGetValue = null;
        java.lang.Boolean vmHasNewPostGetValue1 = null;
        java.lang.Boolean vmHasNewActivityGetValue1 = null;
        boolean vmHasNewPostGetValue = false;
        boolean vmHasNewActivityGetValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxVmSelectedTabPositionGetValue5 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmSelectedTabPositionGetValue1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmSelectedTabPositionGetValue2 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmSelectedTabPositionGetValue3 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmSelectedTabPositionGetValue4 = false;
        android.graphics.Typeface tab0LabelAndroidStyleTab0FromStyle = null;
        android.graphics.Typeface tab1LabelAndroidStyleTab1FromStyle = null;
        android.graphics.Typeface tab2LabelAndroidStyleTab2FromStyle = null;
        android.graphics.Typeface tab3LabelAndroidStyleTab3FromStyle = null;
        int tab0LabelTab0LabelAndroidColorGray500Tab0LabelAndroidColorDarkBlack = 0;
        int tab1LabelTab1LabelAndroidColorGray500Tab1LabelAndroidColorDarkBlack = 0;
        int tab2LabelTab2LabelAndroidColorGray500Tab2LabelAndroidColorDarkBlack = 0;
        int tab3LabelTab3LabelAndroidColorGray500Tab3LabelAndroidColorDarkBlack = 0;
        int vmSelectedTabPositionVmSelectedTabPositionGetValue0tab0IndicatorTab0IndicatorAndroidVisibilityVISIBLETab0IndicatorAndroidVisibilityGONE = 0;
        int vmSelectedTabPositionVmSelectedTabPositionGetValue5tab1IndicatorTab1IndicatorAndroidVisibilityVISIBLETab1IndicatorAndroidVisibilityGONE = 0;
        int vmSelectedTabPositionVmSelectedTabPositionGetValue1tab2IndicatorTab2IndicatorAndroidVisibilityVISIBLETab2IndicatorAndroidVisibilityGONE = 0;
        int vmSelectedTabPositionVmSelectedTabPositionGetValue2tab3IndicatorTab3IndicatorAndroidVisibilityVISIBLETab3IndicatorAndroidVisibilityGONE = 0;
        int newPostBadgeAndroidVisibilityGONENewPostBadgeAndroidVisibilityVISIBLE = 0;
        // Both view models are read once into locals, so the whole pass works on the same
        // references even if a setter runs meanwhile.
        site.norlevia.android.ui.forum.HomeViewModel vm = mVm;
        site.norlevia.android.ui.forum.SearchBoxViewModel searchBoxViewModel = mSearchBoxViewModel;

        // 0x2f covers the three LiveData bits, the vm bit and the full-refresh bit. A change to
        // the search box view model alone (0x10) skips this whole block.
        if ((dirtyFlags & 0x2fL) != 0) {

            // Tab styling is recomputed when the selected position changes, when the vm is
            // replaced or on a full refresh (0x1, 0x8 and 0x20 make 0x29).
            if ((dirtyFlags & 0x29L) != 0) {

                if (vm != null) {
                    // read vm.getSelectedTabPosition()
                    vmSelectedTabPosition = vm.getSelectedTabPosition();
                }
                // Registration runs even when the LiveData is null, which drops any observer still
                // attached to a previous vm's LiveData in slot 0.
                updateLiveDataRegistration(0, vmSelectedTabPosition);


                // A null vm, null LiveData or null value all unbox to 0 through safeUnbox, which
                // shows tab 0 as selected. With a value of 2, only tab 2 is bold, dark_black and
                // has a VISIBLE indicator, while tabs 0, 1 and 3 get NORMAL, gray500 and GONE. A
                // value outside 0 to 3 highlights no tab.
                if (vmSelectedTabPosition != null) {
                    // read vm.getSelectedTabPosition().getValue()
                    vmSelectedTabPositionGetValue = vmSelectedTabPosition.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.getSelectedTabPosition().getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmSelectedTabPositionGetValue5 = androidx.databinding.ViewDataBinding.safeUnbox(vmSelectedTabPositionGetValue);
                // read (androidx.databinding.ViewDataBinding.safeUnbox(vm.getSelectedTabPosition().getValue())) == (1)
                androidxDatabindingViewDataBindingSafeUnboxVmSelectedTabPositionGetValue2 = ((androidxDatabindingViewDataBindingSafeUnboxVmSelectedTabPositionGetValue5) == (1));
                // read (androidx.databinding.ViewDataBinding.safeUnbox(vm.getSelectedTabPosition().getValue())) == (2)
                androidxDatabindingViewDataBindingSafeUnboxVmSelectedTabPositionGetValue4 = ((androidxDatabindingViewDataBindingSafeUnboxVmSelectedTabPositionGetValue5) == (2));
                // read (androidx.databinding.ViewDataBinding.safeUnbox(vm.getSelectedTabPosition().getValue())) == (0)
                androidxDatabindingViewDataBindingSafeUnboxVmSelectedTabPositionGetValue1 = ((androidxDatabindingViewDataBindingSafeUnboxVmSelectedTabPositionGetValue5) == (0));
                // read (androidx.databinding.ViewDataBinding.safeUnbox(vm.getSelectedTabPosition().getValue())) == (3)
                androidxDatabindingViewDataBindingSafeUnboxVmSelectedTabPositionGetValue3 = ((androidxDatabindingViewDataBindingSafeUnboxVmSelectedTabPositionGetValue5) == (3));
            // These four tests OR extra bits into the local dirtyFlags copy only. Position 1 adds
            // 0x82080 (bits 7, 13 and 19), and any other value adds 0x41040 (bits 6, 12 and 18).
            // The blocks below do the same for positions 2, 0 and 3 with their own bits, and
            // mDirtyFlags itself is not touched.
            if((dirtyFlags & 0x29L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVmSelectedTabPositionGetValue2) {
                        dirtyFlags |= 0x82080L;
                }
                else {
                        dirtyFlags |= 0x41040L;
                }
            }
            if((dirtyFlags & 0x29L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVmSelectedTabPositionGetValue4) {
                        dirtyFlags |= 0xa00200L;
                }
                else {
                        dirtyFlags |= 0x500100L;
                }
            }
            if((dirtyFlags & 0x29L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVmSelectedTabPositionGetValue1) {
                        dirtyFlags |= 0x20008800L;
                }
                else {
                        dirtyFlags |= 0x10004400L;
                }
            }
            if((dirtyFlags & 0x29L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVmSelectedTabPositionGetValue3) {
                        dirtyFlags |= 0x8a000000L;
                }
                else {
                        dirtyFlags |= 0x45000000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.getSelectedTabPosition().getValue()) == 1 ? @color/dark_black : @color/gray500
                tab1LabelTab1LabelAndroidColorGray500Tab1LabelAndroidColorDarkBlack = ((androidxDatabindingViewDataBindingSafeUnboxVmSelectedTabPositionGetValue2) ? getColorFromResource(tab1Label, R.color.dark_black) : getColorFromResource(tab1Label, R.color.gray500));
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.getSelectedTabPosition().getValue()) == 1 ? View.VISIBLE : View.GONE
                vmSelectedTabPositionVmSelectedTabPositionGetValue5tab1IndicatorTab1IndicatorAndroidVisibilityVISIBLETab1IndicatorAndroidVisibilityGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmSelectedTabPositionGetValue2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.getSelectedTabPosition().getValue()) == 2 ? View.VISIBLE : View.GONE
                vmSelectedTabPositionVmSelectedTabPositionGetValue1tab2IndicatorTab2IndicatorAndroidVisibilityVISIBLETab2IndicatorAndroidVisibilityGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmSelectedTabPositionGetValue4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.getSelectedTabPosition().getValue()) == 2 ? @color/dark_black : @color/gray500
                tab2LabelTab2LabelAndroidColorGray500Tab2LabelAndroidColorDarkBlack = ((androidxDatabindingViewDataBindingSafeUnboxVmSelectedTabPositionGetValue4) ? getColorFromResource(tab2Label, R.color.dark_black) : getColorFromResource(tab2Label, R.color.gray500));
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.getSelectedTabPosition().getValue()) == 0 ? View.VISIBLE : View.GONE
                vmSelectedTabPositionVmSelectedTabPositionGetValue0tab0IndicatorTab0IndicatorAndroidVisibilityVISIBLETab0IndicatorAndroidVisibilityGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmSelectedTabPositionGetValue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.getSelectedTabPosition().getValue()) == 0 ? @color/dark_black : @color/gray500
                tab0LabelTab0LabelAndroidColorGray500Tab0LabelAndroidColorDarkBlack = ((androidxDatabindingViewDataBindingSafeUnboxVmSelectedTabPositionGetValue1) ? getColorFromResource(tab0Label, R.color.dark_black) : getColorFromResource(tab0Label, R.color.gray500));
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.getSelectedTabPosition().getValue()) == 3 ? @color/dark_black : @color/gray500
                tab3LabelTab3LabelAndroidColorGray500Tab3LabelAndroidColorDarkBlack = ((androidxDatabindingViewDataBindingSafeUnboxVmSelectedTabPositionGetValue3) ? getColorFromResource(tab3Label, R.color.dark_black) : getColorFromResource(tab3Label, R.color.gray500));
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.getSelectedTabPosition().getValue()) == 3 ? View.VISIBLE : View.GONE
                vmSelectedTabPositionVmSelectedTabPositionGetValue2tab3IndicatorTab3IndicatorAndroidVisibilityVISIBLETab3IndicatorAndroidVisibilityGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmSelectedTabPositionGetValue3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read android.graphics.Typeface.defaultFromStyle(androidx.databinding.ViewDataBinding.safeUnbox(vm.getSelectedTabPosition().getValue()) == 1 ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL)
                tab1LabelAndroidStyleTab1FromStyle = android.graphics.Typeface.defaultFromStyle(((androidxDatabindingViewDataBindingSafeUnboxVmSelectedTabPositionGetValue2) ? (android.graphics.Typeface.BOLD) : (android.graphics.Typeface.NORMAL)));
                // read android.graphics.Typeface.defaultFromStyle(androidx.databinding.ViewDataBinding.safeUnbox(vm.getSelectedTabPosition().getValue()) == 2 ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL)
                tab2LabelAndroidStyleTab2FromStyle = android.graphics.Typeface.defaultFromStyle(((androidxDatabindingViewDataBindingSafeUnboxVmSelectedTabPositionGetValue4) ? (android.graphics.Typeface.BOLD) : (android.graphics.Typeface.NORMAL)));
                // read android.graphics.Typeface.defaultFromStyle(androidx.databinding.ViewDataBinding.safeUnbox(vm.getSelectedTabPosition().getValue()) == 0 ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL)
                tab0LabelAndroidStyleTab0FromStyle = android.graphics.Typeface.defaultFromStyle(((androidxDatabindingViewDataBindingSafeUnboxVmSelectedTabPositionGetValue1) ? (android.graphics.Typeface.BOLD) : (android.graphics.Typeface.NORMAL)));
                // read android.graphics.Typeface.defaultFromStyle(androidx.databinding.ViewDataBinding.safeUnbox(vm.getSelectedTabPosition().getValue()) == 3 ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL)
                tab3LabelAndroidStyleTab3FromStyle = android.graphics.Typeface.defaultFromStyle(((androidxDatabindingViewDataBindingSafeUnboxVmSelectedTabPositionGetValue3) ? (android.graphics.Typeface.BOLD) : (android.graphics.Typeface.NORMAL)));
            }
            // The badge is recomputed on 0x2, 0x8 or 0x20. A null vm, LiveData or value unboxes to
            // false, which leaves the badge GONE.
            if((dirtyFlags & 0x2aL) != 0) {

                if (vm != null) {
                    // read vm.getHasNewPost()
                    vmHasNewPost = vm.getHasNewPost();
                }
                // Slot 1 is observed the same way as slot 0, and a null LiveData drops the
                // previous observer.
                updateLiveDataRegistration(1, vmHasNewPost);


                if (vmHasNewPost != null) {
                    // read vm.getHasNewPost().getValue()
                    vmHasNewPostGetValue1 = vmHasNewPost.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.getHasNewPost().getValue())
                vmHasNewPostGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmHasNewPostGetValue1);
            // Like the tab tests, true adds 0x20000 and false adds 0x10000, again only in the
            // local copy.
            if((dirtyFlags & 0x2aL) != 0) {
                if(vmHasNewPostGetValue) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.getHasNewPost().getValue()) ? View.VISIBLE : View.GONE
                newPostBadgeAndroidVisibilityGONENewPostBadgeAndroidVisibilityVISIBLE = ((vmHasNewPostGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Recomputed on 0x4, 0x8 or 0x20. Any null along the way unboxes to false, so the
            // activity button ends up not selected.
            if((dirtyFlags & 0x2cL) != 0) {

                if (vm != null) {
                    // read vm.getHasNewActivity()
                    vmHasNewActivity = vm.getHasNewActivity();
                }
                updateLiveDataRegistration(2, vmHasNewActivity);


                if (vmHasNewActivity != null) {
                    // read vm.getHasNewActivity().getValue()
                    vmHasNewActivityGetValue1 = vmHasNewActivity.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.getHasNewActivity().getValue())
                vmHasNewActivityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmHasNewActivityGetValue1);
            }
        }
        // All four tabs are restyled together because one position change both selects one tab and
        // deselects the one shown before.
        if ((dirtyFlags & 0x29L) != 0) {

            this.tab2Label.setTypeface(tab2LabelAndroidStyleTab2FromStyle);
            this.tab2Label.setTextColor(tab2LabelTab2LabelAndroidColorGray500Tab2LabelAndroidColorDarkBlack);
            this.tab2Indicator.setVisibility(vmSelectedTabPositionVmSelectedTabPositionGetValue1tab2IndicatorTab2IndicatorAndroidVisibilityVISIBLETab2IndicatorAndroidVisibilityGONE);
            this.tab3Label.setTypeface(tab3LabelAndroidStyleTab3FromStyle);
            this.tab3Label.setTextColor(tab3LabelTab3LabelAndroidColorGray500Tab3LabelAndroidColorDarkBlack);
            this.tab3Indicator.setVisibility(vmSelectedTabPositionVmSelectedTabPositionGetValue2tab3IndicatorTab3IndicatorAndroidVisibilityVISIBLETab3IndicatorAndroidVisibilityGONE);
            this.tab0Label.setTypeface(tab0LabelAndroidStyleTab0FromStyle);
            this.tab0Label.setTextColor(tab0LabelTab0LabelAndroidColorGray500Tab0LabelAndroidColorDarkBlack);
            this.tab0Indicator.setVisibility(vmSelectedTabPositionVmSelectedTabPositionGetValue0tab0IndicatorTab0IndicatorAndroidVisibilityVISIBLETab0IndicatorAndroidVisibilityGONE);
            this.tab1Label.setTypeface(tab1LabelAndroidStyleTab1FromStyle);
            this.tab1Label.setTextColor(tab1LabelTab1LabelAndroidColorGray500Tab1LabelAndroidColorDarkBlack);
            this.tab1Indicator.setVisibility(vmSelectedTabPositionVmSelectedTabPositionGetValue5tab1IndicatorTab1IndicatorAndroidVisibilityVISIBLETab1IndicatorAndroidVisibilityGONE);
        }
        // Runs for a new search box view model or a full refresh; the value is passed on as
        // stored, including null.
        if ((dirtyFlags & 0x30L) != 0) {

            this.searchBoxView.setVm(searchBoxViewModel);
        }
        // Listeners and the search box's non-edit mode are set only on a full refresh, since none
        // of them depend on a variable. The click handler reads mVm at click time, so replacing
        // the vm needs no rewiring.
        if ((dirtyFlags & 0x20L) != 0) {

            this.searchBoxView.setIsEditMode(false);
            this.tab3Container.setOnClickListener(mCallback5);
            this.activityButton.setOnClickListener(mCallback1);
            this.tab0Container.setOnClickListener(mCallback2);
            this.tab1Container.setOnClickListener(mCallback3);
            this.tab2Container.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            this.newPostBadge.setVisibility(newPostBadgeAndroidVisibilityGONENewPostBadgeAndroidVisibilityVISIBLE);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // The button's selected state follows the hasNewActivity value, so it is selected only
            // while that value is true.
            this.activityButton.setSelected(vmHasNewActivityGetValue);
        }
        // Runs last so the included binding applies, in this same pass, the vm and edit mode that
        // were just set on it.
        executeBindingsOn(searchBoxView);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids map to actions: 1 calls onActivityClick, and 2 to 5 call onTabClick with the
        // tab index, which is the id minus 2 (id 4 gives onTabClick(2)). Any other id does
        // nothing.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                // vm
                site.norlevia.android.ui.forum.HomeViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // The vm is checked on the same local that is used for the call, so if no vm is
                // set the click is dropped.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onTabClick(2);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                site.norlevia.android.ui.forum.HomeViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onTabClick(3);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                site.norlevia.android.ui.forum.HomeViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onActivityClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                site.norlevia.android.ui.forum.HomeViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onTabClick(1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                site.norlevia.android.ui.forum.HomeViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onTabClick(0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.selectedTabPosition
        flag 1 (0x2L): vm.hasNewPost
        flag 2 (0x4L): vm.hasNewActivity
        flag 3 (0x8L): vm
        flag 4 (0x10L): searchBoxViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}

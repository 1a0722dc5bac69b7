/*
 * Concrete binding for the forum post list screen: it locates the views, stores the bindable
 * inputs and pushes them into views on each rebind. Each setter stores its value, ORs one bit into
 * mDirtyFlags and requests a rebind. executeBindings takes and clears the flags under the lock,
 * updates only the views whose bits are set, then flushes the header and swipe-refresh list
 * include bindings. Both buttons go through one entry point, _internalCallbackOnClick, which reads
 * the current vm and postType at click time. After construction, mDirtyFlags is read and written
 * only inside synchronized(this).
 */
package site.norlevia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import site.norlevia.android.R;

public class FragmentForumPostListBindingImpl extends FragmentForumPostListBinding implements site.norlevia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine binding slots: 0 is the root and 1, 3 and 4 are tagged views. Slots 5 and
        // 6 are the header and list includes placed inside slot 2, and 7 and 8 are views looked up
        // by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(2, 
            new String[] {"view_common_header_view", "view_common_swipe_refresh_list_view"},
            new int[] {5, 6},
            new int[] {site.norlevia.android.R.layout.view_common_header_view,
                site.norlevia.android.R.layout.view_common_swipe_refresh_list_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(site.norlevia.android.R.id.view_pager, 7);
        sViewsWithIds.put(site.norlevia.android.R.id.page_index_view, 8);
    }
    /**
     * Bit map of pending work. 0x1 and 0x2 mark the list and header includes, 0x4 through 0x1000
     * mark the eleven inputs in setter order, and 0x2000 marks a full rebind. It starts as -1L,
     * with all bits set, until the constructor's invalidateAll replaces it with 0x2000.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback18;

    public FragmentForumPostListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * A localFieldCount of 2 covers the two include bindings reported through onFieldChange. The
     * casts rely on the slot positions fixed in sIncludes and sViewsWithIds.
     */
    private FragmentForumPostListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (site.norlevia.android.ui.view.AppBarLayout) bindings[1]
            , (site.norlevia.android.databinding.ViewCommonHeaderViewBinding) bindings[5]
            , (site.norlevia.android.databinding.ViewCommonSwipeRefreshListViewBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        this.appBarLayout.setTag(null);
        // Each include is registered as a contained binding so that changes in it come back
        // through onFieldChange.
        setContainedBinding(this.includeHeader);
        setContainedBinding(this.includeSwipeRefreshListView);
        this.mapButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.newPostButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new site.norlevia.android.generated.callback.OnClickListener(this, 2);
        mCallback18 = new site.norlevia.android.generated.callback.OnClickListener(this, 1);
        // Schedules the first full rebind so every view receives its initial state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough here, because every mask tested in
                // executeBindings includes 0x2000, so this one bit makes all of them match.
                mDirtyFlags = 0x2000L;
        }
        // The includes are invalidated too, so their own views are rebuilt in the same pass.
        includeHeader.invalidateAll();
        includeSwipeRefreshListView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit of this binding counts, including 0x1 or 0x2 from an include change, before
            // the includes themselves are asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        if (includeSwipeRefreshListView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged; for example, 57 goes
        // to setShowMapButton. A value of the wrong type throws ClassCastException at the cast. An
        // unknown id returns false and changes nothing.
        if (55 == variableId) {
            setShowBannerList((Boolean) variable);
        }
        else if (47 == variableId) {
            setPostType((Integer) variable);
        }
        else if (69 == variableId) {
            setVm((site.norlevia.android.ui.forum.PostListViewModel) variable);
        }
        else if (21 == variableId) {
            setHeaderBack((Boolean) variable);
        }
        else if (22 == variableId) {
            setHeaderText((String) variable);
        }
        else if (57 == variableId) {
            setShowMapButton((Boolean) variable);
        }
        else if (59 == variableId) {
            setShowNewPostButton((Boolean) variable);
        }
        else if (60 == variableId) {
            setShowProgressBar((Boolean) variable);
        }
        else if (24 == variableId) {
            setHideHeader((Boolean) variable);
        }
        else if (23 == variableId) {
            setHeaderTextId((Integer) variable);
        }
        else if (56 == variableId) {
            setShowEmptyText((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowBannerList(@Nullable Boolean ShowBannerList) {
        // The value is stored first, then bit 0x4 is marked and the change is notified.
        // requestRebind only schedules a pass, so several setters called in a row are applied in
        // one executeBindings run.
        this.mShowBannerList = ShowBannerList;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setPostType(@Nullable Integer PostType) {
        // No mask in executeBindings tests postType or vm. Both are read only when a button is
        // clicked, so changing them updates no view.
        this.mPostType = PostType;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable site.norlevia.android.ui.forum.PostListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setHeaderBack(@Nullable Boolean HeaderBack) {
        this.mHeaderBack = HeaderBack;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setHeaderText(@Nullable String HeaderText) {
        this.mHeaderText = HeaderText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setShowMapButton(@Nullable Boolean ShowMapButton) {
        this.mShowMapButton = ShowMapButton;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setShowNewPostButton(@Nullable Boolean ShowNewPostButton) {
        this.mShowNewPostButton = ShowNewPostButton;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setShowProgressBar(@Nullable Boolean ShowProgressBar) {
        this.mShowProgressBar = ShowProgressBar;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setHideHeader(@Nullable Boolean HideHeader) {
        this.mHideHeader = HideHeader;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setHeaderTextId(@Nullable Integer HeaderTextId) {
        this.mHeaderTextId = HeaderTextId;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setShowEmptyText(@Nullable Boolean ShowEmptyText) {
        this.mShowEmptyText = ShowEmptyText;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to both includes so that their observers follow the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        includeHeader.setLifecycleOwner(lifecycleOwner);
        includeSwipeRefreshListView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the swipe-refresh list include and 1 is the header include. Any other
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeSwipeRefreshListView((site.norlevia.android.databinding.ViewCommonSwipeRefreshListViewBinding) object, fieldId);
            case 1 :
                return onChangeIncludeHeader((site.norlevia.android.databinding.ViewCommonHeaderViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeSwipeRefreshListView(site.norlevia.android.databinding.ViewCommonSwipeRefreshListViewBinding IncludeSwipeRefreshListView, int fieldId) {
        // field id 0 stands for "all properties"
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x1 so hasPendingBindings reports work, and returns true to count
                    // the change. Other field ids are ignored.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeHeader(site.norlevia.android.databinding.ViewCommonHeaderViewBinding IncludeHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter that runs during binding
        // sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each input is read into a local once, so every view in this pass sees the same values.
        java.lang.Boolean showBannerList = mShowBannerList;
        java.lang.Integer postType = mPostType;
        site.norlevia.android.ui.forum.PostListViewModel vm = mVm;
        java.lang.Boolean headerBack = mHeaderBack;
        java.lang.String headerText = mHeaderText;
        java.lang.Boolean showMapButton = mShowMapButton;
        java.lang.Boolean showNewPostButton = mShowNewPostButton;
        java.lang.Boolean showProgressBar = mShowProgressBar;
        java.lang.Boolean hideHeader = mHideHeader;
        java.lang.Integer headerTextId = mHeaderTextId;
        java.lang.Boolean showEmptyText = mShowEmptyText;
        int showBannerListViewVISIBLEViewGONE = 0;
        int showMapButtonViewVISIBLEViewGONE = 0;
        int showNewPostButtonViewVISIBLEViewGONE = 0;
        int hideHeaderViewGONEViewVISIBLE = 0;

        // Each mask pairs one input bit with 0x2000. Example: after setShowMapButton(true) only
        // 0x80 is set. The 0x2080 mask matches and mapButton becomes VISIBLE, while the 0x2000
        // block that reattaches listeners is skipped. safeUnbox turns null into false, so a null
        // flag gives GONE.
        if ((dirtyFlags & 0x2004L) != 0) {
                // read showBannerList ? View.VISIBLE : View.GONE
                showBannerListViewVISIBLEViewGONE = ((ViewDataBinding.safeUnbox(showBannerList)) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x2080L) != 0) {
                // read showMapButton ? View.VISIBLE : View.GONE
                showMapButtonViewVISIBLEViewGONE = ((ViewDataBinding.safeUnbox(showMapButton)) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x2100L) != 0) {
                // read showNewPostButton ? View.VISIBLE : View.GONE
                showNewPostButtonViewVISIBLEViewGONE = ((ViewDataBinding.safeUnbox(showNewPostButton)) ? (View.VISIBLE) : (View.GONE));
        }
        // The mapping is inverted here: true gives GONE. A null value unboxes to false, which
        // keeps the header VISIBLE.
        if ((dirtyFlags & 0x2400L) != 0) {
                // read hideHeader ? View.GONE : View.VISIBLE
                hideHeaderViewGONEViewVISIBLE = ((ViewDataBinding.safeUnbox(hideHeader)) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x2004L) != 0) {
            this.appBarLayout.setVisibility(showBannerListViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2020L) != 0) {
            // Header values are handed to the include binding, which applies them in its own pass
            // at the end of this method.
            this.includeHeader.setBack(headerBack);
        }
        if ((dirtyFlags & 0x2040L) != 0) {
            this.includeHeader.setText(headerText);
        }
        if ((dirtyFlags & 0x2800L) != 0) {
            this.includeHeader.setTextId(headerTextId);
        }
        if ((dirtyFlags & 0x2400L) != 0) {
            // Hiding is applied to the include's root view; the header binding itself has no input
            // for it.
            this.includeHeader.getRoot().setVisibility(hideHeaderViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2200L) != 0) {
            this.includeSwipeRefreshListView.setShowProgressBar(showProgressBar);
        }
        // 0x3000 is showEmptyText's bit 0x1000 combined with the full-rebind bit.
        if ((dirtyFlags & 0x3000L) != 0) {
            this.includeSwipeRefreshListView.setShowEmptyText(showEmptyText);
        }
        // This work runs only on a full rebind. The empty-list text comes from a fixed string
        // resource, and the two callbacks never change, so later passes leave them alone.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.includeSwipeRefreshListView.setEmptyText(getRoot().getResources().getString(R.string.forum_view_no_items));
            this.mapButton.setOnClickListener(mCallback19);
            this.newPostButton.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x2080L) != 0) {
            this.mapButton.setVisibility(showMapButtonViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2100L) != 0) {
            this.newPostButton.setVisibility(showNewPostButtonViewVISIBLEViewGONE);
        }
        // The includes run after this binding has pushed their inputs, so they pick up the values
        // set above in the same pass.
        executeBindingsOn(includeHeader);
        executeBindingsOn(includeSwipeRefreshListView);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // postType
        java.lang.Integer postType = mPostType;
        // vm
        site.norlevia.android.ui.forum.PostListViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // sourceId is the id each listener received in the constructor: 2 for the map button and 1
        // for the new-post button. vm and postType are read at click time, so the latest values
        // are used. A null vm makes the click do nothing, while a null postType is passed on as
        // is.
        switch(sourceId) {
            case 2: {
                // vm.onMapButtonClick()
                boolean vmJavaLangObjectNull1 = false;
                vmJavaLangObjectNull = (vm) != (null);
                vmJavaLangObjectNull1 = vmJavaLangObjectNull;
                if (vmJavaLangObjectNull1) {

                    vm.onMapButtonClick();
                }
                break;
            }
            case 1: {
                // vm.onNewPostButtonClick(postType)
                boolean vmJavaLangObjectNull2 = false;
                vmJavaLangObjectNull = (vm) != (null);
                vmJavaLangObjectNull2 = vmJavaLangObjectNull;
                if (vmJavaLangObjectNull2) {



                    vm.onNewPostButtonClick(postType);
                }
                break;
            }
        }
    }

}

/*
 * Binds the keyword picker layout, which has a back button, an included search box binding and a
 * ListView, using a KeywordPickerViewModel and a SearchBoxViewModel as variables. Setting either
 * view model marks a dirty bit and requests a rebind. executeBindings copies and clears the bits
 * under the lock and pushes the search box view model into the included binding. On a full refresh
 * it also puts that binding in edit mode and wires the back button, whose single listener ends in
 * vm.onBackClick when a vm is set.
 */
package site.norlevia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import site.norlevia.android.R;
import site.norlevia.android.generated.callback.OnClickListener;

public class FragmentForumKeywordPickerBindingImpl extends FragmentForumKeywordPickerBinding implements site.norlevia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 to 2 for tagged views, 3 for the search box binding included inside
        // innerLayout (slot 1), and 4 for the view with id list_view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"view_forum_search_box_view"},
            new int[] {3},
            new int[] {R.layout.view_forum_search_box_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.list_view, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final android.widget.LinearLayout innerLayout;
    @NonNull
    private final android.widget.ImageView backButton;
    // listeners
    private final View.OnClickListener mCallback6;

    public FragmentForumKeywordPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentForumKeywordPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observed field; onFieldChange maps its slot 0 to the included search box
        // binding.
        super(bindingComponent, root, 1
            , (site.norlevia.android.databinding.ViewForumSearchBoxViewBinding) bindings[3]
            , (site.norlevia.android.ui.view.ListView) bindings[4]
            );
        // Makes the included binding a child of this one, so its rebind requests are forwarded
        // here and carried out through executeBindingsOn.
        setContainedBinding(this.includeSearchBoxView);
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.innerLayout = (android.widget.LinearLayout) bindings[1];
        this.innerLayout.setTag(null);
        this.backButton = (android.widget.ImageView) bindings[2];
        this.backButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit, and it is part of both masks (0x18 and 0x10) that
                // executeBindings tests.
                mDirtyFlags = 0x10L;
        }
        includeSearchBoxView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included search box also counts as pending for this binding.
        if (includeSearchBoxView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 34 sets the keyword, 69 the vm and 51 the search box view model; any other id returns
        // false.
        if (34 == variableId) {
            setKeyword((site.norlevia.android.preference.SuggestionUtils.KeywordInfo) variable);
        }
        else if (69 == variableId) {
            setVm((site.norlevia.android.ui.forum.KeywordPickerViewModel) variable);
        }
        else if (51 == variableId) {
            setSearchBoxViewModel((site.norlevia.android.ui.forum.SearchBoxViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setKeyword(@Nullable site.norlevia.android.preference.SuggestionUtils.KeywordInfo Keyword) {
        this.mKeyword = Keyword;
    }
    public void setVm(@Nullable site.norlevia.android.ui.forum.KeywordPickerViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The vm feeds no view state. It is read from mVm only when the back button is
            // clicked, so a replacement takes effect on the next click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    public void setSearchBoxViewModel(@Nullable site.norlevia.android.ui.forum.SearchBoxViewModel SearchBoxViewModel) {
        this.mSearchBoxViewModel = SearchBoxViewModel;
        synchronized(this) {
            // Bit 0x8 together with the full-refresh bit 0x10 forms mask 0x18, which forwards the
            // new view model to the included binding.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding observes its own data under the same lifecycle owner.
        includeSearchBoxView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the included binding; any other slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeSearchBoxView((site.norlevia.android.databinding.ViewForumSearchBoxViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeSearchBoxView(site.norlevia.android.databinding.ViewForumSearchBoxViewBinding IncludeSearchBoxView, int fieldId) {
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
            // Clearing the flags inside the lock lets changes made during this pass set new bits
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        site.norlevia.android.ui.forum.KeywordPickerViewModel vm = mVm;
        site.norlevia.android.ui.forum.SearchBoxViewModel searchBoxViewModel = mSearchBoxViewModel;
        if ((dirtyFlags & 0x18L) != 0) {

            this.includeSearchBoxView.setVm(searchBoxViewModel);
        }
        // Edit mode and the back-button listener are set only on a full refresh, since neither
        // depends on a variable.
        if ((dirtyFlags & 0x10L) != 0) {

            this.includeSearchBoxView.setIsEditMode(true);
            this.backButton.setOnClickListener(mCallback6);
        }
        // Runs the included binding after its view model and edit mode were set above, so they
        // apply in the same pass.
        executeBindingsOn(includeSearchBoxView);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        site.norlevia.android.ui.forum.KeywordPickerViewModel vm = mVm;



        // With no vm set, the back click is ignored.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onBackClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeSearchBoxView
        flag 1 (0x2L): keyword
        flag 2 (0x4L): vm
        flag 3 (0x8L): searchBoxViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}

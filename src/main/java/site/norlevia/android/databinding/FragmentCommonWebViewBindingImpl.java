/*
 * Binds a web-view screen layout made of a root LinearLayout, a header text view, three header
 * image views, a divider and an included ViewCommonWebViewBinding. It has two settable values, the
 * header text and a show-progress flag. Each setter stores its value, sets its own dirty bit and
 * requests a rebind. executeBindings later takes and clears the bits under the object lock and
 * pushes only the changed values to the title and the include. invalidateAll sets the full-refresh
 * bit 0x8, which both value masks contain, so the first rebind after construction applies both
 * values.
 */
package site.norlevia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentCommonWebViewBindingImpl extends FragmentCommonWebViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots: index 0 is the root, 1 a TextView, 2 the included web view, and 3
        // to 6 the views listed by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"view_common_web_view"},
            new int[] {2},
            new int[] {site.norlevia.android.R.layout.view_common_web_view});
        // Views that need a slot but take no binding expression, keyed by resource id; the value
        // is their index in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(site.norlevia.android.R.id.header_back_button, 3);
        sViewsWithIds.put(site.norlevia.android.R.id.header_menu_refresh, 4);
        sViewsWithIds.put(site.norlevia.android.R.id.header_menu_close, 5);
        sViewsWithIds.put(site.norlevia.android.R.id.header_divider, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCommonWebViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 7-entry array by slot index, which
        // the private constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCommonWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 receives changes from the included web
        // view binding, as routed in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (site.norlevia.android.databinding.ViewCommonWebViewBinding) bindings[2]
            );
        // Clears the view tags that mapBindings read, so they are not left on the views.
        this.headerTitle.setTag(null);
        // Ties the include to this binding, so its rebind requests go through this binding and it
        // is flushed from executeBindings.
        setContainedBinding(this.includeWebView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must come after the include field is set, because invalidateAll calls into
        // includeWebView.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x8 alone is enough because masks 0xa and 0xc both
                // contain it.
                mDirtyFlags = 0x8L;
        }
        // The include is invalidated as well, so a full refresh also reapplies everything inside
        // the web view layout.
        includeWebView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first, then the include; either one pending makes the whole
            // binding pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeWebView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false and change nothing; a value of the wrong type for 22 or 60
        // throws ClassCastException at the cast.
        if (22 == variableId) {
            setHeaderText((java.lang.String) variable);
        }
        else if (60 == variableId) {
            setShowProgressBar((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderText(@Nullable java.lang.String HeaderText) {
        this.mHeaderText = HeaderText;
        synchronized(this) {
            // Example: with only 0x2 set, 0x2 & 0xa = 0x2, so the title is rewritten, and 0x2 &
            // 0xc = 0, so the progress setter is skipped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setShowProgressBar(@Nullable java.lang.Boolean ShowProgressBar) {
        this.mShowProgressBar = ShowProgressBar;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Handing the same owner to the include lets its LiveData be observed under this screen's
        // lifecycle.
        includeWebView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeWebView((site.norlevia.android.databinding.ViewCommonWebViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeWebView(site.norlevia.android.databinding.ViewCommonWebViewBinding IncludeWebView, int fieldId) {
        // Only field id 0 is handled. It sets bit 0x1, which no mask in executeBindings tests, so
        // it only marks this binding dirty and lets the final executeBindingsOn refresh the
        // include.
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
            // Bits are read and cleared under the lock, so a setter that runs during this pass
            // sets bits that survive for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headerText = mHeaderText;
        java.lang.Boolean showProgressBar = mShowProgressBar;

        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerTitle, headerText);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.includeWebView.setShowProgressBar(showProgressBar);
        }
        // Runs after showProgressBar was set on the include, so the new value reaches its views in
        // this same pass.
        executeBindingsOn(includeWebView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeWebView
        flag 1 (0x2L): headerText
        flag 2 (0x4L): showProgressBar
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Binds a swipe-to-refresh list layout to four values. Each setter stores its value, sets its own
 * dirty bit under the object lock and requests a rebind; executeBindings then takes and clears the
 * bits and updates only the empty-list text and progress bar that those bits affect. The refresh
 * layout and the list go to the base class as plain fields and get no bound values. A positive
 * text resource id replaces the plain empty text, and the constructor's invalidateAll makes the
 * first pass set every value.
 */
package site.norlevia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import site.norlevia.android.R;
import site.norlevia.android.ui.view.ListView;
import site.norlevia.android.ui.view.SwipeRefreshLayout;

/**
 * As the list view binding, with the list inside a SwipeRefreshLayout; the empty-list text and the
 * progress bar lie over it and are shown only when showEmptyText or showProgressBar is true.
 */
public class ViewCommonSwipeRefreshListViewBindingImpl extends ViewCommonSwipeRefreshListViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The refresh layout and the list have ids but no bound values.
        sViewsWithIds.put(R.id.swipe_refresh_layout, 1);
        sViewsWithIds.put(R.id.list_view, 2);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final ProgressBar mboundView4;

    public ViewCommonSwipeRefreshListViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 refresh layout, 2 list, 3 empty-list text, 4 progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the views mapBindings found, indexed by the slots above. The local field count of 0
     * means nothing is observed, which is why onFieldChange returns false.
     */
    private ViewCommonSwipeRefreshListViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ListView) bindings[2]
            , (SwipeRefreshLayout) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        // Ties this binding to the root, so a later bind on that view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwriting instead of OR-ing loses no work, because the full bit 0x10 is in each mask
        // that executeBindings tests (0x11, 0x12 and 0x1c).
        synchronized(this) {
                // 0x10 is the full-rebind bit. 0x1 showProgressBar, 0x2 showEmptyText,
                // 0x4 emptyTextId and 0x8 emptyText.
                mDirtyFlags = 0x10L;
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
        // A value of the wrong type fails its cast. An unknown id changes nothing and returns
        // false, which tells the caller this layout has no such variable.
        if (60 == variableId) {
            setShowProgressBar((java.lang.Boolean) variable);
        }
        else if (56 == variableId) {
            setShowEmptyText((java.lang.Boolean) variable);
        }
        else if (18 == variableId) {
            setEmptyTextId((java.lang.Integer) variable);
        }
        else if (17 == variableId) {
            setEmptyText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowProgressBar(@Nullable java.lang.Boolean ShowProgressBar) {
        this.mShowProgressBar = ShowProgressBar;
        synchronized(this) {
            // Bits build up until the next pass, so setters called before it share one
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setShowEmptyText(@Nullable java.lang.Boolean ShowEmptyText) {
        this.mShowEmptyText = ShowEmptyText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setEmptyTextId(@Nullable java.lang.Integer EmptyTextId) {
        this.mEmptyTextId = EmptyTextId;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setEmptyText(@Nullable java.lang.String EmptyText) {
        this.mEmptyText = EmptyText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing in one locked step keeps a bit set by a setter during the pass for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showProgressBar = mShowProgressBar;
        java.lang.Boolean showEmptyText = mShowEmptyText;
        java.lang.Integer emptyTextId = mEmptyTextId;
        // Widened to CharSequence so that styled text from getText can replace it below.
        java.lang.CharSequence emptyText = mEmptyText;
        int showProgressBarVisibility = 0;
        int showEmptyTextVisibility = 0;
        int emptyTextIdValue = 0;

        // 0x11 is showProgressBar or the full bit. safeUnbox turns null into false, so an unset
        // value hides the bar.
        if ((dirtyFlags & 0x11L) != 0) {
                // read safeUnbox(showProgressBar) ? View.VISIBLE : View.GONE
                showProgressBarVisibility = ((ViewDataBinding.safeUnbox(showProgressBar)) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x12L) != 0) {
                // read safeUnbox(showEmptyText) ? View.VISIBLE : View.GONE
                showEmptyTextVisibility = ((ViewDataBinding.safeUnbox(showEmptyText)) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x1c is emptyTextId, emptyText or the full bit, so changing either one re-checks which
        // wins. Example: a null or 0 id unboxes to 0 and the set text, say "No posts", stays; a
        // positive id replaces it with that resource's text.
        if ((dirtyFlags & 0x1cL) != 0) {
                // a positive emptyTextId takes precedence over emptyText
                emptyTextIdValue = ViewDataBinding.safeUnbox(emptyTextId);
                if (emptyTextIdValue > 0) {
                    emptyText = getRoot().getContext().getText(emptyTextIdValue);
                }
        }

        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, emptyText);
        }
        // Written only when its own bit or the full bit is set, so a text-only change keeps the
        // current visibility.
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView3.setVisibility(showEmptyTextVisibility);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView4.setVisibility(showProgressBarVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

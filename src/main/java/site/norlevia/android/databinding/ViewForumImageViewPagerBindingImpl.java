package site.norlevia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import site.norlevia.android.R;

/**
 * Binds the image pager: the pager itself is driven by ImageViewPager, and this binding only keeps
 * the page counter ("2/5") in step with position and itemCount. The counter shows only when there
 * is more than one image.
 */
public class ViewForumImageViewPagerBindingImpl extends ViewForumImageViewPagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The pager carries no expression. It is listed so that mapBindings places it at slot 2,
        // after the root (0) and the counter (1).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ViewForumImageViewPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewForumImageViewPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // 69: vm
        if (69 == variableId) {
            setVm((site.norlevia.android.ui.forum.ImageViewerViewModel) variable);
        }
        // 44: position
        else if (44 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        // 33: itemCount
        else if (33 == variableId) {
            setItemCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable site.norlevia.android.ui.forum.ImageViewerViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // No view reads vm; the flag only schedules a pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setItemCount(@Nullable java.lang.Integer ItemCount) {
        this.mItemCount = ItemCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        java.lang.Integer itemCount = mItemCount;
        java.lang.String counterText = null;
        int counterVisibility = 0;

        // 0xE is position, itemCount or a full refresh.
        if ((dirtyFlags & 0xeL) != 0) {
            // A null position (no page selected yet) counts as the first page, and a null count as
            // no images.
            int positionUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(position);
            int itemCountUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(itemCount);
            counterText = this.mboundView1.getResources().getString(R.string.forum_image_view_pager_position, positionUnboxed + 1, itemCountUnboxed);
            counterVisibility = itemCountUnboxed > 1 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, counterText);
            this.mboundView1.setVisibility(counterVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): position
        flag 2 (0x4L): itemCount
        flag 3 (0x8L): null
    flag mapping end*/
}

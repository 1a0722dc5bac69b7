package site.norlevia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import site.norlevia.android.generated.callback.OnClickListener;

/**
 * Dirty bits: 0x1 is content, 0x2 is vm and 0x4 is a full refresh. A content change or a full
 * refresh rewrites the image's description (the banner title). Only a full refresh attaches the
 * click listener.
 */
public class ViewForumInfoShareListViewBannerListItemViewBindingImpl extends ViewForumInfoShareListViewBannerListItemViewBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback202;

    public ViewForumInfoShareListViewBannerListItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 2 views: index 0 is the root FrameLayout and 1 is the banner image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewForumInfoShareListViewBannerListItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.image.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback202 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 12: content
        if (12 == variableId) {
            setContent((site.norlevia.android.ui.forum.InfoSharePostListFragment.ContentInfo) variable);
        }
        // 69: vm
        else if (69 == variableId) {
            setVm((site.norlevia.android.ui.forum.InfoSharePostListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable site.norlevia.android.ui.forum.InfoSharePostListFragment.ContentInfo Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable site.norlevia.android.ui.forum.InfoSharePostListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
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
        java.lang.String contentItemName = null;
        site.norlevia.android.ui.forum.InfoSharePostListFragment.ContentInfo content = mContent;

        // 0x5 is content or full refresh. A vm change alone (0x2) updates no view, because vm is
        // read only when a click happens.
        if ((dirtyFlags & 0x5L) != 0) {
                if (content != null) {
                    // read content.itemName
                    contentItemName = content.getItemName();
                }
        }
        // The listener reads mVm and mContent when clicked, so later changes to those need no
        // re-attach.
        if ((dirtyFlags & 0x4L) != 0) {

            this.image.setOnClickListener(mCallback202);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.image.setContentDescription(contentItemName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        site.norlevia.android.ui.forum.InfoSharePostListViewModel vm = mVm;
        // content
        site.norlevia.android.ui.forum.InfoSharePostListFragment.ContentInfo content = mContent;

        // A click is ignored while vm or content is null: onBannerClick takes a non-null banner.
        if ((vm) != (null) && (content) != (null)) {
            vm.onBannerClick(content);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}

package site.norlevia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import site.norlevia.android.generated.callback.OnClickListener;

/**
 * Dirty bits: 0x1 is vm, 0x2 is post, 0x4 is comment, 0x8 is position and 0x10 is a full refresh.
 * No view shows a variable: the adapter loads the image, and the click reads the variables when
 * it happens. So only a full refresh does any work, attaching the click listener.
 */
public class ViewForumImageViewPagerItemViewBindingImpl extends ViewForumImageViewPagerItemViewBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback201;

    public ViewForumImageViewPagerItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 1 view: index 0 is the root ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewForumImageViewPagerItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[0]
            );
        this.imageView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback201 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 69: vm
        if (69 == variableId) {
            setVm((site.norlevia.android.ui.forum.ImageViewerViewModel) variable);
        }
        // 45: post
        else if (45 == variableId) {
            setPost((site.norlevia.android.httpclient.v1.forum.info.PostInfo) variable);
        }
        // 11: comment
        else if (11 == variableId) {
            setComment((site.norlevia.android.httpclient.v1.forum.comment.info.CommentInfo) variable);
        }
        // 44: position
        else if (44 == variableId) {
            setPosition((java.lang.Integer) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setPost(@Nullable site.norlevia.android.httpclient.v1.forum.info.PostInfo Post) {
        this.mPost = Post;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setComment(@Nullable site.norlevia.android.httpclient.v1.forum.comment.info.CommentInfo Comment) {
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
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
        // The listener reads mVm, mPost, mComment and mPosition when clicked, so later changes to
        // those need no re-attach.
        if ((dirtyFlags & 0x10L) != 0) {

            this.imageView.setOnClickListener(mCallback201);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        site.norlevia.android.ui.forum.ImageViewerViewModel vm = mVm;
        // post
        site.norlevia.android.httpclient.v1.forum.info.PostInfo post = mPost;
        // comment
        site.norlevia.android.httpclient.v1.forum.comment.info.CommentInfo comment = mComment;
        // position
        java.lang.Integer position = mPosition;
        // androidx.databinding.ViewDataBinding.safeUnbox(position)
        int positionUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(position);

        // A click is ignored while vm is null. post and comment are passed on as-is; the view
        // model raises the event for whichever of them is set.
        if ((vm) != (null)) {
            vm.onImageClick(post, comment, positionUnboxed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): post
        flag 2 (0x4L): comment
        flag 3 (0x8L): position
        flag 4 (0x10L): null
    flag mapping end*/
}

/*
 * Drives the request grid item. From the bound post it sets the title text, shows the closed
 * marker only for closed posts, and picks an open or finished background for the inner container
 * depending on post.isActive(). A click on that container calls the view model's onPostClick with
 * the current post. Setters mark dirty bits and request a rebind; executeBindings copies the bits,
 * derives the visibility and drawable, then pushes them to the views. The initial invalidateAll
 * bit 0x4 makes the first pass attach the click listener and apply the post-derived values.
 */
package site.norlevia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import site.norlevia.android.R;

public class ViewForumRequestGridItemViewBindingImpl extends ViewForumRequestGridItemViewBinding implements site.norlevia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two Space views have ids but no bound expressions, so they are mapped by id into
        // slots 4 and 5. The bound views take slots 0 to 3 from their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.space1, 4);
        sViewsWithIds.put(R.id.space2, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback88;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewForumRequestGridItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 the inner container, 2 the title, 3 the closed marker, and 4
        // and 5 the spaces.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewForumRequestGridItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes the public text field, and slots 4 and 5 become the public spaces.
        super(bindingComponent, root, 0
            , (android.widget.Space) bindings[4]
            , (android.widget.Space) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // listeners
        mCallback88 = new site.norlevia.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x4 bit remains after this. Every post-related block and the listener
                // block in executeBindings test for it, so a full pass runs.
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
        // Ids 69 and 45 route to the two variables. Other ids return false, so a caller setting
        // variables on several layouts can tell which ones applied.
        if (69 == variableId) {
            setVm((site.norlevia.android.ui.forum.PostListViewModel) variable);
        }
        else if (45 == variableId) {
            setPost((site.norlevia.android.httpclient.v1.forum.info.PostInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable site.norlevia.android.ui.forum.PostListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, because the view model is read only when a
            // click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    public void setPost(@Nullable site.norlevia.android.httpclient.v1.forum.info.PostInfo Post) {
        this.mPost = Post;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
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
        // localize variables for thread safety
        int postIsClosedViewVISIBLEViewGONE = 0;
        boolean postIsActiveIsActive = false;
        java.lang.String postTitle = null;
        android.graphics.drawable.Drawable postIsActiveIsInactiveMboundView1AndroidDrawableForumRequestItemBackgroundFinishedMboundView1AndroidDrawableForumRequestItemBackgroundOpen = null;
        site.norlevia.android.httpclient.v1.forum.info.PostInfo post = mPost;
        boolean postIsClosed = false;

        // 0x6 means post (0x2) or full invalidation (0x4). With a null post, isClosed and isActive
        // stay false and the title stays null. The marker is then hidden, the finished background
        // is used and the text is cleared.
        if ((dirtyFlags & 0x6L) != 0) {


                if (post != null) {
                    // read post.isClosed
                    postIsClosed = post.isClosed;
                    // read post.isActive
                    postIsActiveIsActive = post.isActive();
                    // read post.title
                    postTitle = post.title;
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(postIsClosed) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(postIsActiveIsActive) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read post.isClosed ? View.VISIBLE : View.GONE
                postIsClosedViewVISIBLEViewGONE = ((postIsClosed) ? (View.VISIBLE) : (View.GONE));
                // read post.isActive ? @drawable/forum_request_item_background_open : @drawable/forum_request_item_background_finished
                postIsActiveIsInactiveMboundView1AndroidDrawableForumRequestItemBackgroundFinishedMboundView1AndroidDrawableForumRequestItemBackgroundOpen = ((postIsActiveIsActive) ? (AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.forum_request_item_background_open)) : (AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.forum_request_item_background_finished)));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // All three views depend only on the post, so they share the 0x6 guard.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, postIsActiveIsInactiveMboundView1AndroidDrawableForumRequestItemBackgroundFinishedMboundView1AndroidDrawableForumRequestItemBackgroundOpen);
            this.mboundView3.setVisibility(postIsClosedViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, postTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener never changes, so it is attached only on full invalidation. It goes on
            // the container, not on the title text.
            this.mboundView1.setOnClickListener(mCallback88);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        site.norlevia.android.ui.forum.PostListViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // post
        site.norlevia.android.httpclient.v1.forum.info.PostInfo post = mPost;



        // Without a view model the click is ignored. A null post is still forwarded.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onPostClick(post);
        }
    }

    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): post
        flag 2 (0x4L): null
        flag 3 (0x8L): @drawable/forum_request_item_background_finished
        flag 4 (0x10L): @drawable/forum_request_item_background_open
        flag 5 (0x20L): View.GONE
        flag 6 (0x40L): View.VISIBLE
    flag mapping end*/
}

/*
 * Fills the giveaway grid item layout from a PostInfo and sends taps to a PostListViewModel.
 * Setters store the value, set a dirty bit under the object lock and request a rebind;
 * executeBindings takes and clears the bits, works out two visibilities from the post, loads its
 * thumbnail and attaches the click listener once. Bit 0x1 marks a new view model, 0x2 a new post
 * and 0x4 a full invalidation. A tap on the frame layout calls onPostClick with the current post.
 */
package site.norlevia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import site.norlevia.android.generated.callback.OnClickListener;

public class ViewForumGiveawayGridItemViewBindingImpl extends ViewForumGiveawayGridItemViewBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    /**
     * invalidateAll in the constructor replaces this initial all-set value with 0x4 before any
     * binding pass.
     */
    private long mDirtyFlags = -1L;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback73;

    public ViewForumGiveawayGridItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of view slots, covering indices 0 through 4 read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ViewForumGiveawayGridItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback73 = new OnClickListener(this, 1);
        // Bit 0x4 makes the first pass attach the click listener and, since it is inside mask 0x6,
        // also apply the post-derived values.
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
        // Ids 69 and 45 are the ones the view model and post setters pass to
        // notifyPropertyChanged; any other id returns false.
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

    @Override
    public void setVm(@Nullable site.norlevia.android.ui.forum.PostListViewModel Vm) {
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
            // Bit 0x2 is what executeBindings checks to decide whether to reapply the thumbnail
            // and visibilities.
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
            // Taking and clearing under the lock keeps any setter call made during the pass for a
            // later rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final site.norlevia.android.ui.forum.PostListViewModel vm = mVm;
        final site.norlevia.android.httpclient.v1.forum.info.PostInfo post = mPost;
        int postHasPostIdViewGONEViewVISIBLE = 0;
        boolean postHasPostId = false;
        boolean postIsClosed = false;
        int postIsClosedViewVISIBLEViewGONE = 0;

        // Runs for a new post or a full invalidation; a null post keeps both flags false, which
        // shows view 3 and hides view 4.
        if ((dirtyFlags & 0x6L) != 0) {

                if (post != null) {
                    // read post.hasPostId()
                    postHasPostId = post.hasPostId();
                    // read post.isClosed
                    postIsClosed = post.isClosed;
                }
            // These higher bits go only into the local copy and record which side of each
            // condition was taken.
            if((dirtyFlags & 0x6L) != 0) {
                if(postHasPostId) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(postIsClosed) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read post.hasPostId() ? View.GONE : View.VISIBLE
                postHasPostIdViewGONEViewVISIBLE = ((postHasPostId) ? (View.GONE) : (View.VISIBLE));
                // read post.isClosed ? View.VISIBLE : View.GONE
                postIsClosedViewVISIBLEViewGONE = ((postIsClosed) ? (View.VISIBLE) : (View.GONE));
        }

        // Only a full invalidation carries 0x4, so the listener is attached once rather than on
        // every post change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback73);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The thumbnail loader receives the post even when it is null.
            site.norlevia.android.util.ImageUtils.loadContentThumbnail(this.mboundView2, post);
            // View 3 is hidden when the post has a post id and shown otherwise, while view 4 is
            // shown only for a closed post.
            this.mboundView3.setVisibility(postHasPostIdViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(postIsClosedViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impl #1
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        site.norlevia.android.ui.forum.PostListViewModel vm = mVm;
        // post
        site.norlevia.android.httpclient.v1.forum.info.PostInfo post = mPost;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // A tap with no view model set does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            // Passes the post held at tap time, which may be null.
            vm.onPostClick(post);
        }
    }
}

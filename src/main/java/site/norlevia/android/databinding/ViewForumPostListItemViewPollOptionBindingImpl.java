/*
 * Binds one poll option row: the option's text goes into pollOptionText, and a tap on that text
 * passes the current post id and option to the view model's onPollOptionClicked. Each setter
 * stores its value, sets a dirty bit and requests a rebind. executeBindings later consumes the
 * bits and updates only the views whose inputs changed. The constructor's invalidateAll raises the
 * 0x8 bit, so the first pass attaches the click listener and sets the text even before any
 * variable is set.
 */
package site.norlevia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewForumPostListItemViewPollOptionBindingImpl extends ViewForumPostListItemViewPollOptionBinding implements site.norlevia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback41;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewForumPostListItemViewPollOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two binding slots come from layout tags: index 0 is the root LinearLayout and index 1 is
        // the option TextView, which the superclass exposes as pollOptionText. No views are looked
        // up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewForumPostListItemViewPollOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields. None of this layout's inputs is observed, which
        // is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pollOptionText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback41 = new site.norlevia.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. The all-ones start value is replaced by just the
                // 0x8 bit, and executeBindings treats that bit as "bind everything".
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
        // Unknown ids return false, so a caller can tell the variable does not belong to this
        // layout. A value of the wrong type fails the cast with ClassCastException.
        if (46 == variableId) {
            setPostId((java.lang.Integer) variable);
        }
        else if (69 == variableId) {
            setVm((site.norlevia.android.ui.forum.PostListViewModel) variable);
        }
        else if (42 == variableId) {
            setOption((site.norlevia.android.httpclient.v1.forum.info.PollOptionInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPostId(@Nullable java.lang.Integer PostId) {
        this.mPostId = PostId;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, because the post id is read only when a
            // click happens. Setting it still makes hasPendingBindings report true until the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setVm(@Nullable site.norlevia.android.ui.forum.PostListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    public void setOption(@Nullable site.norlevia.android.httpclient.v1.forum.info.PollOptionInfo Option) {
        this.mOption = Option;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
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
            // The bits are copied and cleared under the lock. A setter racing with this pass then
            // sets its bit again for the next pass instead of having it lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String optionOption = null;
        java.lang.Integer PostId = mPostId;
        site.norlevia.android.ui.forum.PostListViewModel Vm = mVm;
        site.norlevia.android.httpclient.v1.forum.info.PollOptionInfo Option = mOption;

        // 0xc means option (0x4) or full invalidation (0x8). A null option leaves optionOption
        // null, which clears the text.
        if ((dirtyFlags & 0xcL) != 0) {



                if (Option != null) {
                    // read option.option
                    optionOption = Option.option;
                }
        }
        // The listener object never changes, so it is attached only on full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.pollOptionText.setOnClickListener(mCallback41);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pollOptionText, optionOption);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        site.norlevia.android.ui.forum.PostListViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // pollOption
        site.norlevia.android.httpclient.v1.forum.info.PollOptionInfo pollOption = mOption;
        // postId
        java.lang.Integer postId = mPostId;



        // With no view model a tap does nothing. postId and option are passed as they are, even
        // when null.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onPollOptionClicked(postId, pollOption);
        }
    }

    /* flag mapping
        flag 0 (0x1L): postId
        flag 1 (0x2L): vm
        flag 2 (0x4L): option
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Binds one poll option on the post detail screen: a LinearLayout root with a TextView that shows
 * option.option and passes clicks to the view model. Each of the three setters stores its value,
 * sets one bit in mDirtyFlags and asks for a rebind. executeBindings later copies and clears those
 * bits and updates only the views the bits cover. A click goes through mCallback2 to
 * _internalCallbackOnClick, which reads the fields at click time, so onPollOptionClicked receives
 * whatever postId, vm and option were last set.
 */
package site.norlevia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import site.norlevia.android.generated.callback.OnClickListener;

public class ViewForumPostDetailViewPostPollOptionBindingImpl extends ViewForumPostDetailViewPostPollOptionBinding implements site.norlevia.android.generated.callback.OnClickListener.Listener {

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
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ViewForumPostDetailViewPostPollOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 2-slot array; the private constructor reads slot
        // 0 as the root layout and slot 1 as the option text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewForumPostDetailViewPostPollOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are registered, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.pollOptionText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // Sets bit 0x8 so the first executeBindings pass attaches the listener and sets the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x8 & 0xc = 0x8, so both the listener step and the text
                // step run on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter's change has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was not taken.
        boolean variableSet = true;
        if (46 == variableId) {
            setPostId((java.lang.Integer) variable);
        }
        else if (69 == variableId) {
            setVm((site.norlevia.android.ui.forum.PostDetailViewModel) variable);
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
            // Bit 0x1 gates no view update; postId is read only when the option is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setVm(@Nullable site.norlevia.android.ui.forum.PostDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 also gates no view update; vm is read only at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    public void setOption(@Nullable site.norlevia.android.httpclient.v1.forum.info.PollOptionInfo Option) {
        this.mOption = Option;
        synchronized(this) {
            // Bit 0x4 lies inside mask 0xc, so a new option refreshes the text: 0x4 & 0xc = 0x4.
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
            // Copying and clearing under the lock means a setter that runs during this pass sets a
            // fresh bit and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer postId = mPostId;
        site.norlevia.android.ui.forum.PostDetailViewModel vm = mVm;
        java.lang.String optionOption = null;
        site.norlevia.android.httpclient.v1.forum.info.PollOptionInfo option = mOption;

        if ((dirtyFlags & 0xcL) != 0) {
            // A null option leaves optionOption null, so the text is cleared rather than left
            // showing an earlier option.
            if (option != null) {
                // read option.option
                optionOption = option.option;
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the full-invalidate bit attaches the listener, because mCallback2 is created
            // once and never replaced.
            this.pollOptionText.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pollOptionText, optionOption);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        site.norlevia.android.ui.forum.PostDetailViewModel vm = mVm;
        // option
        site.norlevia.android.httpclient.v1.forum.info.PollOptionInfo option = mOption;
        // postId
        java.lang.Integer postId = mPostId;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // With a null vm the click does nothing; postId and option are passed on as they are, even
        // when null.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onPollOptionClicked(postId, option);
        }
    }
    /* flag mapping
        flag 0 (0x1L): postId
        flag 1 (0x2L): vm
        flag 2 (0x4L): option
        flag 3 (0x8L): null
    flag mapping end*/
}

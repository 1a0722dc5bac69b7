/*
 * Binds one poll answer row: it shows the option text, a count string built from answer.count, and
 * the my-answer icon only when answer.isAnswered is true. setAnswer sets bit 0x1 and requests a
 * rebind; invalidateAll sets bit 0x2. executeBindings reads the answer when either bit is set, 0x3
 * as the mask, and updates all three views together. Views that have ids but no expressions are
 * found through sViewsWithIds and handed to the base class without being changed.
 */
package site.norlevia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import site.norlevia.android.R;

public class ViewForumPostListItemViewPollAnswerBindingImpl extends ViewForumPostListItemViewPollAnswerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of the two views that have no binding expression to array slots 4 and 5, so
        // mapBindings can place them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.background_result, 4);
        sViewsWithIds.put(R.id.background_space, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ViewForumPostListItemViewPollAnswerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root at 0, option text at 1, icon at 2, count text at 3, and the two
        // id-mapped views at 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewForumPostListItemViewPollAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (androidx.legacy.widget.Space) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.myAnswer.setTag(null);
        this.option.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 & 0x3 = 0x2, so a full invalidate refreshes every view on the next pass.
                mDirtyFlags = 0x2L;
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
        // Only id 2 is accepted; any other id returns false.
        if (2 == variableId) {
            setAnswer((site.norlevia.android.httpclient.v1.forum.info.PollAnswerInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnswer(@Nullable site.norlevia.android.httpclient.v1.forum.info.PollAnswerInfo Answer) {
        this.mAnswer = Answer;
        synchronized(this) {
            // Bit 0x1 falls within mask 0x3, so a new answer updates all three views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
            // Copying and clearing under the lock keeps bits set during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int answerIsAnsweredViewGONEViewVISIBLE = 0;
        site.norlevia.android.httpclient.v1.forum.info.PollAnswerInfo answer = mAnswer;
        boolean answerIsAnswered = false;
        int answerCount = 0;
        java.lang.String answerCountViewAnswerString = null;
        android.content.res.Resources answerCountViewAnswerStringResources = null;
        java.lang.String answerOption = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null answer leaves count at 0, isAnswered false and option null, so the icon
                // is hidden and the count string is built with 0.
                if (answer != null) {
                    // read answer.isAnswered
                    answerIsAnswered = answer.isAnswered;
                    // read answer.count
                    answerCount = answer.count;
                    // read answer.option
                    answerOption = answer.option;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(answerIsAnswered) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // Takes the resources from the count view so the string resolves against that
                // view's context.
                answerCountViewAnswerStringResources = mboundView3.getResources();
                // The count is passed as a format argument to
                // R.string.forum_post_view_poll_answer_count; a count of 12 is formatted into that
                // string.
                answerCountViewAnswerString = answerCountViewAnswerStringResources.getString(R.string.forum_post_view_poll_answer_count, answerCount);

                // read answer.isAnswered ? View.VISIBLE : View.GONE
                answerIsAnsweredViewGONEViewVISIBLE = ((answerIsAnswered) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, answerCountViewAnswerString);
            this.myAnswer.setVisibility(answerIsAnsweredViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.option, answerOption);
        }
    }
    /* flag mapping
        flag 0 (0x1L): answer
        flag 1 (0x2L): null
        flag 2 (0x4L): answer.isAnswered ? View.VISIBLE : View.GONE
        flag 3 (0x8L): answer.isAnswered ? View.VISIBLE : View.GONE
    flag mapping end*/
}

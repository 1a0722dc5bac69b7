/*
 * Fills one poll answer row from a PollAnswerInfo: the option text, a formatted answer count and
 * the visibility of the myAnswer image. setAnswer records bit 0x1 in mDirtyFlags and requests a
 * rebind, while invalidateAll records 0x2. executeBindings snapshots and clears the bits, reads
 * mAnswer once and updates all three views together. The two background views are located by id
 * only and receive nothing here.
 */
package site.norlevia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import site.norlevia.android.R;

public class ViewForumPostDetailViewPostPollAnswerBindingImpl extends ViewForumPostDetailViewPostPollAnswerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression get fixed slots 4 and 5 after the root and
        // the three bound views, which is why mapBindings is asked for six slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.background_result, 4);
        sViewsWithIds.put(R.id.background_space, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    private long mDirtyFlags;

    public ViewForumPostDetailViewPostPollAnswerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewForumPostDetailViewPostPollAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 5, 2 and 1 fill backgroundResult, backgroundSpace, myAnswer and option in the
        // parent, while the root and the count label stay private here.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (androidx.legacy.widget.Space) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mDirtyFlags = -1L;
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
                // Bit 0x2 alone triggers a full redraw, since every update step tests 0x3.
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
        // Only the answer variable is known to this row, and any other id returns false without
        // changing state.
        if (2 == variableId) {
            setAnswer((site.norlevia.android.httpclient.v1.forum.info.PollAnswerInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAnswer(@Nullable site.norlevia.android.httpclient.v1.forum.info.PollAnswerInfo Answer) {
        this.mAnswer = Answer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock, so a concurrent setAnswer either lands in
        // this pass or leaves its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        site.norlevia.android.httpclient.v1.forum.info.PollAnswerInfo answer = mAnswer;

        java.lang.String answerOption = null;
        boolean answerIsAnswered = false;
        java.lang.String forumPostViewPollAnswerCountAnswerCount = null;
        int answerCount = 0;
        int answerMyAnswerAndroidVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null answer keeps the defaults: option text null, a count of 0 formatted into
                // the label, and the image gone.
                if (answer != null) {
                    // read answer.isAnswered
                    answerIsAnswered = answer.isAnswered;
                    // read answer.count
                    answerCount = answer.count;
                    // read answer.option
                    answerOption = answer.option;
                }
            // Bits 0x8 and 0x4 record the answered and unanswered cases on the local copy only,
            // and the visibility below is chosen from the same flag.
            if((dirtyFlags & 0x3L) != 0) {
                if(answerIsAnswered) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read @string/forum_post_view_poll_answer_count
            forumPostViewPollAnswerCountAnswerCount = mboundView3.getResources().getString(R.string.forum_post_view_poll_answer_count, answerCount);

            // An answered row shows the image with VISIBLE, while an unanswered one uses GONE, so
            // the image takes no space rather than leaving a blank gap.
            if((dirtyFlags & 0x3L) != 0) {
                if(answerIsAnswered) {
                    answerMyAnswerAndroidVisibility = android.view.View.VISIBLE;
                }
                else {
                    answerMyAnswerAndroidVisibility = android.view.View.GONE;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, forumPostViewPollAnswerCountAnswerCount);
            this.myAnswer.setVisibility(answerMyAnswerAndroidVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.option, answerOption);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field change notices never cause a rebind.
        return false;
    }
}

/*
 * Declares the binding contract for a post-detail comment layout. It exposes four views as public
 * final fields and three bindable values: a PostDetailViewModel, a CommentInfo and a boxed Integer
 * position. The concrete binding's constructor hands in the view references once and they are
 * never reassigned, so callers reach them directly. Setters are abstract and getters return the
 * stored fields. All static inflate and bind overloads target the same comment layout, and the
 * versions without a component delegate to deprecated ones using
 * DataBindingUtil.getDefaultComponent().
 */
package site.norlevia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import site.norlevia.android.httpclient.v1.forum.comment.info.CommentInfo;
import site.norlevia.android.ui.forum.PostDetailViewModel;

public abstract class ViewForumPostDetailViewCommentBinding extends ViewDataBinding {
    /**
     * Public, so code outside the binding can reach these views directly.
     */
    @NonNull
    public final site.norlevia.android.ui.view.TextCopyTextView content;
    @NonNull
    public final site.norlevia.android.ui.forum.ImageViewPager imageViewPager;
    @NonNull
    public final android.widget.LinearLayout pdfListView;
    @NonNull
    public final android.widget.TextView teamDefaultImage;
    @Bindable
    protected PostDetailViewModel mVm;
    @Bindable
    protected CommentInfo mComment;
    /**
     * A boxed Integer, so null is a possible value distinct from any position; nothing shown here
     * unboxes it.
     */
    @Bindable
    protected Integer mPosition;

    protected ViewForumPostDetailViewCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , site.norlevia.android.ui.view.TextCopyTextView content
        , site.norlevia.android.ui.forum.ImageViewPager imageViewPager
        , android.widget.LinearLayout pdfListView
        , android.widget.TextView teamDefaultImage
        ) {
        // _localFieldCount is the number of observable fields the concrete binding tracks, passed
        // straight to ViewDataBinding before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.imageViewPager = imageViewPager;
        this.pdfListView = pdfListView;
        this.teamDefaultImage = teamDefaultImage;
    }
    public abstract void setVm(@Nullable PostDetailViewModel Vm);
    @Nullable
    public PostDetailViewModel getVm() {
        return mVm;
    }
    public abstract void setComment(@Nullable CommentInfo Comment);
    @Nullable
    public CommentInfo getComment() {
        return mComment;
    }
    public abstract void setPosition(@Nullable Integer Position);
    @Nullable
    public Integer getPosition() {
        return mPosition;
    }
    @NonNull
    public static ViewForumPostDetailViewCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root or only given its layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewForumPostDetailViewCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewForumPostDetailViewCommentBinding)inflateInternal(inflater, site.norlevia.android.R.layout.view_forum_post_detail_view_comment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewForumPostDetailViewCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewForumPostDetailViewCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Creates the view with no parent, so it starts detached.
        return (ViewForumPostDetailViewCommentBinding)inflateInternal(inflater, site.norlevia.android.R.layout.view_forum_post_detail_view_comment, null, false, bindingComponent);
    }
    @NonNull
    public static ViewForumPostDetailViewCommentBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewForumPostDetailViewCommentBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Wraps an already-inflated view of this layout instead of inflating again.
        return (ViewForumPostDetailViewCommentBinding)bind(bindingComponent, view, site.norlevia.android.R.layout.view_forum_post_detail_view_comment);
    }
}

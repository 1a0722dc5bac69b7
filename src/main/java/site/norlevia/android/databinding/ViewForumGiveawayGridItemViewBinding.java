/*
 * Declares the binding for the giveaway grid item layout, holding a PostInfo and a
 * PostListViewModel as bindable fields whose setters a subclass supplies. The static inflate and
 * bind methods all lead to ViewDataBinding.inflateInternal or bind with
 * R.layout.view_forum_giveaway_grid_item_view, using the default binding component when none is
 * given, and cast the result to this type.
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

import site.norlevia.android.R;
import site.norlevia.android.httpclient.v1.forum.info.PostInfo;
import site.norlevia.android.ui.forum.PostListViewModel;

public abstract class ViewForumGiveawayGridItemViewBinding extends ViewDataBinding {

    @Bindable
    protected PostInfo mPost;
    @Bindable
    protected PostListViewModel mVm;

    /**
     * The local field count is passed through to ViewDataBinding, which uses it to size its
     * tracking of observed fields.
     */
    protected ViewForumGiveawayGridItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setPost(@Nullable PostInfo post);

    @Nullable
    public PostInfo getPost() {
        return mPost;
    }
    public abstract void setVm(@Nullable PostListViewModel vm);

    @Nullable
    public PostListViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ViewForumGiveawayGridItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewForumGiveawayGridItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated view is added to root; with it false, root is used
        // only for layout parameters.
        return (ViewForumGiveawayGridItemViewBinding)ViewDataBinding.<ViewForumGiveawayGridItemViewBinding>inflateInternal(inflater, R.layout.view_forum_giveaway_grid_item_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewForumGiveawayGridItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewForumGiveawayGridItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and no attachment, so the view is created standalone without parent
        // layout parameters.
        return (ViewForumGiveawayGridItemViewBinding)ViewDataBinding.<ViewForumGiveawayGridItemViewBinding>inflateInternal(inflater, R.layout.view_forum_giveaway_grid_item_view, null, false, bindingComponent);
    }

    @NonNull
    public static ViewForumGiveawayGridItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewForumGiveawayGridItemViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the view having been inflated from this same layout.
        return (ViewForumGiveawayGridItemViewBinding)bind(bindingComponent, view, R.layout.view_forum_giveaway_grid_item_view);
    }

}

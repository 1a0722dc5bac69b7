/*
 * Declares the binding contract for a post-detail category layout. It exposes a
 * PostDetailViewModel and a CategoryInfo as bindable values, plus static factories that inflate or
 * bind that layout as this type. The abstract setters leave dirty tracking and rebinding to the
 * concrete binding, while the getters return the stored fields as they are. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to their deprecated counterparts.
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

import site.norlevia.android.httpclient.v1.forum.info.CategoryInfo;
import site.norlevia.android.ui.forum.PostDetailViewModel;

public abstract class ViewForumPostDetailViewCategoryBinding extends ViewDataBinding {
    @Bindable
    protected PostDetailViewModel mVm;
    @Bindable
    protected CategoryInfo mCategory;

    protected ViewForumPostDetailViewCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setVm(@Nullable PostDetailViewModel Vm);
    @Nullable
    public PostDetailViewModel getVm() {
        return mVm;
    }
    public abstract void setCategory(@Nullable CategoryInfo Category);
    @Nullable
    public CategoryInfo getCategory() {
        return mCategory;
    }
    @NonNull
    public static ViewForumPostDetailViewCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new view is added to root or only given root's layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewForumPostDetailViewCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewForumPostDetailViewCategoryBinding)inflateInternal(inflater, site.norlevia.android.R.layout.view_forum_post_detail_view_category, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewForumPostDetailViewCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewForumPostDetailViewCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the view is created detached and without parent layout
        // parameters.
        return (ViewForumPostDetailViewCategoryBinding)inflateInternal(inflater, site.norlevia.android.R.layout.view_forum_post_detail_view_category, null, false, bindingComponent);
    }
    @NonNull
    public static ViewForumPostDetailViewCategoryBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewForumPostDetailViewCategoryBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Wraps an existing view of this layout rather than inflating.
        return (ViewForumPostDetailViewCategoryBinding)bind(bindingComponent, view, site.norlevia.android.R.layout.view_forum_post_detail_view_category);
    }
}

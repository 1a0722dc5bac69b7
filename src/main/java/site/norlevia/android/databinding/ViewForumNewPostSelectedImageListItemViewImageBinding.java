/*
 * Declares the binding contract for the selected-image list item layout. It has two bindable
 * values, a NewPostViewModel and an image URI string, plus static factories that inflate or bind
 * that layout and cast the result to this type. Setters are abstract, so the concrete binding
 * marks its own dirty flags and schedules a rebind. Getters just return the stored fields. Each
 * factory without a component argument delegates to its deprecated twin with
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

import site.norlevia.android.ui.forum.NewPostViewModel;

public abstract class ViewForumNewPostSelectedImageListItemViewImageBinding extends ViewDataBinding {
    @Bindable
    protected NewPostViewModel mVm;
    @Bindable
    protected String mImageUri;

    protected ViewForumNewPostSelectedImageListItemViewImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setVm(@Nullable NewPostViewModel Vm);
    @Nullable
    public NewPostViewModel getVm() {
        return mVm;
    }
    public abstract void setImageUri(@Nullable String ImageUri);
    @Nullable
    public String getImageUri() {
        return mImageUri;
    }
    @NonNull
    public static ViewForumNewPostSelectedImageListItemViewImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewForumNewPostSelectedImageListItemViewImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate and bind path names this same layout resource, so renaming the layout
        // means changing each overload.
        return (ViewForumNewPostSelectedImageListItemViewImageBinding)inflateInternal(inflater, site.norlevia.android.R.layout.view_forum_new_post_selected_image_list_item_view_image, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewForumNewPostSelectedImageListItemViewImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewForumNewPostSelectedImageListItemViewImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the root view gets no parent layout
        // parameters until it is added somewhere.
        return (ViewForumNewPostSelectedImageListItemViewImageBinding)inflateInternal(inflater, site.norlevia.android.R.layout.view_forum_new_post_selected_image_list_item_view_image, null, false, bindingComponent);
    }
    @NonNull
    public static ViewForumNewPostSelectedImageListItemViewImageBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewForumNewPostSelectedImageListItemViewImageBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds an already-inflated view of this layout instead of inflating a new one.
        return (ViewForumNewPostSelectedImageListItemViewImageBinding)bind(bindingComponent, view, site.norlevia.android.R.layout.view_forum_new_post_selected_image_list_item_view_image);
    }
}

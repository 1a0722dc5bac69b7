/*
 * Holds the single PhotoView of the image pager page layout in the public final photoView field.
 * No bindable variables are declared. Every static inflate and bind method ends in the library's
 * inflateInternal or bind call with this page's layout resource id, then casts the result.
 */
package site.norlevia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewImageViewPagerImageBinding extends ViewDataBinding {
    @NonNull
    public final com.github.chrisbanes.photoview.PhotoView photoView;

    protected ViewImageViewPagerImageBinding(Object _bindingComponent, View _root,
        int _localFieldCount, com.github.chrisbanes.photoview.PhotoView photoView) {
        super(_bindingComponent, _root, _localFieldCount);
        // The concrete binding passes the view in after mapping, and the final field keeps it
        // fixed for the binding's life.
        this.photoView = photoView;
    }

    /**
     * Uses the library's default component; pass attachToRoot false when the parent will add the
     * page view itself.
     */
    @NonNull
    public static ViewImageViewPagerImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewImageViewPagerImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewImageViewPagerImageBinding)ViewDataBinding.inflateInternal(inflater, site.norlevia.android.R.layout.view_image_view_pager_image, root, attachToRoot, component);
    }
    @NonNull
    public static ViewImageViewPagerImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the page view comes back detached.
     */
    @NonNull
    @Deprecated
    public static ViewImageViewPagerImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewImageViewPagerImageBinding)ViewDataBinding.inflateInternal(inflater, site.norlevia.android.R.layout.view_image_view_pager_image, null, false, component);
    }
    @NonNull
    public static ViewImageViewPagerImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The given view must be the root of this page layout, or the cast to this type does not hold.
     */
    @NonNull
    @Deprecated
    public static ViewImageViewPagerImageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewImageViewPagerImageBinding)bind(component, view, site.norlevia.android.R.layout.view_image_view_pager_image);
    }
}

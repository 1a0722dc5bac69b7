/*
 * Declares the binding for the forum image pager layout: it exposes the layout's ViewPager2 and
 * keeps a view model, a position and an item count as bindable fields whose setters a subclass
 * supplies. The static inflate and bind methods turn R.layout.view_forum_image_view_pager into
 * this type, using the default binding component when none is given.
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
import androidx.viewpager2.widget.ViewPager2;

import site.norlevia.android.R;
import site.norlevia.android.ui.forum.ImageViewerViewModel;

public abstract class ViewForumImageViewPagerBinding extends ViewDataBinding {

    @Bindable
    protected ImageViewerViewModel mVm;
    /**
     * Position and item count are boxed Integers, so both can be null until their setters are
     * called.
     */
    @Bindable
    protected Integer mPosition;
    @Bindable
    protected Integer mItemCount;
    /**
     * Set once in the constructor from the view the subclass passes in, so callers can reach the
     * pager without a lookup.
     */
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The subclass passes in the pager view it found in the inflated layout.
     */
    protected ViewForumImageViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
    }

    public abstract void setVm(@Nullable ImageViewerViewModel vm);

    @Nullable
    public ImageViewerViewModel getVm() {
        return mVm;
    }
    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }
    public abstract void setItemCount(@Nullable Integer itemCount);

    @Nullable
    public Integer getItemCount() {
        return mItemCount;
    }

    @NonNull
    public static ViewForumImageViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewForumImageViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root or only takes its layout
        // parameters.
        return (ViewForumImageViewPagerBinding)ViewDataBinding.<ViewForumImageViewPagerBinding>inflateInternal(inflater, R.layout.view_forum_image_view_pager, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewForumImageViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewForumImageViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the view is returned unattached.
        return (ViewForumImageViewPagerBinding)ViewDataBinding.<ViewForumImageViewPagerBinding>inflateInternal(inflater, R.layout.view_forum_image_view_pager, null, false, bindingComponent);
    }

    @NonNull
    public static ViewForumImageViewPagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewForumImageViewPagerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the view having come from this pager layout.
        return (ViewForumImageViewPagerBinding)bind(bindingComponent, view, R.layout.view_forum_image_view_pager);
    }

}

/*
 * Declares the image viewer binding: three bindable inputs (a view model, a page position and an
 * item count) plus the ViewPager2 from fragment_common_image_viewer. Getters return the stored
 * fields directly. Setters are abstract so the implementation can mark its dirty bits and schedule
 * a rebind whenever an input changes. The static inflate and bind overloads all resolve to the
 * same layout id and use the default component when none is passed.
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

import site.norlevia.android.ui.common.ImageViewerViewModel;

public abstract class FragmentCommonImageViewerBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected ImageViewerViewModel mVm;
    @Bindable
    protected Integer mPosition;
    @Bindable
    protected Integer mItemCount;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    protected FragmentCommonImageViewerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
    }

    //getters and abstract setters
    public abstract void setVm(@Nullable ImageViewerViewModel Vm);
    @Nullable
    public ImageViewerViewModel getVm() {
        return mVm;
    }

    public abstract void setPosition(@Nullable Integer Position);
    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setItemCount(@Nullable Integer ItemCount);
    @Nullable
    public Integer getItemCount() {
        return mItemCount;
    }

    @NonNull
    public static FragmentCommonImageViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCommonImageViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Uses the same layout id as every other overload; attachToRoot decides whether the
        // inflated root is added to root.
        return ViewDataBinding.<FragmentCommonImageViewerBinding>inflateInternal(inflater, site.norlevia.android.R.layout.fragment_common_image_viewer, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCommonImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCommonImageViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentCommonImageViewerBinding>inflateInternal(inflater, site.norlevia.android.R.layout.fragment_common_image_viewer, null, false, component);
    }

    @NonNull
    public static FragmentCommonImageViewerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCommonImageViewerBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of binding an existing view to this layout's type.
        return (FragmentCommonImageViewerBinding)bind(component, view, site.norlevia.android.R.layout.fragment_common_image_viewer);
    }



}

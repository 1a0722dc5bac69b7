/*
 * Declares the abstract binding for one cell of the bottom image grid: it exposes the image view,
 * the index label and the selection outline, holds the cell's image URI and its
 * BottomImageGridViewModel as bindable fields, and offers static factories that inflate or bind
 * R.layout.view_common_bottom_image_grid_item_view. ViewCommonBottomImageGridItemViewBindingImpl
 * supplies the setters and decides from the view model's selected list whether the label and
 * outline show.
 */
package site.norlevia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import site.norlevia.android.R;
import site.norlevia.android.ui.view.BottomImageGridViewModel;

public abstract class ViewCommonBottomImageGridItemViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView index;
    @NonNull
    public final View selectedOutline;
    /**
     * The URI of the image this cell shows; the implementing class also looks it up in the view
     * model's selected list and passes it to onImageSelect on click.
     */
    @Bindable
    protected String mImageUri;
    @Bindable
    protected BottomImageGridViewModel mVm;

    /**
     * The local field count is the number of observed values the base class tracks; the
     * implementing class passes 1 for the selection LiveData.
     */
    protected ViewCommonBottomImageGridItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, TextView index,
        View selectedOutline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.index = index;
        this.selectedOutline = selectedOutline;
    }

    @Nullable
    public String getImageUri() {
        return mImageUri;
    }

    @Nullable
    public BottomImageGridViewModel getVm() {
        return mVm;
    }

    public abstract void setImageUri(@Nullable String imageUri);

    public abstract void setVm(@Nullable BottomImageGridViewModel vm);

        @NonNull
        public static ViewCommonBottomImageGridItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewCommonBottomImageGridItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Casts the binding inflateInternal returns for this layout id to this type.
        return ((ViewCommonBottomImageGridItemViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_common_bottom_image_grid_item_view, root, attachToRoot, component));
    }
    @NonNull
    public static ViewCommonBottomImageGridItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewCommonBottomImageGridItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach: the caller adds the returned root to a container.
        return ((ViewCommonBottomImageGridItemViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_common_bottom_image_grid_item_view, null, false, component));
    }
    @NonNull
    public static ViewCommonBottomImageGridItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewCommonBottomImageGridItemViewBinding bind(@NonNull View view, @Nullable Object component) {
        return ((ViewCommonBottomImageGridItemViewBinding)ViewDataBinding.bind(component, view, R.layout.view_common_bottom_image_grid_item_view));
    }
}

/*
 * Declares the abstract binding for an image cell of the bottom image picker dialog, holding the
 * cell's image URI and an ImagePickerDialogViewModel as bindable fields and offering static
 * factories that inflate or bind
 * R.layout.view_common_bottom_image_picker_dialog_image_grid_item_view. It exposes no view fields,
 * so callers reach the cell's views only through the root.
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
import site.norlevia.android.ui.common.ImagePickerDialogViewModel;

public abstract class ViewCommonBottomImagePickerDialogImageGridItemViewBinding extends ViewDataBinding {
    @Bindable
    protected String mImageUri;
    @Bindable
    protected ImagePickerDialogViewModel mVm;

    /**
     * Takes no view arguments, only the binding component, the root and the count of observed
     * local fields.
     */
    protected ViewCommonBottomImagePickerDialogImageGridItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public String getImageUri() {
        return mImageUri;
    }

    @Nullable
    public ImagePickerDialogViewModel getVm() {
        return mVm;
    }

    /**
     * The setters are abstract, so a subclass bound to this layout supplies them; the getters
     * return what was last stored in the protected fields.
     */
    public abstract void setImageUri(@Nullable String imageUri);

    public abstract void setVm(@Nullable ImagePickerDialogViewModel vm);

        @NonNull
        public static ViewCommonBottomImagePickerDialogImageGridItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the library's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewCommonBottomImagePickerDialogImageGridItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation goes through inflateInternal with this layout id and the result is cast to
        // this type; attachToRoot decides whether the new view is added to root.
        return ((ViewCommonBottomImagePickerDialogImageGridItemViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_common_bottom_image_picker_dialog_image_grid_item_view, root, attachToRoot, component));
    }
    @NonNull
    public static ViewCommonBottomImagePickerDialogImageGridItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewCommonBottomImagePickerDialogImageGridItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with no parent; the caller must place the returned root.
        return ((ViewCommonBottomImagePickerDialogImageGridItemViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_common_bottom_image_picker_dialog_image_grid_item_view, null, false, component));
    }
    @NonNull
    public static ViewCommonBottomImagePickerDialogImageGridItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewCommonBottomImagePickerDialogImageGridItemViewBinding bind(@NonNull View view, @Nullable Object component) {
        return ((ViewCommonBottomImagePickerDialogImageGridItemViewBinding)ViewDataBinding.bind(component, view, R.layout.view_common_bottom_image_picker_dialog_image_grid_item_view));
    }
}

/*
 * Holds typed references to the seven views of the fragment_common_crop_image layout: a crop view,
 * a header with back, inversion and rotation icons, a divider, and a button. It also offers the
 * static inflate and bind entry points. There are no bindable variables, so the class only exposes
 * views; the implementation fills these fields from its mapped array. Every overload leads to
 * inflateInternal or the library bind with the same layout id, using the default component when
 * none is given.
 */
package site.norlevia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCommonCropImageBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button button;
    @NonNull
    public final com.canhub.cropper.CropImageView cropImageView;
    @NonNull
    public final android.widget.LinearLayout header;
    @NonNull
    public final android.widget.ImageView headerBackButton;
    @NonNull
    public final View headerDivider;
    @NonNull
    public final android.widget.ImageView headerMenuInversion;
    @NonNull
    public final android.widget.ImageView headerMenuRotation;

    /**
     * Each field is final and set once here, in argument order; the caller must pass the views in
     * exactly this order because several share a type.
     */
    protected FragmentCommonCropImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button button
        , com.canhub.cropper.CropImageView cropImageView
        , android.widget.LinearLayout header
        , android.widget.ImageView headerBackButton
        , View headerDivider
        , android.widget.ImageView headerMenuInversion
        , android.widget.ImageView headerMenuRotation
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.cropImageView = cropImageView;
        this.header = header;
        this.headerBackButton = headerBackButton;
        this.headerDivider = headerDivider;
        this.headerMenuInversion = headerMenuInversion;
        this.headerMenuRotation = headerMenuRotation;
    }

    @NonNull
    public static FragmentCommonCropImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component; when attachToRoot is false, root only
        // supplies layout parameters and the inflated view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCommonCropImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCommonCropImageBinding>inflateInternal(inflater, site.norlevia.android.R.layout.fragment_common_crop_image, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCommonCropImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCommonCropImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view comes back detached and without parent layout
        // parameters.
        return ViewDataBinding.<FragmentCommonCropImageBinding>inflateInternal(inflater, site.norlevia.android.R.layout.fragment_common_crop_image, null, false, component);
    }

    @NonNull
    public static FragmentCommonCropImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCommonCropImageBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated and casts the library's result to this type.
        return (FragmentCommonCropImageBinding)bind(component, view, site.norlevia.android.R.layout.fragment_common_crop_image);
    }



}

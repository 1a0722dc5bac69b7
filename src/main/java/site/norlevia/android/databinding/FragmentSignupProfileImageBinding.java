/*
 * Declares the typed handle for the profile-image signup layout. Its four view fields are set once
 * by the subclass constructor, and mVm holds the ProfileImageViewModel that subclasses bind
 * through setVm. Every static inflate and bind method targets the fragment_signup_profile_image
 * layout. The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package site.norlevia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import site.norlevia.android.ui.authentication.signup.ProfileImageViewModel;

public abstract class FragmentSignupProfileImageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView button;

    @NonNull
    public final ImageView headerBackButton;

    @NonNull
    public final RecyclerView horizontalListView;

    @NonNull
    public final ShapeableImageView profileImage;

    @Bindable
    protected ProfileImageViewModel mVm;

    /**
     * _localFieldCount sizes the base class's table of observed fields. The view arguments arrive
     * already cast from the mapped bindings array.
     */
    protected FragmentSignupProfileImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView button, ImageView headerBackButton,
        RecyclerView horizontalListView, ShapeableImageView profileImage) {
        super(_bindingComponent, _root, _localFieldCount);

        this.button = button;
        this.headerBackButton = headerBackButton;
        this.horizontalListView = horizontalListView;
        this.profileImage = profileImage;
    }


    /**
     * Implementations store the model in mVm and schedule a rebind, so getVm only returns what was
     * last set.
     */
    public abstract void setVm(@Nullable ProfileImageViewModel vm);

    @Nullable
    public ProfileImageViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentSignupProfileImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot works as in LayoutInflater: true adds the new tree to root, and false uses
        // root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSignupProfileImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSignupProfileImageBinding>inflateInternal(inflater, site.norlevia.android.R.layout.fragment_signup_profile_image, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSignupProfileImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSignupProfileImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the root view to a
        // hierarchy.
        return ViewDataBinding.<FragmentSignupProfileImageBinding>inflateInternal(inflater, site.norlevia.android.R.layout.fragment_signup_profile_image, null, false, component);
    }
    @NonNull
    public static FragmentSignupProfileImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSignupProfileImageBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated fragment_signup_profile_image layout for this cast
        // to hold.
        return (FragmentSignupProfileImageBinding)bind(component, view, site.norlevia.android.R.layout.fragment_signup_profile_image);
    }
}

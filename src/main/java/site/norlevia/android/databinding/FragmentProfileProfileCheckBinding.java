/*
 * Declares typed handles to the views of the profile-check layout and to its two bindable
 * variables, a ProfileCheckViewModel and a Myself. Callers get an instance through inflate or
 * bind, which resolve R.layout.fragment_profile_profile_check and return the concrete subclass.
 * The view fields are fixed at construction, while vm and me are supplied later through the
 * abstract setters. The getters only return what those setters last stored.
 */
package site.norlevia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;

import site.norlevia.android.R;
import site.norlevia.android.httpclient.v1.me.info.Myself;
import site.norlevia.android.ui.profile.ProfileCheckViewModel;

/**
 * Subclasses implement setVm and setMe. The protected fields mVm and mMe hold what those setters
 * store, which is what getVm and getMe return.
 */
public abstract class FragmentProfileProfileCheckBinding extends ViewDataBinding {

    public final ChipGroup child;

    public final LinearLayout editAgeGroup;

    public final LinearLayout editChild;

    public final LinearLayout editGender;

    public final ImageView editImage;

    public final LinearLayout editNickname;

    public final LinearLayout editPrefecture;

    public final LinearLayout editSelfIntroduction;

    public final LinearLayout editTag;

    /**
     * Binding of the included header layout rather than a single view, so the header's own
     * variables are set through this object.
     */
    public final ViewCommonHeaderViewBinding includeHeader;

    public final ShapeableImageView profileImage;

    public final ChipGroup tag;

    /**
     * Last view model passed to setVm; null until a caller sets it.
     */
    @Bindable
    protected ProfileCheckViewModel mVm;

    /**
     * Last Myself passed to setMe; null until a caller sets it.
     */
    @Bindable
    protected Myself mMe;

    /**
     * Views arrive already located by the subclass. _localFieldCount tells ViewDataBinding how
     * many observable slots to track.
     */
    protected FragmentProfileProfileCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ChipGroup child, LinearLayout editAgeGroup, LinearLayout editChild, LinearLayout editGender,
        ImageView editImage, LinearLayout editNickname, LinearLayout editPrefecture,
        LinearLayout editSelfIntroduction, LinearLayout editTag, ViewCommonHeaderViewBinding includeHeader,
        ShapeableImageView profileImage, ChipGroup tag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.child = child;
        this.editAgeGroup = editAgeGroup;
        this.editChild = editChild;
        this.editGender = editGender;
        this.editImage = editImage;
        this.editNickname = editNickname;
        this.editPrefecture = editPrefecture;
        this.editSelfIntroduction = editSelfIntroduction;
        this.editTag = editTag;
        this.includeHeader = includeHeader;
        this.profileImage = profileImage;
        this.tag = tag;
    }

    public abstract void setVm(ProfileCheckViewModel vm);

    public ProfileCheckViewModel getVm() {
        return mVm;
    }

    public abstract void setMe(Myself me);

    public Myself getMe() {
        return mMe;
    }

    public static FragmentProfileProfileCheckBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. With attachToRoot true the inflated layout is added
        // to root; with false root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the overload above but with an explicit binding component.
     */
    @Deprecated
    public static FragmentProfileProfileCheckBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<FragmentProfileProfileCheckBinding>inflateInternal(inflater, R.layout.fragment_profile_profile_check, root, attachToRoot, component);
    }

    public static FragmentProfileProfileCheckBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProfileProfileCheckBinding inflate(LayoutInflater inflater,
        Object component) {
        // Passes no parent and false, so the returned root view is not attached to any container.
        return ViewDataBinding.<FragmentProfileProfileCheckBinding>inflateInternal(inflater, R.layout.fragment_profile_profile_check, null, false, component);
    }

    /**
     * Binds a view that was already inflated from this layout, using the default component.
     */
    public static FragmentProfileProfileCheckBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProfileProfileCheckBinding bind(View view, Object component) {
        // Casts the binding that ViewDataBinding builds for this layout id to this type.
        return (FragmentProfileProfileCheckBinding)bind(component, view, R.layout.fragment_profile_profile_check);
    }
}

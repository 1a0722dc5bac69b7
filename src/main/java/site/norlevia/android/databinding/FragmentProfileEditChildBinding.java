/*
 * Base binding type for the child-profile edit layout. It holds the bound views (age text, boy and
 * girl rows, one button, the included header) and the ChildEditModel. Its static inflate and bind
 * entry points all resolve to the fragment_profile_edit_child layout. The subclass supplies setVm
 * and the actual view updates.
 */
package site.norlevia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import site.norlevia.android.ui.profile.edit.ChildEditModel;

public abstract class FragmentProfileEditChildBinding extends ViewDataBinding {

    @Bindable
    protected ChildEditModel mVm;

    /**
     * _localFieldCount is the number of observable slots the subclass watches. The views arrive
     * already cast from the mapped binding slots.
     */
    protected FragmentProfileEditChildBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView ageText
        , android.widget.LinearLayout boy
        , android.widget.Button button
        , android.widget.LinearLayout girl
        , ViewCommonHeaderViewBinding includeHeader
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ageText = ageText;
        this.boy = boy;
        this.button = button;
        this.girl = girl;
        this.includeHeader = includeHeader;
    }
    public abstract void setVm(@Nullable site.norlevia.android.ui.profile.edit.ChildEditModel Vm);
    @Nullable
    public site.norlevia.android.ui.profile.edit.ChildEditModel getVm() {
        return mVm;
    }
    @NonNull
    public final android.widget.TextView ageText;
    @NonNull
    public final android.widget.LinearLayout boy;
    @NonNull
    public final android.widget.Button button;
    @NonNull
    public final android.widget.LinearLayout girl;
    @NonNull
    public final ViewCommonHeaderViewBinding includeHeader;
    @NonNull
    public static FragmentProfileEditChildBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the overloads that take an explicit component are
        // deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProfileEditChildBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding. When attachToRoot is false,
        // root only supplies layout parameters.
        return ViewDataBinding.<FragmentProfileEditChildBinding>inflateInternal(inflater, site.norlevia.android.R.layout.fragment_profile_edit_child, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentProfileEditChildBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProfileEditChildBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view is inflated detached and gets no parent layout parameters.
        return ViewDataBinding.<FragmentProfileEditChildBinding>inflateInternal(inflater, site.norlevia.android.R.layout.fragment_profile_edit_child, null, false, component);
    }
    public static FragmentProfileEditChildBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentProfileEditChildBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an already inflated view; the cast assumes the view came from
        // fragment_profile_edit_child.
        return (FragmentProfileEditChildBinding)bind(component, view, site.norlevia.android.R.layout.fragment_profile_edit_child);
    }
}

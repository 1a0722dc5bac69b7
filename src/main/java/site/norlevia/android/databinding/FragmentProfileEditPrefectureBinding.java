/*
 * Exposes the header include and list view of the prefecture edit layout, and the static ways to
 * get a binding for it. An instance comes from inflating the layout or from binding an existing
 * view. The overloads without a component pass DataBindingUtil's default component on to the
 * deprecated ones.
 */
package site.norlevia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the prefecture list layout: a header and a list view. It declares no variables, so there
 * is no model to rebind from.
 */
public abstract class FragmentProfileEditPrefectureBinding extends ViewDataBinding {


    /**
     * Called by the subclass with views taken from its binding slots; the local field count is the
     * number of observed fields the subclass tracks.
     */
    protected FragmentProfileEditPrefectureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewCommonHeaderViewBinding includeHeader
        , site.norlevia.android.ui.view.ListView listView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeHeader = includeHeader;
        this.listView = listView;
    }
    /**
     * Set once by the constructor and non-null afterwards; the subclass drives the header's back
     * arrow and title through it.
     */
    @NonNull
    public final ViewCommonHeaderViewBinding includeHeader;
    /**
     * Typed as the app's own ListView, so the view in that slot must be of that class for the
     * subclass's cast to work.
     */
    @NonNull
    public final site.norlevia.android.ui.view.ListView listView;
    @NonNull
    public static FragmentProfileEditPrefectureBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProfileEditPrefectureBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Uses the prefecture layout resource, and the result is cast to this type.
        return ViewDataBinding.<FragmentProfileEditPrefectureBinding>inflateInternal(inflater, site.norlevia.android.R.layout.fragment_profile_edit_prefecture, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentProfileEditPrefectureBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProfileEditPrefectureBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentProfileEditPrefectureBinding>inflateInternal(inflater, site.norlevia.android.R.layout.fragment_profile_edit_prefecture, null, false, component);
    }
    /**
     * Needs a view that is the root of the prefecture layout, because the overload below casts to
     * this type.
     */
    public static FragmentProfileEditPrefectureBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentProfileEditPrefectureBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_profile_edit_prefecture.
        return (FragmentProfileEditPrefectureBinding)bind(component, view, site.norlevia.android.R.layout.fragment_profile_edit_prefecture);
    }
}

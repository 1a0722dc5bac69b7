/*
 * Declares the simple list screen binding: an included header, an included list, and five bindable
 * inputs that configure them. The inputs are the header's back option, the title resource id, the
 * progress and empty-text flags, and the empty-text resource id. Each input has a getter that
 * returns the stored field and an abstract setter left to the implementation. The inflate and bind
 * overloads all resolve to fragment_common_simple_list_view and default to the process-wide
 * binding component.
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

public abstract class FragmentCommonSimpleListViewBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected Boolean mHeaderBack;
    /**
     * Holds a string resource id, boxed so it can stay null until it is set.
     */
    @Bindable
    protected Integer mHeaderTextId;
    @Bindable
    protected Boolean mShowProgressBar;
    @Bindable
    protected Boolean mShowEmptyText;
    @Bindable
    protected Integer mEmptyTextId;
    /**
     * Included bindings for the header and the list, exposed so callers can reach their views and
     * variables directly.
     */
    @NonNull
    public final ViewCommonHeaderViewBinding includeHeader;
    @NonNull
    public final ViewCommonListViewBinding includeListView;

    protected FragmentCommonSimpleListViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewCommonHeaderViewBinding includeHeader
        , ViewCommonListViewBinding includeListView
    ) {
        // The included bindings are final and are supplied once by the implementation's
        // constructor.
        super(_bindingComponent, _root, _localFieldCount);
        this.includeHeader = includeHeader;
        this.includeListView = includeListView;
    }

    //getters and abstract setters
    public abstract void setHeaderBack(@Nullable Boolean HeaderBack);
    @Nullable
    public Boolean getHeaderBack() {
        return mHeaderBack;
    }

    public abstract void setHeaderTextId(@Nullable Integer HeaderTextId);
    @Nullable
    public Integer getHeaderTextId() {
        return mHeaderTextId;
    }

    public abstract void setShowProgressBar(@Nullable Boolean ShowProgressBar);
    @Nullable
    public Boolean getShowProgressBar() {
        return mShowProgressBar;
    }

    /**
     * Setters are abstract so the implementation can record which input changed before rebinding.
     */
    public abstract void setShowEmptyText(@Nullable Boolean ShowEmptyText);
    @Nullable
    public Boolean getShowEmptyText() {
        return mShowEmptyText;
    }

    public abstract void setEmptyTextId(@Nullable Integer EmptyTextId);
    @Nullable
    public Integer getEmptyTextId() {
        return mEmptyTextId;
    }

    @NonNull
    public static FragmentCommonSimpleListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCommonSimpleListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Uses the same layout id as the bind overload below.
        return ViewDataBinding.<FragmentCommonSimpleListViewBinding>inflateInternal(inflater, site.norlevia.android.R.layout.fragment_common_simple_list_view, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCommonSimpleListViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCommonSimpleListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentCommonSimpleListViewBinding>inflateInternal(inflater, site.norlevia.android.R.layout.fragment_common_simple_list_view, null, false, component);
    }

    @NonNull
    public static FragmentCommonSimpleListViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCommonSimpleListViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated and casts the library's result to this type.
        return (FragmentCommonSimpleListViewBinding)bind(component, view, site.norlevia.android.R.layout.fragment_common_simple_list_view);
    }



}

/*
 * Declares the binding for the keyword picker layout. It exposes the included search box binding
 * and the list view, holds the keyword, the keyword-picker view model and the search box view
 * model, and offers inflate and bind factories tied to fragment_forum_keyword_picker. The setters
 * are abstract, so a subclass decides how each assignment schedules view updates; the getters only
 * return the stored fields.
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
import site.norlevia.android.preference.SuggestionUtils;

public abstract class FragmentForumKeywordPickerBinding extends ViewDataBinding {
    @NonNull
    public final site.norlevia.android.databinding.ViewForumSearchBoxViewBinding includeSearchBoxView;
    @NonNull
    public final site.norlevia.android.ui.view.ListView listView;
    @Bindable
    protected SuggestionUtils.KeywordInfo mKeyword;
    @Bindable
    protected site.norlevia.android.ui.forum.KeywordPickerViewModel mVm;
    @Bindable
    protected site.norlevia.android.ui.forum.SearchBoxViewModel mSearchBoxViewModel;

    /**
     * _localFieldCount is passed to ViewDataBinding to size its set of observed fields, and the
     * two views come from the subclass's already-mapped bindings.
     */
    protected FragmentForumKeywordPickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , site.norlevia.android.databinding.ViewForumSearchBoxViewBinding includeSearchBoxView
        , site.norlevia.android.ui.view.ListView listView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeSearchBoxView = includeSearchBoxView;
        this.listView = listView;
    }
    public abstract void setKeyword(@Nullable SuggestionUtils.KeywordInfo Keyword);
    @Nullable
    public SuggestionUtils.KeywordInfo getKeyword() {
        return mKeyword;
    }
    public abstract void setVm(@Nullable site.norlevia.android.ui.forum.KeywordPickerViewModel Vm);
    @Nullable
    public site.norlevia.android.ui.forum.KeywordPickerViewModel getVm() {
        return mVm;
    }
    public abstract void setSearchBoxViewModel(@Nullable site.norlevia.android.ui.forum.SearchBoxViewModel SearchBoxViewModel);
    @Nullable
    public site.norlevia.android.ui.forum.SearchBoxViewModel getSearchBoxViewModel() {
        return mSearchBoxViewModel;
    }
    @NonNull
    public static FragmentForumKeywordPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil and delegates to the deprecated overload
        // that takes an explicit component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentForumKeywordPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_forum_keyword_picker and returns its binding, attaching to root only
        // when attachToRoot is true.
        return ViewDataBinding.<FragmentForumKeywordPickerBinding>inflateInternal(inflater, R.layout.fragment_forum_keyword_picker, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentForumKeywordPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentForumKeywordPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned binding's root is not
        // attached to any view group.
        return ViewDataBinding.<FragmentForumKeywordPickerBinding>inflateInternal(inflater, R.layout.fragment_forum_keyword_picker, null, false, component);
    }
    @NonNull
    public static FragmentForumKeywordPickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentForumKeywordPickerBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of fragment_forum_keyword_picker, since the result is cast to
        // this binding type.
        return (FragmentForumKeywordPickerBinding)bind(component, view, R.layout.fragment_forum_keyword_picker);
    }
}

/*
 * Declares the abstract binding for the action-completion layout: it exposes the text view and two
 * Space views of that layout, holds the show flag and the text as bindable fields, and offers
 * static factories that inflate or bind R.layout.view_common_action_completion. The abstract
 * setters are implemented by ViewCommonActionCompletionBindingImpl, which turns show into the
 * root's visibility and text into actionCompletionText.
 */
package site.norlevia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import site.norlevia.android.R;

public abstract class ViewCommonActionCompletionBinding extends ViewDataBinding {
    @NonNull
    public final TextView actionCompletionText;
    @NonNull
    public final Space space1;
    @NonNull
    public final Space space2;
    /**
     * Boxed so it can be null; the implementing class treats null the same as false.
     */
    @Bindable
    protected Boolean mShow;
    @Bindable
    protected String mText;

    protected ViewCommonActionCompletionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView actionCompletionText, Space space1,
        Space space2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionCompletionText = actionCompletionText;
        this.space1 = space1;
        this.space2 = space2;
    }

    @Nullable
    public Boolean getShow() {
        return mShow;
    }

    @Nullable
    public String getText() {
        return mText;
    }

    public abstract void setShow(@Nullable Boolean show);

    public abstract void setText(@Nullable String text);

        /**
         * Uses the library's default component; root and attachToRoot pass straight through to
         * inflation.
         */
        @NonNull
        public static ViewCommonActionCompletionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewCommonActionCompletionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes this layout id to inflateInternal and casts the returned binding to this type.
        return ((ViewCommonActionCompletionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_common_action_completion, root, attachToRoot, component));
    }
    @NonNull
    public static ViewCommonActionCompletionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewCommonActionCompletionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container itself.
        return ((ViewCommonActionCompletionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_common_action_completion, null, false, component));
    }
    @NonNull
    public static ViewCommonActionCompletionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewCommonActionCompletionBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return ((ViewCommonActionCompletionBinding)ViewDataBinding.bind(component, view, R.layout.view_common_action_completion));
    }
}

/*
 * Gives typed creation of the progress overlay binding and access to its one variable. The public
 * factories fill in DataBindingUtil's default component and forward to deprecated overloads that
 * pass the layout id to ViewDataBinding. setShow is implemented by the generated subclass, which
 * stores mShow and schedules the visibility update. getShow returns the stored value, which is
 * null until setShow is first called.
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

/**
 * Base binding for view_common_progress_bar. Its single Boolean variable show controls the
 * visibility of the root, which covers the screen with a progress bar.
 */
public abstract class ViewCommonProgressBarBinding extends ViewDataBinding {

    @Bindable
    protected java.lang.Boolean mShow;

    protected ViewCommonProgressBarBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * null is accepted. The binding unboxes it to false, which hides the bar.
     */
    public abstract void setShow(@Nullable java.lang.Boolean show);

    public java.lang.Boolean getShow() {
        return mShow;
    }

    @NonNull
    public static ViewCommonProgressBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewCommonProgressBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the overlay is added to root. With false, root only supplies
        // layout parameters and the caller adds the returned root.
        return ViewDataBinding.<ViewCommonProgressBarBinding>inflateInternal(inflater, R.layout.view_common_progress_bar, root, attachToRoot, component);
    }

    @NonNull
    public static ViewCommonProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewCommonProgressBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewCommonProgressBarBinding>inflateInternal(inflater, R.layout.view_common_progress_bar, null, false, component);
    }

    @NonNull
    public static ViewCommonProgressBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewCommonProgressBarBinding bind(@NonNull View view, @Nullable Object component) {
        // view should be the root of an inflated view_common_progress_bar layout so that the cast
        // to this type holds.
        return (ViewCommonProgressBarBinding)bind(component, view, R.layout.view_common_progress_bar);
    }
}

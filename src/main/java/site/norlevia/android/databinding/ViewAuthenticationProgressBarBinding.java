/*
 * Declares the binding for the view_authentication_progress_bar layout, which holds a single
 * nullable Boolean named show. The inflate overloads create the layout and the bind overloads wrap
 * an existing view. The overloads without a component argument pass DataBindingUtil's default
 * component, and the concrete subclass applies show to the views when setShow is called.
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

public abstract class ViewAuthenticationProgressBarBinding extends ViewDataBinding {

    /**
     * Holds the last value passed to setShow. It may be null, and the subclass reads it when
     * binding.
     */
    @Bindable
    protected java.lang.Boolean mShow;

    protected ViewAuthenticationProgressBarBinding(Object bindingComponent, View root, int localFieldCount
                                                    ) {
        super(bindingComponent, root, localFieldCount
            );
    }
    
    
    /**
     * Left abstract so that the concrete binding stores the value and schedules the view update.
     */
    public abstract void setShow(@Nullable java.lang.Boolean show);

    
    public java.lang.Boolean getShow() {
        return mShow;
    }

    
    @NonNull
    public static ViewAuthenticationProgressBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewAuthenticationProgressBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root. With false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ViewAuthenticationProgressBarBinding>inflateInternal(inflater, R.layout.view_authentication_progress_bar, root, attachToRoot, component);
    }

    
    @NonNull
    public static ViewAuthenticationProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewAuthenticationProgressBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and does not attach, so the caller must add the returned root view to a
        // hierarchy.
        return ViewDataBinding.<ViewAuthenticationProgressBarBinding>inflateInternal(inflater, R.layout.view_authentication_progress_bar, null, false, component);
    }

    
    @NonNull
    public static ViewAuthenticationProgressBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewAuthenticationProgressBarBinding bind(@NonNull View view, @Nullable Object component) {
        // view must come from the view_authentication_progress_bar layout for this binding to
        // match it.
        return (ViewAuthenticationProgressBarBinding)bind(component, view, R.layout.view_authentication_progress_bar);
    }

    
}

/*
 * Declares the typed handle for the room-code signup layout. It holds six views, set once in the
 * constructor: a button, two code fields, a back button, a HyperlinkTextView help view and a
 * room-number field. It also holds mVm, the RoomCodeViewModel that setVm binds. Every inflate and
 * bind overload targets fragment_signup_room_code. Those without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package site.norlevia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import site.norlevia.android.ui.authentication.signup.RoomCodeViewModel;
import site.norlevia.android.ui.view.HyperlinkTextView;

public abstract class FragmentSignupRoomCodeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView button;

    @NonNull
    public final EditText code1;

    @NonNull
    public final EditText code2;

    @NonNull
    public final ImageView headerBackButton;

    @NonNull
    public final HyperlinkTextView help;

    @NonNull
    public final EditText roomNumber;

    @Bindable
    protected RoomCodeViewModel mVm;

    /**
     * _localFieldCount sizes the base class's table of observed fields. The views arrive already
     * cast from the mapped bindings array.
     */
    protected FragmentSignupRoomCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView button, EditText code1, EditText code2,
        ImageView headerBackButton, HyperlinkTextView help,
        EditText roomNumber) {
        super(_bindingComponent, _root, _localFieldCount);

        this.button = button;
        this.code1 = code1;
        this.code2 = code2;
        this.headerBackButton = headerBackButton;
        this.help = help;
        this.roomNumber = roomNumber;
    }


    /**
     * Implementations decide how the new model reaches the views. getVm only returns what they
     * stored in mVm.
     */
    public abstract void setVm(@Nullable RoomCodeViewModel vm);

    @Nullable
    public RoomCodeViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentSignupRoomCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new tree is added to root. With false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSignupRoomCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSignupRoomCodeBinding>inflateInternal(inflater, site.norlevia.android.R.layout.fragment_signup_room_code, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSignupRoomCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSignupRoomCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must add the root view to a hierarchy.
        return ViewDataBinding.<FragmentSignupRoomCodeBinding>inflateInternal(inflater, site.norlevia.android.R.layout.fragment_signup_room_code, null, false, component);
    }
    @NonNull
    public static FragmentSignupRoomCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSignupRoomCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated fragment_signup_room_code layout for this cast to
        // hold.
        return (FragmentSignupRoomCodeBinding)bind(component, view, site.norlevia.android.R.layout.fragment_signup_room_code);
    }
}

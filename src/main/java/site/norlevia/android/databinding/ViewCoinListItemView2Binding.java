/*
 * Declares the binding for the view_coin_list_item_view2 layout, which takes a row's coin and the
 * coin shown before it. Both are nullable. The concrete subclass stores them through the abstract
 * setters and derives the row's views from them. The static inflate and bind overloads create or
 * wrap the view, and they use DataBindingUtil's default component when none is given.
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

public abstract class ViewCoinListItemView2Binding extends ViewDataBinding {

    /**
     * The coin of the preceding row, which may be null. The subclass compares it with mCoin to
     * decide whether the date header is visible.
     */
    @Bindable
    protected site.norlevia.android.httpclient.v1.coin.info.CoinInfo mPrevCoin;
    @Bindable
    protected site.norlevia.android.httpclient.v1.coin.info.CoinInfo mCoin;

    protected ViewCoinListItemView2Binding(Object bindingComponent, View root, int localFieldCount
                                                    ) {
        super(bindingComponent, root, localFieldCount
            );
    }
    
    
    /**
     * In the subclass, changing only this value rewrites just the header visibility and leaves the
     * row texts alone.
     */
    public abstract void setPrevCoin(@Nullable site.norlevia.android.httpclient.v1.coin.info.CoinInfo prevCoin);

    
    public site.norlevia.android.httpclient.v1.coin.info.CoinInfo getPrevCoin() {
        return mPrevCoin;
    }
    
    
    public abstract void setCoin(@Nullable site.norlevia.android.httpclient.v1.coin.info.CoinInfo coin);

    
    public site.norlevia.android.httpclient.v1.coin.info.CoinInfo getCoin() {
        return mCoin;
    }

    
    @NonNull
    public static ViewCoinListItemView2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewCoinListItemView2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root. Otherwise root only supplies
        // layout parameters.
        return ViewDataBinding.<ViewCoinListItemView2Binding>inflateInternal(inflater, R.layout.view_coin_list_item_view2, root, attachToRoot, component);
    }

    
    @NonNull
    public static ViewCoinListItemView2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewCoinListItemView2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Has no parent, so the caller must attach the returned root view.
        return ViewDataBinding.<ViewCoinListItemView2Binding>inflateInternal(inflater, R.layout.view_coin_list_item_view2, null, false, component);
    }

    
    @NonNull
    public static ViewCoinListItemView2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewCoinListItemView2Binding bind(@NonNull View view, @Nullable Object component) {
        // view must come from the view_coin_list_item_view2 layout for this binding to match it.
        return (ViewCoinListItemView2Binding)bind(component, view, R.layout.view_coin_list_item_view2);
    }

    
}

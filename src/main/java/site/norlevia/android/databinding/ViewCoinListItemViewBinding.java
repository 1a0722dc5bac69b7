/*
 * Declares the binding for the view_coin_list_item_view layout, carrying a row's coin and the coin
 * before it as nullable bindable fields. The setters are left to a concrete subclass and the
 * getters return the stored fields. The static inflate and bind overloads build or wrap a view for
 * this layout, and they fall back to DataBindingUtil's default component when none is passed.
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

public abstract class ViewCoinListItemViewBinding extends ViewDataBinding {

    /**
     * May be null. It is kept alongside mCoin so that a subclass can compare the two rows.
     */
    @Bindable
    protected site.norlevia.android.httpclient.v1.coin.info.CoinInfo mPrevCoin;
    @Bindable
    protected site.norlevia.android.httpclient.v1.coin.info.CoinInfo mCoin;

    protected ViewCoinListItemViewBinding(Object bindingComponent, View root, int localFieldCount
                                                ) {
        super(bindingComponent, root, localFieldCount
            );
    }
    
    
    /**
     * Abstract, so the concrete binding decides which views a new value refreshes.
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
    public static ViewCoinListItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewCoinListItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view joins root. Otherwise root only supplies
        // layout parameters.
        return ViewDataBinding.<ViewCoinListItemViewBinding>inflateInternal(inflater, R.layout.view_coin_list_item_view, root, attachToRoot, component);
    }

    
    @NonNull
    public static ViewCoinListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewCoinListItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root view still has to be added to a hierarchy.
        return ViewDataBinding.<ViewCoinListItemViewBinding>inflateInternal(inflater, R.layout.view_coin_list_item_view, null, false, component);
    }

    
    @NonNull
    public static ViewCoinListItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewCoinListItemViewBinding bind(@NonNull View view, @Nullable Object component) {
        // view must come from the view_coin_list_item_view layout for this binding to match it.
        return (ViewCoinListItemViewBinding)bind(component, view, R.layout.view_coin_list_item_view);
    }

    
}

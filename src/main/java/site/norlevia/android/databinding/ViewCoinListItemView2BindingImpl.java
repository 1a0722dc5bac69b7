/*
 * Fills one coin row with a date header, the coin amount and a description line, using coin and
 * prevCoin. Each setter marks its own bit in mDirtyFlags and requests a rebind. executeBindings
 * takes and clears those bits under the lock and then updates only what the changed variables
 * affect. The header visibility depends on both coins, while the texts depend on coin alone.
 */
package site.norlevia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import site.norlevia.android.R;

public class ViewCoinListItemView2BindingImpl extends ViewCoinListItemView2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ViewCoinListItemView2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four bound views, the root and three TextViews, fill a four-slot array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewCoinListItemView2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks, 0x7 and 0x5, so a full invalidation recomputes the
                // visibility and all the texts.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. A value of the wrong type for a known id throws
        // ClassCastException.
        if (49 == variableId) {
            setPrevCoin((site.norlevia.android.httpclient.v1.coin.info.CoinInfo) variable);
        }
        else if (10 == variableId) {
            setCoin((site.norlevia.android.httpclient.v1.coin.info.CoinInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrevCoin(@Nullable site.norlevia.android.httpclient.v1.coin.info.CoinInfo PrevCoin) {
        this.mPrevCoin = PrevCoin;
        synchronized(this) {
            // Example: if only setPrevCoin ran since the last pass, dirty is 0x2. 0x2 & 0x7 is
            // nonzero but 0x2 & 0x5 is zero, so only the header visibility is rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setCoin(@Nullable site.norlevia.android.httpclient.v1.coin.info.CoinInfo Coin) {
        this.mCoin = Coin;
        synchronized(this) {
            // Bit 0x1 lies in both masks, so a new coin refreshes the texts and also rechecks the
            // header against prevCoin.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int prevCoinAndroidVisibilityVisibleAndroidVisibilityGone = 0;
        boolean isSameDate = false;
        site.norlevia.android.httpclient.v1.coin.info.CoinInfo prevCoin = mPrevCoin;
        java.lang.String coinCoins = null;
        site.norlevia.android.httpclient.v1.coin.info.CoinInfo coin = mCoin;
        java.lang.String mboundView3AndroidStringCoinListViewDescriptionCoinDescriptionCoinTime = null;
        java.lang.String coinDescription = null;
        java.lang.String coinTime = null;
        // Snapshot and clear under the lock, so that a setter called during this pass marks bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        site.norlevia.android.httpclient.v1.util.DateTime coinCreatedAt = null;
        java.lang.String coinCreatedAtSimpleDateRootContextContext = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // isSameDate stays false when prevCoin is null, so a row with no previous coin
                // shows its date header.
                if (prevCoin != null) {
                    // read prevCoin.isSameDate(coin)
                    isSameDate = prevCoin.isSameDate(coin);
                }
            if((dirtyFlags & 0x7L) != 0) {
                // When isSameDate returns true the header becomes GONE, otherwise VISIBLE.
                if(isSameDate) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read isSameDate ? android.view.View.GONE : android.view.View.VISIBLE
                prevCoinAndroidVisibilityVisibleAndroidVisibilityGone = isSameDate ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x5L) != 0) {


                // With a null coin, all four reads stay null. The description resource is then
                // formatted with two null arguments, and the header text is null.
                if (coin != null) {
                    // read coin.createdAt
                    coinCreatedAt = coin.createdAt;
                    // read coin.getCoins2()
                    coinCoins = coin.getCoins2();
                    // read coin.description
                    coinDescription = coin.description;
                    // read coin.getTime(getRoot().getContext())
                    coinTime = coin.getTime(getRoot().getContext());
                }


                // read mboundView3.getResources().getString(R.string.coin_list_view_description, coin.description, coin.getTime(getRoot().getContext()))
                mboundView3AndroidStringCoinListViewDescriptionCoinDescriptionCoinTime = mboundView3.getResources().getString(R.string.coin_list_view_description, coinDescription, coinTime);


                if (coinCreatedAt != null) {
                    // read coin.createdAt.getSimpleDate(getRoot().getContext())
                    coinCreatedAtSimpleDateRootContextContext = coinCreatedAt.getSimpleDate(getRoot().getContext());
                }
        }
        // mboundView1 acts as the date header. Its visibility follows both coins, while its text,
        // set below, follows coin only.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setVisibility(prevCoinAndroidVisibilityVisibleAndroidVisibilityGone);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The formatted string puts description first and time second, so it relies on the
            // resource having two format arguments in that order.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, coinCreatedAtSimpleDateRootContextContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, coinCoins);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3AndroidStringCoinListViewDescriptionCoinDescriptionCoinTime);
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
}

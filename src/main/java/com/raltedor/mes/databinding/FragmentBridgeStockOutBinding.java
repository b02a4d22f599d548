/*
 * Declares typed references to the views of R.layout.fragment_bridge_stock_out, a slot for a
 * BridgeStockViewModel, and static factories that inflate or bind that layout and return the
 * result as this type. The constructor receives views that a subclass has already located and
 * stores them in public final fields for callers to use directly. setViewModel is abstract: the
 * subclass stores the model in mViewModel and triggers rebinding, and getViewModel returns
 * whatever was last stored, possibly null.
 */
package com.raltedor.mes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltedor.mes.R;
import com.raltedor.mes.ui.bridge.stock.BridgeStockViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentBridgeStockOutBinding extends ViewDataBinding {

    @NonNull
    public final Button btConfirm;

    @NonNull
    public final CardView cdRescan;

    @NonNull
    public final CardView cdTotalWeightConfirm;

    @NonNull
    public final EditText etWeightCheck;

    @NonNull
    public final LinearLayout llData;

    @NonNull
    public final LinearLayout llFunction;

    @NonNull
    public final LinearLayout llLogicalDetail;

    @NonNull
    public final LinearLayout llLogicalInfo;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvCargo;

    @NonNull
    public final TextView tvMonomerName;

    @NonNull
    public final TextView tvRescan;

    @NonNull
    public final TextView tvWeightCheckDeception;

    @Bindable
    protected BridgeStockViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
     * The views are stored exactly as given, with no checks.
     */
    protected FragmentBridgeStockOutBinding(Object _bindingComponent, View _root, int _localFieldCount,Button btConfirm, CardView cdRescan, CardView cdTotalWeightConfirm,
            EditText etWeightCheck, LinearLayout llData, LinearLayout llFunction,
            LinearLayout llLogicalDetail, LinearLayout llLogicalInfo,
            SmartRefreshLayout refreshLayout, RecyclerView rvCargo, TextView tvMonomerName,
            TextView tvRescan, TextView tvWeightCheckDeception) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btConfirm = btConfirm;
        this.cdRescan = cdRescan;
        this.cdTotalWeightConfirm = cdTotalWeightConfirm;
        this.etWeightCheck = etWeightCheck;
        this.llData = llData;
        this.llFunction = llFunction;
        this.llLogicalDetail = llLogicalDetail;
        this.llLogicalInfo = llLogicalInfo;
        this.refreshLayout = refreshLayout;
        this.rvCargo = rvCargo;
        this.tvMonomerName = tvMonomerName;
        this.tvRescan = tvRescan;
        this.tvWeightCheckDeception = tvWeightCheckDeception;
    }

    public abstract void setViewModel(@Nullable BridgeStockViewModel viewModel);

    @Nullable
    public BridgeStockViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default DataBindingComponent; when attachToRoot is true, the inflated layout is
     * added to root.
     */
    @NonNull
    public static FragmentBridgeStockOutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBridgeStockOutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentBridgeStockOutBinding>inflateInternal(inflater, R.layout.fragment_bridge_stock_out, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the layout params that a parent would
     * supply are not applied.
     */
    @NonNull
    public static FragmentBridgeStockOutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBridgeStockOutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentBridgeStockOutBinding>inflateInternal(inflater, R.layout.fragment_bridge_stock_out, null, false, component);
    }

    /**
     * Binds a view that was already inflated from this layout, using the default component.
     */
    @NonNull
    public static FragmentBridgeStockOutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBridgeStockOutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast depends on the view coming from fragment_bridge_stock_out, whose layout id is
        // passed along.
        return (FragmentBridgeStockOutBinding)bind(component, view, R.layout.fragment_bridge_stock_out);
    }
}

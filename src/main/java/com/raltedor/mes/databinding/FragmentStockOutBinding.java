/*
 * Base binding type for the fragment_stock_out layout. It holds thirteen of the layout's views,
 * among them an EditText, a RecyclerView and a SmartRefreshLayout, along with the StockViewModel.
 * setViewModel is left to a subclass. The static inflate and bind factories all pass the same
 * layout id to ViewDataBinding. The overloads without a component use DataBindingUtil's default
 * component.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltedor.mes.R;
import com.raltedor.mes.ui.stock.StockViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentStockOutBinding extends ViewDataBinding {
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
    /**
     * Set through the subclass's setViewModel and returned by getViewModel. It stays null until a
     * view model is given.
     */
    @Bindable
    protected StockViewModel mViewModel;

    /**
     * The subclass passes the views already cast from its mapped array, in this parameter order.
     * _localFieldCount is the number of observable fields that subclass registers.
     */
    protected FragmentStockOutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btConfirm
            , CardView cdRescan
            , CardView cdTotalWeightConfirm
            , EditText etWeightCheck
            , LinearLayout llData
            , LinearLayout llFunction
            , LinearLayout llLogicalDetail
            , LinearLayout llLogicalInfo
            , SmartRefreshLayout refreshLayout
            , RecyclerView rvCargo
            , TextView tvMonomerName
            , TextView tvRescan
            , TextView tvWeightCheckDeception
    ) {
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

    public abstract void setViewModel(@Nullable StockViewModel viewModel);

    @Nullable
    public StockViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentStockOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStockOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentStockOutBinding>inflateInternal(inflater, R.layout.fragment_stock_out, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentStockOutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStockOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated root gets no layout parameters
        // from a container until it is attached.
        return ViewDataBinding.<FragmentStockOutBinding>inflateInternal(inflater, R.layout.fragment_stock_out, null, false, component);
    }

    public static FragmentStockOutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStockOutBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides which binding is built for the view. The cast holds only for a
        // view inflated from fragment_stock_out.
        return (FragmentStockOutBinding) bind(component, view, R.layout.fragment_stock_out);
    }
}

/*
 * Holds the views of the fragment_bridge_product_examine layout along with a nullable view model
 * reference. The views are a selector row, a refresh layout, a list, a horizontally scrolling
 * radio group and three name text views. An inflate overload builds a new view tree, while bind
 * wraps one that already exists. Each overload without a component argument forwards
 * DataBindingUtil's default component to its sibling, which reaches the library's inflate or bind
 * for this single layout id. setViewModel is abstract, so a subclass stores the model and fills
 * the area, monomer and project names.
 */
package com.raltedor.mes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltedor.mes.R;
import com.raltedor.mes.ui.bridge.examine.BridgeProductExamineViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentBridgeProductExamineBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llSelector;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RadioGroup rgProcess;

    @NonNull
    public final RecyclerView rvProductExamine;

    @NonNull
    public final HorizontalScrollView scProcess;

    @NonNull
    public final TextView tvAreaName;

    @NonNull
    public final TextView tvMonomerName;

    @NonNull
    public final TextView tvProjectName;

    /**
     * Null until a view model is assigned. The subclass's setViewModel writes it, and getViewModel
     * returns it as is.
     */
    @Bindable
    protected BridgeProductExamineViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass uses. Every
     * view is passed in already cast from the mapped view array and stored unchanged.
     */
    protected FragmentBridgeProductExamineBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout llSelector, SmartRefreshLayout refreshLayout,
            RadioGroup rgProcess, RecyclerView rvProductExamine, HorizontalScrollView scProcess,
            TextView tvAreaName, TextView tvMonomerName, TextView tvProjectName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llSelector = llSelector;
        this.refreshLayout = refreshLayout;
        this.rgProcess = rgProcess;
        this.rvProductExamine = rvProductExamine;
        this.scProcess = scProcess;
        this.tvAreaName = tvAreaName;
        this.tvMonomerName = tvMonomerName;
        this.tvProjectName = tvProjectName;
    }

    public abstract void setViewModel(@Nullable BridgeProductExamineViewModel viewModel);

    @Nullable
    public BridgeProductExamineViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentBridgeProductExamineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated tree to root. With false, root, which may be null,
        // only lends layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBridgeProductExamineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentBridgeProductExamineBinding>inflateInternal(inflater, R.layout.fragment_bridge_product_examine, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBridgeProductExamineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBridgeProductExamineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and attachToRoot false, the tree comes back detached, without layout
        // parameters from any parent.
        return ViewDataBinding.<FragmentBridgeProductExamineBinding>inflateInternal(inflater, R.layout.fragment_bridge_product_examine, null, false, component);
    }

    public static FragmentBridgeProductExamineBinding bind(@NonNull View view) {
        // Uses the default component, so it behaves like the two-argument bind with
        // DataBindingUtil's default.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBridgeProductExamineBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Wraps an existing view tree rather than inflating. The cast assumes the tree came from
        // fragment_bridge_product_examine.
        return (FragmentBridgeProductExamineBinding)bind(component, view, R.layout.fragment_bridge_product_examine);
    }
}

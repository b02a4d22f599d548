/*
 * Holds the views of the fragment_bridge_product_tasks_list layout along with a nullable view
 * model reference. The views are a search icon and row, a selector row, a refresh layout, a task
 * list, a horizontally scrolling radio group and three name text views. inflate builds a new view
 * tree and bind wraps an existing one. Each overload lacking a component argument hands
 * DataBindingUtil's default component to its sibling, which reaches the library's inflate or bind
 * for this layout id alone. setViewModel is abstract, so storing the model and writing the text
 * views falls to a subclass.
 */
package com.raltedor.mes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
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
import com.raltedor.mes.ui.bridge.tasks.BridgeProductTasksListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentBridgeProductTasksListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final LinearLayout llSelector;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RadioGroup rgProcess;

    @NonNull
    public final RecyclerView rvProductTasks;

    @NonNull
    public final HorizontalScrollView scProcess;

    @NonNull
    public final TextView tvAreaName;

    @NonNull
    public final TextView tvMonomerName;

    @NonNull
    public final TextView tvProjectName;

    /**
     * Null until a view model is assigned. Only getViewModel reads it here, and storing it is left
     * to setViewModel's implementation.
     */
    @Bindable
    protected BridgeProductTasksListViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots a subclass reports to the base class.
     * Each of the ten views arrives already cast and is stored unchanged.
     */
    protected FragmentBridgeProductTasksListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivSearch, LinearLayout llSearch,
            LinearLayout llSelector, SmartRefreshLayout refreshLayout, RadioGroup rgProcess,
            RecyclerView rvProductTasks, HorizontalScrollView scProcess, TextView tvAreaName,
            TextView tvMonomerName, TextView tvProjectName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSearch = ivSearch;
        this.llSearch = llSearch;
        this.llSelector = llSelector;
        this.refreshLayout = refreshLayout;
        this.rgProcess = rgProcess;
        this.rvProductTasks = rvProductTasks;
        this.scProcess = scProcess;
        this.tvAreaName = tvAreaName;
        this.tvMonomerName = tvMonomerName;
        this.tvProjectName = tvProjectName;
    }

    public abstract void setViewModel(@Nullable BridgeProductTasksListViewModel viewModel);

    @Nullable
    public BridgeProductTasksListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentBridgeProductTasksListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the new tree is added to root. When it is false, root, which
        // may be null, only provides layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBridgeProductTasksListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentBridgeProductTasksListBinding>inflateInternal(inflater, R.layout.fragment_bridge_product_tasks_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBridgeProductTasksListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBridgeProductTasksListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the result is detached and carries no
        // parent layout parameters.
        return ViewDataBinding.<FragmentBridgeProductTasksListBinding>inflateInternal(inflater, R.layout.fragment_bridge_product_tasks_list, null, false, component);
    }

    public static FragmentBridgeProductTasksListBinding bind(@NonNull View view) {
        // Forwards the default component to the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBridgeProductTasksListBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Wraps a tree that already exists instead of inflating one. The cast assumes the tree was
        // inflated from fragment_bridge_product_tasks_list.
        return (FragmentBridgeProductTasksListBinding)bind(component, view, R.layout.fragment_bridge_product_tasks_list);
    }
}

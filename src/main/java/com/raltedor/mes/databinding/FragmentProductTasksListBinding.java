/*
 * Declares the typed binding for the fragment_product_tasks_list layout. It holds direct
 * references to ten of its views and the bindable ProductTasksListViewModel variable, and offers
 * static inflate and bind factories. A concrete subclass supplies setViewModel and the actual view
 * updates; these factories reach it through ViewDataBinding's inflate and bind routines, keyed by
 * the layout resource.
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

import com.raltedor.mes.ui.tasks.ProductTasksListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentProductTasksListBinding extends ViewDataBinding {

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

    @Bindable
    protected ProductTasksListViewModel mViewModel;

    /**
     * The view references are stored once and never reassigned. _localFieldCount tells the base
     * class how many observed fields the subclass registers.
     */
    protected FragmentProductTasksListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              ImageView ivSearch, LinearLayout llSearch, LinearLayout llSelector,
                                              SmartRefreshLayout refreshLayout, RadioGroup rgProcess,
                                              RecyclerView rvProductTasks, HorizontalScrollView scProcess,
                                              TextView tvAreaName, TextView tvMonomerName, TextView tvProjectName) {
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

    /**
     * Implementations store the model, flag it dirty and request a rebind. The views only update
     * on the next binding pass.
     */
    public abstract void setViewModel(@Nullable ProductTasksListViewModel viewModel);


    /**
     * Returns whatever was last set, which is null until setViewModel is called.
     */
    public ProductTasksListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentProductTasksListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProductTasksListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout by resource id under root. The view is attached only when
        // attachToRoot is true.
        return ViewDataBinding.<FragmentProductTasksListBinding>inflateInternal(inflater, com.raltedor.mes.R.layout.fragment_product_tasks_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentProductTasksListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout parameters from the root element are not applied against any
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProductTasksListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attaching, so the returned root view is detached.
        return ViewDataBinding.<FragmentProductTasksListBinding>inflateInternal(inflater, com.raltedor.mes.R.layout.fragment_product_tasks_list, null, false, component);
    }

    public static FragmentProductTasksListBinding bind(@NonNull View view) {
        // For a view already inflated from this layout; it binds with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentProductTasksListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view was inflated from fragment_product_tasks_list, since bind is
        // keyed by that layout id.
        return (FragmentProductTasksListBinding)bind(component, view, com.raltedor.mes.R.layout.fragment_product_tasks_list);
    }
}

/*
 * Base binding type for the fragment_site_receipt layout. It holds six of the layout's views and
 * the SiteReceiptViewModel, and leaves setViewModel to the subclass. The static inflate and bind
 * factories all pass the same layout id to ViewDataBinding. The overloads without a component
 * argument use DataBindingUtil's default component.
 */
package com.raltedor.mes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltedor.mes.R;
import com.raltedor.mes.ui.receipt.SiteReceiptViewModel;

public abstract class FragmentSiteReceiptBinding extends ViewDataBinding {
    @NonNull
    public final CardView cdRescan;
    @NonNull
    public final LinearLayout llFunction;
    @NonNull
    public final LinearLayout llPlate;
    @NonNull
    public final RecyclerView rvReceiptList;
    @NonNull
    public final Button tvConfirm;
    @NonNull
    public final TextView tvRescan;
    /**
     * Written by the subclass's setViewModel and read back by getViewModel. It is null until a
     * view model is set.
     */
    @Bindable
    protected SiteReceiptViewModel mViewModel;

    /**
     * The subclass passes views it has already cast from its mapped array. _localFieldCount is the
     * number of observable fields that subclass registers.
     */
    protected FragmentSiteReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cdRescan
            , LinearLayout llFunction
            , LinearLayout llPlate
            , RecyclerView rvReceiptList
            , Button tvConfirm
            , TextView tvRescan
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cdRescan = cdRescan;
        this.llFunction = llFunction;
        this.llPlate = llPlate;
        this.rvReceiptList = rvReceiptList;
        this.tvConfirm = tvConfirm;
        this.tvRescan = tvRescan;
    }

    public abstract void setViewModel(@Nullable SiteReceiptViewModel viewModel);

    @Nullable
    public SiteReceiptViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSiteReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSiteReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSiteReceiptBinding>inflateInternal(inflater, R.layout.fragment_site_receipt, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSiteReceiptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSiteReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the inflated root gets no layout parameters from a container until it
        // is attached somewhere.
        return ViewDataBinding.<FragmentSiteReceiptBinding>inflateInternal(inflater, R.layout.fragment_site_receipt, null, false, component);
    }

    public static FragmentSiteReceiptBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSiteReceiptBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides which binding is built for the view. The cast holds only for a
        // view inflated from fragment_site_receipt.
        return (FragmentSiteReceiptBinding) bind(component, view, R.layout.fragment_site_receipt);
    }
}

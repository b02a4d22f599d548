/*
 * Declares the views of the fragment_product_install layout as public final fields, along with the
 * ProductInstallViewModel variable bound to them. The static inflate and bind methods all pass
 * that layout id to ViewDataBinding. The forms without a component argument fill in
 * DataBindingUtil's default component. The constructor only stores view references a concrete
 * subclass has already looked up. setProductVM is left abstract, while getProductVM returns
 * mProductVM.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltedor.mes.R;
import com.raltedor.mes.ui.install.ProductInstallViewModel;

public abstract class FragmentProductInstallBinding extends ViewDataBinding {

    @NonNull
    public final Button btDrewing;

    @NonNull
    public final Button btnDecrease;

    @NonNull
    public final Button btnIncrease;

    @NonNull
    public final CardView cdRescan;

    @NonNull
    public final EditText etAmount;

    @NonNull
    public final LinearLayout llFunction;

    @NonNull
    public final LinearLayout llProduct;

    @NonNull
    public final NestedScrollView nsProductInfo;

    @NonNull
    public final RecyclerView rvProductInfoDetail;

    @NonNull
    public final Button tvConfirm;

    @NonNull
    public final TextView tvQuantityInfo;

    @NonNull
    public final TextView tvRescan;

    @Bindable
    protected ProductInstallViewModel mProductVM;

    /**
     * Views arrive by position, and several arguments share a type (four Buttons, two
     * LinearLayouts, two TextViews). They must stay in this order, or the fields point at the
     * wrong views while the code still compiles.
     */
    protected FragmentProductInstallBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            Button btDrewing, Button btnDecrease, Button btnIncrease, CardView cdRescan, EditText etAmount,
                                            LinearLayout llFunction, LinearLayout llProduct, NestedScrollView nsProductInfo,
                                            RecyclerView rvProductInfoDetail, Button tvConfirm, TextView tvQuantityInfo,
                                            TextView tvRescan) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btDrewing = btDrewing;
        this.btnDecrease = btnDecrease;
        this.btnIncrease = btnIncrease;
        this.cdRescan = cdRescan;
        this.etAmount = etAmount;
        this.llFunction = llFunction;
        this.llProduct = llProduct;
        this.nsProductInfo = nsProductInfo;
        this.rvProductInfoDetail = rvProductInfoDetail;
        this.tvConfirm = tvConfirm;
        this.tvQuantityInfo = tvQuantityInfo;
        this.tvRescan = tvRescan;
    }

    /**
     * Left to the concrete subclass; getProductVM only reflects what that implementation stores in
     * mProductVM.
     */
    public abstract void setProductVM(@Nullable ProductInstallViewModel productVM);

    @Nullable
    public ProductInstallViewModel getProductVM() {
        return mProductVM;
    }

    /**
     * Passes root and attachToRoot through unchanged. The default component is looked up on each
     * call.
     */
    @NonNull
    public static FragmentProductInstallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit binding component and casts the binding that inflateInternal builds for
     * fragment_product_install.
     */
    @NonNull
    @Deprecated
    public static FragmentProductInstallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                        boolean attachToRoot, @Nullable Object component) {
        return (FragmentProductInstallBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_product_install, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentProductInstallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the result is not attached and gets no layout parameters from
     * a parent.
     */
    @NonNull
    @Deprecated
    public static FragmentProductInstallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentProductInstallBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_product_install, null, false, component);
    }

    /**
     * Binds a view already inflated from fragment_product_install instead of inflating a new one,
     * using the default component.
     */
    public static FragmentProductInstallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id tells the base class which binding class to build for the given view; the
     * result is cast to this type.
     */
    @Deprecated
    public static FragmentProductInstallBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentProductInstallBinding) bind(component, view, R.layout.fragment_product_install);
    }
}

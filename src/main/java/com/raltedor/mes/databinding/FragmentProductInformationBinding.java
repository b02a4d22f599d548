/*
 * Exposes each view of the fragment_product_information layout that the product screen uses as a
 * public final field, along with the ProductInfoViewModel it binds. Every static inflate and bind
 * method passes that layout id to ViewDataBinding and casts the result. The forms without a
 * component argument pass DataBindingUtil's default component to the deprecated forms that take
 * one. The constructor only stores view references that a concrete subclass has already looked up.
 * That subclass implements setProductVM and writes mProductVM, which getProductVM returns.
 */
package com.raltedor.mes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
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
import com.raltedor.mes.ui.product.ProductInfoViewModel;

public abstract class FragmentProductInformationBinding extends ViewDataBinding {

    @NonNull
    public final Button btDrawing;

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
    public final LinearLayout llProcessSelector;

    @NonNull
    public final LinearLayout llProduct;

    @NonNull
    public final LinearLayout llProductName;

    @NonNull
    public final NestedScrollView nsProductInfo;

    @NonNull
    public final RadioGroup rgProcess;

    @NonNull
    public final RecyclerView rvProductInfoDetail;

    @NonNull
    public final TextView tvComponentsNextProcess;

    @NonNull
    public final TextView tvComponentsNowProcess;

    @NonNull
    public final TextView tvComponentsTaskFinished;

    @NonNull
    public final TextView tvComponentsTaskFinishedRatio;

    @NonNull
    public final TextView tvComponentsTaskTotal;

    @NonNull
    public final Button tvConfirm;

    @NonNull
    public final TextView tvProductIsAssistance;

    @NonNull
    public final TextView tvQuantityInfo;

    @NonNull
    public final TextView tvRescan;

    @NonNull
    public final View vProductNameLine;

    @Bindable
    protected ProductInfoViewModel mProductVM;

    /**
     * _localFieldCount tells the base class how many observable sources the subclass will
     * register; FragmentProductInformationBindingImpl passes 4. Views arrive by position, so
     * swapping two arguments of the same type would still compile but put the wrong view in a
     * field.
     */
    protected FragmentProductInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                Button btDrawing, Button btnDecrease, Button btnIncrease, CardView cdRescan, EditText etAmount,
                                                LinearLayout llFunction, LinearLayout llProcessSelector, LinearLayout llProduct,
                                                LinearLayout llProductName, NestedScrollView nsProductInfo, RadioGroup rgProcess,
                                                RecyclerView rvProductInfoDetail, TextView tvComponentsNextProcess,
                                                TextView tvComponentsNowProcess, TextView tvComponentsTaskFinished,
                                                TextView tvComponentsTaskFinishedRatio, TextView tvComponentsTaskTotal,
                                                Button tvConfirm, TextView tvProductIsAssistance, TextView tvQuantityInfo,
                                                TextView tvRescan, View vProductNameLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btDrawing = btDrawing;
        this.btnDecrease = btnDecrease;
        this.btnIncrease = btnIncrease;
        this.cdRescan = cdRescan;
        this.etAmount = etAmount;
        this.llFunction = llFunction;
        this.llProcessSelector = llProcessSelector;
        this.llProduct = llProduct;
        this.llProductName = llProductName;
        this.nsProductInfo = nsProductInfo;
        this.rgProcess = rgProcess;
        this.rvProductInfoDetail = rvProductInfoDetail;
        this.tvComponentsNextProcess = tvComponentsNextProcess;
        this.tvComponentsNowProcess = tvComponentsNowProcess;
        this.tvComponentsTaskFinished = tvComponentsTaskFinished;
        this.tvComponentsTaskFinishedRatio = tvComponentsTaskFinishedRatio;
        this.tvComponentsTaskTotal = tvComponentsTaskTotal;
        this.tvConfirm = tvConfirm;
        this.tvProductIsAssistance = tvProductIsAssistance;
        this.tvQuantityInfo = tvQuantityInfo;
        this.tvRescan = tvRescan;
        this.vProductNameLine = vProductNameLine;
    }

    /**
     * The implementation in FragmentProductInformationBindingImpl stores the model, marks it dirty
     * and requests a rebind. Passing null is accepted and clears the bound values on the next
     * pass.
     */
    public abstract void setProductVM(@Nullable ProductInfoViewModel productVM);

    /**
     * Returns whatever setProductVM last stored, or null before any call.
     */
    @Nullable
    public ProductInfoViewModel getProductVM() {
        return mProductVM;
    }

    /**
     * Passes root and attachToRoot through unchanged, so the usual LayoutInflater parent rules
     * apply. The default component is fetched on each call.
     */
    @NonNull
    public static FragmentProductInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                               boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit binding component. The cast relies on inflateInternal building the binding
     * class registered for this layout id.
     */
    @NonNull
    @Deprecated
    public static FragmentProductInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                               boolean attachToRoot, @Nullable Object component) {
        return (FragmentProductInformationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_product_information, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the view is not attached and gets no layout parameters from a
     * parent.
     */
    @NonNull
    public static FragmentProductInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProductInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false attach flag mirror the parentless overload above.
        return (FragmentProductInformationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_product_information, null, false, component);
    }

    /**
     * Binds a view already inflated from fragment_product_information instead of inflating a new
     * one. The layout id lets the base class choose the binding class for that view.
     */
    public static FragmentProductInformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProductInformationBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentProductInformationBinding) bind(component, view, R.layout.fragment_product_information);
    }
}

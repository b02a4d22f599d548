/*
 * Declares the binding for the fragment_model_view layout. It exposes two text views and a WebView
 * as fields, together with a bindable ModelViewViewModel held in mViewModel. Its static inflate
 * and bind methods create a binding from a LayoutInflater or an existing view and cast the result
 * to this type.
 */
package com.raltedor.mes.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raltedor.mes.R;
import com.raltedor.mes.ui.modelView.ModelViewViewModel;

/**
 * Concrete subclasses supply setViewModel and the work of applying bindings.
 */
public abstract class FragmentModelViewBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView tvMonomerName;
    @NonNull
    public final TextView tvProjectName;
    @NonNull
    public final WebView wbModel;
    // variables
    @Bindable
    protected ModelViewViewModel mViewModel;

    /**
     * The views are handed in already found, and _localFieldCount sets how many observable slots
     * the binding reserves.
     */
    protected FragmentModelViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvMonomerName
        , TextView tvProjectName
        , WebView wbModel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMonomerName = tvMonomerName;
        this.tvProjectName = tvProjectName;
        this.wbModel = wbModel;
    }

    /**
     * Each implementation is expected to store the view model in mViewModel and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable com.raltedor.mes.ui.modelView.ModelViewViewModel viewModel);

    @Nullable
    public com.raltedor.mes.ui.modelView.ModelViewViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses DataBindingUtil's default component. When attachToRoot is true, the new layout is added
     * to root.
     */
    @NonNull
    public static FragmentModelViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentModelViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only because this layout's id is passed, so the returned binding is of
        // this type.
        return (FragmentModelViewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_model_view, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the root is not attached to any group.
     */
    @NonNull
    public static FragmentModelViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentModelViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentModelViewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_model_view, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from fragment_model_view, using the default component.
     */
    @NonNull
    public static FragmentModelViewBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentModelViewBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id passed here checks that the view came from fragment_model_view before the
        // cast.
        return (FragmentModelViewBinding)bind(bindingComponent, view, R.layout.fragment_model_view);
    }
}

/*
 * Holds the views of the fragment_bridge_install_board layout (a tab strip, a pager and two text
 * views) along with a nullable view model reference. Callers get an instance from an inflate
 * overload, which builds a new view tree, or from bind, which wraps a tree that already exists.
 * Each overload without a component argument passes DataBindingUtil's default component to its
 * sibling, and that sibling reaches the library's inflate or bind for this one layout id.
 * setViewModel is abstract, so a subclass stores the model and writes the text views.
 */
package com.raltedor.mes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.raltedor.mes.R;
import com.raltedor.mes.ui.receiptAndInstallData.InstallAndReceiptBoardViewModel;

public abstract class FragmentBridgeInstallBoardBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tabDataBoard;

    @NonNull
    public final TextView tvMonomerName;

    @NonNull
    public final TextView tvProjectName;

    @NonNull
    public final ViewPager vpDataBoard;

    /**
     * May be null until a view model is assigned. setViewModel in the subclass stores into it, and
     * getViewModel only reads it back.
     */
    @Bindable
    protected InstallAndReceiptBoardViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks. The four views come
     * from the subclass's mapped view array and are stored unchanged.
     */
    protected FragmentBridgeInstallBoardBinding(Object _bindingComponent,
            View _root, int _localFieldCount, TabLayout tabDataBoard,
            TextView tvMonomerName, TextView tvProjectName, ViewPager vpDataBoard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabDataBoard = tabDataBoard;
        this.tvMonomerName = tvMonomerName;
        this.tvProjectName = tvProjectName;
        this.vpDataBoard = vpDataBoard;
    }

    public abstract void setViewModel(@Nullable InstallAndReceiptBoardViewModel viewModel);

    @Nullable
    public InstallAndReceiptBoardViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentBridgeInstallBoardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root. With false, root only
        // supplies layout parameters and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBridgeInstallBoardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentBridgeInstallBoardBinding>inflateInternal(inflater, R.layout.fragment_bridge_install_board, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBridgeInstallBoardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBridgeInstallBoardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given and attachToRoot is false, so the returned tree is detached and its
        // root gets no layout parameters from a parent.
        return ViewDataBinding.<FragmentBridgeInstallBoardBinding>inflateInternal(inflater, R.layout.fragment_bridge_install_board, null, false, component);
    }

    public static FragmentBridgeInstallBoardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBridgeInstallBoardBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Wraps views that already exist instead of inflating new ones. The cast assumes the view
        // was inflated from fragment_bridge_install_board.
        return (FragmentBridgeInstallBoardBinding)bind(component, view, R.layout.fragment_bridge_install_board);
    }
}

/*
 * Binds the material pool screen's views to a MaterialStockOutViewModel: it observes the view
 * model's materialPoolSelection LiveData and thicknessInput field, records each change as a bit in
 * mDirtyFlags, and in executeBindings re-reads only the inputs whose bits are set and pushes them
 * into the views. Text typed into etKeyWord goes back into thicknessInput through an inverse
 * listener, which marks the field dirty again. Flags are always changed under the instance lock,
 * and executeBindings reads and clears them in one step, so a change that arrives during a bind
 * waits for the next pass.
 */
package com.raltedor.mes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.raltedor.mes.R;
import com.raltedor.mes.ui.material.MaterialStockOutViewModel;

import kotlin.jvm.functions.Function1;

public class FragmentMaterialPoolBindingImpl extends FragmentMaterialPoolBinding  {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array handed to the private constructor, so that
        // views found by id land at slots 7 to 14; for example rbPoolNormal fills slot 12 and
        // rbPoolProject fills slot 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231339, 7);
        sViewsWithIds.put(2131231342, 8);
        sViewsWithIds.put(2131231483, 9);
        sViewsWithIds.put(2131231132, 10);
        sViewsWithIds.put(2131231345, 11);
        sViewsWithIds.put(R.id.rbPoolNormal, 12);
        sViewsWithIds.put(R.id.rbPoolProject, 13);
        sViewsWithIds.put(2131230901, 14);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Filled from slot 2 of the bindings array and given the selected project name in
     * executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // Inverse Binding Event Handlers
    private InverseBindingListener etKeyWordandroidTextAttrChanged = new InverseBindingListener() {
        // Runs through the text watcher attached in executeBindings; if viewModel or its
        // thicknessInput is null the typed text is dropped, otherwise setting it marks flag 0x2
        // through onChangeViewModelThicknessInput.
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.thicknessInput
            String text = TextViewBindingAdapter.getTextString(etKeyWord);
            MaterialStockOutViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> thicknessInput = viewModel.getThicknessInput();
                if (thicknessInput != null) {
                    thicknessInput.set(text);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root and fills an array of 15 slots, indices 0 to 14, which
     * the private constructor casts to view types.
     */
    public FragmentMaterialPoolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentMaterialPoolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: id 0 for the selection LiveData and id 1
        // for the thicknessInput field.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.RadioGroup) bindings[11]
            , (com.bin.david.form.core.SmartTable) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Tags used to locate views during mapBindings are cleared once the views are captured.
        this.etKeyWord.setTag(null);
        this.llProjectSelector.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvFirstClass.setTag(null);
        this.tvSecondClass.setTag(null);
        this.tvThirdClass.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the views get their initial values and the text watcher is
        // attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; flag 0x8 alone is enough because every mask tested in
                // executeBindings (0xd, 0xf, 0xe, 0xc, 0x8) includes bit 0x8, so all views are
                // refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still owed; no child bindings are checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 7 is viewModel, the same id passed to notifyPropertyChanged in setViewModel;
        // any other id is ignored and reported as not set.
        if (7 == variableId) {
            setViewModel((com.raltedor.mes.ui.material.MaterialStockOutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.raltedor.mes.ui.material.MaterialStockOutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of masks 0xd, 0xe and 0xc, so a new view model re-reads the
            // selection, thicknessInput and thicknessChange, but does not attach the text watcher
            // again, which depends on 0x8 alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the ids given to updateLiveDataRegistration and updateRegistration
        // in executeBindings; returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMaterialPoolSelection((androidx.lifecycle.LiveData<com.raltedor.mes.ui.material.MaterialStockOutViewModel.PoolSelectionModel>) object, fieldId);
            case 1 :
                return onChangeViewModelThicknessInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMaterialPoolSelection(androidx.lifecycle.LiveData<com.raltedor.mes.ui.material.MaterialStockOutViewModel.PoolSelectionModel> ViewModelMaterialPoolSelection, int fieldId) {
        // Only fieldId 0 sets bit 0x1; that bit is in mask 0xd only, so just the selector
        // visibility and the four selection texts are refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThicknessInput(androidx.databinding.ObservableField<java.lang.String> ViewModelThicknessInput, int fieldId) {
        // Bit 0x2 falls only in masks 0xf and 0xe, so only the etKeyWord text is set again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot then clear under the lock, so flags raised by a listener while this method runs
        // are kept for the next call.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelMaterialPoolSelectionShowProjectSelector = 0;
        java.lang.String viewModelMaterialPoolSelectionThirdClassName = null;
        int viewModelMaterialPoolSelectionPoolType = 0;
        com.raltedor.mes.ui.material.MaterialStockOutViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.raltedor.mes.ui.material.MaterialStockOutViewModel.PoolSelectionModel> viewModelMaterialPoolSelection = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMaterialPoolSelectionShowProjectSelector = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelThicknessInput = null;
        java.lang.String viewModelMaterialPoolSelectionProjectName = null;
        java.lang.String viewModelMaterialPoolSelectionSecondClassName = null;
        java.lang.String viewModelThicknessInputGet = null;
        java.lang.String viewModelMaterialPoolSelectionFirstClassName = null;
        int viewModelMaterialPoolSelectionGetValuePoolTypeValue = 0;
        com.raltedor.mes.model.type.MaterialPoolTypeEnum viewModelMaterialPoolSelectionGetValuePoolType = null;
        Function1 viewModelThicknessChange = null;
        com.raltedor.mes.ui.material.MaterialStockOutViewModel.PoolSelectionModel viewModelMaterialPoolSelectionValue = null;

        // 0xd covers bit 0x1 (selection changed), 0x4 (new view model) and 0x8 (full invalidate).
        if ((dirtyFlags & 0xdL) != 0) {



                // read MaterialPoolTypeEnum.PROJECT
                viewModelMaterialPoolSelectionGetValuePoolType = com.raltedor.mes.model.type.MaterialPoolTypeEnum.PROJECT;
                // With a null viewModel the LiveData stays null, its registration is dropped below
                // and every selection text binds as null.
                if (viewModel != null) {
                    // read viewModel.materialPoolSelection
                    viewModelMaterialPoolSelection = viewModel.getMaterialPoolSelection();
                }
                // read MaterialPoolTypeEnum.PROJECT.getValue()
                viewModelMaterialPoolSelectionGetValuePoolTypeValue = viewModelMaterialPoolSelectionGetValuePoolType.getValue();

                // Moves the observer to the current LiveData, or removes it when null, so later
                // value changes reach onFieldChange with id 0.
                updateLiveDataRegistration(0, viewModelMaterialPoolSelection);


                if (viewModelMaterialPoolSelection != null) {
                    // read viewModel.materialPoolSelection.getValue()
                    viewModelMaterialPoolSelectionValue = viewModelMaterialPoolSelection.getValue();
                }


                // When the LiveData holds no value, the strings stay null and poolType stays 0, so
                // the project selector is shown only if PROJECT's value happens to be 0.
                if (viewModelMaterialPoolSelectionValue != null) {
                    // read viewModel.materialPoolSelection.getValue().thirdClassName
                    viewModelMaterialPoolSelectionThirdClassName = viewModelMaterialPoolSelectionValue.getThirdClassName();
                    // read viewModel.materialPoolSelection.getValue().projectName
                    viewModelMaterialPoolSelectionProjectName = viewModelMaterialPoolSelectionValue.getProjectName();
                    // read viewModel.materialPoolSelection.getValue().poolType
                    viewModelMaterialPoolSelectionPoolType = viewModelMaterialPoolSelectionValue.getPoolType();
                    // read viewModel.materialPoolSelection.getValue().firstClassName
                    viewModelMaterialPoolSelectionFirstClassName = viewModelMaterialPoolSelectionValue.getFirstClassName();
                    // read viewModel.materialPoolSelection.getValue().secondClassName
                    viewModelMaterialPoolSelectionSecondClassName = viewModelMaterialPoolSelectionValue.getSecondClassName();
                }


                // read viewModel.materialPoolSelection.getValue().poolType == MaterialPoolTypeEnum.PROJECT.getValue()
                androidxDatabindingViewDataBindingSafeUnboxViewModelMaterialPoolSelectionShowProjectSelector = viewModelMaterialPoolSelectionPoolType == viewModelMaterialPoolSelectionGetValuePoolTypeValue;
            if((dirtyFlags & 0xdL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelMaterialPoolSelectionShowProjectSelector) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (viewModel.materialPoolSelection.getValue().poolType == MaterialPoolTypeEnum.PROJECT.getValue()) ? View.VISIBLE : View.GONE
                viewModelMaterialPoolSelectionShowProjectSelector = ((androidxDatabindingViewDataBindingSafeUnboxViewModelMaterialPoolSelectionShowProjectSelector) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xf is the union of the two inner masks, 0xe and 0xc.
        if ((dirtyFlags & 0xfL) != 0) {



                // 0xe covers bit 0x2 (thicknessInput changed), 0x4 and 0x8.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.thicknessInput
                            viewModelThicknessInput = viewModel.getThicknessInput();
                        }

                    // Re-points observation to the current thicknessInput field so later set calls
                    // arrive as onFieldChange with id 1.
                    updateRegistration(1, viewModelThicknessInput);


                    if (viewModelThicknessInput != null) {
                        // read viewModel.thicknessInput.get()
                        viewModelThicknessInputGet = viewModelThicknessInput.get();
                    }
                }
                // 0xc is only a new view model or a full invalidate; thicknessChange is not
                // observed, so it is re-read only when the view model is replaced.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.thicknessChange
                            viewModelThicknessChange = viewModel.getThicknessChange();
                        }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // the value just written back by etKeyWordandroidTextAttrChanged does not reset the
            // cursor or loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etKeyWord, viewModelThicknessInputGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Passes thicknessChange, which is null when there is no view model, to the
            // afterTextChanged adapter on etKeyWord.
            luyao.util.ktx.binding.BindingAdapterKt.afterTextChanged(this.etKeyWord, viewModelThicknessChange);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The inverse listener never changes, so it is attached only on a full invalidate (bit
            // 0x8), that is, at construction or after invalidateAll.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etKeyWord, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etKeyWordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // VISIBLE when the selection's poolType equals MaterialPoolTypeEnum.PROJECT's value,
            // otherwise GONE; for example, with no selection value the poolType of 0 is compared
            // with PROJECT's value.
            this.llProjectSelector.setVisibility(viewModelMaterialPoolSelectionShowProjectSelector);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMaterialPoolSelectionProjectName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirstClass, viewModelMaterialPoolSelectionFirstClassName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecondClass, viewModelMaterialPoolSelectionSecondClassName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvThirdClass, viewModelMaterialPoolSelectionThirdClassName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.materialPoolSelection
        flag 1 (0x2L): viewModel.thicknessInput
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): (viewModel.materialPoolSelection.getValue().poolType == MaterialPoolTypeEnum.PROJECT.getValue()) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): (viewModel.materialPoolSelection.getValue().poolType == MaterialPoolTypeEnum.PROJECT.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}

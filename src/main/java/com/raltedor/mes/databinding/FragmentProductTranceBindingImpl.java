/*
 * Connects the product search layout to ProductTranceViewModel in both directions. The view
 * model's keyWord ObservableField is shown in the EditText, edits flow back through an inverse
 * text listener, and tapping the ImageView calls search() on the view model. Each change sets bits
 * in mDirtyFlags under a lock and requests a rebind; executeBindings later takes and clears the
 * bits to decide which updates to run. Bit 0x1 marks a keyWord change, 0x2 a new view model, and
 * 0x4 a full refresh that also installs the listeners.
 */
package com.raltedor.mes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.raltedor.mes.BR;
import com.raltedor.mes.R;

public class FragmentProductTranceBindingImpl extends FragmentProductTranceBinding implements com.raltedor.mes.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView has an id but no expressions; it lands in slot 3 of the four-slot
        // array, after the root, EditText and ImageView in slots 0 to 2.
        sViewsWithIds.put(R.id.rvProductTrance, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Two-way path for the EditText: on each text change the current string is written into
     * viewModel.keyWord; when the view model or its field is null the edit is not stored anywhere.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.keyWord.get()
            //         is viewModel.getKeyWord().set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.raltedor.mes.ui.product.ProductTranceViewModel viewModel = mViewModel;
            // viewModel.keyWord
            androidx.databinding.ObservableField<java.lang.String> viewModelKeyWord = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.keyWord
                viewModelKeyWord = viewModel.getKeyWord();

                if (viewModelKeyWord != null) {
                    viewModelKeyWord.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // State fields.
    private long mDirtyFlags = -1L;

    public FragmentProductTranceBindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings fills a four-entry array with the views found by tag and by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentProductTranceBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // One local field slot, number 0, used for viewModel.keyWord.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag that was used to locate this view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root so later bind or getBinding calls on the same view find
        // it.
        setRootTag(root);
        // listeners
        mCallback9 = new com.raltedor.mes.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, yet 0x4 alone passes every 0x7 and 0x4 check in
                // executeBindings, so nothing is skipped.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the only variable id this binding accepts; any other id returns false and leaves
        // state untouched.
        if (7 == variableId) {
            setViewModel((com.raltedor.mes.ui.product.ProductTranceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.raltedor.mes.ui.product.ProductTranceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view model as changed so the next pass rereads keyWord and registers on
            // the new model's field.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding's own @Bindable viewModel property.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelKeyWord((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelKeyWord(androidx.databinding.ObservableField<java.lang.String> ViewModelKeyWord, int fieldId) {
        // ObservableField.set notifies with BR._all, so a plain set lands here; other property ids
        // are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a change arriving while bindings run sets fresh
            // bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.keyWord.get()
        java.lang.String viewModelKeyWordGet = null;
        // viewModel.keyWord
        androidx.databinding.ObservableField<java.lang.String> viewModelKeyWord = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.raltedor.mes.ui.product.ProductTranceViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelKeyWord = viewModel.getKeyWord();
            }
            // Moves slot 0 onto the current keyWord field and drops the old one; a null field just
            // unregisters.
            updateRegistration(0, viewModelKeyWord);

            if (viewModelKeyWord != null) {
                // read viewModel.keyWord.get()
                viewModelKeyWordGet = viewModelKeyWord.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: typing "ab" sets keyWord to "ab" through the inverse listener, the field
            // marks 0x1, and this setText finds "ab" already shown and leaves the EditText alone,
            // so no loop forms. With a null view model or field the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelKeyWordGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a full refresh (0x4): the text watcher and click listener are attached
            // once, not on each keyword change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback9);
        }
    }
    /**
     * Both arguments are ignored; a click with a non-null view model runs search(), and with no
     * view model it does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.raltedor.mes.ui.product.ProductTranceViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.search();
        }
    }
}

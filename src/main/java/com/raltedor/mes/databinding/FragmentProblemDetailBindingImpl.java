/*
 * Binds the problem detail layout to a ReportHandlingViewModel in both directions: the view
 * model's reportContent ObservableField fills the feedback EditText, and edits in that EditText
 * are written back into the field. A click on the pass button calls passProblemReport on the
 * current view model, if one is set. State lives in mDirtyFlags: setViewModel and reportContent
 * changes set bits. executeBindings takes and clears those bits under the lock, re-registers the
 * observed field, installs the click listener and text watcher only on a full invalidate, and
 * writes the text.
 */
package com.raltedor.mes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltedor.mes.BR;

public class FragmentProblemDetailBindingImpl extends FragmentProblemDetailBinding implements com.raltedor.mes.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views found only by id go to slots 3 to 12; slot 0 is the root and slots 1 and 2 are the
        // EditText and the pass button found by binding tag.
        sViewsWithIds.put(com.raltedor.mes.R.id.rlProblemDetail, 3);
        sViewsWithIds.put(com.raltedor.mes.R.id.cvFeedback, 4);
        sViewsWithIds.put(com.raltedor.mes.R.id.rvProblemPhoto, 5);
        sViewsWithIds.put(com.raltedor.mes.R.id.cdAddPhoto, 6);
        // Slot 7 is cast to a Button and passed in the btPushFeedBack position of the parent
        // constructor.
        sViewsWithIds.put(2131230879, 7);
        sViewsWithIds.put(com.raltedor.mes.R.id.rvProblemDetailItem, 8);
        sViewsWithIds.put(com.raltedor.mes.R.id.llCc, 9);
        sViewsWithIds.put(com.raltedor.mes.R.id.rvCcSelected, 10);
        sViewsWithIds.put(com.raltedor.mes.R.id.rvProblemProcess, 11);
        sViewsWithIds.put(com.raltedor.mes.R.id.ivReportClosed, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback28;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etFeedbackandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.reportContent: writes the edited text back into it
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etFeedback);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelReportContentJavaLangObjectNull = false;
            // viewModel
            com.raltedor.mes.ui.problemReport.ReportHandlingViewModel viewModel = mViewModel;
            // viewModel.reportContent
            androidx.databinding.ObservableField<java.lang.String> viewModelReportContent = null;
            viewModelReportContentJavaLangObjectNull = (viewModel) != (null);



            if (viewModelReportContentJavaLangObjectNull) {



                // If either the view model or its reportContent is null, the edit is dropped and
                // nothing is stored.
                viewModelReportContent = viewModel.getReportContent();

                boolean viewModelReportContentJavaLangObjectNull1 = (viewModelReportContent) != (null);
                if (viewModelReportContentJavaLangObjectNull1) {



                    // Setting the field notifies the registration made in executeBindings, which
                    // sets flag 0x1 and schedules a rebind of the text.
                    viewModelReportContent.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };

    public FragmentProblemDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 13 slots, 0 to 12, one more than the largest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentProblemDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: index 0, viewModel.reportContent. The casts follow the parent
        // constructor's parameter order; for example slot 1 becomes etFeedback and slot 3 becomes
        // rlProblemDetail.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            );
        this.btProblemPassed.setTag(null);
        this.etFeedback.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new com.raltedor.mes.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, the one flag that attaches the click listener and text watcher; a
                // later setViewModel (0x2) or field change (0x1) skips that step.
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
        // Only variable id 7 is accepted and routed to setViewModel; any other id returns false.
        if (7 == variableId) {
            setViewModel((com.raltedor.mes.ui.problemReport.ReportHandlingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.raltedor.mes.ui.problemReport.ReportHandlingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 marks the view model reference as changed; requestRebind then schedules
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Index 0 is the reportContent field registered by updateRegistration in
                // executeBindings.
                return onChangeViewModelReportContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReportContent(androidx.databinding.ObservableField<java.lang.String> ViewModelReportContent, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0x1 and asks for a rebind.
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
            // Reading and zeroing under the lock keeps flags that are set during the pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raltedor.mes.ui.problemReport.ReportHandlingViewModel viewModel = mViewModel;
        java.lang.String viewModelReportContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelReportContent = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.reportContent
                    viewModelReportContent = viewModel.getReportContent();
                }
                // Re-registers index 0 each time this block runs, so a new view model's field
                // replaces the old one's, and a null stops watching the old one.
                updateRegistration(0, viewModelReportContent);


                if (viewModelReportContent != null) {
                    // read viewModel.reportContent.get()
                    viewModelReportContentGet = viewModelReportContent.get();
                }
        }
        // Example: the first pass after the constructor has flags 0x4, and 0x4 & 0x4 passes, so
        // the listener and watcher are installed; a later pass with 0x2 gives 0x2 & 0x4 = 0 and
        // leaves them in place, which still works because both read mViewModel when the event
        // fires.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btProblemPassed.setOnClickListener(mCallback28);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFeedback, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etFeedbackandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Writes null when the view model or reportContent is missing, which clears the
            // EditText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFeedback, viewModelReportContentGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.raltedor.mes.ui.problemReport.ReportHandlingViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Reads mViewModel when the click happens, so the button acts on whichever view model is
        // current; sourceId is not checked because only one callback, id 1, is created here.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // With no view model set, the click does nothing.
            viewModel.passProblemReport();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.reportContent
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

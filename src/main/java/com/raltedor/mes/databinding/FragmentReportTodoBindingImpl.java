/*
 * Maps the report to-do layout's views into the typed fields and keeps the view model reference,
 * but binds no expressions. executeBindings only clears the dirty flags and onFieldChange never
 * reports a change. invalidateAll still sets bit 0x2 and requests a rebind, and that pass just
 * clears it.
 */
package com.raltedor.mes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltedor.mes.R;

public class FragmentReportTodoBindingImpl extends FragmentReportTodoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Four views with ids take slots 1 to 4; slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.spYear, 1);
        sViewsWithIds.put(R.id.spMonth, 2);
        sViewsWithIds.put(R.id.reportRefreshLayout, 3);
        sViewsWithIds.put(R.id.rvReportTodo, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // State fields.
    private long mDirtyFlags = -1L;

    public FragmentReportTodoBindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Five slots: the root plus four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentReportTodoBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Zero local field slots, since no observable is registered.
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[2]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // clears it.
                mDirtyFlags = 0x2L;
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
        // Accepts id 7 only; any other id returns false.
        if (7 == variableId) {
            setViewModel((com.raltedor.mes.ui.problemReport.ProblemListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.raltedor.mes.ui.problemReport.ProblemListViewModel ViewModel) {
        // Only stores the reference: no dirty bit, no property notification and no rebind, since
        // no view reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The whole pass is resetting the flags, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}

/*
 * Shows five fields of a ProblemListItem in the five text views at slots 1 to 5 of a list row:
 * project name, description, sponsor, responsible team and product line name. The constructor maps
 * the views, gives the six id-tagged ones to the base class and calls invalidateAll. That call
 * makes the first pass run with whatever item is present, null included. setProblem and
 * invalidateAll set dirty bits and ask for a rebind. executeBindings copies and clears those bits
 * under the lock, reads the item once and writes all five texts. The status views and the time,
 * date and type texts are never written here.
 */
package com.raltedor.mes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltedor.mes.R;

/**
 * Binds the item_problem_report_list row to its problem variable (BR id 4).
 */
public class ItemProblemReportListBindingImpl extends ItemProblemReportListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids listed here fill slots 6 to 11, and slots 0 to 5 are the root and the five bound
        // text views, so mapBindings gets 12 slots in all.
        sViewsWithIds.put(R.id.vStatusStart, 6);
        sViewsWithIds.put(R.id.vStatusProcess, 7);
        sViewsWithIds.put(R.id.vStatusFinished, 8);
        sViewsWithIds.put(R.id.tvCreateTime, 9);
        sViewsWithIds.put(R.id.tvEndDate, 10);
        sViewsWithIds.put(R.id.tvProblemTypes, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemProblemReportListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemProblemReportListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow the id table: 9, 10 and 11 are the create-time, end-date and
        // problem-type texts, and 8, 7 and 6 the finished, in-process and start status views,
        // given in the base constructor's order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with bit 0x2, which still passes the 0x3 test
                // in executeBindings and forces a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            // A value of any type other than ProblemListItem throws ClassCastException here; for
            // other ids the method returns false so the caller knows the variable is not in this
            // layout.
            setProblem((com.raltedor.mes.model.dto.response.ProblemListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProblem(@Nullable com.raltedor.mes.model.dto.response.ProblemListItem Problem) {
        this.mProblem = Problem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        // Only schedules the update; the text views keep their old text until executeBindings
        // runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so bits set by a setter during the
            // pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String problemProjectName = null;
        java.lang.String problemDescription = null;
        java.lang.String problemSponsor = null;
        java.lang.String problemResponsibleTeam = null;
        java.lang.String problemProductLineName = null;
        // Read once into a local so every getter in this pass sees the same object even if
        // setProblem runs meanwhile.
        com.raltedor.mes.model.dto.response.ProblemListItem problem = mProblem;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null item every string stays null and all five views are set from null,
                // clearing what an earlier item showed.
                if (problem != null) {
                    // read problem.projectName
                    problemProjectName = problem.getProjectName();
                    // read problem.description
                    problemDescription = problem.getDescription();
                    // read problem.sponsor
                    problemSponsor = problem.getSponsor();
                    // read problem.responsibleTeam
                    problemResponsibleTeam = problem.getResponsibleTeam();
                    // read problem.productLineName
                    problemProductLineName = problem.getProductLineName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, problemProjectName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, problemDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, problemSponsor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, problemResponsibleTeam);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, problemProductLineName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): problem
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

/*
 * Fills the title, content and refuse-reason text views of a problem-process row from a
 * ProblemProcess. The constructor maps the inflated views into slots and passes the id-tagged ones
 * to the base class. It then calls invalidateAll, so a first binding pass runs even before
 * setProblem. setProblem and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and writes the texts.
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
 * Binds the item_problem_process row to its problem variable (BR id 4).
 */
public class ItemProblemProcessBindingImpl extends ItemProblemProcessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with these ids fill slots 4 to 7 of the bindings array, and slots 0 to 3 hold the
        // root and the three text views the layout binds to, which is why mapBindings is asked for
        // 8 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_create_time, 4);
        sViewsWithIds.put(R.id.rv_photo, 5);
        sViewsWithIds.put(R.id.ll_refuse_reason, 6);
        sViewsWithIds.put(R.id.tvRefuseFeedback, 7);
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

    public ItemProblemProcessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemProblemProcessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable fields are tracked, which is why onFieldChange always
        // returns false; the casts must follow the base constructor's parameter order, each slot
        // taken from the id table above.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with bit 0x2 alone, which still counts as
                // dirty because executeBindings tests the mask 0x3.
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
        if (4 == variableId) {
            setProblem((com.raltedor.mes.model.bean.ProblemProcess) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProblem(@Nullable com.raltedor.mes.model.bean.ProblemProcess Problem) {
        this.mProblem = Problem;
        synchronized(this) {
            // There is no check against the old value, so passing the same object again still
            // rebinds; edits made inside the object show only after this or invalidateAll is
            // called again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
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
            // Taking and clearing the bits together under the lock means a setter that runs during
            // this pass sets bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String problemTitle = null;
        java.lang.String problemContent = null;
        java.lang.String problemRefuseReason = null;
        com.raltedor.mes.model.bean.ProblemProcess problem = mProblem;

        // Example: after setProblem on an already bound row the flags are 0x1, and 0x1 & 0x3 is
        // nonzero, so the getters run; with a null problem all three texts are set to null.
        if ((dirtyFlags & 0x3L) != 0) {


                if (problem != null) {
                    // read problem.title
                    problemTitle = problem.getTitle();
                    // read problem.content
                    problemContent = problem.getContent();
                    // read problem.refuseReason
                    problemRefuseReason = problem.getRefuseReason();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, problemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, problemContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, problemRefuseReason);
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

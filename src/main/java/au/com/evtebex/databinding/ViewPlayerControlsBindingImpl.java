/*
 * A concrete binding for the player controls layout that gathers its views into a 22-slot array
 * and passes each slot to the base constructor in field order. The public constructor computes
 * that array with mapBindings, using sViewsWithIds, then delegates to the private one. The private
 * constructor tags the root and calls invalidateAll. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the instance lock. A rebind pass only clears those flags
 * and sets no view properties.
 */
package au.com.evtebex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import au.com.evtebex.R;

public class ViewPlayerControlsBindingImpl extends ViewPlayerControlsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * This table maps view ids to array indices 1 to 21. Index 0 is not listed, and the private
     * constructor reads bindings[0] as constraintLayoutCustomPlayback.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // View ids mapped to their index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362768, 1);
        sViewsWithIds.put(2131362322, 2);
        sViewsWithIds.put(2131362767, 3);
        sViewsWithIds.put(2131362034, 4);
        sViewsWithIds.put(2131362766, 5);
        sViewsWithIds.put(2131362038, 6);
        sViewsWithIds.put(2131362525, 7);
        sViewsWithIds.put(2131362558, 8);
        // Worked mapping: R.id.exo_repeat_toggle goes to index 9, and bindings[9] is passed in the
        // exoRepeatToggle position. The same pattern sends stop to 12 and position to 16.
        sViewsWithIds.put(R.id.exo_repeat_toggle, 9);
        sViewsWithIds.put(2131362503, 10);
        sViewsWithIds.put(2131362499, 11);
        sViewsWithIds.put(com.google.android.material.R.id.stop, 12);
        sViewsWithIds.put(2131362315, 13);
        sViewsWithIds.put(2131362190, 14);
        sViewsWithIds.put(2131362458, 15);
        sViewsWithIds.put(com.google.android.material.R.id.position, 16);
        sViewsWithIds.put(2131362091, 17);
        sViewsWithIds.put(2131362769, 18);
        sViewsWithIds.put(2131362075, 19);
        sViewsWithIds.put(2131362528, 20);
        sViewsWithIds.put(2131362532, 21);
    }

    public ViewPlayerControlsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array length, one slot for each index from 0 to 21, so any index added to the
        // table must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ViewPlayerControlsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means no observable fields are tracked. Each bindings index must line up with the
        // matching base parameter, so changing the table means changing this list as well.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageButton) bindings[7]
            , (au.com.evtebex.components.Scrubber) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[18]);
        // Clearing the tag and then calling setRootTag leaves the root carrying this binding,
        // which lets the binding be found again from the view.
        this.constraintLayoutCustomPlayback.setTag(null);
        setRootTag(root);
        // This schedules the first binding pass as soon as the object is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, and 0x1L is the one bit this class uses.
                mDirtyFlags = 0x1L;
        }
        // requestRebind arranges for executeBindings to run and clear the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, there is never an observed change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, after which hasPendingBindings returns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

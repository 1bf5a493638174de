/*
 * Concrete binding for activity_tyc. It resolves the layout's views into an array once, hands them
 * to the parent constructor and keeps a dirty flag for the rebind cycle. A static table maps each
 * view id to a slot in that array, and the constructor reads those slots back by index. No view
 * reads the view model, so executeBindings only clears the flag and setViewModel only stores the
 * reference.
 */
package com.dortavan.eid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortavan.eid.R;

public class ActivityTycBindingImpl extends ActivityTycBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root view, so the ids take slots 1 to 19. For example,
        // R.id.close_disabled_view_button lands in slot 19, which the constructor passes on as
        // closeDisabledViewButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tyc_view, 1);
        sViewsWithIds.put(R.id.tyc_title, 2);
        sViewsWithIds.put(R.id.tyc_content, 3);
        sViewsWithIds.put(R.id.gse_terms_and_conditions_link, 4);
        sViewsWithIds.put(R.id.check_view, 5);
        sViewsWithIds.put(R.id.have_read_check, 6);
        sViewsWithIds.put(R.id.decision_header, 7);
        sViewsWithIds.put(R.id.decision_text, 8);
        sViewsWithIds.put(R.id.buttons_container, 9);
        sViewsWithIds.put(R.id.accept_have_read_button, 10);
        sViewsWithIds.put(R.id.decline_have_read_button, 11);
        sViewsWithIds.put(R.id.postpone_have_read_button, 12);
        sViewsWithIds.put(R.id.close_tyc_button_container, 13);
        sViewsWithIds.put(R.id.close_tyc_button, 14);
        sViewsWithIds.put(R.id.disabled_tyc_view, 15);
        sViewsWithIds.put(R.id.icon, 16);
        sViewsWithIds.put(R.id.title, 17);
        sViewsWithIds.put(R.id.error_message, 18);
        sViewsWithIds.put(R.id.close_disabled_view_button, 19);
    }
    /**
     * Starts at -1 with every bit set, so the binding reports pending work even before the
     * constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityTycBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size: the root plus the nineteen ids in the table. It must stay in step
        // with the table whenever a view id is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ActivityTycBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because nothing is observed, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ScrollView) bindings[1]
            );
        // The root LinearLayout comes from slot 0. Its tag is cleared after mapping, and
        // setRootTag then records this binding on the root so a later lookup on that view can find
        // it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending. This class never tests individual bits.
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
        // 27 is the only variable id this binding accepts. Any other id leaves the model untouched
        // and returns false, so the caller can tell the value was not applied.
        if (27 == variableId) {
            setViewModel((com.dramevik.mobileid.ui.main.mainactivity.gse.viewmodel.GSEFlowsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dramevik.mobileid.ui.main.mainactivity.gse.viewmodel.GSEFlowsViewModel ViewModel) {
        // Stores the reference only. It sets no dirty bit and requests no rebind, since no view
        // depends on the model.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to zero makes hasPendingBindings return false, and there are no view
            // updates to apply.
            mDirtyFlags = 0;
        }
    }
}

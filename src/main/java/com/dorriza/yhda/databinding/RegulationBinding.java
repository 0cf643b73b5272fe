/*
 * Shows a Regulation's regulation text in a single TextView inside a ScrollView. setRegulation
 * stores the object, marks bit 0x1 and requests a rebind; executeBindings then reads the field and
 * writes it to regulationText. The text is a plain field and the binding has no observable slots,
 * so changes made inside a Regulation that is already set reach the view only after setRegulation
 * is called again or the binding is invalidated.
 */
package com.dorriza.yhda.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;

import com.dorriza.yhda.R;
import com.dorriza.yhda.model.Regulation;

public class RegulationBinding extends android.databinding.ViewDataBinding  {

    @android.support.annotation.NonNull
    public final TextView regulationText;
    @android.support.annotation.NonNull
    private final ScrollView rootView;

    /**
     * Bit 0x1 is the regulation variable and 0x2 a full rebind; it starts at -1 until the
     * constructor's invalidateAll sets it to 2.
     */
    private long mDirtyFlags = -1L;

    @android.support.annotation.Nullable
    private Regulation regulation;

    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    public RegulationBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Zero observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // Two slots: index 0 is the root ScrollView and index 1 the text view.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootView = (ScrollView) bindings[0];
        this.rootView.setTag(null);
        this.regulationText = (TextView) bindings[1];
        this.regulationText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 2 hits the 0x3 mask in executeBindings, so a full pass rewrites the text even if no
            // regulation was ever set.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        switch(variableId) {
            // 18 is the only variable id this layout accepts; any other id returns false.
            case 18 :
                setRegulation((Regulation) variable);
                return true;
        }
        return false;
    }

    public void setRegulation(@android.support.annotation.Nullable Regulation regulation) {
        this.regulation = regulation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public Regulation getRegulation() {
        return regulation;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock so a setRegulation during the pass
            // schedules another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String regulationRegulation = null;
        com.dorriza.yhda.model.Regulation regulation = this.regulation;

        // 0x3 means a new regulation or a full rebind; with a null regulation the text view is
        // given null.
        if (((dirtyFlags & 0x3L) != 0)) {


                if (regulation != null) {
                    // read regulation.regulation
                    regulationRegulation = regulation.regulation;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.regulationText, regulationRegulation);
        }
    }
    @android.support.annotation.NonNull
    public static RegulationBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static RegulationBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (RegulationBinding)DataBindingUtil.inflate(inflater, R.layout.view_regulation, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static RegulationBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static RegulationBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_regulation, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static RegulationBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static RegulationBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, otherwise a RuntimeException is thrown and no
        // binding is made.
        if (!"layout/view_regulation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RegulationBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): regulation
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds the letter screen's layout to typed view fields and holds two handler variables for it.
 * The constructor has the base class walk the inflated tree once. Each view whose id is in the
 * static table goes into that table's slot of an 18-slot array, and each slot is then cast into
 * its field; slot 0 is the root scroll view. Handlers arrive through setVariable or the direct
 * setters, but no binding step reads them, so executeBindings only clears the dirty flags. Every
 * static inflate and bind path ends in the constructor, after bind has checked the root view's
 * layout tag.
 */
package com.dorriza.yhda.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.dorriza.yhda.R;
import com.dorriza.yhda.ui.activities.users.LetterActivity;

public class ActivityLetterBinding extends ViewDataBinding {

    /**
     * Null means the layout includes no other bound layouts, and it is passed to mapBindings as
     * such.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array, from 1 to 17. Slot 0 is left for the root,
     * so a new id must take a slot above 17 and the array size in the constructor must grow with
     * it.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_area_text, 1);
        sViewsWithIds.put(R.id.d1, 2);
        sViewsWithIds.put(R.id.tv_store_text, 3);
        sViewsWithIds.put(R.id.d2, 4);
        sViewsWithIds.put(R.id.tv_address_text, 5);
        sViewsWithIds.put(R.id.d3, 6);
        sViewsWithIds.put(R.id.tv_license_text, 7);
        sViewsWithIds.put(R.id.license_container, 8);
        sViewsWithIds.put(R.id.tv_person_text, 9);
        sViewsWithIds.put(R.id.d4, 10);
        sViewsWithIds.put(R.id.tv_phone_text, 11);
        sViewsWithIds.put(R.id.d5, 12);
        sViewsWithIds.put(R.id.tv_card_text, 13);
        sViewsWithIds.put(R.id.d6, 14);
        sViewsWithIds.put(R.id.tv_card_photo_text, 15);
        sViewsWithIds.put(R.id.ll_photo_sample, 16);
        sViewsWithIds.put(R.id.ll_photo, 17);
    }
    // views
    public final android.view.View divider1;
    /**
     * The divider fields take the views with ids d1 to d6 from slots 2, 4, 6, 10, 12 and 14, so
     * dividerN always holds view dN.
     */
    public final android.view.View divider2;
    public final android.view.View divider3;
    public final android.view.View divider4;
    public final android.view.View divider5;
    public final android.view.View divider6;
    public final android.widget.LinearLayout licenseContainer;
    public final android.widget.LinearLayout llPhoto;
    public final android.widget.LinearLayout llPhotoSample;

    /**
     * Private: the root is only used inside this class, where its tag is cleared after mapping.
     */
    private final android.widget.ScrollView scrollView;
    public final android.widget.TextView tvAddressText;
    public final android.widget.TextView tvAreaText;
    public final android.widget.TextView tvCardPhotoText;
    public final android.widget.TextView tvCardText;
    public final android.widget.TextView tvLicenseText;
    public final android.widget.TextView tvPersonText;
    public final android.widget.TextView tvPhoneText;
    public final android.widget.TextView tvStoreText;
    // variables
    @android.support.annotation.Nullable
    private LetterActivity.ClickHandler clickHandler;
    @android.support.annotation.Nullable
    private LetterActivity.DataHandler dataHandler;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it. Any nonzero
     * value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;

    public ActivityLetterBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // 18 is the root plus the 17 ids in the table. A slot index at or above this size would
        // not fit in the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.divider1 = (android.view.View) bindings[2];
        this.divider2 = (android.view.View) bindings[4];
        this.divider3 = (android.view.View) bindings[6];
        this.divider4 = (android.view.View) bindings[10];
        this.divider5 = (android.view.View) bindings[12];
        this.divider6 = (android.view.View) bindings[14];
        this.licenseContainer = (android.widget.LinearLayout) bindings[8];
        this.llPhoto = (android.widget.LinearLayout) bindings[17];
        this.llPhotoSample = (android.widget.LinearLayout) bindings[16];
        this.scrollView = (android.widget.ScrollView) bindings[0];
        // Clearing the layout tag on the root means a later bind call on the same view fails the
        // tag check. setRootTag then stores this binding on the root so it can be found from the
        // view.
        this.scrollView.setTag(null);
        this.tvAddressText = (android.widget.TextView) bindings[5];
        this.tvAreaText = (android.widget.TextView) bindings[1];
        this.tvCardPhotoText = (android.widget.TextView) bindings[15];
        this.tvCardText = (android.widget.TextView) bindings[13];
        this.tvLicenseText = (android.widget.TextView) bindings[7];
        this.tvPersonText = (android.widget.TextView) bindings[9];
        this.tvPhoneText = (android.widget.TextView) bindings[11];
        this.tvStoreText = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // Marks the binding dirty and schedules its first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock that invalidateAll and executeBindings take when
        // they write them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        // Starts true so that ids 8 and 13 report success. Any other id takes the else branch,
        // returns false and changes nothing. A null variable with a known id clears that handler.
        boolean variableSet = true;
        // 8: click handler, 13: data handler
        if (8 == variableId) {
            setClickHandler((LetterActivity.ClickHandler) variable);
        }
        else if (13 == variableId) {
            setDataHandler((LetterActivity.DataHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the handler. No view reads it during binding, so no dirty bit is set and no
     * rebind is requested.
     */
    public void setClickHandler(@android.support.annotation.Nullable LetterActivity.ClickHandler clickHandler) {
        this.clickHandler = clickHandler;
    }
    @android.support.annotation.Nullable
    public LetterActivity.ClickHandler getClickHandler() {
        return clickHandler;
    }
    public void setDataHandler(@android.support.annotation.Nullable LetterActivity.DataHandler dataHandler) {
        this.dataHandler = dataHandler;
    }
    @android.support.annotation.Nullable
    public LetterActivity.DataHandler getDataHandler() {
        return dataHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor was given 0 observed objects, so no field change can mark this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock. There are no bound expressions to run, so
            // one pass is enough to make hasPendingBindings return false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @android.support.annotation.NonNull
    public static ActivityLetterBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, but with the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityLetterBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, creates this class for it, and adds the root to the
        // parent when attachToRoot is true.
        return (ActivityLetterBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_letter, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityLetterBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityLetterBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check still applies.
        return bind(inflater.inflate(R.layout.activity_letter, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityLetterBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityLetterBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflating this layout gives its root the tag "layout/activity_letter_0". Any other view,
        // or one already bound (its tag was cleared), fails here with a RuntimeException that
        // shows the tag it found.
        if (!"layout/activity_letter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
            return new ActivityLetterBinding(bindingComponent, view);
    }
}

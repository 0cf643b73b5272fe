/*
 * Binds a bank card row to a BankCard item: the bank name and card number string go to two
 * TextViews, and the int card type goes to BindingAdapters.setCardTypeText on a third. A
 * background layout and an icon are found by id without expressions and exposed as fields. setItem
 * raises dirty bit 0x1 and invalidateAll bit 0x2; executeBindings takes and clears them under the
 * lock and writes all three texts when either is set. Static inflate and bind methods reach the
 * constructor, which maps six views and schedules the first rebind.
 */
package com.dorriza.yhda.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorriza.yhda.R;
import com.dorriza.yhda.model.BankCard;
import com.dorriza.yhda.ui.binding.BindingAdapters;

public class ViewItemCardBinding extends ViewDataBinding {

    public final ImageView icon;
    private final LinearLayout mboundView0;
    private final TextView mboundView2;
    public final RelativeLayout bgLayout;
    private BankCard item;
    public final TextView bankNameText;
    private static final IncludedLayouts sIncludes = null;
    public final TextView cardTypeText;
    /**
     * Views with ids but no expressions: rlBg goes to slot 4 and iv_icon to slot 5, so mapBindings
     * can find them by id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rlBg, 4);
        sViewsWithIds.put(R.id.iv_icon, 5);
    }
    /**
     * Bit 0x1 means the item changed and bit 0x2 means a full refresh; -1 sets every bit until the
     * constructor resets it.
     */
    private long dirtyFlags = -1L;

    public ViewItemCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: root 0, bank name 1, card type 2, card number 3, background 4, icon 5.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // icon and bgLayout are found by id, so unlike the tagged views they get no setTag(null).
        this.icon = (ImageView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Despite its suffix this field holds slot 3, the card number text.
        this.mboundView2 = (TextView) bindings[3];
        this.mboundView2.setTag(null);
        this.bgLayout = (RelativeLayout) bindings[4];
        this.bankNameText = (TextView) bindings[1];
        this.bankNameText.setTag(null);
        this.cardTypeText = (TextView) bindings[2];
        this.cardTypeText.setTag(null);
        setRootTag(root);
        // Schedules the first rebind so the texts are filled once the views are mapped.
        invalidateAll();
    }

    /**
     * Invalidates all binding expressions so they will be recalculated in batch updates.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2, replacing any earlier bits with the full-refresh bit.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 18 is accepted; any other id returns false.
        if (18 == variableId) {
            setItem((BankCard) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable BankCard item) {
        this.item = item;
        synchronized (this) {
            // ORing keeps a pending 0x2, so a queued full refresh survives a later setItem.
            dirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that variable 18 changed before the rebind is scheduled.
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Nullable
    public BankCard getItem() {
        return item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under one lock means changes made during this pass set fresh
            // bits for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String ItemBankName = null;
        // Card type starts at 0, the value passed on when item is null.
        int ItemCardType = 0;
        BankCard item = this.item;
        java.lang.String ItemGetCardNumberStr = null;

        // 0x3 covers both bits, so setItem (0x1) and invalidateAll (0x2) each lead to reading the
        // card.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both strings null and the type 0, so the texts are cleared
                // below.
                if (item != null) {
                    // read Item.bankName
                    ItemBankName = item.bankName;
                    // read Item.cardType
                    ItemCardType = item.cardType;
                    // read Item.getCardNumberStr()
                    ItemGetCardNumberStr = item.getCardNumberStr();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The number text comes from getCardNumberStr, not from a raw field.
            TextViewBindingAdapter.setText(this.mboundView2, ItemGetCardNumberStr);
            TextViewBindingAdapter.setText(this.bankNameText, ItemBankName);
            // setCardTypeText turns the int type into text; with no item it receives 0.
            BindingAdapters.setCardTypeText(this.cardTypeText, ItemCardType);
        }
    }
    @NonNull
    public static ViewItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewItemCardBinding)DataBindingUtil.inflate(inflater, R.layout.view_item_card, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewItemCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind so the tag check applies.
        return bind(inflater.inflate(R.layout.view_item_card, null, false), bindingComponent);
    }
    @NonNull
    public static ViewItemCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewItemCardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's marker tag, otherwise a RuntimeException naming the
        // found tag is thrown.
        if (!"layout/view_item_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemCardBinding(bindingComponent, view);
    }
}

/*
 * Binds a bill row to a FundFlow item: the target user's avatar, the description, year, date,
 * amount string and a balance formatted through the rmb string resource. Seven views are filled by
 * expressions, and two layouts are found by id only and exposed as fields. setItem raises dirty
 * bit 0x1 and invalidateAll bit 0x2; executeBindings reads the item and writes every text and the
 * avatar when either bit is set, and makes the amount bold only when bit 0x2 is set. Derived texts
 * are computed even for a null item, from zero defaults.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorriza.base.ui.binding.ImageBindingAdapter;
import com.dorriza.base.ui.binding.ViewStateBindingAdapter;
import com.dorriza.yhda.R;
import com.dorriza.yhda.model.FundFlow;
import com.dorriza.yhda.model.User;

import de.hdodenhof.circleimageview.CircleImageView;

public class ViewItemBillBinding extends ViewDataBinding {

    /**
     * The suffix is not the slot: these three hold slots 3, 4 and 5.
     */
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    public final CircleImageView avatar;
    public final LinearLayout dateLayout;
    public final TextView balanceText;

    public final RelativeLayout rootLayout;

    public final TextView moneyText;
    private FundFlow item;
    public final LinearLayout transactionLayout;
    private static final IncludedLayouts sIncludes = null;
    /**
     * Views with ids but no expressions: ll_tracation goes to slot 7 and ll_date to slot 8, so
     * mapBindings can find them by id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_tracation, 7);
        sViewsWithIds.put(R.id.ll_date, 8);
    }
    /**
     * Bit 0x1 means the item changed and bit 0x2 means a full refresh; -1 sets every bit until the
     * constructor resets it.
     */
    private long dirtyFlags = -1L;

    public ViewItemBillBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots: 0 the root, 1 the avatar, 2 the amount, 3 to 5 description, year and date, 6
        // the balance, 7 and 8 the id-only layouts.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.avatar = (CircleImageView) bindings[1];
        this.avatar.setTag(null);
        this.balanceText = (TextView) bindings[6];
        this.balanceText.setTag(null);
        // dateLayout and transactionLayout are found by id, so unlike the tagged views they get no
        // setTag(null).
        this.dateLayout = (LinearLayout) bindings[8];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.transactionLayout = (LinearLayout) bindings[7];
        this.mboundView1 = (TextView) bindings[3];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[4];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[5];
        this.mboundView3.setTag(null);
        this.moneyText = (TextView) bindings[2];
        this.moneyText.setTag(null);
        setRootTag(root);
        // Schedules the first rebind, which also applies the bold style since it carries bit 0x2.
        invalidateAll();
    }

    /**
     * Invalidates all binding expressions so they will be recalculated in batch updates.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2 rather than ORing, so earlier bits are replaced by the full-refresh bit.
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
            setItem((FundFlow) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable FundFlow item) {
        this.item = item;
        synchronized (this) {
            // ORing keeps a pending 0x2, so setItem right after invalidateAll still gets the bold
            // style on the next pass.
            dirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that variable 18 changed before the rebind is scheduled.
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Nullable
    public FundFlow getItem() {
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
        int itemGetYearJavaLangString = 0;
        java.lang.String balanceTextAndroidStringRmbItemBalanceDouble = null;
        java.lang.String itemGetDateJavaLangString = null;
        User itemTarget = null;
        java.lang.String itemDesc = null;
        java.lang.String itemGetMoneyStrJavaLangString = null;
        java.lang.String itemTargetAvatar = null;
        FundFlow item = this.item;
        // Balance starts at 0.0 and year at 0, so the formatted texts still receive values when
        // item is null.
        double balanceTextAndroidStringRmbItemBalanceDouble2 = 0.0;
        java.lang.String itemGetYearJavaLangStringInt = null;

        // 0x3 covers both bits, so setItem (0x1) and invalidateAll (0x2) each lead to reading the
        // item.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item skips every read and leaves target null, so the avatar call below
                // receives a null URL.
                if (item != null) {
                    // read item.getMoneyStr()
                    itemGetMoneyStrJavaLangString = item.getMoneyStr();
                    // read item.balance
                    balanceTextAndroidStringRmbItemBalanceDouble2 = item.getBalance();
                    // read item.desc
                    itemDesc = item.desc;
                    // read item.year
                    itemGetYearJavaLangString = item.getYear();
                    // read item.target
                    itemTarget = item.target;
                    // read item.date
                    itemGetDateJavaLangString = item.getDate();
                }


                // The target is checked on its own, since an item can exist without one.
                if (itemTarget != null) {
                    // read item.target.avatar
                    itemTargetAvatar = itemTarget.getAvatar();
                }
                // read @string/rmb
            balanceTextAndroidStringRmbItemBalanceDouble = this.balanceText.getResources().getString(R.string.rmb, balanceTextAndroidStringRmbItemBalanceDouble2);
            // read item.year
            itemGetYearJavaLangStringInt = String.valueOf(itemGetYearJavaLangString);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The placeholder drawable is looked up again on every pass and handed over together
            // with the avatar URL.
            ImageBindingAdapter.loadImageWithPlaceholder(this.avatar, itemTargetAvatar, getDrawableFromResource(this.avatar, R.drawable.img_default_square_small));
            // Holds the rmb resource formatted with the balance double; with no item it is
            // formatted with 0.0.
            TextViewBindingAdapter.setText(this.balanceText, balanceTextAndroidStringRmbItemBalanceDouble);
            TextViewBindingAdapter.setText(this.mboundView1, itemDesc);
            // The year int went through String.valueOf, so with no item this shows "0" rather than
            // staying empty.
            TextViewBindingAdapter.setText(this.mboundView2, itemGetYearJavaLangStringInt);
            TextViewBindingAdapter.setText(this.mboundView3, itemGetDateJavaLangString);
            TextViewBindingAdapter.setText(this.moneyText, itemGetMoneyStrJavaLangString);
        }
        // Bold depends only on bit 0x2, so a plain setItem pass (0x1) leaves the style as it was.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewStateBindingAdapter.setBoldText(this.moneyText, true);
        }
    }
    @NonNull
    public static ViewItemBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewItemBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewItemBillBinding)DataBindingUtil.inflate(inflater, R.layout.view_item_bill, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewItemBillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewItemBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind so the tag check applies.
        return bind(inflater.inflate(R.layout.view_item_bill, null, false), bindingComponent);
    }
    @NonNull
    public static ViewItemBillBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewItemBillBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's marker tag, otherwise a RuntimeException naming the
        // found tag is thrown.
        if (!"layout/view_item_bill_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemBillBinding(bindingComponent, view);
    }
}

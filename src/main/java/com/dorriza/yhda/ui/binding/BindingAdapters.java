/*
 * Static data-binding adapters that turn integer codes from layout attributes into TextView and
 * ImageView state. Each switch handles only its listed codes; any other value leaves the view as
 * it was, such as an earlier visibility, icon or text.
 */
package com.dorriza.yhda.ui.binding;

import android.databinding.BindingAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorriza.yhda.R;
import com.dorriza.yhda.util.DensityUtils;

public class BindingAdapters {

    @BindingAdapter("type")

    public static void setVisibilityByType(TextView view, int type) {

        // 1 shows the view and 2 removes it from layout. Other values keep its current visibility.
        switch (type) {

            case 1:

                view.setVisibility(View.VISIBLE);

                break;

            case 2:

                view.setVisibility(View.GONE);

                break;
        }

    }

    @BindingAdapter("drawableleft")

    public static void setDrawableLeft(TextView view, int drawable) {

        // The resource id goes on the left only; 0 leaves the other three sides empty.
        view.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0);

        // The 4dp gap is converted to pixels for the device density.
        view.setCompoundDrawablePadding(DensityUtils.dp2px(view.getContext(), 4.0F));

    }


    @BindingAdapter("coin")

    public static void setCoinIcon(ImageView icon, int coinType) {

        switch (coinType) {

            case 1:

                icon.setImageResource(R.drawable.ic_wallet_transaction);

                break;

            case 2:

                icon.setImageResource(R.drawable.ic_wallet_traffic);

                break;

            case 3:

                icon.setImageResource(R.drawable.ic_wallet_pioneer);

                break;

        }

    }


    @BindingAdapter("cardType")

    public static void setCardTypeText(TextView tv, int cardType) {

        switch (cardType) {

            case 1:

                tv.setText("储蓄卡");

                break;

            case 2:

                tv.setText("信用卡");

                break;
        }

    }

    @BindingAdapter("balance")

    public static void setBalanceText(TextView tv, double balance) {

        // The double is joined as Java prints it, not formatted: 12.5 shows ￥12.5 and 10 shows
        // ￥10.0.
        tv.setText("￥" + balance);

    }
}

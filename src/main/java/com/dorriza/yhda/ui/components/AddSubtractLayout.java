/*
 * A horizontal counter view that inflates its data-binding layout into itself and wires the add
 * and subtract buttons to one shared count field. Each click that changes the count writes it into
 * the number text. getNum reads the field, while setNum replaces it without touching the text,
 * which changes only on the next effective click.
 */
package com.dorriza.yhda.ui.components;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.dorriza.yhda.R;
import com.dorriza.yhda.databinding.ViewAddSubtractBinding;

public
class AddSubtractLayout extends LinearLayout {
    private int num = 2;

    public AddSubtractLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        final ViewAddSubtractBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_add_subtract, this, true);
        setListener(binding);


    }

    private void setListener(final ViewAddSubtractBinding binding) {
        binding.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Adding happens only while the count is non-negative, so 2 becomes 3.
                if (num >= 0) {
                    num += 1;
                    binding.numText.setText(String.valueOf(num));
                }
            }
        });

        binding.subtractButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // From 2, two clicks give 1 and then 0, and further clicks change nothing.
                if (num != 0) {
                    num -= 1;
                    binding.numText.setText(String.valueOf(num));
                }
            }
        });

    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}

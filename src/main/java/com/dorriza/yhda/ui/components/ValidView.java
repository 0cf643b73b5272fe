/*
 * Frame layout that inflates its own content and starts AuthActivity from the view's context when
 * the view with id tvValid inside it is tapped. Both constructors run the same setup, so the
 * content and the click handler exist whichever constructor creates the view.
 */
package com.dorriza.yhda.ui.components;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.dorriza.yhda.R;
import com.dorriza.yhda.ui.activities.users.AuthActivity;

/**
 * 点击后跳转到认证页面的自定义控件
 */
public class ValidView extends FrameLayout {

    public ValidView(@NonNull Context context) {
        super(context);
        setupClickListener();
    }

    public ValidView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setupClickListener();
    }

    private void setupClickListener() {
        // With attachToRoot true the returned view is this layout, so the lookup searches the
        // content just added.
        View rootView = LayoutInflater.from(getContext())
                .inflate(R.layout.view_valid, this, true);
        rootView.findViewById(R.id.tvValid)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openAuthActivity();
                    }
                });
    }

    private void openAuthActivity() {
        // The intent sets no flags, so the view's context has to be able to start an activity
        // directly, such as an Activity.
        Intent intent = new Intent(getContext(), AuthActivity.class);
        getContext().startActivity(intent);
    }

}

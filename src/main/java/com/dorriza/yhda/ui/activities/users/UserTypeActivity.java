/*
 * Asks a new user to choose a person or an enterprise account, then starts JoinActivity in
 * register mode with that choice.
 */
package com.dorriza.yhda.ui.activities.users;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.base.ui.activities.BaseActivity;
import com.dorriza.yhda.R;
import com.dorriza.yhda.databinding.UserTypeBinding;

public class UserTypeActivity extends BaseActivity {
    public static final int TYPE_PERSON = 1;
    public static final int TYPE_ENTERPRICE = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getNavBar().background = R.color.white;
        getNavBar().leftIcon = R.drawable.ic_back_black;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreateContent(ViewGroup container, Bundle savedInstanceState) {
        UserTypeBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_user_type, container, true);
        binding.setPresenter(new TypeClickHandler());
    }

    @Override
    protected String getTitle2() {
        return "选择账户类型";
    }

    /**
     * Passes the join type REGISTER and the chosen user type (1 for a person, 2 for an enterprise)
     * as Intent extras. This screen is not finished, so it stays on the back stack.
     */
    public void next(int userType) {
        Intent intent = new Intent(this, JoinActivity.class);
        intent.putExtra("JOIN_TYPE", JoinActivity.JoinType.REGISTER);
        intent.putExtra("USER_TYPE", userType);
        startActivity(intent);
    }

    /**
     * Each layout button maps to one constant, so this screen only ever sends 1 or 2 to the
     * registration flow.
     */
    public class TypeClickHandler {
        public void onPersonClick(View view){
            next(TYPE_PERSON);
        }

        public void onEnterpriseClick(View view){
            next(TYPE_ENTERPRICE);
        }
    }
}

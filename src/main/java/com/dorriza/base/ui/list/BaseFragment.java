/*
 * Base fragment that forwards error handling, loading indicators and response checks to the
 * hosting activity. The loading indicators and response checks take effect only when that activity
 * is a BaseActivity.
 */
package com.dorriza.base.ui.list;

import android.support.v4.app.Fragment;

import com.dorriza.base.api.ServiceFactory;
import com.dorriza.base.error.model.ApiError;
import com.dorriza.base.model.response.ApiResponse;
import com.dorriza.base.ui.activities.BaseActivity;
import com.dorriza.base.util.ToastUtils;

public class BaseFragment extends Fragment {

    public void handleError(ApiError error){
        ServiceFactory.checkResponse(getActivity(), error);
    }

    public void showLoading2(){
        if(getActivity() instanceof BaseActivity) {
            ((BaseActivity)getActivity()).showLoading();
        }
    }

    public void hideLoading2(){
        if(getActivity() instanceof BaseActivity) {
            ((BaseActivity)getActivity()).hideLoading();
        }
    }

    public boolean hasError2(ApiResponse response) {
        if(getActivity() instanceof BaseActivity){
            // Outside a BaseActivity no check runs and false is returned, so the response is
            // treated as having no error.
            return ((BaseActivity)getActivity()).hasError(response);
        }
        return false;
    }

    public void showToast(String msg) {
        ToastUtils.show(getContext(), msg);
    }
}

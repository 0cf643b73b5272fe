/*
 * Displays an agreement page whose kind comes from the LICENSE_TYPE intent extra. onCreate reads
 * the type before calling super, so it is already set if AppActivity's setup calls onCreateContent
 * or getTitle2. onCreateContent inflates the layout and asks the service for the page of that
 * type. When the response has no error, the returned HTML is rendered in the web view.
 */
package com.dorriza.yhda.ui.activities.users;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.ViewGroup;

import com.dorriza.base.model.response.ApiResponse2;
import com.dorriza.yhda.R;
import com.dorriza.yhda.api.ServiceHolder;
import com.dorriza.yhda.databinding.RegisterLicenseBinding;
import com.dorriza.yhda.model.Content;
import com.dorriza.yhda.ui.activities.AppActivity;

import retrofit2.Response;

public class LicenseActivity extends AppActivity {

    /**
     * These values serve both as the LICENSE_TYPE extra and as the id passed to getPages; a
     * missing extra falls back to TYPE_REGISTER.
     */
    public final static int TYPE_REGISTER = 8;
    public final static int TYPE_REAL_NAME_VALID = 9;
    public final static int TYPE_BIND_BANK_CARD = 10;

    RegisterLicenseBinding binding;
    private int licenseType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        licenseType = getIntent().getIntExtra("LICENSE_TYPE",TYPE_REGISTER);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreateContent(ViewGroup parent, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_register_license, parent, true);
        loadAgreement(licenseType);
    }

    @Override
    protected String getTitle2() {
        // Any type outside the three constants gets an empty title.
        return (licenseType == TYPE_REGISTER) ? "晴川注册协议"
                : ((licenseType == TYPE_REAL_NAME_VALID) ? "晴川实名认证协议"
                        : ((licenseType == TYPE_BIND_BANK_CARD) ? "银行卡绑定协议" : ""));
    }

    private void loadAgreement(int licenseType) {
        ServiceHolder.getInstance(this).getPages(licenseType).enqueue(new ApiCallback<Content>() {

            @Override
            public void onSuccess(Response<?> call, ApiResponse2<Content> response) {
                hideLoading();
                if (!hasError(response)) {
                    // A null base URL with text/html and UTF-8 loads the returned content string
                    // as inline HTML.
                    binding.contentWebView.loadDataWithBaseURL(null, response.data.content, "text/html", "UTF-8", null);
                }
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
}

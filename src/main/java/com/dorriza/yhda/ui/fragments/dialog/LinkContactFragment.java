/*
 * Shows a full-screen dialog where the user types a phone number, looks up a matching user and
 * confirms the number back to a registered listener. onCreateView binds a DataHandler, restored
 * from savedInstanceState through ParcelBundles, and a ContactActions handler to the layout.
 * onSubmitClick validates the number and calls loadUserByPhone, whose callback writes the first
 * result into viewData.user. onConfirmClick passes viewData.phone to the listener and closes the
 * dialog.
 */
package com.dorriza.yhda.ui.fragments.dialog;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.dorriza.base.api.ServiceFactory;
import com.dorriza.base.error.callback.ApiCallback;
import com.dorriza.base.error.model.ApiError;
import com.dorriza.base.model.response.ApiResponse2;
import com.dorriza.base.util.ToastUtils;
import com.dorriza.base.viewmodel.ParcelBundles;
import com.dorriza.yhda.R;
import com.dorriza.yhda.api.ServiceHolder;
import com.dorriza.yhda.databinding.LinkContactFragmentBinding;
import com.dorriza.yhda.model.User;

import retrofit2.Response;

import java.util.ArrayList;

import org.parceler.Parcel;

public class LinkContactFragment extends DialogFragment {

    /**
     * Optional and set by setOnPhoneSelectedListener; confirm still dismisses the dialog when it
     * is null.
     */
    private OnPhoneSelectedListener listener;
    /**
     * State shared between the binding and ContactActions. It is assigned in onCreateView, so the
     * handlers depend on the view having been created.
     */
    private DataHandler viewData;

    /**
     * Annotated for Parceler so the paired Parcelable wrapper can save and restore both fields.
     */
    @Parcel
    public static class DataHandler {
        public ObservableField<String> phone = new ObservableField<>("");
        public ObservableField<User> user = new ObservableField<>(null);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewData = ParcelBundles.getFromBundle(savedInstanceState,DataHandler.class);
        LinkContactFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_link_contact, container, false);
        binding.setData(viewData);
        binding.setHandler(new ContactActions());
        return binding.getRoot();
    }

    public void setOnPhoneSelectedListener(OnPhoneSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (null != dialog) {
            // Stretches the window to fill the screen and gives it a fully transparent background,
            // so the layout itself draws any visible frame.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        }
    }

    public class ContactActions {
        public void onConfirmClick(View view){
            // Passes whatever text is in phone as it stands; the format check runs only on the
            // submit path.
            String phone = viewData.phone.get();
            if(listener!=null){
                listener.onPhoneSelected(phone);
            }
            LinkContactFragment.this.dismiss();
        }

        public void onCancelClick(View view){
            LinkContactFragment.this.dismiss();
        }

        public void onSubmitClick(View view){
            String phone = viewData.phone.get();
            // Empty input and anything other than exactly 11 digits each get their own toast. For
            // example, "1380013800" has 10 digits, fails matches and never reaches the lookup.
            if(TextUtils.isEmpty(phone)){
                ToastUtils.show(getContext(),"请输入手机号码");
            }else if(!phone.matches("\\d{11}")) {
                ToastUtils.show(getContext(),"请输入正确的手机号码");
            }else{
                loadUserByPhone(phone);
            }
        }
    }


    /**
     * Searches friends by phone asynchronously. Results arrive on the callback and update the
     * bound user field instead of being returned.
     */
    private void loadUserByPhone(String phone) {
        ServiceHolder.getInstance(getContext()).searchFriends(phone)
                .enqueue(new ApiCallback<ApiResponse2<ArrayList<User>>>() {
                    @Override
                    public void onSuccess(Response<?> call, ApiResponse2<ArrayList<User>> response) {
                        // The data list is read only when checkResponse returns false. An empty
                        // list shows a toast; otherwise only the first user is kept.
                        if (!ServiceFactory.checkResponse(getContext(), response)) {
                            if(response.data.size()<=0){
                                ToastUtils.show(getContext(),"用户不存在");
                            }else{
                                viewData.user.set(response.data.get(0));
                                // notifyChange makes bound views refresh even when set received a
                                // value equal to the current one.
                                viewData.user.notifyChange();
                            }
                        }
                    }

                    @Override
                    public void onError(ApiError error) {
                        // Any API error shows the same toast as an empty result.
                        ToastUtils.show(getContext(),"用户不存在");
                    }
                });
    }

    public interface OnPhoneSelectedListener {
        void onPhoneSelected(String phone);
    }
}

/*
 * Loads one regulation text and shows it through data binding. The caller sets a type with setType
 * before the view exists, and onViewCreated then fetches it. The success callback wraps the
 * returned content in a Regulation and hands it to the binding, while a failure shows the error
 * message as a toast.
 */
package com.dorriza.yhda.ui.fragments.info;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.base.api.ServiceFactory;
import com.dorriza.base.error.callback.ApiCallback;
import com.dorriza.base.error.model.ApiError;
import com.dorriza.base.model.response.ApiResponse2;
import com.dorriza.base.ui.list.BaseFragment;
import com.dorriza.base.util.ToastUtils;
import com.dorriza.yhda.R;
import com.dorriza.yhda.api.ServiceHolder;
import com.dorriza.yhda.databinding.RegulationBinding;
import com.dorriza.yhda.model.Content;
import com.dorriza.yhda.model.Regulation;

import retrofit2.Response;

public class RegulationFragment extends BaseFragment {

    /**
     * Assigned in onCreateView; the success callback writes into it, so a fetch must start only
     * once the view has been created.
     */
    RegulationBinding binding;
    private Regulation regulation;
    /** 规则类型，由 setType 设置 */
    private Integer type;


    public static RegulationFragment newInstance(){
        RegulationFragment fragment = new RegulationFragment();
        return  fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.view_regulation, container, false);
        return binding.getRoot();
    }


    /**
     * 设置要显示的规则类型；视图创建后按该类型加载
     */
    public void setType(Integer type){
        this.type = type;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no type set nothing is requested and the layout stays without content.
        if (type != null) {
            loadRegulation(type);
        }
    }

    public void loadRegulation(int id){
        fetchRegulation(id);
    }


    /**
     * The binding is updated only when checkResponse returns false, and each success builds a new
     * Regulation object from response.data.content.
     */
    public void fetchRegulation(int id){
        ServiceHolder.getInstance(getContext()).getPages(id).enqueue(new ApiCallback<ApiResponse2<Content>>() {
            @Override
            public void onSuccess(Response<?> call, ApiResponse2<Content> response) {
                if (!ServiceFactory.checkResponse(getContext(),response)){
                    regulation = new Regulation();
                    regulation.regulation = response.data.content;
                    binding.setRegulation(regulation);
                }
            }

            @Override
            public void onError(ApiError error) {
                ToastUtils.show(getContext(),error.getMessage());
            }
        });
    }
}

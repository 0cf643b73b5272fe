package com.dorriza.yhda.ui.activities.location;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.dorriza.base.error.callback.ApiCallback;
import com.dorriza.base.error.model.ApiError;
import com.dorriza.base.model.api.ApiResponse2;
import com.dorriza.base.ui.adapters.BaseListAdapter;
import com.dorriza.base.ui.list.BaseFragment;
import com.dorriza.yhda.R;
import com.dorriza.yhda.api.ServiceHolder;
import com.dorriza.yhda.databinding.AddressFragmentBinding;

import com.zaaach.citypicker.c.a_2;

import e.m;

import java.util.ArrayList;

public class CityListFragment extends BaseFragment {


    private a_2 selectedCity;

    private final CityAdapter cityAdapter = new CityAdapter();

    private ArrayList<a_2> cities=new ArrayList<>();

    public static CityListFragment newInstance(ArrayList<a_2> cities) {
        CityListFragment fragment=new CityListFragment();
        fragment.cities=cities;

        return fragment;

    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        AddressFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_address, container, false);

        setupList(binding);

        return binding.getRoot();
    }

    private void setupList(AddressFragmentBinding binding) {
        cityAdapter.setItems(cities);
        binding.listView.setAdapter(cityAdapter);

        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                selectedCity = (a_2) adapterView.getAdapter().getItem(i);
                loadCities(selectedCity.id);
            }
        });
    }

    private void loadCities(String parentId) {
        showLoading2();
        ServiceHolder.getInstance(getContext())
                .getChildAreas(parentId)
                .a(new ApiCallback<ApiResponse2<ArrayList<a_2>>>() {
                    @Override
                    public void onSuccess(m<?> call, ApiResponse2<ArrayList<a_2>> response) {
                        hideLoading2();
                        if (hasError2(response)) {
                        }

                    }

                    @Override
                    public void onError(ApiError apiError) {
                        hideLoading2();

                        hasError2(apiError);
                    }
                });
    }

    public a_2 getSelectedCity() {
        return selectedCity;
    }

    private static class CityAdapter extends BaseListAdapter<a_2> {
        @Override
        protected int getItemType(int i, int i1) {
            return R.layout.view_item_address;
        }
    }
}

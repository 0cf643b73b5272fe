/*
 * Shows a list of cities handed in at construction and records which one the user taps.
 * newInstance stores the list on the fragment, onCreateView inflates the layout, and setupList
 * feeds that list to a CityAdapter and wires the item click. A tap stores the city in
 * selectedCity, which getSelectedCity exposes to the host. It also starts a ServiceHolder request
 * for the cities under that city's id, with a loading indicator shown until a callback arrives.
 */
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
import com.dorriza.base.model.response.ApiResponse2;
import com.dorriza.base.ui.adapters.BaseListAdapter;
import com.dorriza.base.ui.list.BaseFragment;
import com.dorriza.yhda.R;
import com.dorriza.yhda.api.ServiceHolder;
import com.dorriza.yhda.databinding.AddressFragmentBinding;

import com.zaaach.citypicker.model.City;

import retrofit2.Response;

import java.util.ArrayList;

public class CityListFragment extends BaseFragment {


    private City selectedCity;

    private final CityAdapter cityAdapter = new CityAdapter();

    /**
     * Defaults to an empty list, so setupList always has a non-null list to hand to the adapter,
     * even when the fragment is created without newInstance.
     */
    private ArrayList<City> cities=new ArrayList<>();

    public static CityListFragment newInstance(ArrayList<City> cities) {
        CityListFragment fragment=new CityListFragment();
        // The list goes straight onto the field rather than into the arguments Bundle, so a
        // fragment instantiated any other way starts with the empty default list.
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
                // The city is read from the adapter by position, so it is whichever City the
                // adapter holds at index i when the tap happens.
                selectedCity = (City) adapterView.getAdapter().getItem(i);
                loadCities(selectedCity.id);
            }
        });
    }

    private void loadCities(String parentId) {
        // The indicator is hidden in both onSuccess and onError, so every finished request clears
        // it, whatever its outcome.
        showLoading2();
        ServiceHolder.getInstance(getContext())
                .getCitiesByProvince(parentId)
                .enqueue(new ApiCallback<ApiResponse2<ArrayList<City>>>() {
                    @Override
                    public void onSuccess(Response<?> call, ApiResponse2<ArrayList<City>> response) {
                        hideLoading2();
                        if (hasError2(response)) {
                        }

                    }

                    @Override
                    public void onError(ApiError apiError) {
                        hideLoading2();

                        handleError(apiError);
                    }
                });
    }

    public City getSelectedCity() {
        return selectedCity;
    }

    /**
     * Every row uses the same layout; both int arguments are ignored.
     */
    private static class CityAdapter extends BaseListAdapter<City> {
        @Override
        protected int getItemType(int i, int i1) {
            return R.layout.view_item_address;
        }
    }
}

/*
 * Extends the library city picker to fill it with cities from the app's API and to report the
 * device's current city. onCreate starts location right away when the coarse and fine location
 * permissions are held; otherwise it requests them and starts location in onGranted. It then
 * registers this activity with LocationHelper and loads the city list. Location updates feed the
 * picker's located city, and the loaded list is split into hot and normal cities before setCity
 * receives both.
 */
package com.dorriza.yhda.ui.activities.location;

import android.Manifest;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.amap.api.location.AMapLocation;
import com.dorriza.base.api.ServiceFactory;
import com.dorriza.base.error.callback.ApiCallback;
import com.dorriza.base.error.model.ApiError;
import com.dorriza.base.model.response.ApiResponse2;
import com.dorriza.yhda.api.ServiceHolder;
import com.dorriza.yhda.location.LocationHelper;
import com.dorriza.yhda.location.listener.OnLocationListener;
import com.zaaach.citypicker.CityPickerActivity;
import com.zaaach.citypicker.model.City;

import retrofit2.Response;

import java.util.ArrayList;

public class CityActivity extends CityPickerActivity implements OnLocationListener {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] permissions = {
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
        };
        if (hasPermission(this, permissions)) {
            startLocation();
        } else {
            requestPermissions(this, permissions, this);
        }


        LocationHelper.init(getApplicationContext());
        LocationHelper.addListener(this);

        loadCities();

    }

    @Override
    public void onGranted() {


        startLocation();
    }

    private void startLocation() {

        LocationHelper.start();

    }

    @Override
    protected void onDestroy() {
        // Removing the listener stops location updates from reaching this activity once it is
        // destroyed.
        LocationHelper.removeListener(this);


        super.onDestroy();
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // Passes the located city's name to the picker's location display.
        updateLocateState(888, location.getCity());
    }

    private void loadCities() {
        final CityActivity activity = this;
        ServiceHolder.getInstance(this).getCities().enqueue(new ApiCallback<ApiResponse2<ArrayList<City>>>() {
            @Override
            public void onSuccess(Response<?> call, ApiResponse2<ArrayList<City>> response) {
                // The list is used only when checkResponse returns false; otherwise nothing is
                // set.
                if(!ServiceFactory.checkResponse(activity,response)) {
                    splitCities(response.data);
                }
            }

            @Override
            public void onError(ApiError error) {
                // Errors go to the shared handler, and setCity is not called on this path.
                ServiceFactory.handleError(activity, error);
            }
        });
    }

    private void splitCities(ArrayList<City> data) {
        ArrayList<City> normalCities = new ArrayList<>();
        ArrayList<City> hotCities = new ArrayList<>();

        for (int i = 0; i < data.size(); i++) {
            City city = data.get(i);
            // A pinyin of "#" marks a hot city. For example, [A with "#", B with "beijing"] gives
            // hot [A] and normal [B], each keeping input order. An empty list gives two empty
            // lists.
            if (city.getPinyin().equals("#")) {
                hotCities.add(city);
            } else {
                normalCities.add(city);
            }
        }

        setCity(normalCities, hotCities);
    }


}

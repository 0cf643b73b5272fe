/*
 * Picks an address one administrative level at a time, from province down to village, by stacking
 * copies of itself. Each copy loads the children of its ADDRESS id. On a row tap it checks whether
 * the tapped place has children: if so it opens the next level with startActivityForResult,
 * otherwise it returns the place. On the way back each level adds its own choice to the child's
 * result under its level key, so the first caller receives every level chosen.
 */
package com.dorriza.yhda.ui.activities.location;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.dorriza.base.model.response.ApiResponse2;
import com.dorriza.base.ui.adapters.BaseListAdapter;
import com.dorriza.base.viewmodel.ParcelBundles;
import com.dorriza.yhda.R;
import com.dorriza.yhda.api.ServiceHolder;
import com.dorriza.yhda.databinding.ActivityAddressBinding;
import com.dorriza.yhda.ui.activities.AppActivity;
import com.zaaach.citypicker.model.City;

import retrofit2.Response;

import org.parceler.Parcel;

import java.util.ArrayList;

public class AddressActivity extends AppActivity {
    /**
     * These strings are both the level names passed in CHOOSE_ADDRESS and the extra keys under
     * which each chosen City is returned.
     */
    public static final String CHOOSE_PROVINCE = "CHOOSE_PROVINCE";
    public static final String CHOOSE_CITY = "CHOOSE_CITY";
    public static final String CHOOSE_DISTRICT = "CHOOSE_DISTRICT";
    public static final String CHOOSE_STREET = "CHOOSE_STREET";
    public static final String CHOOSE_VILLAGE = "CHOOSE_VILLAGE";
    final AddressAdapter adapter = new AddressAdapter();


    /**
     * Read from the bundle in onCreateContent and written in onSaveInstanceState, so the level and
     * the last tapped city survive recreation.
     */
    DataHandler dataHandler;


    @Override
    protected void onCreateContent(ViewGroup pt, Bundle savedInstanceState) {
        dataHandler = ParcelBundles.getFromBundle(savedInstanceState, DataHandler.class);

        ActivityAddressBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_address, pt, true);
        binding.addressList.setAdapter(adapter);
        initData();

        binding.addressList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Stored before the request, so the callback, openNextLevel and onActivityResultOk
                // all use the tapped city.
                dataHandler.city = (City) parent.getAdapter().getItem(position);
                // The same endpoint that fills the list is used here only to learn whether the
                // tapped place has children; its data is not shown.
                loadCities(dataHandler.city.id);
            }
        });
    }

    private void initData() {
        String targetId = getIntent().getStringExtra("ADDRESS");
        if (TextUtils.isEmpty(targetId)) {
            // "0" is the root id used when no ADDRESS extra is passed, the same value as
            // DataHandler's default.
            targetId = "0";
        }
        String type = getIntent().getStringExtra("CHOOSE_ADDRESS");
        // Without CHOOSE_ADDRESS the level stays as DataHandler holds it, which is CHOOSE_PROVINCE
        // by default.
        if (!TextUtils.isEmpty(type)) dataHandler.type = type;

        dataHandler.targetId = targetId;
        loadAddresses(targetId);
    }

    @Override
    protected String getTitle2() {
        return "地址选择";
    }

    private void loadAddresses(String targetId) {
        showLoading();
        ServiceHolder.getInstance(this).getCitiesByProvince(targetId).enqueue(new ApiCallback<ArrayList<City>>() {
            @Override
            public void onSuccess(Response<?> call, ApiResponse2<ArrayList<City>> response) {
                hideLoading();
                if (!hasError(response)) {
                    // setItems replaces the list, so the screen shows only the children of
                    // targetId.
                    adapter.setItems(response.data);
                    adapter.notifyChanged();
                }
            }
        });
    }

    private void loadCities(String cityId) {
        showLoading();
        ServiceHolder.getInstance(this).getCitiesByProvince(cityId).enqueue(new ApiCallback<ArrayList<City>>() {
            @Override
            public void onSuccess(Response<?> call, ApiResponse2<ArrayList<City>> response) {
                hideLoading();
                if (!hasError(response)) {
                    // A null or empty child list marks the tapped place as a leaf, which ends the
                    // chain at this level.
                    if (null != response.data && response.data.size() > 0) {
                        openNextLevel();
                    } else {
                        returnResult(dataHandler.city);
                    }
                }
            }
        });
    }

    final void openNextLevel() {
        Intent intent = new Intent(AddressActivity.this, AddressActivity.class);
        intent.putExtra("ADDRESS", dataHandler.city.id);
        // Each level maps to the one below it; for example, a CHOOSE_CITY screen opens a child
        // with CHOOSE_DISTRICT.
        if (dataHandler.type.equals(CHOOSE_PROVINCE)) {
            intent.putExtra("CHOOSE_ADDRESS", CHOOSE_CITY);
        } else if (dataHandler.type.equals(CHOOSE_CITY)) {
            intent.putExtra("CHOOSE_ADDRESS", CHOOSE_DISTRICT);
        } else if (dataHandler.type.equals(CHOOSE_DISTRICT)) {
            intent.putExtra("CHOOSE_ADDRESS", CHOOSE_STREET);
        } else if (dataHandler.type.equals(CHOOSE_STREET)) {
            intent.putExtra("CHOOSE_ADDRESS", CHOOSE_VILLAGE);
        }
        // Request code 2008 is the value onActivityResultOk checks to recognise the child's
        // answer.
        startActivityForResult(intent, 2008);
    }

    private void returnResult(City city) {
        Intent extra = new Intent();
        // Keyed by this level, so a district with no streets comes back under CHOOSE_DISTRICT.
        extra.putExtra(dataHandler.type, city);
        setResult(RESULT_OK, extra);
        finish();
    }


    @Override
    public void onSaveInstanceState(Bundle output) {
        ParcelBundles.putToBundle(output, dataHandler);
        super.onSaveInstanceState(output);
    }

    @Override
    protected void onActivityResultOk(int requestCode, Intent data) {
        super.onActivityResultOk(requestCode, data);
        if (requestCode == 2008) {
            // The child's intent is reused and extended. A chain of province, then city, then a
            // leaf district reaches the first caller with CHOOSE_DISTRICT, CHOOSE_CITY and
            // CHOOSE_PROVINCE all set.
            data.putExtra(dataHandler.type, dataHandler.city);
            setResult(RESULT_OK, data);
            finish();
        }
    }

    /**
     * Parceler-annotated so ParcelBundles can write it into a Bundle and read it back.
     */
    @Parcel
    public static class DataHandler {
        public String targetId = "0";
        public String type = CHOOSE_PROVINCE;
        public City city;//选择的城市
    }


    /**
     * Every row uses the same item layout, whatever its position or view type.
     */
    static class AddressAdapter extends BaseListAdapter<City> {

        private AddressAdapter() {
        }

        @Override
        protected int getItemType(int position, int viewType) {
            return R.layout.view_item_address;
        }
    }
}

/*
 * Shows the add-dish form with two option groups filled from fixed lists of size labels and extra
 * labels. The lists are filled before super.onCreate runs, so they are complete before any content
 * setup it triggers. onCreateContent hands them to the two bound views.
 */
package com.dorriza.yhda.ui.activities.store;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.ViewGroup;

import com.dorriza.yhda.R;
import com.dorriza.yhda.databinding.ActivityAddFoodBinding;
import com.dorriza.yhda.ui.activities.AppActivity;

import java.util.ArrayList;

import org.parceler.Parcel;

public class AddFoodActivity extends AppActivity {
  private ArrayList<String> sizeOptions = new ArrayList<>();
  private ArrayList<String> extraOptions = new ArrayList<>();

  @Override protected void onCreate(Bundle savedInstanceState) {
    sizeOptions.add("10寸(￥12)");
    sizeOptions.add("11寸(￥16)");
    sizeOptions.add("12寸(￥18)");

    extraOptions.add("一对鸡中翅(￥3)");
    extraOptions.add("一根火腿肠(￥3)");
    super.onCreate(savedInstanceState);
  }

  @Override protected void onCreateContent(ViewGroup contentView, Bundle savedInstanceState) {
    ActivityAddFoodBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_add_food, contentView, true);
    // setUpData receives the activity's own list objects for sizes and extras.
    binding.flSize.setUpData(sizeOptions);
    binding.flExtra.setUpData(extraOptions);
  }

  @Override protected String getTitle2() {
    return "新增菜品";
  }

  public class AddFoodClickHandler {

  }

  @Parcel public static class DataHandler {
  }
}

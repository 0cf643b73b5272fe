/*
 * Collects a new employee's name, phone and position through bound ObservableFields in DataHandler
 * and checks them on submit. Validation stops at the first failing field with a toast. When all
 * three pass, a confirmation toast naming the person is shown. DataHandler is kept across
 * recreation through the saved-instance bundle.
 */
package com.dorriza.yhda.ui.activities.store;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.base.viewmodel.ParcelBundles;
import com.dorriza.yhda.R;
import com.dorriza.yhda.databinding.ActivityAddCleakBinding;
import com.dorriza.yhda.ui.activities.AppActivity;

import org.parceler.Parcel;

public class AddCleakActivity extends AppActivity {

  private DataHandler dataHandler;

  @Override protected void onCreateContent(ViewGroup contentView, Bundle savedInstanceState) {
    dataHandler = ParcelBundles.getFromBundle(savedInstanceState, DataHandler.class);

    ActivityAddCleakBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_add_cleak, contentView, true);
    binding.setDataHandler(dataHandler);
    binding.setPresenter(new AddCleakClickHandler());
  }

  @Override protected void onSaveInstanceState(Bundle outState) {
    ParcelBundles.putToBundle(outState, dataHandler);
    super.onSaveInstanceState(outState);
  }

  public class AddCleakClickHandler {
    public void onSubmitClick(View view) {
      // The values are read at click time, so whatever the layout has pushed into the fields by
      // then is what gets checked.
      submitEmployee(dataHandler.name.get(), dataHandler.phone.get(), dataHandler.position.get());
    }
  }

  private void submitEmployee(String name, String phone, String position) {
    if (TextUtils.isEmpty(name)) {
      showToast("姓名不能为空");
      return;
    }

    // matches tests the whole string, so "12345678901" passes while ten digits, twelve digits or
    // any dash or space fails.
    if (!phone.matches("\\d{11}")) {
      showToast("请输入11位数字");
      return;
    }

    if (TextUtils.isEmpty(position)) {
      showToast("职位不能为空");
      return;
    }
    // Only a name, phone and position that pass all three checks reach this step.
    showAddedMessage(name, phone, position);
  }

  private void showAddedMessage(String name, String phone, String position) {
    showToast(name + " 已添加");
  }

  @Override protected String getTitle2() {
    return "新增员工";
  }

  @Parcel public static class DataHandler {
    public ObservableField<String> name = new ObservableField<>("");
    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> position = new ObservableField<>("");
    public int type;
  }
}

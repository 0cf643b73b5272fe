/*
 * Runs the general settings screen, binding a DataHandler that holds the pay-password flag and a
 * tap counter to the layout. Clicks are routed to reset pay password, change password, logout and
 * a hidden server switch. DataHandler is saved in onSaveInstanceState and taken back from the
 * bundle in onCreateContent, but the pay-password flag is always overwritten from the launching
 * intent. Opening the reset page uses request code 2003, and onActivityResult matches that code to
 * set the flag and rebind. The logout dialog and a server switch both end in logout, which clears
 * stored user data and restarts at the login screen.
 */
package com.dorriza.yhda.ui.activities.setting;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.base.session.SessionManager;
import com.dorriza.base.ui.list.ServerSwitcher;
import com.dorriza.base.util.AppVersionUtils;
import com.dorriza.base.viewmodel.ParcelBundles;
import com.dorriza.yhda.R;
import com.dorriza.yhda.api.ServiceHolder;
import com.dorriza.yhda.databinding.SettingBinding;
import com.dorriza.yhda.storage.UserDao;
import com.dorriza.yhda.ui.activities.AppActivity;
import com.dorriza.yhda.ui.activities.users.LoginActivity;
import com.dorriza.yhda.ui.activities.users.ResetPayPasswordActivity;
import com.dorriza.yhda.ui.activities.users.UpdatePasswordActivity;
import com.dorriza.yhda.util.PushAliasHelper;

import org.parceler.Parcel;

public class SettingActivity extends AppActivity {

  private DataHandler dataHandler;
  private SettingBinding binding;

  @Override protected void onCreateContent(ViewGroup contentView, Bundle savedInstanceState) {
    dataHandler = ParcelBundles.getFromBundle(savedInstanceState, DataHandler.class);
    // The flag defaults to 1 when the launcher passes no HAS_SET_PAY_PASSWORD extra. The same
    // value is forwarded to the reset page as PAY_SET_TITLE.
    dataHandler.hasSetPayPassWord = getIntent().getIntExtra("HAS_SET_PAY_PASSWORD", 1);
    binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_setting, contentView, true);
    String version = "v" + AppVersionUtils.getVersionName(this);
    binding.versionView.setText(version);
    binding.setPresenter(new SettingClickHandler());
    binding.setDataHandler(dataHandler);
  }

  public class SettingClickHandler {
    public void onResetPayPasswordClick(View view) {
      openResetPayPasswordPage();
    }

    public void onNoOpFirstClick(View view) {
    }

    public void onNoOpSecondClick(View view) {
    }

    public void onUpdatePasswordClick(View view) {
      startActivity(new Intent(view.getContext(), UpdatePasswordActivity.class));
    }

    // Counts taps that follow each other within two seconds
    public void onTitleTap(View view) {
      long currentTime = System.currentTimeMillis();
      // lastClickTime starts at 0, so the first tap gives a huge delta and only records the time.
      // A second tap 1500 ms later gives a delta of 1500 and raises count to 1. With every gap
      // under 2000 ms, eleven taps reach count 10. A slow tap adds nothing but does not lower the
      // count.
      long delta = currentTime - dataHandler.lastClickTime;
      if (delta < 2000) {
        dataHandler.count++;
      }
      dataHandler.lastClickTime = currentTime;
    }

    // After enough quick taps, a long click opens the server switch dialog
    public boolean onUnlockLongClick(View view) {
      // Returning false while count is under 10 leaves the long click unconsumed, so normal
      // handling continues.
      boolean consumed = false;
      if (dataHandler.count >= 10) {
        consumed = true;
        ServerSwitcher.showServerSwitchDialog(view.getContext(), new ServerSwitcher.OnServerSelectedListener() {
          @Override public void onServerSelected(String switchedServer) {
            showToast("切换成功");
            // The API holder is reset for the chosen server, then logout drops the session started
            // against the previous one.
            ServiceHolder.reset(getApplicationContext());
            logout();
          }
        });
      }
      return consumed;
    }

    public void onLogoutClick(View view) {
      showLogoutDialog();
    }
  }

  private void showLogoutDialog() {
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setMessage("点击确定退出登录");
    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
      @Override public void onClick(DialogInterface dialog, int which) {
        logout();
      }
    });
    builder.setNegativeButton("取消", null);
    builder.show();
  }

  @Override protected void onSaveInstanceState(Bundle outState) {
    // This is written before super so the handler sits in the same bundle that onCreateContent
    // reads back on recreation.
    ParcelBundles.putToBundle(outState, dataHandler);
    super.onSaveInstanceState(outState);
  }

  private void openResetPayPasswordPage() {
    Intent intent = new Intent(this, ResetPayPasswordActivity.class);
    intent.putExtra("PAY_SET_TITLE", dataHandler.hasSetPayPassWord);
    startActivityForResult(intent, 2003);
  }

  @Override protected String getTitle2() {
    return "通用设置";
  }

  private void logout() {
    // Local user data, the session and the push alias are all cleared before LoginActivity starts.
    UserDao.getInstance(this).logout();
    SessionManager.getInstance(this).clearSession();
    PushAliasHelper.clearAlias(this);
    Intent intent = new Intent(this, LoginActivity.class);
    intent.putExtra("LOGIN_TYPE", 1);
    // NEW_TASK together with CLEAR_TASK empties the back stack, so pressing back from login cannot
    // return to this user's screens. finish() ends this screen as well.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
    startActivity(intent);
    finish();
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only this specific result code for request 2003 counts as success. Any other result leaves
    // the flag unchanged.
    if (requestCode == 2003 && resultCode == 0x00020000) {
      dataHandler.hasSetPayPassWord = 1;
      // the row now reads 修改支付密码
      binding.setDataHandler(dataHandler);
    }
  }

  /**
   * The fields are public and the class has a no-argument constructor because the Parcelable
   * wrapper creates it and sets and reads the fields directly.
   */
  @Parcel public static class DataHandler {
    public long lastClickTime;
    public int count;
    public int hasSetPayPassWord;
  }
}

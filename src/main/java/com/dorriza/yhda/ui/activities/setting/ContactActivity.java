/*
 * Shows the contact screen and wires its two bound buttons. One opens the phone dialer with a
 * fixed number. The other opens X5WebActivity on a chat link, passing the link and a page title as
 * intent extras.
 */
package com.dorriza.yhda.ui.activities.setting;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.yhda.util.MapNavigator;
import com.dorriza.yhda.R;
import com.dorriza.yhda.databinding.ContactActivityBinding;
import com.dorriza.yhda.ui.activities.AppActivity;
import com.dorriza.yhda.ui.activities.X5WebActivity;

public class ContactActivity extends AppActivity {

  @Override protected void onCreateContent(ViewGroup contentView, Bundle savedInstanceState) {
    ContactActivityBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_contact, contentView, true);
    // The inflated layout reaches the click methods below through this handler object.
    binding.setHandler(new ContactClickHandler());
  }

  public class ContactClickHandler {
    public void onCallClick(View v) {
      openDialer();
    }

    public void onOnlineConsultClick(View v) {
      Intent intent = new Intent(v.getContext(), X5WebActivity.class);
      // Extras are keyed by the strings LINK and TITLE, and the receiving activity must read the
      // same keys.
      intent.putExtra("LINK", "http://q.url.cn/CHAT_LINK_ID?_type=wpa&qidian=true");
      intent.putExtra("TITLE", "在线咨询");
      startActivity(intent);
    }
  }

  private void openDialer() {
    Uri uri = Uri.parse("tel:4000000000");
    // ACTION_DIAL only fills the number into the dialer and the user still places the call, so no
    // call permission is needed.
    Intent it = new Intent(Intent.ACTION_DIAL, uri);
    startActivity(it);
  }

  private boolean isQQInstalled() {
    return MapNavigator.isAppInstalled(this, "com.tencent.mobileqq");
  }

  @Override protected String getTitle2() {
    return "联系我们";
  }

}

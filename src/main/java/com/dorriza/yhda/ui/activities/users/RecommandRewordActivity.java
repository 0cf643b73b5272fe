/*
 * Shows three reward rules from WalletConfig and, for a logged-in user, a QR code of their
 * invitation link, and shares that link from a grid of targets. The link is built once in
 * onCreateContent and kept in inviteLink, which share reads. Without a user it stays null, and
 * every share only asks the user to log in. The copy-link item puts the link on the clipboard. Any
 * other item is shared through Umeng's ShareAction as a web page with a title, text and the logo
 * as thumbnail.
 */
package com.dorriza.yhda.ui.activities.users;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.dorriza.base.api.ServiceFactory;
import com.dorriza.yhda.R;
import com.dorriza.yhda.databinding.ActivityRecommandRewordBinding;
import com.dorriza.yhda.model.ShareItem;
import com.dorriza.yhda.model.User;
import com.dorriza.yhda.storage.UserDao;
import com.dorriza.yhda.ui.activities.AppActivity;
import com.dorriza.yhda.ui.adapter.ShareAdapter;
import com.dorriza.yhda.util.ClipboardUtils;
import com.dorriza.yhda.util.WalletConfig;
import com.google.zxing.encoding.EncodingHandler;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;

/**
 * 推荐有奖：我的邀请二维码、邀请链接的分享和推荐奖励规则
 */
public class RecommandRewordActivity extends AppActivity {

    private String inviteLink;

    @Override
    protected void onCreateContent(ViewGroup rootView, Bundle savedState) {
        ActivityRecommandRewordBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_recommand_reword, rootView, true);

        // The layout has three rule slots, so the list must hold at least three entries or get
        // throws.
        ArrayList<String> rules = WalletConfig.getMemberRules(1);
        binding.tvRewardOne.setText(rules.get(0));
        binding.tvRewardTwo.setText(rules.get(1));
        binding.tvRewardThree.setText(rules.get(2));

        User user = UserDao.getInstance(this).getCurrentUser();
        if (user != null) {
            // 链接里含 /invite，扫码时 LinkParser 把它当作邀请链接
            inviteLink = String.format("%s/share/invite/%s", ServiceFactory.baseUrl, user.invitationCode);
            // 200 dp converted to pixels, e.g. 400 px at density 2.0, so the code has the same
            // on-screen size at any density.
            int size = (int) (200 * getResources().getDisplayMetrics().density);
            binding.qrcodeImage.setImageBitmap(EncodingHandler.createQRCode(inviteLink, size, size, null));
        }

        binding.gridShare.setAdapter(new ShareAdapter());
        binding.gridShare.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Items come from the grid's own adapter, so each ShareItem supplies the icon and
                // platform that share relies on.
                ShareItem item = (ShareItem) parent.getAdapter().getItem(position);
                share(item);
            }
        });
    }

    @Override
    protected String getTitle2() {
        return "推荐有奖";
    }

    private void share(ShareItem item) {
        if (inviteLink == null) {
            showToast("请先登录");
        } else if (item.icon == R.drawable.ic_share_link) {
            ClipboardUtils.copyText(this, inviteLink);
            showToast("复制成功");
        } else {
            UMWeb web = new UMWeb(inviteLink);
            web.setTitle("邀请你加入示例应用");
            web.setDescription("我在示例应用等你，快来注册吧");
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_login_logo);
            web.setThumb(new UMImage(this, bitmap));
            doShare(item.platform, web);
        }
    }

    private void doShare(SHARE_MEDIA media, UMWeb web) {
        new ShareAction(this)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        // Only a failure is reported; start, result and cancel are ignored.
                        showToast("分享失败");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                    }
                })
                .setPlatform(media)
                .withMedia(web)
                .share();
    }
}

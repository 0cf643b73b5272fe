/*
 * Shows one red packet and lets the user open it, close the screen or go to the bill list. A
 * DataHandler view model holds the packet, the current user, the chat target id and the loaded
 * sound id. It is bound to the layout and saved to the instance state bundle. Opening marks the
 * packet opened in the local store, asks the server to open it, plays a sound and updates the view
 * model. A packet that is not personal then moves on to GroupRedPaperActivity, and this screen
 * finishes.
 */
package com.dorriza.yhda.ui.activities.friend.redPaper;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.base.model.response.ApiResponse2;
import com.dorriza.base.viewmodel.ParcelBundles;
import com.dorriza.yhda.R;
import com.dorriza.yhda.api.ServiceHolder;
import com.dorriza.yhda.databinding.ActivityRedPaperBinding;
import com.dorriza.yhda.model.Brand;
import com.dorriza.yhda.model.RedPacket;
import com.dorriza.yhda.model.User;
import com.dorriza.yhda.storage.RedPacketDao;
import com.dorriza.yhda.storage.UserDao;
import com.dorriza.yhda.util.StatusBarUtils;
import com.dorriza.yhda.ui.activities.AppActivity;
import com.dorriza.yhda.ui.activities.users.BillActivity;

import retrofit2.Response;

import org.parceler.Parcel;

public class RedPaperActivity extends AppActivity {

    private ActivityRedPaperBinding binding;
    DataHandler viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Restores the view model saved in onSaveInstanceState. initViewModel then refills
        // it from the intent.
        viewModel = ParcelBundles.getFromBundle(savedInstanceState, RedPaperActivity.DataHandler.class);
        initViewModel();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreateContent(ViewGroup container, Bundle savedInstanceState) {
        getNavBar().showHeader = false;
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_red_paper, container, true);
        binding.setDataHandler(viewModel);
        binding.setClickHandler(new RedPaperClickHandler());
        initSoundPool();
        StatusBarUtils.setStatusBarColor(this, R.color.colorOrange);
    }

    private void initViewModel() {
        Intent intent = getIntent();
        RedPacket redPacket = (RedPacket) intent.getSerializableExtra("RED_PACKET");
        // The intent's packet replaces whatever redPacket was restored. selfId and currentUser are
        // read from UserDao again each time.
        viewModel.redPacket.set(redPacket);
        viewModel.senderId = intent.getStringExtra("CHAT_TARGET_ID");
        viewModel.selfId = UserDao.getInstance(this).getCurrentUser().id;
        viewModel.currentUser = UserDao.getInstance(this).getCurrentUser();
    }

    private void openRedPacket(String redPacketId) {
        // The local record is marked opened before the request, so it stays marked even if the
        // server call fails.
        RedPacketDao.getInstance(this).updateOpened(redPacketId, 1);
        showLoading();
        ServiceHolder.getInstance(this).updatePacket(redPacketId).enqueue(new ApiCallback<RedPacket>() {
            @Override
            public void onSuccess(Response<?> call, ApiResponse2<RedPacket> response) {
                hideLoading();
                if (!hasError(response)) {
                    playOpenSound();
                    // The server copy is set to opened before it replaces the bound packet.
                    // notifyChange then makes the binding read it again.
                    response.data.isOpened = 1;
                    viewModel.redPacket.set(response.data);
                    viewModel.redPacket.notifyChange();
                    // A personal packet stays on this screen. Any other kind passes the fresh
                    // record to the group screen, which takes this one's place.
                    if (!viewModel.redPacket.get().isPersonal()) {
                        openGroupRedPaper(response.data);
                    }
                }
            }
        });
    }

    private void openGroupRedPaper(RedPacket redPacket) {
        Intent intent = new Intent(this, GroupRedPaperActivity.class);
        intent.putExtra("RED_PACKET", redPacket);
        startActivity(intent);
        finish();
    }

    private SoundPool soundPool;


    private void initSoundPool() {
        soundPool = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);
        // The load id is kept in the view model, and playOpenSound passes it to play. The pool
        // allows up to 3 streams on the music stream.
        viewModel.soundRes = soundPool.load(this, R.raw.open_red_packket, 1);
    }

    final void playOpenSound() {
        // Plays at full volume on both channels, with priority 1, no loop and normal rate.
        soundPool.play(viewModel.soundRes, 1, 1, 1, 0, 1);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Writes the view model before super saves its own state.
        ParcelBundles.putToBundle(outState, viewModel);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected String getTitle2() {
        return "";
    }

    private void openBill(RedPacket record) {
        Intent intent = new Intent(this, BillActivity.class);
        intent.putExtra("TYPE", 1);
        intent.putExtra("CATEGORY", new Brand("5", "红包"));
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Frees the pool's native resources. soundPool is set in onCreateContent.
        soundPool.release();
        super.onDestroy();
    }

    /**
     * The Parceler annotation lets RedPaperActivity$DataHandler$$Parcelable store this class. Its
     * fields are public so that class can read and write them.
     */
    @Parcel
    public static class DataHandler {
        public User currentUser;
        public int soundRes;
        public ObservableField<User> user = new ObservableField<>(new User());
        public ObservableField<RedPacket> redPacket = new ObservableField<>(new RedPacket());
        public String senderId = "";
        public String selfId = "";

        public boolean isSelf() {
            // True only when selfId equals senderId and the packet is personal.
            return selfId.equals(senderId) && redPacket.get().isPersonal();
        }

        public String getCloseStr() {
            // The close text depends on the current user and is worked out by
            // RedPacket.getCloseStr.
            return redPacket.get().getCloseStr(currentUser);
        }
    }

    public class RedPaperClickHandler {

        public void onOpenClick(View view) {
            // Opens by the id of the packet currently bound. That is the intent's packet until a
            // server response replaces it.
            String id = viewModel.redPacket.get().id;
            openRedPacket(id);
        }

        public void onCloseClick(View view) {
            finish();
        }

        public void onBillClick(View view) {
            openBill(viewModel.redPacket.get());
        }
    }
}

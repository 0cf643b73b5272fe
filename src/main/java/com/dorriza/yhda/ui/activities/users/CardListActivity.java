/*
 * Lists the user's bank cards and works as a picker: tapping a card returns it to the caller and
 * finishes, and a long press offers edit or delete. onCreateContent restores the DataHandler,
 * wires the adapter, empty view and listeners, then requests the card list and the home overview.
 * Adding, editing and unlinking open other screens for a result with request codes 2006, 2012 and
 * 2009. onActivityResultOk then applies the returned card to the shared adapter.
 */
package com.dorriza.yhda.ui.activities.users;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.dorriza.base.model.response.ApiResponse2;
import com.dorriza.base.util.EmptyViewHelper;
import com.dorriza.base.viewmodel.ParcelBundles;
import com.dorriza.yhda.R;
import com.dorriza.yhda.api.ServiceHolder;
import com.dorriza.yhda.databinding.ActivityCardListBinding;
import com.dorriza.yhda.model.BankCard;
import com.dorriza.yhda.model.HomeOverview;
import com.dorriza.yhda.ui.activities.AppActivity;
import com.dorriza.yhda.ui.adapter.CardAdapter;

import org.parceler.Parcel;

import java.util.ArrayList;

import retrofit2.Response;

public class CardListActivity extends AppActivity {
    /**
     * Shared by the list, the item listeners, the network callbacks and onActivityResultOk. Each
     * change made through it is followed by a notify call.
     */
    final CardAdapter adapter=new CardAdapter();
    DataHandler data;
    @Override
    protected void onCreateContent(ViewGroup container,Bundle savedInstanceState) {
        data= ParcelBundles.getFromBundle(savedInstanceState,DataHandler.class);
        ActivityCardListBinding binding= DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_card_list,container,true);
        binding.cardList.setAdapter(adapter);
        binding.setPresenter(new AddCardClickHandler());
        binding.cardList.setEmptyView(EmptyViewHelper.createEmptyView(binding.contentLayout,""));
        binding.cardList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The card comes from the list's own adapter at the tapped position, so it matches
                // what the row shows.
                BankCard card=(BankCard)parent.getAdapter().getItem(position);
                returnSelectedCard(card);
            }

        });
        binding.cardList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                BankCard card=(BankCard) parent.getAdapter().getItem(position);
                showCardOptions(card);
                // Returning true consumes the long press, so the same touch does not also fire the
                // click that would return the card and finish.
                return true;
            }
        });
        loadCards();
        loadHomeOverview();
    }
    public class AddCardClickHandler{
        public void onAddClick(View view){
            openAddCard();
        }

    }
    private void openUnlinkPage(BankCard card){
        // Uses request code 2009, which onActivityResultOk handles by removing the returned card
        // from the list.
        Intent intent=new Intent(this,BankCardUnLinkActivit.class);
        intent.putExtra("BANK_CARD",card);
        startActivityForResult(intent,2009);
    }
    private void returnSelectedCard(BankCard card) {
        Intent data=new Intent();
        data.putExtra("BANK_CARD",card);
        // The caller receives the chosen card under BANK_CARD, the same extra key used for every
        // card exchange on this screen.
        setResult(RESULT_OK,data);
        finish();
    }
    // Loads the user's bank cards into the list.
    private void loadCards() {
        showLoading();
        ServiceHolder.getInstance(this).getBankCards().enqueue(new ApiCallback<ArrayList<BankCard>>() {
            @Override
            public void onSuccess(Response<?> call, ApiResponse2<ArrayList<BankCard>> response) {
                 hideLoading();
                 if (!hasError(response)){
                     // Replaces the adapter's items with the server list only when the response
                     // has no error. A failed load leaves the previous items in place.
                     adapter.setItems(response.data);
                     adapter.notifyDataSetChanged();
                 }
            }
        });
    }

    @Parcel
    public static class DataHandler{
        public HomeOverview badge;
        public DataHandler(){
         // badge starts as an empty HomeOverview, so it is non-null until a response replaces it.
         badge = new HomeOverview();
        }
    }

    private void loadHomeOverview(){
        showLoading();
        ServiceHolder.getInstance(this).getIndexInfo().enqueue(new ApiCallback<HomeOverview>() {
            @Override
            public void onSuccess(Response<?> call, ApiResponse2<HomeOverview> response) {
                hideLoading();
                if(!hasError(response)){
                    // Only the handler field is replaced here. Nothing in this method pushes the
                    // new badge to a view.
                    data.badge = response.data;
                }
            }
        });
    }
    @Override
    protected String getTitle2() {
        return "";
    }
    private void showCardOptions(BankCard card){
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        builder.setItems(new String[]{"","" }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                   // Index 0 is the first dialog item and opens the editor. Any other index
                   // deletes the card.
                   if (which==0){
                       openEditCard(card);
                   }else {
                       deleteCard(card);
                   }
            }
        });
        builder.show();
    }

    private void openEditCard(BankCard card){
        Intent intent=new Intent(this,AddCardActivity.class);
        intent.putExtra("BANK_CARD",card);
        startActivityForResult(intent,2012);
    }
    private void deleteCard(BankCard card){
        showLoading();
        ServiceHolder.getInstance(this).deleteBankCard(card.id).enqueue(new ApiCallback<Object>() {
            @Override
            public void onSuccess(Response<?> call, ApiResponse2<Object> response) {
                hideLoading();
                if (!hasError(response)){
                    showToast(response.message);
                    // The card is removed from the list only after the server reports success, so
                    // a failed delete leaves the list unchanged.
                    adapter.removeCard(card);
                    adapter.notifyChanged();
                }
            }
        });
    }
    private void openAuthPage(){
           Intent intent=new Intent(this,AuthActivity.class);
           startActivity(intent);
   }

    private void openAddCard() {
        Intent intent=new Intent(this,AddCardActivity.class);
        startActivityForResult(intent,2006);
    }

    @Override
    protected void onActivityResultOk(int requestCode,Intent data) {
        // Every request code reads the same BANK_CARD extra. Example: returning from
        // AddCardActivity with 2006 appends that card, and an unknown code only triggers
        // notifyChanged.
        BankCard card=(BankCard) data.getSerializableExtra("BANK_CARD");
        if (requestCode==2006){
            adapter.getItems().add(card);
        }else if(requestCode==2009){
            adapter.removeCard(card);
        }else if (requestCode==2012){
            adapter.updateCard(card);
        }
        adapter.notifyChanged();

    }
}

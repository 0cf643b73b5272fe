/*
 * Builds the home tab: a list of notices under a header that holds quick-entry buttons (scan, pay
 * code, receipt) and a grid of services, and sends each tap to the matching screen. onCreateView
 * calls loadData, which first applies any index data saved on disk and then requests fresh data. A
 * successful response goes through applyIndexData, which fills the notice and service adapters,
 * and then through cacheIndexData, which writes it back to disk for the next start. Quick entries
 * need a stored user, and the pay code and receipt entries add checks for a pay password and for
 * membership or a store.
 */
package com.dorriza.yhda.ui.fragments.tabs;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.zxing.activity.CaptureActivity;
import com.dorriza.base.api.ServiceFactory;
import com.dorriza.base.error.callback.ApiCallback;
import com.dorriza.base.error.model.ApiError;
import com.dorriza.base.model.response.ApiResponse2;
import com.dorriza.base.ui.components.ScrollHelper;
import com.dorriza.base.ui.list.BaseFragment;
import com.dorriza.base.ui.listener.ScrollListener;
import com.dorriza.base.util.PermissionUtils;
import com.dorriza.base.util.ToastUtils;
import com.dorriza.yhda.App;
import com.dorriza.yhda.R;
import com.dorriza.yhda.api.ServiceHolder;
import com.dorriza.yhda.databinding.HomeBinding;
import com.dorriza.yhda.databinding.ViewHeaderHomeBinding;
import com.dorriza.yhda.model.Notice;
import com.dorriza.yhda.model.Service;
import com.dorriza.yhda.model.ServiceNotice;
import com.dorriza.yhda.model.User;
import com.dorriza.yhda.storage.UserDao;
import com.dorriza.yhda.ui.adapter.HomeHeaderAdapter;
import com.dorriza.yhda.ui.adapter.NoticeAdapter;
import com.dorriza.yhda.ui.adapter.ServiceAdapter;
import com.dorriza.yhda.ui.activities.MainActivity;
import com.dorriza.yhda.ui.activities.WebActivity;
import com.dorriza.yhda.ui.activities.X5WebActivity;
import com.dorriza.yhda.ui.activities.home.ArticleDetailActivity;
import com.dorriza.yhda.ui.activities.home.board.NoticeBoardActivity;
import com.dorriza.yhda.ui.activities.home.pay.PayCodeActivity;
import com.dorriza.yhda.ui.activities.home.pay.ReceiptActivity;
import com.dorriza.yhda.ui.activities.home.service.AllServiceActivity;
import com.dorriza.yhda.ui.activities.users.LoginActivity;
import com.dorriza.yhda.ui.activities.users.ResetPayPasswordActivity;
import com.dorriza.yhda.ui.activities.users.member.MemberActivity;
import com.dorriza.yhda.ui.activities.users.wallet.WalletActivity;
import com.dorriza.yhda.util.DiskCacheHelper;

import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

public class HomeTabFragment extends BaseFragment {
    private HomeBinding binding;
    /**
     * Created with the fragment, so loadData can fill it before the list and header are wired to
     * it.
     */
    private final NoticeAdapter noticeAdapter=new NoticeAdapter();
    private final ServiceAdapter serviceAdapter=new ServiceAdapter();
    /**
     * One instance is shared by the page binding and the header binding, so layout clicks from
     * both end in the same methods.
     */
    private final HomeClickHandler clickHandler=new HomeClickHandler();
    private  ScrollHelper scrollHelper;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding=DataBindingUtil.inflate(inflater, R.layout.activity_home,container,false);
        binding.setHandler(clickHandler);
        // Runs before the list is built; it only touches the two adapter fields, so cached items
        // are already in the adapters when they are attached below.
        loadData();
        View header=createHeader((ViewGroup)binding.listView);
        // scrollHelper must be assigned before bindScrollListener runs, because the scroll
        // listener calls scrollHelper.onScroll on every state change.
        scrollHelper=ScrollHelper.attach(binding.container,75);
        scrollHelper.start();
        //添加头部
        binding.listView.addHeaderView(header);
        binding.listView.setAdapter(noticeAdapter);
        //添加行点击
        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the header added by addHeaderView, so position 1 is adapter item
                // 0. That item is the blank Notice that applyIndexData inserts ahead of the server
                // notices, and it acts as the entry to the notice board.
                if (position==1){//板块
                    openNoticeBoard();
                }else {//消息内容
                    // parent.getAdapter() is the header-wrapping adapter, so getItem counts the
                    // header. Position 2, for example, returns noticeAdapter item 1, the first
                    // server notice.
                    Notice notice= (Notice) parent.getAdapter().getItem(position);
                    // A notice of type 1 opens its link in the web screen, and any other type
                    // opens the article screen with the whole Notice as an extra.
                    if (notice.type==1){
                        openLink(notice.link,notice.title);
                    }else {
                        openArticle(notice);
                    }
                }
            }
        });

        bindScrollListener(binding.listView);

        return  binding.getRoot();
    }

    private void loadData(){
        loadCachedIndex();
        fetchIndexInfo();
    }

    private void loadCachedIndex(){
        // When nothing is cached, Gson returns null for a null string, so the check below leaves
        // the adapters empty until the network result arrives.
        String jsonStr=DiskCacheHelper.getInstance().getString("home_index_info");
        ServiceNotice data=new Gson().fromJson(jsonStr,ServiceNotice.class);
        if (data!=null){
            applyIndexData(data);
        }

    }

    private void openArticle(Notice item) {
        Intent intent=new Intent(getContext(),ArticleDetailActivity.class);
        intent.putExtra("ARTICLE",item);
        startActivity(intent);

    }

    private void openLink(String link,String title){
        Intent intent=new Intent(getContext(),X5WebActivity.class);
        intent.putExtra("LINK",link);
        intent.putExtra("TITLE",title);
        startActivity(intent);
    }

    protected View createHeader(ViewGroup parent){
        ViewHeaderHomeBinding viewHeaderHomeBinding= DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_header_home,parent,false);
        bindHeaderViews(viewHeaderHomeBinding);
        viewHeaderHomeBinding.setHandler(clickHandler);
        return viewHeaderHomeBinding.getRoot();
    }

    /**
     * Forwards each scroll-state change to scrollHelper, which onCreateView assigns before this
     * listener is set.
     */
    private void bindScrollListener(ListView listView){
        listView.setOnScrollListener(new ScrollListener() {
            @Override
            public void onStateChanged(AbsListView view, int scrollState) {
                scrollHelper.onScroll(scrollState);
            }
        });
    }

    private void bindHeaderViews(ViewHeaderHomeBinding header) {
        //绑定设置项
        header.settingGrid.setAdapter(new HomeHeaderAdapter());
        //快捷键
        header.settingGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onQuickEntryClick(position);
            }
        });

        //服务
        header.serviceGrid.setAdapter(serviceAdapter);
        header.serviceGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The service grid has no header, so position maps straight to a serviceAdapter
                // item.
                Service service= (Service) parent.getAdapter().getItem(position);
                if (service.isOpen()){
                    onServiceClick(service);
                }else if (!TextUtils.isEmpty(service.name)){
                    ToastUtils.show(getContext(),service.getTitle()+"暂未开放");

                }
            }
        });
    }

    /**
     * The login check comes first, so with no stored user every quick entry opens the login
     * screen. After that, position 0 opens the scanner, position 1 opens the pay code, and any
     * other position opens the receipt. HomeClickHandler passes 0, 1 and 2.
     */
    private void onQuickEntryClick(int position) {
        //检查登录
        if (!UserDao.getInstance(getContext()).hasUser()){
            openLogin();
        }else  if (position==0){
            //扫码
            if (hasCameraPermission()){
                openScanner();
            }else {
                // Only asks for the permission. This method does not open the scanner when
                // permission is granted.
                requestCameraPermission();
            }
        }else   if (position==1){
            //付款码
            openPayCode();
        }else{
            //收款码
            openReceipt();
        }

    }

    /**
     * The intent starts out aimed at WebActivity and each known type changes its target. A type
     * that matches none of the branches still starts WebActivity, with no extras. "mall" shows a
     * toast and returns without starting anything. When there is no context, nothing happens.
     */
    private  void onServiceClick(Service service){
        Context context=getContext();
        if (context!=null){
            Intent intent=new Intent(getContext(),WebActivity.class);
            if ("wallet".equals(service.type)){//钱包
                intent.setClass(getContext(),WalletActivity.class);
            }else if ("around_store".equals(service.type)){//附近门店
                intent.setClass(context,MainActivity.class);
                // Passes tab index 1 so that MainActivity is opened on that tab.
                intent.putExtra("TAB_POSITION",1);
            }else if ("more".equals(service.type)) {//更多服务
                intent.setClass(context,AllServiceActivity.class);
            }else if ("link".equals(service.type)||"charity".equals(service.type)){//链接
                intent.setClass(context,X5WebActivity.class);
                intent.putExtra("LINK",service.url);
                intent.putExtra("TITLE",service.getTitle());
            }else if ("mall".equals(service.type)){
                ToastUtils.show(context,"暂未开放");
                return;
            }

            startActivity(intent);
        }

    }

    private boolean  hasCameraPermission(){
        String[] permissions={"android.permission.CAMERA"};
        return  PermissionUtils.hasPermissions(getActivity(),permissions);
    }

    private void  requestCameraPermission(){
        // Uses request code 2000, the same number that openScanner passes to
        // startActivityForResult.
        PermissionUtils.requestPermission(getActivity(),2000, "android.permission.CAMERA");
    }

    private void openNoticeBoard(){
        Intent intent=new Intent(getContext(), NoticeBoardActivity.class);
        startActivity(intent);
    }

    private void openScanner(){
        Intent intent=new Intent(getContext(), CaptureActivity.class);
        startActivityForResult(intent,2000);
    }

    private void openLogin(){
        Intent intent=new Intent(getContext(), LoginActivity.class);
        intent.putExtra("LOGIN_TYPE",1);
        startActivity(intent);
    }

    private void openPayCode(){
        // Reached only through onQuickEntryClick after hasUser() was true, so a current user is
        // expected here.
        User user=UserDao.getInstance(getContext()).getCurrentUser();
        if (!user.hasSetPayPassword()){
            showSetPayPasswordDialog();
        }else {
            Intent intent=new Intent(getContext(), PayCodeActivity.class);
            // The user's id goes to the pay-code screen as its PAY_CODE extra.
            intent.putExtra("PAY_CODE",user.id);
            startActivity(intent);
        }
    }

    /**
     * The positive button opens the pay-password screen, and the negative button only closes the
     * dialog.
     */
    public  void  showSetPayPasswordDialog(){
        AlertDialog.Builder builder=new AlertDialog.Builder(getContext());
        builder.setMessage("请设置支付密码后开通此服务");
        builder.setPositiveButton("设置支付密码", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                openResetPayPassword();
            }
        });
        builder.setNegativeButton("取消",null);
        builder.show();
    }

    public void showBuyMemberDialog(){
        AlertDialog.Builder builder=new AlertDialog.Builder(getContext());
        builder.setMessage("此服务暂支持铂钻会员使用");
        builder.setPositiveButton("购买", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                openMemberPage();
            }
        });
        builder.setNegativeButton("取消",null);
        builder.show();
    }

    private void openMemberPage(){
        Intent intent=new Intent(getContext(), MemberActivity.class);
        startActivity(intent);
    }

    private void openResetPayPassword(){
        Intent intent=new Intent(getContext(), ResetPayPasswordActivity.class);
        startActivity(intent);
    }

    private void openReceipt(){
        User user=UserDao.getInstance(getContext()).getCurrentUser();
        // A VIP user or a user with a store may open the receipt screen. Everyone else is offered
        // membership through showBuyMemberDialog.
        if (user.isVip() || user.hasStore()){
            Intent intent=new Intent(getContext(), ReceiptActivity.class);
            startActivity(intent);
        }else {
            showBuyMemberDialog();
        }
    }

    /***
     * 获取首页数据
     */
    protected void fetchIndexInfo(){
        // The response is applied and cached only when checkResponse returns false. Network and
        // API errors go to handleError instead.
        ServiceHolder.getInstance(getContext()).getIndexServices().enqueue(new ApiCallback<ApiResponse2<ServiceNotice>>() {
            @Override
            public void onSuccess(Response<?> call, ApiResponse2<ServiceNotice> response) {
                if (!ServiceFactory.checkResponse(getContext(),response)){
                    // Applying comes before caching, so the adapters update first. applyIndexData
                    // leaves response.data.notices unchanged, so the cache holds the server's
                    // list.
                    applyIndexData(response.data);
                    cacheIndexData(response.data);
                }
            }

            @Override
            public void onError(ApiError error) {
                handleError(error);
            }
        });
    }

    /**
     * The header row is inserted into a copy, so data.notices, which cacheIndexData writes later,
     * keeps only the server's notices.
     */
    private void applyIndexData(ServiceNotice data){
        List<Notice> notices=data.notices;
        ArrayList<Service> services=data.services;
        //消息
        if (notices!=null&&!notices.isEmpty()){
            notices=new ArrayList<>(notices);
            // This blank Notice becomes list position 1, which the item click listener treats as
            // the notice-board entry.
            notices.add(0,new Notice());
            noticeAdapter.setItems(notices);
            noticeAdapter.notifyChanged();
        }

        //绑定服务
        if (services!=null && !services.isEmpty()){
            serviceAdapter.setItems(services);
            serviceAdapter.notifyChanged();
        }
    }

    private void cacheIndexData(ServiceNotice data){
        // When the fragment has no activity, for example after it is detached, the data is not
        // cached.
        if (getActivity()!=null){
            ((App)getActivity().getApplication()).getAppExecutor().diskIO().execute(new Runnable() {
                @Override
                public void run() {
                    String jsonStr=new Gson().toJson(data);
                    DiskCacheHelper.getInstance().putString("home_index_info",jsonStr);
                }
            });
        }
    }

    /**
     * Methods called from the layouts through data binding. The scan, pay-code and receipt buttons
     * reuse onQuickEntryClick with the same positions as the header grid, so they go through the
     * same login check.
     */
    public  class  HomeClickHandler{
        public void onNoticeClick(View view){
            openNoticeBoard();
        }
        public void onScanClick(View view){
            onQuickEntryClick(0);
        }
        public void onPayCodeClick(View view){
            onQuickEntryClick(1);
        }
        public void onReceiptClick(View view){
            onQuickEntryClick(2);
        }
        public void onBlankClick(View view){
        }

        public void onAllServicesClick(View view){
            startActivity(new Intent(view.getContext(),AllServiceActivity.class));
        }
    }


}

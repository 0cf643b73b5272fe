/*
 * Holds fixed tables of Chinese display labels for the wallet, bills, merchant filters, membership
 * levels and messages. Getters hand them out as fresh ArrayLists built by toList or similar loops,
 * so callers may change the lists without touching the shared arrays. Some getters zip parallel
 * arrays into model objects, and others pick a table by an integer category, returning null or an
 * empty string for unknown ones. createWalletItem builds a ListItem for one of three accounts
 * whose clicks start payment or withdrawal activities. buildMessageUrl joins the server base with
 * a message path, and getDateRangeText formats a span taken from TimeCache.
 */
package com.dorriza.yhda.util;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dorriza.yhda.model.BillItem;
import com.dorriza.yhda.model.Brand;
import com.dorriza.yhda.model.DescParams;
import com.dorriza.yhda.model.ParamItem;
import com.dorriza.yhda.ui.activities.home.pay.TopupActivity;
import com.dorriza.yhda.ui.activities.users.CashToBankActivity;
import com.dorriza.yhda.ui.activities.users.TakeMoneyActivity;
import com.dorriza.yhda.f.timing.TimeCache;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public class WalletConfig {

    /**
     * These are the paths buildMessageUrl appends to BASE_URL, one per message category. Each ends
     * with a slash, ready for the numeric id.
     */
    private static final String SYSTEM_MESSAGE_PATH = "/app/messages/system/";

    private static final String PAY_MESSAGE_PATH = "/app/messages/pay/";

    private static final String ORDER_MESSAGE_PATH = "/app/messages/order/";

    private static final String BASE_URL = "http://api.app.example:8009";

    public static String phoneError = "请输入正确的手机号码";

    /**
     * Read only through getCode, which accepts indices 0 and 1.
     */
    private static int[] codes = new int[]{1, 3};

    private static String[] categories = {"官方精选", "享受美食", "甜蜜约会", "浪漫电影", "周边旅游"};

    /**
     * 钱包
     */

    private static String[] cashNames = {"零钱"};

    private static String[] startupNames = {"创业账户"};

    /**
     * 收支
     */

    private static String[] recordTypes = {"充值", "退款到账", "创业账户转入"};

    /**
     * Parallel to recordTypes: getRecordItems pairs the two arrays by index, so this one must be
     * at least as long as recordTypes.
     */
    private static String[] recordDetails = {"+￥0","+￥0","+￥0"};

    private static String[] outRecordTypes = {"线下消费", "转出创业账户"};

    /**
     * Parallel to outRecordTypes, and read by the same index in getOutRecordItems.
     */
    private static String[] outRecordDetails = {"+￥0","+￥0"};

    private static String[] foodCategories = {"饮品甜品", "限量版KTV", "日本料理", "小吃快餐","饮品甜品", "限量版KTV", "日本料理", "小吃快餐"};

    private static String[] accountNames = {"零钱", "收益账户", "创业金"};

    private static Brand[] accountItems = {new Brand("1", "零钱"), new Brand("2", "收益账户"), new Brand("3", "创业金")};

    private static String[] billPeriods = {"今日账单", "昨日账单", "近7日账单", "近30日账单"};

    /**
     * 商家筛选
     */

    private static String[] imageTypes = {"全部图片", "店铺环境", "单品图片"};

    private static String[] sortTitles = {"商家排序"};

    /**
     * Holds one row of options per entry in sortTitles, since getSortGroups indexes both arrays
     * with the same i.
     */
    private static String[][] sortOptions = {
            {"综合排序", "人气优先", "离我最近"}
    };

    /**
     * 商家会员
     */

    private static String[] normalMemberBenefits = {"享受普通会员福利"};

    private static String[] noneText = {"无"};

    private static String[] recommendLevelText = {"推荐本等级会员"};

    private static String[] diamondMemberRights = {
            "1.铂钻会员费￥299.00（原￥9999.00）",
            "2.享受所有会员福利",
            "3.有推荐所有会员的推荐权",
            "4.有权参与系统平台的运营（成为区域代理商）"
    };

    private static String[] inviteRewardRules = {
            "1.被推荐人的所有充值金额的1‰ *3倍",
            "2.被推荐人的所有销售金额的1‰ *3倍",
            "3.铂钻会员可以参加配送学习，购买区域代理"
    };

    private static String[] recommendRules = {
            "能推荐本等级及以下的会员"
    };

    private static String[] transactionTypes = {"充值", "退款到账", "创业账户转入", "线下消费", "转出创业账户"};

    private static String[] accountTypeNames = {"交易账户", "收益账户", "创业账户"};

    private static String[] expenseTypes = {"销售收入", "转出创业账户", "消费退款"};

    private static String[] flowTypes = {"创业奖励", "转账收入", "红包收入", "交易账户转入", "收益账户转入",
            "转出交易账户", "提现", "转账支出", "红包支出"};

    /**
     * The same four periods as billPeriods without the 账单 suffix, in the same order.
     */
    private static String[] dateRanges = {"今日", "昨日", "近7日", "近30日"};

    private static String[] recordTitles = {"转出记录","提现明细"};

    public static ArrayList<String> getDateRanges() {
        return toList(dateRanges);
    }

    /**
     * 积分
     */

    private static String[] pointsRules = new String[]{"积分赠送规则", ""};

    /**
     * 设置支付密码
     */

    private static String[] payPasswordTitles = new String[]{"设置支付密码","重置支付密码"};

    private static String[] payPasswordHints = new String[]{"输入支付密码，以完成设置","输入原支付密码","输入新支付密码"};

    /**
     * style indexes payPasswordTitles directly, so only 0 or 1 are valid; anything else throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String getPayPasswordTitle(int style){
        return payPasswordTitles[style];
    }

    /**
     * payPasswordHints has three entries, so valid styles here are 0 to 2.
     */
    public static String getPayPasswordHint(int style){
        return payPasswordHints[style];
    }

    /**
     * 提现明细
     */
    public static String getRecordTitle(int type){
        // Types 1 and 2 share the first title. Every other value, including 0 and negatives, maps
        // to the second.
        switch (type){
            case 1:
            case 2:
                return recordTitles[0];
            default:
                return recordTitles[1];
        }
    }

    public static ArrayList<String> getPointsRules() {
        return toList(pointsRules);
    }


    public static ArrayList<String> getFoodCategories() {
        ArrayList<String> strings = new ArrayList<>();
        for (String str : foodCategories) {
            strings.add(str);
        }
        return strings;
    }

    public static ArrayList<String> getImageTypes() {
        ArrayList<String> strings = new ArrayList<>();
        for (int i = 0; i < imageTypes.length; i++) {
            strings.add(imageTypes[i]);
        }
        return strings;
    }

    /**
     * 商家排序
     */
    public static ArrayList<ParamItem> getSortGroups() {
        // Builds one ParamItem per sort title, each holding one DescParams per option. With the
        // current single row, this yields one group of three options.
        ArrayList<ParamItem> paramItems = new ArrayList<>();
        for (int i = 0; i < sortTitles.length; i++) {
            ParamItem paramItem = new ParamItem();
            paramItem.title = sortTitles[i];
            String[] texts = sortOptions[i];
            ArrayList<DescParams> descParams = new ArrayList<>();
            for (int j = 0; j < texts.length; j++) {
                DescParams descParam = new DescParams();
                descParam.des = texts[j];
                descParams.add(descParam);
            }
            paramItem.items = descParams;
            paramItems.add(paramItem);
        }
        return paramItems;
    }

    public static ArrayList<Brand> getAccountItems() {
        // The new ArrayList copies the references, so the list can be resized on its own, but its
        // Brand objects are the same instances as in accountItems.
        ArrayList<Brand> list = new ArrayList<>(Arrays.asList(accountItems));
        return list;
    }

    public static ArrayList<String> getAccountTypeNames() {
        return toList(accountTypeNames);
    }

    public static ArrayList<String> getTransactionTypes() {
        return toList(transactionTypes);
    }

    public static ArrayList<String> getExpenseTypes() {
        return toList(expenseTypes);
    }

    public static ArrayList<String> getFlowTypes() {
        return toList(flowTypes);
    }

    public static ArrayList<String> getAccountNames() {
        return toList(accountNames);
    }

    public static ArrayList<String> getBillPeriods() {
        return toList(billPeriods);
    }

    public static ArrayList<BillItem> getRecordItems() {
        ArrayList<BillItem> list = new ArrayList<>();
        // The loop is bounded by recordTypes.length, so three types give three BillItems, each
        // taking its detail from the matching recordDetails slot.
        for (int i = 0; i < recordTypes.length; i++) {
            BillItem bi = new BillItem();
            bi.type = recordTypes[i];
            bi.detail = recordDetails[i];
            list.add(bi);
        }
        return list;
    }

    public static ArrayList<BillItem> getOutRecordItems() {
        ArrayList<BillItem> list = new ArrayList<>();
        for (int i = 0; i < outRecordTypes.length; i++) {
            BillItem bi = new BillItem();
            bi.type = outRecordTypes[i];
            bi.detail = outRecordDetails[i];
            list.add(bi);
        }
        return list;
    }


    public static ListItem createWalletItem(Context context, int index) {
        ListItem item = null;
        // Indices 1 to 3 select the account, and any other value leaves item null. Each anonymous
        // item captures context so it can start its activity.
        switch (index) {
            case 1://零钱
                item = new ListItem() {
                    @Override
                    public String getTitle() {
                        return "零钱余额";
                    }

                    @Override
                    public boolean isEnabled() {
                        return true;
                    }

                    @Override
                    public String getSubtitle() {
                        return "";
                    }

                    @Override
                    public String getIconUrl() {
                        //充值
                        return "充值";
                    }

                    @Override
                    public void onItemClick(View v) {

                    }

                    @Override
                    public void onItemLongClick(View v) {
                        // For the 零钱 account only a long click acts, opening TopupActivity; a
                        // plain click does nothing.
                        Intent intent = new Intent(context, TopupActivity.class);
                        context.startActivity(intent);
                    }
                };
                break;

            case 2://收益账户
                item = new ListItem() {
                    @Override
                    public String getTitle() {
                        return "收益账户余额";
                    }

                    @Override
                    public boolean isEnabled() {
                        return false;
                    }

                    @Override
                    public String getSubtitle() {
                        return "提现";
                    }

                    @Override
                    public String getIconUrl() {
                        return "转出";
                    }

                    @Override
                    public void onItemClick(View v) {
                        // A plain click opens CashToBankActivity and a long click opens
                        // TakeMoneyActivity, both with the extra ACCOUNT_TYPE set to 2.
                        Intent intent = new Intent(context, CashToBankActivity.class);
                        intent.putExtra("ACCOUNT_TYPE",2);
                        intent.putExtra("WALLET_ACCOUNT_BALANCE",getSortGroups());
                        context.startActivity(intent);
                    }

                    @Override
                    public void onItemLongClick(View v) {
                        Intent intent = new Intent(context, TakeMoneyActivity.class);
                        intent.putExtra("ACCOUNT_TYPE",2);
                        intent.putExtra("WALLET_ACCOUNT_BALANCE",getPrice());
                        context.startActivity(intent);
                    }
                };
                break;

            case 3://创业金
                item = new ListItem() {
                    @Override
                    public String getTitle() {
                        return "创业金余额";
                    }

                    @Override
                    public boolean isEnabled() {
                        return true;
                    }

                    @Override
                    public String getSubtitle() {
                        return "提现";
                    }

                    @Override
                    public String getIconUrl() {
                        return "提现";
                    }

                    @Override
                    public void onItemClick(View v) {

                    }

                    @Override
                    public void onItemLongClick(View v) {
                        // Only the long click acts here, opening CashToBankActivity with
                        // ACCOUNT_TYPE set to 3.
                        Intent intent = new Intent(context, CashToBankActivity.class);
                        intent.putExtra("ACCOUNT_TYPE",3);
                        intent.putExtra("WALLET_ACCOUNT_BALANCE",getSortGroups());
                        context.startActivity(intent);
                    }
                };
                break;

        }
        return item;
    }

    public static ArrayList<String> getCashNames(int index) {
        ArrayList<String> cashName = null;
        // Index 1 selects the startup account name; 2, 3 and any other value give the cash name.
        switch (index) {
            case 1:
                cashName = toList(startupNames);
                break;
            case 2:
            case 3:
                cashName = toList(cashNames);
                break;
            default:
                cashName = toList(cashNames);
        }
        return cashName;
    }


    /**
     * Copies element by element into a new list, so callers never hold a view backed by the static
     * array.
     */
    private static ArrayList<String> toList(String[] strings) {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < strings.length; i++) {
            list.add(strings[i]);
        }
        return list;
    }

    public static ArrayList<String> getMemberBenefits(int category) {
        ArrayList<String> rules = null;
        // There is no default branch, so a category outside 0 to 2 returns null, and callers must
        // check before iterating.
        switch (category) {
            case 0:
                rules = toList(normalMemberBenefits);
                break;
            case 1:
                rules = toList(noneText);
                break;
            case 2:
                rules = toList(recommendLevelText);
        }
        return rules;
    }

    public static ArrayList<String> getMemberRules(int category) {
        ArrayList<String> rules = null;
        // Uses the same 0-to-2 mapping as getMemberBenefits, returning null for any other
        // category.
        switch (category) {
            case 0:
                rules = toList(diamondMemberRights);
                break;
            case 1:
                rules = toList(inviteRewardRules);
                break;
            case 2:
                rules = toList(recommendRules);
        }
        return rules;
    }

    public static ArrayList<String> getCategories() {
        return toList(categories);
    }

    /**
     * 消息详情
     */

    public static String getMessageTitle(int category) {
        // Unknown categories fall through to an empty title.
        switch (category) {
            case 0:
                return "支付消息详情";
            case 1:
                return "订单消息详情";
            case 2:
                return "示例平台消息详情";
        }
        return "";
    }

    public static String buildMessageUrl(int category, int id) {
        String url = "";
        // The id is shifted by one, so id 4 in category 1 becomes BASE_URL plus
        // "/app/messages/order/5". An unknown category returns an empty string.
        switch (category) {
            case 0:
                url = BASE_URL + PAY_MESSAGE_PATH + (id + 1);
                break;
            case 1:
                url = BASE_URL + ORDER_MESSAGE_PATH + (id + 1);
                break;
            case 2:
                url = BASE_URL + SYSTEM_MESSAGE_PATH + (id + 1);
                break;
        }
        return url;
    }


    public static int getCode(int id) {
        // Indices at or past codes.length throw a RuntimeException with a message. A negative
        // index instead throws ArrayIndexOutOfBoundsException on the access below.
        if (id >= codes.length) throw new RuntimeException("数组越界");
        return codes[id];
    }



    public static String getDateRangeText() {
        // The 1000L factor treats the value from TimeCache as seconds and turns it into the
        // milliseconds formatDate expects. It also makes the product a long, so it cannot overflow
        // int range.
        String start = DateUtils.formatDate(TimeCache.getStart(0) * 1000L, "yyyy-MM-dd");
        String end = DateUtils.formatDate(TimeCache.getEnd(0) * 1000L, "yyyy-MM-dd");
        // The result reads "start ~ end" with both dates in yyyy-MM-dd form. The locale has no
        // effect here because both arguments are already strings.
        return String.format(Locale.getDefault(), "%s ~ %s", start, end);
    }
}

/*
 * Models an assistant message and exposes it through the Post interface for list display. The type
 * field picks the assistant: 1 for pay, 2 for order, and anything else for the helper; getIcon,
 * getTitleByType and getCategory all branch on it the same way. Money is stored in integer
 * hundredths and divided by 100. Times come from the inherited createTime in seconds, which is
 * multiplied by 1000 before formatting.
 */
package com.dorriza.yhda.model;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.dorriza.base.model.BaseEntity;
import com.dorriza.yhda.R;
import com.dorriza.yhda.util.DateUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class HelperMessage extends BaseEntity implements Post{

    public static final int TYPE_ORDER = 2;
    public static final int TYPE_PAY = 1;
    public static final int TYPE_HELPER = 3;
    @Nullable
    public String desc;// " : "描述",
    @Nullable
    public String content;// " : "内容",
    @Nullable
    public String targetName;// " : "目标名称",
    public int payType;// " : "支付方式",
    @Nullable
    public String title;// " : "标题",
    public ArrayList<Detail> details;// " : "详情列表",
    public int money;
    public String walletId;
    @Nullable
    public String payTypeStr;
    public int type;//" : "消息类型",
    public long orderId;
    public String cover;
    public int price;

    /**
     * Converts stored hundredths to whole units: money 1250 gives 12.5.
     */
    public double getMoney() {
        return money/100d;
    }

    /**
     * Builds an HTML fragment of grey keys and dark values, one per detail, joined by line breaks
     * with none after the last; null or empty details give an empty string. For example, two
     * details give key1: value1<br />key2: value2, each part wrapped in font tags.
     */
    public String getDetailString() {
        String detailStr = "";
        if(details != null && details.size() > 0){
            StringBuilder builder = new StringBuilder();
            int size = details.size();
            for(int i=0;i<size;i++){
                Detail detail = details.get(i);
                builder.append("<font color='#666666'>");
                builder.append(detail.key);
                builder.append(": ");
                builder.append("</font>");
                builder.append("<font color='#333333'>");
                builder.append(detail.value);
                builder.append("</font>");
                if(i != size-1){
                    builder.append("<br />");
                }
            }
            detailStr = builder.toString();
        }
        return detailStr;
    }

    /**
     * Any type other than 1 or 2, including 3 and 0, falls through to the notice icon.
     */
    public int getIcon(){

        return type == 1?
                R.drawable.ic_helper_pay:type==2?R.drawable.ic_helper_order:R.drawable.ic_helper_notice;
    }

    public String getTitleByType(){
        return type ==1?"支付助手": type==2?
                "订单助手":"云惠助手";
    }

    public boolean isHelpMessage(){
        return type == TYPE_HELPER;
    }
    /**
     * A zero createTime means the time is unset, so an empty string is returned instead of the
     * epoch date.
     */
    public String getTimeStr(){
        if(createTime == 0){
            return "";
        }
        return DateUtils.formatDate(createTime * 1000,"yyyy/MM/dd");
    }

    public String getTime(){
        //如果是本年，则显示X月X日
        //否则使用默认日期格式
        Date date = new Date(createTime * 1000);
        // Reads the current year before setTime reuses the same Calendar for the message date;
        // swapping these steps would compare the message year with itself.
        Calendar current = Calendar.getInstance();
        int year = current.get(Calendar.YEAR);
        current.setTime(date);
        int year1 = current.get(Calendar.YEAR);
        if(year == year1){
            return DateUtils.formatDate(date.getTime(),"MM月dd日");
        }
        return DateUtils.formatDefaultDate(date.getTime());
    }

    /**
     * Falls back to a fixed web address when cover is null or empty, so callers always get a
     * non-empty string.
     */
    public String getCover(){
        if(TextUtils.isEmpty(cover)){
            return "http://baidu.com";
        }
        return cover;
    }

    /**
     * Null content becomes an empty string for Post consumers.
     */
    @Override
    public String getContent() {
        return content == null?"":content;
    }

    @Override
    public String getPostTime() {
        return getTimeStr();
    }

    @Override
    public String getCategory() {
        return getTitleByType();
    }

    @Override
    public String getTitle() {
        return title;
    }

    /**
     * Implements Serializable, which the details list needs in order to be serialized along with
     * the message.
     */
    public static class Detail implements Serializable {
        public String key;// " : "名称",
        public String value;// " : "值"
    }
}

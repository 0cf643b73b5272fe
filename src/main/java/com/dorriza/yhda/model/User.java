/*
 * User model that turns server fields into display strings and flags. Integer flags such as
 * realNameAuthStatus, hasSetPayPassword, hasStore and isLuckiest become true only when equal to 1,
 * and friendStatus is read against the STATUS constants. initials backs the indexable list through
 * getFieldIndexBy and setFieldIndexBy. The phone is shown whole only to accepted friends and
 * masked otherwise, and the real name is always masked.
 */
package com.dorriza.yhda.model;

import android.net.Uri;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.dorriza.base.model.BaseEntity;
import com.dorriza.base.util.DigestUtils;
import com.dorriza.yhda.util.DateUtils;

import io.rong.imlib.model.UserInfo;
import me.yokeyword.indexablerv.IndexableEntity;

/**
 * 用户对象
 */
public class User extends BaseEntity implements IndexableEntity {

    public String rongToken;
    public String name;

    public int level;

    public int money;//用户的账户余额

    @Nullable
    public String nickname;

    @Nullable
    public String phone;

    @Nullable
    public String avatar;

    /**
     * 是否实名认证
     */
    public int realNameAuthStatus;

    /**
     * 好友申请状态 0:请求中;1:已通过；2：已拒绝
     */
    public int friendStatus;

    /**
     * 拼音索引
     */
    @Nullable
    public String initials;

    public String pushAlias;


    public int isLuckiest;

    public int isMaster;

    public
    @Nullable
    String thumbAvatar;

    public String invitationCode;

    public String salt;

    public String yhdaId;

    public String qrcode;

    public PlatformAccount ylhAccount;

    public User parent;

    /**
     * 是否设置支付密码
     */
    public int hasSetPayPassword;

    public int hasStore;

    public int hasRecharge;

    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public String getPrivateNickname() {
        // Keeps only the first character followed by **; a null or empty name gives an empty
        // string.
        return TextUtils.isEmpty(name) ? "" : name.substring(0, 1) + "**";
    }

    public boolean isValid() {
        return realNameAuthStatus == 1;
    }

    public boolean hasSetPayPassword() {
        return hasSetPayPassword == 1;
    }

    public UserInfo getUserInfo(){
        // A null avatar passes a null Uri instead of being parsed.
        return new UserInfo("" + id,nickname, avatar == null ? null : Uri.parse(avatar));
    }

    /**
     * 超级钻酷
     */
    public boolean isVip() {
        // Only level 2 (LEVEL_BOZUAN) counts.
        return level == LEVEL_BOZUAN;
    }

    public boolean hasStore(){
        return hasStore == 1;
    }

    public String getAvatar() {
        // Prefers the thumbnail, then the full avatar, then a fixed fallback address.
        return !TextUtils.isEmpty(thumbAvatar)?thumbAvatar:!TextUtils.isEmpty(avatar)?avatar:"http://baidu.com";
    }

    public static final int LEVEL_NORMAL = 1;
    public static final int LEVEL_BOZUAN = 2;

    public String getLevel() {
        // Any level other than 1 gets the higher tier's label, including 0.
        return level == LEVEL_NORMAL ? "普通会员" : "铂钻会员";
    }

    public String getLevelString() {
        // Gives an empty string for every level except 1.
        return level == LEVEL_NORMAL ? "普通会员" : "";
    }

    public boolean isOwner() {
        return isMaster == 1;
    }

    /**
     * 给好友看的
     */
    public String getRealPhone() {
        // Accepted friends see the full phone, which may be null; everyone else gets the masked
        // form.
        return isFriend() ? phone : getPhone();
    }

    public String getPhone() {
        // Keeps the first three and last two characters: 12345678901 gives 123******01.
        return phone == null ? "" : phone.substring(0, 3) + "******" + (phone).substring(phone.length() - 2, phone.length());
    }

    /**
     * 过期
     */
    public boolean isExpired() {
        // Stale after seven days (604800 seconds) since updateTime, compared in seconds.
        return (System.currentTimeMillis() / 1000 - updateTime) >= 7 * 24 * 3600;
    }


    public boolean isFriend() {
        // Same test as isAccepted.
        return friendStatus == User.STATUS_ACCEPTED;
    }

    public static final int STATUS_REQUEST = 0;
    public static final int STATUS_ACCEPTED = 1;
    public static final int STATUS_DENIED = 2;

    public boolean isAccepted() {
        return friendStatus == STATUS_ACCEPTED;
    }

    public String getAcceptTime() {
        return DateUtils.formatTimeAgo(createTime * 1000);
    }

    @Override
    public String getFieldIndexBy() {
        return initials;
    }

    @Override
    public void setFieldIndexBy(String indexFieldBy) {
        // Stores the index key into initials, which getFieldIndexBy returns.
        initials = indexFieldBy;
    }

    /**
     * The pinyin key is dropped, as the object has no field for it.
     */
    @Override
    public void setFieldPinyinIndexBy(String indexFieldPinyinBy) {

    }

    /**
     * 根据用户的ID生成一个随机的文件名
     */
    public String getRandomFileName() {
        // Hashing id together with the current time makes each call differ; the suffix is the last
        // four characters of id, or old_ plus id when id is null, empty or shorter than five
        // characters, so id 123456 gives hash_3456 and id 12 gives hash_old_12.
        return DigestUtils.md5(id + System.currentTimeMillis()) + "_" + (TextUtils.isEmpty(id) || id.length() < 5 ? "old_" + id : id.substring(id.length() - 4));
    }

    public double getMoney() {
        // money 2550 gives 25.5.
        return money / 100.0;
    }

    public boolean isLuckiest() {
        return isLuckiest == 1;
    }

    public boolean isSetYHDAID() {
        return !TextUtils.isEmpty(yhdaId);
    }
}

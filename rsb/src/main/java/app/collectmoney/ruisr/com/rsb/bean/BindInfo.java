/*
 * Holds a binding's profile data for two accounts, the wechat-prefixed fields and the ali-prefixed
 * fields, and travels between Android components as a Parcelable. Fields are filled one at a time
 * through setters, or in bulk from a fastjson object by setWXJSONObject or setAliJSONObject. Each
 * loader writes only its own four fields, so calling both leaves one complete record. The nine
 * strings are parceled in one fixed order that the Parcel constructor reads back unchanged.
 */
package app.collectmoney.ruisr.com.rsb.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.rcjr.com.base.util.JsonDataUtil;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

public class BindInfo implements Parcelable {

    String bindCode;//信息码
    String openid;//对应微信里面的unionId
    String uid;
    String aliUrl;//头像
    String aliName;
    String wechatUrl;//头像
    String wechatName;//昵称
    String bankName;
    String wechatBankName;
    /**
     * Leaves every field null until the setters or one of the JSON loaders fill it.
     */
    public BindInfo(){

    }

    /**
     * Reads the strings back in exactly the order writeToParcel wrote them. Adding, removing or
     * reordering a field on one side only would shift every later value into the wrong field.
     */
    protected BindInfo(Parcel in) {
        bindCode = in.readString();
        openid = in.readString();
        uid = in.readString();
        aliUrl = in.readString();
        aliName = in.readString();
        wechatUrl = in.readString();
        wechatName = in.readString();
        bankName = in.readString();
        wechatBankName = in.readString();
    }

    /**
     * Android uses this to rebuild instances from a parcel; newArray only allocates an array whose
     * slots are all null.
     */
    public static final Creator<BindInfo> CREATOR = new Creator<BindInfo>() {
        @Override
        public BindInfo createFromParcel(Parcel in) {
            return new BindInfo(in);
        }

        @Override
        public BindInfo[] newArray(int size) {
            return new BindInfo[size];
        }
    };

    /**
     * Returns zero because no special contents such as file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }



    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bindCode);
        dest.writeString(openid);
        dest.writeString(uid);
        dest.writeString(aliUrl);
        dest.writeString(aliName);
        dest.writeString(wechatUrl);
        dest.writeString(wechatName);
        dest.writeString(bankName);
        dest.writeString(wechatBankName);
    }

    public String getBindCode() {
        return bindCode;
    }

    public void setBindCode(String bindCode) {
        this.bindCode = bindCode;
    }

    /**
     * Maps the keys nickname to wechatName, headimgurl to wechatUrl, unionid to openid and
     * bankName to wechatBankName. The ali-side fields keep whatever they held.
     */
    public void setWXJSONObject(JSONObject jsonObject) {
        wechatName = JsonDataUtil.toString(jsonObject,"nickname");
        wechatUrl = JsonDataUtil.toString(jsonObject,"headimgurl");
        openid = JsonDataUtil.toString(jsonObject,"unionid");
        wechatBankName = JsonDataUtil.toString(jsonObject,"bankName");
    }

    /**
     * Maps the keys nickName (capital N, unlike the wechat key) to aliName, userId to uid, avatar
     * to aliUrl and bankName to bankName. The wechat-side fields are not touched.
     */
    public void setAliJSONObject(JSONObject jsonObject) {
        aliName = JsonDataUtil.toString(jsonObject,"nickName");
        uid = JsonDataUtil.toString(jsonObject,"userId");
        aliUrl = JsonDataUtil.toString(jsonObject,"avatar");
        bankName = JsonDataUtil.toString(jsonObject,"bankName");
    }

    public String getWechatBankName() {
        return wechatBankName;
    }

    public void setWechatBankName(String wechatBankName) {
        this.wechatBankName = wechatBankName;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getAliUrl() {
        return aliUrl;
    }

    public void setAliUrl(String aliUrl) {
        this.aliUrl = aliUrl;
    }

    /**
     * TextUtils.isEmpty is true for both null and a zero-length string, so callers always get a
     * non-null String they can display directly.
     */
    public String getAliName() {
        if(TextUtils.isEmpty(aliName)){
            return "";
        }
        return aliName;
    }

    public void setAliName(String aliName) {
        this.aliName = aliName;
    }

    public String getWechatUrl() {
        return wechatUrl;
    }

    public void setWechatUrl(String wechatUrl) {
        this.wechatUrl = wechatUrl;
    }

    /**
     * Follows the same null-to-empty rule as getAliName, so an unset nickname comes back as ""
     * rather than null.
     */
    public String getWechatName() {
        if(TextUtils.isEmpty(wechatName)){
            return "";
        }
        return wechatName;
    }

    public void setWechatName(String wechatName) {
        this.wechatName = wechatName;
    }
}

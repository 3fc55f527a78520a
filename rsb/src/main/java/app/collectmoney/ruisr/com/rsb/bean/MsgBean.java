/*
 * Carries one message row for a multi-type list and across Android components. getItemType returns
 * pageType, so a BaseRecyclerViewAdapterHelper multi-item adapter picks the row layout from that
 * field. IS_NOTICE and IS_SYSTEM_MSG are two values it can hold. writeToParcel and the Parcel
 * constructor move eight fields in one fixed order.
 */
package app.collectmoney.ruisr.com.rsb.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 数据源格式
 */
public class MsgBean implements Parcelable, MultiItemEntity {

    private String title;
    private long time;
    private String content;
    private String id;
    private String messageType;
    private String remark;
    private int readType;
    private int pageType;//界面的消息类型
    /**
     * Neither written to nor read from the Parcel, so a copy rebuilt from one has timestr null.
     */
    private String timestr;


    public String getTimestr() {
        return timestr;
    }

    public void setTimestr(String timestr) {
        this.timestr = timestr;
    }

    public int getPageType() {
        return pageType;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public int getReadType() {
        return readType;
    }

    public void setReadType(int readType) {
        this.readType = readType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public MsgBean() {
    }

    /**
     * The leading zero makes 01 and 02 octal literals. For these digits the values are simply 1
     * and 2, but a literal such as 08 would not compile.
     */
    public static final int IS_NOTICE = 01;
    public static final int IS_SYSTEM_MSG = 02;

    /**
     * Because the row type is pageType, a bean whose pageType was never set reports type 0 and
     * gets whatever layout is registered under 0.
     */
    @Override
    public int getItemType() {
        return this.pageType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes eight values in this order. The Parcel constructor reads them back with the same
        // order and types, so any change here needs the matching change there.
        dest.writeString(this.title);
        dest.writeLong(this.time);
        dest.writeString(this.content);
        dest.writeString(this.id);
        dest.writeString(this.messageType);
        dest.writeString(this.remark);
        dest.writeInt(this.readType);
        dest.writeInt(this.pageType);
    }

    protected MsgBean(Parcel in) {
        this.title = in.readString();
        this.time = in.readLong();
        this.content = in.readString();
        this.id = in.readString();
        this.messageType = in.readString();
        this.remark = in.readString();
        this.readType = in.readInt();
        this.pageType = in.readInt();
    }

    public static final Parcelable.Creator<MsgBean> CREATOR = new Parcelable.Creator<MsgBean>() {
        @Override
        public MsgBean createFromParcel(Parcel source) {
            return new MsgBean(source);
        }

        @Override
        public MsgBean[] newArray(int size) {
            return new MsgBean[size];
        }
    };
}

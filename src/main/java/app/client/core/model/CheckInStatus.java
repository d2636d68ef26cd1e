/*
 * Check-in progress, read from JSON through the SerializedName keys and passed between Android
 * components as a Parcelable. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them, so both must change together. The nullable isCheck is packed into a
 * single byte so its three states survive the trip.
 */
package app.client.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CheckInStatus implements Parcelable {

    //今日视频观看进度
    public int todayViewCount;
    //签到状态是否完成
    public boolean isMeetViewCount;

    public String message;
    public String flag;
    //是否开启翻倍(是否走广告)
    @SerializedName("ismultiple")
    public boolean isMultiple;

    //签到状态(是否签到完成)
    @SerializedName("ischeck")
    public Boolean isCheck;//True:已签到  False:未签到


    //完成度，表示用户签到的进度完成程度
    @SerializedName("viewcount")
    public int viewCount;//已观看次数

    @SerializedName("needviewcount")
    public int needViewCount;//今日签到需要的广告条数

    @SerializedName("loginday")
    public int loginDay;//连续登录天数

    @SerializedName("needlogindays")
    public int needLoginDays;//需要奖励的登录天数


    /**
     * Reads follow writeToParcel's order rather than the field declaration order: isCheck comes
     * before isMultiple and isMeetViewCount.
     */
    public CheckInStatus(Parcel in) {
        todayViewCount = in.readInt();
        byte tmpIsCheck = in.readByte();
        // Decodes the byte written by writeToParcel: 0 restores null, 1 gives true, and any other
        // value, including 2, gives false.
        isCheck = tmpIsCheck == 0 ? null : tmpIsCheck == 1;
        isMultiple = in.readByte() != 0;
        isMeetViewCount = in.readByte() != 0;
        message = in.readString();
        flag = in.readString();
        viewCount = in.readInt();
        needViewCount = in.readInt();
        loginDay = in.readInt();
        needLoginDays = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(todayViewCount);
        // Encodes null as 0, true as 1 and false as 2, so false stays distinct from null; a plain
        // boolean byte could not hold all three.
        dest.writeByte((byte) (isCheck == null ? 0 : isCheck ? 1 : 2));
        dest.writeByte((byte) (isMultiple ? 1 : 0));
        dest.writeByte((byte) (isMeetViewCount ? 1 : 0));
        dest.writeString(message);
        dest.writeString(flag);
        dest.writeInt(viewCount);
        dest.writeInt(needViewCount);
        dest.writeInt(loginDay);
        dest.writeInt(needLoginDays);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CheckInStatus> CREATOR = new Creator<CheckInStatus>() {
        @Override
        public CheckInStatus createFromParcel(Parcel in) {
            return new CheckInStatus(in);
        }

        @Override
        public CheckInStatus[] newArray(int size) {
            return new CheckInStatus[size];
        }
    };
}

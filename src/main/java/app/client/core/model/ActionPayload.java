/*
 * Carries five nullable strings (an action, a title, content and two extra items) between Android
 * components by writing them into a Parcel and rebuilding them through CREATOR. The Parcel holds
 * values by position only, so reads must follow the write order.
 */
package app.client.core.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ActionPayload implements Parcelable {

    public String action;
    public String title;
    public String content;
    public String item0;
    public String item1;


    public ActionPayload() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads in this same order, so a new field must go at the same
        // position in both places.
        dest.writeString(action);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(item0);
        dest.writeString(item1);
    }

    public ActionPayload(Parcel in) {
        action = in.readString();
        title = in.readString();
        content = in.readString();
        item0 = in.readString();
        item1 = in.readString();
    }

    public static final Creator<ActionPayload> CREATOR = new Creator<ActionPayload>() {
        @Override
        public ActionPayload createFromParcel(Parcel in) {
            return new ActionPayload(in);
        }

        @Override
        public ActionPayload[] newArray(int size) {
            return new ActionPayload[size];
        }
    };

}

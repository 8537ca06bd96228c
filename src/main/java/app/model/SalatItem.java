/*
 * Holds one title and writes it to and reads it from a Parcel, which lets items travel in a Bundle
 * or Intent; the Parcel constructor reads back the single string that writeToParcel wrote, and
 * CREATOR rebuilds items and arrays of them.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One row of a list: a chapter of the book or a section of a chapter.
 */
public class SalatItem implements Parcelable {
    public final String title;

    public SalatItem(String title) {
        this.title = title;
    }

    protected SalatItem(Parcel in) {
        title = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SalatItem> CREATOR = new Creator<SalatItem>() {
        @Override
        public SalatItem createFromParcel(Parcel in) {
            return new SalatItem(in);
        }

        @Override
        public SalatItem[] newArray(int size) {
            return new SalatItem[size];
        }
    };
}

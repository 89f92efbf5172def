/*
 * Parcelable holder for one label's number and text, so labels can travel in Intents and Bundles.
 * The parcel constructor reads the two strings in the same order that writeToParcel writes them.
 */
package zalvotra.dzxw.vip.user.data;

import android.os.Parcel;
import android.os.Parcelable;
import org.jetbrains.annotations.Nullable;

/**
 * An evaluation label: its number (sent back) and its text.
 */
public final class EvaluateLabelInfo implements Parcelable {

    private String number;
    private String tag;

    public EvaluateLabelInfo() {
    }

    @Nullable
    public final String getNumber() {
        return this.number;
    }

    public final void setNumber(@Nullable String number) {
        this.number = number;
    }

    @Nullable
    public final String getTag() {
        return this.tag;
    }

    public final void setTag(@Nullable String tag) {
        this.tag = tag;
    }

    /**
     * Reads number, then tag. This must match the write order in writeToParcel, or the two values
     * would swap.
     */
    protected EvaluateLabelInfo(Parcel in) {
        this.number = in.readString();
        this.tag = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.number);
        dest.writeString(this.tag);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * CREATOR is the static field Android looks up to rebuild instances. createFromParcel uses the
     * protected constructor, and newArray allocates a typed array of nulls.
     */
    public static final Creator<EvaluateLabelInfo> CREATOR = new Creator<EvaluateLabelInfo>() {
        @Override
        public EvaluateLabelInfo createFromParcel(Parcel in) {
            return new EvaluateLabelInfo(in);
        }

        @Override
        public EvaluateLabelInfo[] newArray(int size) {
            return new EvaluateLabelInfo[size];
        }
    };
}

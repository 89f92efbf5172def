/*
 * Parcelable wrapper around a list of labels. writeTypedList and createTypedArrayList with
 * EvaluateLabelInfo.CREATOR carry each element through that class's own parcel code.
 */
package zalvotra.dzxw.vip.user.data;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;
import org.jetbrains.annotations.Nullable;

/**
 * Evaluation labels; kept in the preferences between loads.
 */
public final class EvaluateLabelResult implements Parcelable {

    /**
     * A null list round-trips as null: writeTypedList writes -1 for it, and createTypedArrayList
     * returns null when it reads -1.
     */
    private List<EvaluateLabelInfo> list;

    public EvaluateLabelResult() {
    }

    @Nullable
    public final List<EvaluateLabelInfo> getList() {
        return this.list;
    }

    public final void setList(@Nullable List<EvaluateLabelInfo> list) {
        this.list = list;
    }

    protected EvaluateLabelResult(Parcel in) {
        // Rebuilds each element with EvaluateLabelInfo.CREATOR, in the order writeTypedList wrote
        // them.
        this.list = in.createTypedArrayList(EvaluateLabelInfo.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.list);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<EvaluateLabelResult> CREATOR = new Creator<EvaluateLabelResult>() {
        @Override
        public EvaluateLabelResult createFromParcel(Parcel in) {
            return new EvaluateLabelResult(in);
        }

        @Override
        public EvaluateLabelResult[] newArray(int size) {
            return new EvaluateLabelResult[size];
        }
    };
}

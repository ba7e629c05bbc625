/*
 * Builds a subscription request for a set of mobile numbers, with a keyword and three Boolean
 * switches, for Gson to write as JSON under the annotated keys. Callers set every field through
 * setters. It can also be parcelled: the number list goes first, then the four scalar values in
 * declaration order.
 */
package api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubscriptionRequest implements Parcelable {

    @Expose
    @SerializedName("mobileNumbers")
    private List<String> mobileNumbers = null;
    /**
     * The keys Subscribe, Resubscribe and Override start with a capital letter while the fields do
     * not. The annotations fix the spelling, so the JSON carries the capitalized names.
     */
    @Expose
    @SerializedName("Subscribe")
    private Boolean subscribe;
    @Expose
    @SerializedName("Resubscribe")
    private Boolean resubscribe;
    @Expose
    @SerializedName("keyword")
    private String keyword;
    @Expose
    @SerializedName("Override")
    private Boolean override;

    public SubscriptionRequest() {
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show up in this
     * request.
     */
    public void setMobileNumbers(List<String> mobileNumbers) {
        this.mobileNumbers = mobileNumbers;
    }

    public void setOverride(Boolean override) {
        this.override = override;
    }

    public void setResubscribe(Boolean resubscribe) {
        this.resubscribe = resubscribe;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.mobileNumbers);
        // writeValue tags each Boolean with its type, so null and false remain distinct after the
        // round trip.
        dest.writeValue(this.subscribe);
        dest.writeValue(this.resubscribe);
        dest.writeValue(this.keyword);
        dest.writeValue(this.override);
    }

    protected SubscriptionRequest(Parcel in) {
        this.mobileNumbers = new ArrayList<>();
        // Each number is read back as a plain String value. A list written as null comes back as
        // an empty list rather than null.
        in.readList(this.mobileNumbers, String.class.getClassLoader());
        this.subscribe = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.resubscribe = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.keyword = (String) in.readValue(String.class.getClassLoader());
        this.override = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public static final Creator<SubscriptionRequest> CREATOR = new Creator<SubscriptionRequest>() {
        @Override
        public SubscriptionRequest createFromParcel(Parcel source) {
            return new SubscriptionRequest(source);
        }

        @Override
        public SubscriptionRequest[] newArray(int size) {
            return new SubscriptionRequest[size];
        }
    };

    /**
     * Declared after CREATOR, but member order has no effect on parcelling. The Parcel layout is
     * fixed only by the order in writeToParcel.
     */
    public void setSubscribe(Boolean subscribe) {
        this.subscribe = subscribe;
    }
}

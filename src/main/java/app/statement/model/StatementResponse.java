/*
 * Carries a statement reply: return code, message, unique id and content blocks read from the
 * staticConList JSON field. It is Parcelable, writing and reading these fields in one fixed order
 * with the block list last.
 */
package app.statement.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StatementResponse implements Parcelable {

    @Expose
    @SerializedName("returnCode")
    private String returnCode;
    @Expose
    @SerializedName("returnMessage")
    private String returnMessage;
    @Expose
    @SerializedName("uniqueId")
    private String uniqueId;
    /**
     * Null until Gson fills it or a parcel is read.
     */
    @Expose
    @SerializedName("staticConList")
    private List<ContentBlock> contentBlocks = null;

    protected StatementResponse(Parcel in) {
        this.returnCode = (String) in.readValue((String.class.getClassLoader()));
        this.returnMessage = (String) in.readValue((String.class.getClassLoader()));
        this.uniqueId = (String) in.readValue((String.class.getClassLoader()));
        // A fresh list is needed because readList adds into the list it is given. If null was
        // written, writeList records a negative count, readList adds nothing, and the field comes
        // back empty rather than null.
        this.contentBlocks = new ArrayList<>();
        // ContentBlock's class loader lets each element be rebuilt through ContentBlock.CREATOR.
        in.readList(this.contentBlocks, ContentBlock.class.getClassLoader());
    }

    public StatementResponse() {
    }

    public static final Creator<StatementResponse> CREATOR = new Creator<StatementResponse>() {
        @Override
        public StatementResponse createFromParcel(Parcel source) {
            return new StatementResponse(source);
        }

        @Override
        public StatementResponse[] newArray(int size) {
            return new StatementResponse[size];
        }
    };

    public String getReturnCode() {
        return returnCode;
    }

    public List<ContentBlock> getContentBlocks() {
        return contentBlocks;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(returnCode);
        dest.writeValue(returnMessage);
        dest.writeValue(uniqueId);
        dest.writeList(contentBlocks);
    }
}

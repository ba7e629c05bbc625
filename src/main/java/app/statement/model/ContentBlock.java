/*
 * Holds one content string and its block number, filled by Gson from the content and blockNumber
 * JSON fields and passed between Android components as a Parcelable. The parcel constructor reads
 * the values in the order writeToParcel writes them, content then blockNumber, so the two orders
 * must change together.
 */
package app.statement.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContentBlock implements Parcelable {

    @Expose
    @SerializedName("content")
    private String content;
    @Expose
    @SerializedName("blockNumber")
    private String blockNumber;

    protected ContentBlock(Parcel in) {
        this.content = (String) in.readValue((String.class.getClassLoader()));
        this.blockNumber = (String) in.readValue((String.class.getClassLoader()));
    }

    public ContentBlock() {
    }

    /**
     * Android uses CREATOR to rebuild single instances and arrays from a parcel.
     */
    public static final Creator<ContentBlock> CREATOR = new Creator<ContentBlock>() {
        @Override
        public ContentBlock createFromParcel(Parcel source) {
            return new ContentBlock(source);
        }

        @Override
        public ContentBlock[] newArray(int size) {
            return new ContentBlock[size];
        }
    };

    public String getContent() {
        return content;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(content);
        dest.writeValue(blockNumber);
    }
}

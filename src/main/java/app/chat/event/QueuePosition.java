/*
 * Holds a queue position and an estimated wait time, and renders them as a compact JSON string for
 * QueuePositionEvent.
 */
package app.chat.event;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

class QueuePosition {
    private final Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

    @Expose
    @SerializedName(value = "position")
    @Nullable
    private Integer position;

    @Expose
    @SerializedName(value = "estimatedWaitTime")
    @Nullable
    private Integer estimatedWaitTime;

    protected QueuePosition(Integer position, Integer estimatedWaitTime) {
        this.position = position;
        this.estimatedWaitTime = estimatedWaitTime;
    }

    @Override
    public String toString() {
        return gson.toJson(this);
    }
}

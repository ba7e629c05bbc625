package payment.report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the bank-account report call. The report's status code is "D" when the account is
 * declined. Callers reach it as getData().getReport().getResult().getStatus().getCode() or, with
 * the other names, getResponse().getReport().getBody().getStatus().getCode().
 */
public class MicroBiltReportResponse {

    @Expose
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public Data getResponse() {
        return data;
    }

    public static class Data {
        /** Null when no report was made for the account. */
        @Expose
        @SerializedName("report")
        private Report report;

        public Report getReport() {
            return report;
        }
    }

    public static class Report {
        @Expose
        @SerializedName("result")
        private Result result;

        public Result getResult() {
            return result;
        }

        public Result getBody() {
            return result;
        }
    }

    public static class Result {
        @Expose
        @SerializedName("status")
        private Status status;

        public Status getStatus() {
            return status;
        }
    }

    public static class Status {
        @Expose
        @SerializedName("code")
        private String code;

        public String getCode() {
            return code;
        }
    }
}

package errors;

import androidx.annotation.Nullable;

import v2.a_2;
import v2.c;

/**
 * Error body of a service response. Every field may be absent, so callers must handle null.
 */
public class ErrorPayload {

    @Nullable
    @a_2
    @c("status")
    private String status;

    @Nullable
    @a_2
    @c("errorCode")
    private String errorCode;

    @Nullable
    @a_2
    @c("errorShortDesc")
    private String errorShortDesc;

    @Nullable
    @a_2
    @c("errorDesc")
    private String errorDesc;

    public String getErrorCode() {
        return errorCode;
    }
}

/*
 * Stand-in for an internal part of the Salesforce Service Chat SDK (chat-core/chat-ui 4.x), which
 * is not served here; the package and names are the ones the chat code copied into this app
 * imports. Only the members that code calls are written.
 */
package async;

import com.salesforce.android.service.common.utilities.control.BasicAsync;

/** A request that failed before it was sent; its error handlers get the cause. */
public class FailedResult<T> extends BasicAsync<T> implements AsyncResult<T> {

    public FailedResult(Throwable cause) {
        setError(cause);
    }
}

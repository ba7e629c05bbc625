package ipc;

import android.os.Bundle;

/**
 * A one-way request: it completes, without a result, when the service acknowledges it.
 */
final class IpcVoidRequest extends IpcRequest<Void> {

    IpcVoidRequest(int id, int what, Bundle data) {
        super(id, what, data);
    }

    @Override
    boolean isOneWay() {
        return true;
    }

    @Override
    void handleResponse(Bundle response) {
        if (response.getBoolean("ack", false)) {
            finish(null);
        } else {
            fail(new MessengerIpcException(4, "Invalid response to one way request", null));
        }
    }
}

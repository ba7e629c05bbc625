package ipc;

import android.os.Bundle;

/**
 * A request answered with data: the task yields the reply's "data" bundle (empty when absent).
 */
final class IpcBundleRequest extends IpcRequest<Bundle> {

    IpcBundleRequest(int id, int what, Bundle data) {
        super(id, what, data);
    }

    @Override
    boolean isOneWay() {
        return false;
    }

    @Override
    void handleResponse(Bundle response) {
        Bundle data = response.getBundle("data");
        finish(data != null ? data : Bundle.EMPTY);
    }
}

package app.api;

import java.util.ArrayList;

import app.address.verify.Address;
import app.error.ServiceError;

/**
 * Outcome of a list request sent through {@link ApiCaller#enqueueAccountList}.
 */
public interface AccountListCallback {

    void onSuccess(int key, int httpStatus, ArrayList<Address> data);

    void onError(ServiceError error);
}

package app.api;

import java.util.ArrayList;

import app.address.verify.Address;

/**
 * Receives the address suggestions of an address verification.
 */
public interface ListLoadCallback {

    void onListLoaded(ArrayList<Address> data);
}

/*
 * Screen built on SessionActivity that, after the parent's onCreate runs, shows the vehicle
 * accounts layout and adds no other logic.
 */
package com.welvavan.vehicleaccounts;

import android.os.Bundle;

import com.nissan.welvavan.R;

import app.session2.SessionActivity;

public class VehicleAccountsActivity extends SessionActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_accounts);
    }
}

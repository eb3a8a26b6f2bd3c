/*
 * Read-only address and status strings, null unless set from this package or by reflection.
 */
package com.example.coremining.Model;

public class GatewayModel {

    String address;
    String status;

    public String getStatus() {
        return status;
    }

    public String getAddress() {
        return address;
    }
}

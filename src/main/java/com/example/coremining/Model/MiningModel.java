/*
 * Holds mining state as strings: a status, the time left, and the banned and unbanned totals.
 * getMiningStatus exposes the field named Status.
 */
package com.example.coremining.Model;

public class MiningModel {

    String Status;
    String time_left;
    String TotalUnbanned;
    String TotalBanned;

    public String getMiningStatus() {
        return Status;
    }

    public String getTime_left() {
        return time_left;
    }

    public String getTotalUnbanned() {
        return TotalUnbanned;
    }

    public String getTotalBanned() {
        return TotalBanned;
    }
}

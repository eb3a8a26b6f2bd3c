/*
 * Describes one staking entry as text: icon, title, commission, delegated amount, an isActive
 * flag, the sevenDays, fifteenDays and thirtyDays values, a delegation total, an id and a status.
 * All numbers stay strings, so any arithmetic needs parsing by the caller. Without setters, every
 * field is null unless code in this package or reflection assigns it.
 */
package com.example.coremining.Model;

public class StakedModel {

    String stakedIcon;
    String stakedTitle;
    String commission;
    String delegated;
    String isActive;
    String sevenDays;
    String fifteenDays;
    String thirtyDays;
    String totalDelegated;
    String stakeId;
    String status;

    public String getStakeId() {
        return stakeId;
    }

    public String getStatus() {
        return status;
    }

    public String getStakedIcon() {
        return stakedIcon;
    }

    public String getStakedTitle() {
        return stakedTitle;
    }

    public String getCommission() {
        return commission;
    }

    public String getDelegated() {
        return delegated;
    }

    public String getIsActive() {
        return isActive;
    }

    public String getSevenDays() {
        return sevenDays;
    }

    public String getFifteenDays() {
        return fifteenDays;
    }

    public String getThirtyDays() {
        return thirtyDays;
    }

    public String getTotalDelegated() {
        return totalDelegated;
    }
}

/*
 * Carries one contract entry that ContractItemAdapter renders, with every value kept as a String,
 * including the icon and the redirect URL. There is no constructor and no setter, so the fields
 * stay null unless code in this package or reflection assigns them.
 */
package com.example.coremining.Model;

public class ContractModel {

    String contractIcon;
    String title;
    String commission;
    String reward;
    String coreStaked;
    String redirectUrl;
    String request;

    public String getRequest() {
        return request;
    }

    public String getContractIcon() {
        return contractIcon;
    }

    public String getTitle() {
        return title;
    }

    public String getCommission() {
        return commission;
    }

    public String getReward() {
        return reward;
    }

    public String getCoreStaked() {
        return coreStaked;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }
}

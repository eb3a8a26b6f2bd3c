/*
 * Describes one purchasable node as NodeItemRecAdapter lists it. The adapter matches isActive and
 * isRunning case-sensitively against "True", and passes nodeId and the display fields to the
 * purchase dialog.
 */
package com.example.coremining.Model;

public class NodeItem {
    String isActive;

    String isRunning;

    String nodeId;

    String request;

    String title;

    String core;

    String commission;

    String redeemDay;

    String status;

    public String getStatus() {
        return status;
    }

    public String getIsActive() { return isActive; }

    public String getRequest() {
        return request;
    }

    public String getNodeId() {
        return nodeId;
    }

    public String getIsRunning() { return isRunning; }

    public String getTitle() { return title; }

    public String getCore() { return core; }

    public String getCommission() { return commission; }

    public String getRedeemDay() { return redeemDay; }
}

/*
 * Holds transaction data as strings. The add_ and sub_ fields form matching for, point and time
 * triples, next to the mining and refer totals, a hash rate, a transaction id, a request, a
 * success flag and the current balance. No constructor or setter exists, so the fields are only
 * readable through the getters.
 */
package com.example.coremining.Model;

public class TransactionModel {

    /**
     * Both groups keep their underscored names in the getters, for example getAdd_point and
     * getSub_time.
     */
    String add_for;
    String add_point;
    String add_time;

    String sub_for;
    String sub_point;
    String sub_time;

    String totalMiningPoints;
    String totalReferPoints;
    String hashRate;
    String transactionId;
    String request;

    /**
     * isSuccess is text, not a boolean, so callers must compare it as a string.
     */
    String isSuccess;
    String currentBalance;

    public String getIsSuccess() {
        return isSuccess;
    }

    public String getCurrentBalance() {
        return currentBalance;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getAdd_point() {
        return add_point;
    }

    public String getAdd_for() {
        return add_for;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getSub_point() {
        return sub_point;
    }

    public String getSub_for() {
        return sub_for;
    }

    public String getSub_time() {
        return sub_time;
    }

    public String getRequest() {
        return request;
    }

    public String getTotalMiningPoints() {
        return totalMiningPoints;
    }

    public String getTotalReferPoints() {
        return totalReferPoints;
    }

    public String getHashRate() {
        return hashRate;
    }
}

/*
 * Fetches the user's balance figures from the server through the shared Retrofit client and caches
 * them in the "BalancePreference" SharedPreferences file. The server reply is a list of
 * TransactionModel, of which only the first entry is read. One getCurrentBalance overload reports
 * the parsed balance to a callback, using 0 for every failure path; the other only refreshes the
 * cache. getInAppBalance reads the cached "Balance" value without any network call.
 */
package com.example.coremining.Utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.InternetUtils.HttpClient;
import com.example.coremining.Model.LogRegModel;
import com.example.coremining.Model.TransactionModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CurrentBalance {
    SharedPreferences sharedPreferences;
    Context context;
    public CurrentBalance(Context context) {
        this.context = context;
        sharedPreferences = context.getSharedPreferences("BalancePreference", Context.MODE_PRIVATE);
    }

    public interface OnBalanceResultCallback {
        void onResult(float balance);
    }
    /**
     * No request is made and the callback is never called when userId is null or "notFound", the
     * value LogInCredentials returns for a missing login. Once enqueued, the callback is called
     * exactly once, with 0 on HTTP errors, empty bodies, failed checks, parse errors and network
     * failures, so a caller cannot tell those apart from a real zero balance.
     */
    public void getCurrentBalance(String userId, OnBalanceResultCallback callback) {
        // Update the balance and notify the callback when done
        if (userId != null && !userId.equals("notFound")) {
            // The editor is created before the request and used later inside the response handler.
            SharedPreferences.Editor editor = sharedPreferences.edit();
            Call<List<TransactionModel>> call = HttpClient.getInstance().getApi().getBalance(new LogRegModel().getServer_Key(), userId);
            call.enqueue(new Callback<List<TransactionModel>>() {
                @Override
                public void onResponse(Call<List<TransactionModel>> call, Response<List<TransactionModel>> response) {
                    if (response.isSuccessful()) {
                        List<TransactionModel> models = response.body();
                        if (models != null && !models.isEmpty()) {
                            TransactionModel transactionModel = models.get(0);
                            String balanceText = transactionModel.getCurrentBalance();
                            String totalMiningPointText = transactionModel.getTotalMiningPoints();
                            String referPointsText = transactionModel.getTotalReferPoints();
                            String hashRate = transactionModel.getHashRate();
                            // The hash rate is saved as soon as it is non-empty, even when the
                            // success check below fails and no balance is stored.
                            if (hashRate != null && !hashRate.isEmpty()) {
                                editor.putString("HashRate", hashRate);
                                editor.apply();
                            }
                            String isSuccess = transactionModel.getIsSuccess();
                            // isSuccess must be exactly "True", case included, and all three
                            // number strings must be present before anything is parsed.
                            if (isSuccess != null && isSuccess.equals("True") && balanceText != null && totalMiningPointText != null && referPointsText != null) {
                                try {
                                    // All three are parsed before any value is put, so a bad
                                    // string such as "" or "1,5" throws before the editor is
                                    // touched and no partial set is stored. "12.5" parses to
                                    // 12.5f.
                                    float balance = Float.parseFloat(balanceText);
                                    float totalMiningPoint = Float.parseFloat(totalMiningPointText);
                                    float referPoints = Float.parseFloat(referPointsText);

                                    // Update and store the values
                                    editor.putFloat("Balance", balance);
                                    editor.putFloat("MiningPoints", totalMiningPoint);
                                    editor.putFloat("ReferPoints", referPoints);
                                    // If hashRate is null, putString with null acts as a removal
                                    // of the "HashRate" key.
                                    editor.putString("HashRate", hashRate);

                                    editor.apply();

                                    // The callback is invoked only after apply has queued the
                                    // write, and with the same balance value that was just cached.
                                    callback.onResult(balance);
                                } catch (NumberFormatException e) {
                                    // Handle parsing errors
                                    callback.onResult(0);
                                }
                            } else {
                                // Handle unsuccessful response
                                callback.onResult(0);
                            }
                        } else {
                            // Handle empty or null response
                            callback.onResult(0);
                        }
                    } else {
                        // Handle unsuccessful response
                        callback.onResult(0);
                    }
                }

                @Override
                public void onFailure(Call<List<TransactionModel>> call, Throwable t) {
                    // Handle failure
                    callback.onResult(0);
                }
            });
        }
    }

    /**
     * Same request and same success check as the callback overload, but failures are silent and
     * leave the earlier cached values untouched. HashRate is stored here only together with the
     * three numbers.
     */
    public void getCurrentBalance(String userId) {
        if (userId != null && !userId.equals("notFound")) {
            Call<List<TransactionModel>> call = HttpClient.getInstance().getApi().getBalance(new LogRegModel().getServer_Key(), userId);
            call.enqueue(new Callback<List<TransactionModel>>() {
                @Override
                public void onResponse(Call<List<TransactionModel>> call, Response<List<TransactionModel>> response) {
                    if (response.isSuccessful()) {
                        List<TransactionModel> models = response.body();
                        if (models != null && !models.isEmpty()) {
                            TransactionModel transactionModel = models.get(0);
                            String balanceText = transactionModel.getCurrentBalance();
                            String totalMiningPointText = transactionModel.getTotalMiningPoints();
                            String referPointsText = transactionModel.getTotalReferPoints();
                            String hashRate = transactionModel.getHashRate();
                            String isSuccess = transactionModel.getIsSuccess();
                            if (isSuccess != null && isSuccess.equals("True") && balanceText != null && totalMiningPointText != null && referPointsText != null) {
                                try {
                                    float balance = Float.parseFloat(balanceText);
                                    float totalMiningPoint = Float.parseFloat(totalMiningPointText);
                                    float referPoints = Float.parseFloat(referPointsText);

                                    // The editor is created only after all three values have
                                    // parsed, so all four keys are written together or none are.
                                    SharedPreferences.Editor editor = sharedPreferences.edit();
                                    editor.putFloat("Balance", balance);
                                    editor.putFloat("MiningPoints", totalMiningPoint);
                                    editor.putFloat("ReferPoints", referPoints);
                                    editor.putString("HashRate",hashRate);

                                    editor.apply();
                                } catch (NumberFormatException e) {
                                    // Handle parsing errors
                                }
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<List<TransactionModel>> call, Throwable t) {
                    // Handle failure
                }
            });
        }
    }

    /**
     * Returns 0 both when no balance has ever been cached and when 0 was stored; the contains
     * check gives the same result as the getFloat default.
     */
    public float getInAppBalance(){
        if (sharedPreferences.contains("Balance")){
            return sharedPreferences.getFloat("Balance", 0);
        }else {
            return 0;
        }
    }
}

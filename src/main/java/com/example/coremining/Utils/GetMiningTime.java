/*
 * Refreshes the mining end time for the stored user. updateMiningStatus reads the user id through
 * LogInCredentials, asks the server for the mining status, and saves the first entry's time-left
 * string under "endTime" in the "TimePreference" preferences file.
 */
package com.example.coremining.Utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.InternetUtils.HttpClient;
import com.example.coremining.Model.LogRegModel;
import com.example.coremining.Model.MiningModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetMiningTime {
    Context context;
    SharedPreferences sharedPreferences;
    public GetMiningTime(Context context) {
        this.context = context;
        sharedPreferences = context.getSharedPreferences("TimePreference", Context.MODE_PRIVATE);
    }

    /**
     * The request is sent only when LogInCredentials has a user, meaning getUserId is neither null
     * nor "notFound". The method returns at once and the value is saved later, so readers of
     * "endTime" may still see the old value right after this call.
     */
    public void updateMiningStatus() {
        LogInCredentials logInCredentials = new LogInCredentials(context);
        String userId = logInCredentials.getUserId();
        if (userId != null && !userId.equals("notFound")) {
            Call<List<MiningModel>> call = HttpClient.getInstance().getApi().getMiningStatus(new LogRegModel().getServer_Key(), userId);
            call.enqueue(new Callback<List<MiningModel>>() {
                @Override
                public void onResponse(Call<List<MiningModel>> call, Response<List<MiningModel>> response) {
                    if (response.isSuccessful()) {
                        List<MiningModel> models = response.body();
                        if (models != null && !models.isEmpty()) {
                            MiningModel model = models.get(0);
                            // An empty or missing time-left string leaves the previous "endTime"
                            // in place instead of clearing it. Network and HTTP failures are also
                            // silent and keep the old value.
                            if (model.getTime_left() != null && !model.getTime_left().isEmpty()) {
                                // Update the shared preferences value here
                                SharedPreferences.Editor editor = sharedPreferences.edit();
                                editor.putString("endTime", model.getTime_left());
                                editor.apply();
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<List<MiningModel>> call, Throwable t) {
                    // Handle failure
                }
            });
        }
    }

}

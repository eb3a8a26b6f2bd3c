/*
 * Retrofit service used with GatewayClient: one GET that sends a user id and parses the JSON reply
 * into a GatewayModel list.
 */
package com.example.InternetUtils;

import com.example.coremining.Model.GatewayModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GatewayApiInterface {


    @GET("generateWalletAddress.php")
    Call<List<GatewayModel>> getWalletAddress(
            @Query("k4b7sV5vU6vAS") String userId
    );


}

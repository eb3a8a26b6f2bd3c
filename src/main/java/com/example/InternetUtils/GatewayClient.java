/*
 * Holds one lazily created Retrofit instance for the gateway host and hands out
 * GatewayApiInterface proxies built from it.
 */
package com.example.InternetUtils;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class GatewayClient {

    /**
     * Read once when the class loads, so the system property must be set before first use;
     * Retrofit rejects a base URL that does not end in a slash.
     */
    private static final String BASE_URL = System.getProperty("coremining.gatewayBaseUrl", "https://gateway-host.example/web3Api/");
    private static GatewayClient gatewayClient;
    private final Retrofit retrofit;

    private GatewayClient(){
        retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public static synchronized  GatewayClient getInstance(){
        if (gatewayClient==null){
            gatewayClient = new GatewayClient();
        }

        return gatewayClient;
    }

    public GatewayApiInterface getApi(){
        return retrofit.create(GatewayApiInterface.class);
    }



}

/*
 * Follows the same lazy-singleton pattern as GatewayClient, but for the main backend, and produces
 * ApiInterface proxies.
 */
package com.example.InternetUtils;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpClient {

    private static final String BASE_URL = System.getProperty("coremining.apiBaseUrl", "https://mining-api.example/API/");

    private static HttpClient httpClient;

    private  final Retrofit retrofit;

    private HttpClient(){

        retrofit = new Retrofit.Builder()
                        .baseUrl(BASE_URL)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();

    }

    /**
     * Synchronized so that concurrent first calls cannot build two instances; every later call
     * returns the same object.
     */
    public static synchronized HttpClient getInstance(){
        if(httpClient==null){
            httpClient = new HttpClient();
        }

        return httpClient;
    }

    /**
     * Each call returns a new proxy from retrofit.create, and all of them share the one configured
     * Retrofit.
     */
    public ApiInterface getApi(){
        return retrofit.create(ApiInterface.class);
    }


}

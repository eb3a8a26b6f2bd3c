/*
 * Reads the logged-in user's id and name from the "UserCredPref" SharedPreferences file. Each
 * getter returns "notFound" unless both keys are present, which the callers in this document check
 * before making server requests.
 */
package com.example.coremining.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class LogInCredentials {
    Context context;
    Activity activity;
    SharedPreferences userCredentialPref;

    public LogInCredentials(Context context) {
        this.context = context;
        userCredentialPref = context.getSharedPreferences("UserCredPref",Context.MODE_PRIVATE);
    }

    public String getUserId(){
        if (userCredentialPref.contains("userId") && userCredentialPref.contains("userName")){
            return userCredentialPref.getString("userId",null);
        }else {
            return "notFound";
        }
    }

    public String getUserName(){
        if (userCredentialPref.contains("userId") && userCredentialPref.contains("userName")){
            return userCredentialPref.getString("userName",null);
        }else {
            return "notFound";
        }
    }
}

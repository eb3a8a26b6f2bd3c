/*
 * Bundles the string fields of a login or registration exchange: user identity, registration date
 * parts, device, ban and login flags, and username-availability and OTP results. Every flag is a
 * String rather than a boolean, so callers must compare text. There are no setters, so fields stay
 * null unless code in this package or reflection assigns them.
 */
package com.example.coremining.Model;

public class LogRegModel {
    String regStatus;
    String request;
    String name;
    String personName;
    String googleID;
    String gmail;
    String userId;
    String referredBy;
    String userPhoto;
    String isLoggedIn;
    String isBanned;
    String lastLogin;
    String deviceModel;
    String regDate;
    String regMonth;
    String regYear;
    String regTime;
    String isUserNameAvailable;
    String userName;
    String otp;
    String status;
    String regBy;
    /**
     * No getter in this class reads this field; getServer_Key below does not return it.
     */
    String Server_Key;


    /**
     * Ignores the Server_Key field and always returns the same constant literal, whatever the
     * field holds.
     */
    public String getServer_Key() {
        return "YOUR_SERVER_KEY";
    }

    public String getPersonName() {
        return personName;
    }

    public String getRequest() {
        return request;
    }

    public String getRegStatus() {
        return regStatus;
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getGoogleID() {
        return googleID;
    }

    public String getGmail() {
        return gmail;
    }

    public String getUserName() {
        return userName;
    }

    public String getReferredBy() {
        return referredBy;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public String getIsLoggedIn() {
        return isLoggedIn;
    }

    public String getIsBanned() {
        return isBanned;
    }

    public String getLastLogin() {
        return lastLogin;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getRegDate() {
        return regDate;
    }

    public String getRegMonth() {
        return regMonth;
    }

    public String getRegYear() {
        return regYear;
    }

    public String getRegTime() {
        return regTime;
    }

    public String getIsUserNameAvailable() {
        return isUserNameAvailable;
    }

    public String getOtp() {
        return otp;
    }

    public String getStatus() {
        return status;
    }

    public String getRegBy() {
        return regBy;
    }
}

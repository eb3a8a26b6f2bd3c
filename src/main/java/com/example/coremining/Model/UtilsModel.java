/*
 * Holds app-wide settings as strings: a home message, chat and social profile links, an ad switch
 * and interstitial id, node support, policy and terms links, the latest version with its download
 * link, a deposit wallet address and staking totals. Only request is package-private. The other
 * fields are private and have no setters, so only reflection can fill them.
 */
package com.example.coremining.Model;

public class UtilsModel {
    String request;
    private String homeMsg;
    private String ChatLink;
    /**
     * This is a String flag, so each caller decides which text counts as on.
     */
    private String isAdsRunning;
    private String interstitialAdsId;
    /**
     * Exposed through getNodeSupport. NodeItemRecAdapter does not read this object; it reads its
     * support link from the "NodeSupport" key in the UtilsPref preferences.
     */
    private String nodeSupport;
    private String privacyPolicy;
    private String termsCondition;
    private String latestVersion;
    private String downloadLink;
    private String xProfile;
    private String fbProfile;
    private String discordProfile;
    private String telegramProfile;
    private String depWalAddr;
    private String totalCoreStaked;
    private String totalBtcStaked;
    private String validator;

    public String getRequest() {
        return request;
    }

    public String getHomeMsg() {
        return homeMsg;
    }

    public String getxProfile() {
        return xProfile;
    }

    public String getTelegramProfile() {
        return telegramProfile;
    }

    public String getFbProfile() {
        return fbProfile;
    }

    public String getDiscordProfile() {
        return discordProfile;
    }

    public String getTotalCoreStaked() {
        return totalCoreStaked;
    }

    public String getTotalBtcStaked() {
        return totalBtcStaked;
    }

    public String getValidator() {
        return validator;
    }

    public String getIsAdsRunning() {
        return isAdsRunning;
    }

    public String getInterstitialAdsId() {
        return interstitialAdsId;
    }

    public String getPrivacyPolicy() {
        return privacyPolicy;
    }

    public String getTermsCondition() {
        return termsCondition;
    }

    public String getDepWalAddr() {
        return depWalAddr;
    }

    public String getChatLink() {
        return ChatLink;
    }

    public String getNodeSupport() {
        return nodeSupport;
    }

    public String getLatestVersion() {
        return latestVersion;
    }

    public String getDownloadLink() {
        return downloadLink;
    }
}

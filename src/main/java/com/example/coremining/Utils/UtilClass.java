package com.example.coremining.Utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.InternetUtils.HttpClient;
import com.example.coremining.Fragment.MiningFragment;
import com.example.coremining.Model.LogRegModel;
import com.example.coremining.Model.UtilsModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The shared instance of the "UtilsPref" preferences file, opened by the constructor and written
 * by getAndUpdateAll.
 */
public class UtilClass {
    onMessage message;
    Context context;
    SharedPreferences sharedPreferences;

    /**
     * The fragment is stored as the onMessage listener, so MiningFragment has to implement that
     * interface; without this call, home messages are cached but not pushed.
     */
    public void setMessage(MiningFragment miningFragment) {
        this.message = miningFragment;
    }

    public UtilClass(Context context) {
        this.context = context;
        sharedPreferences = context.getSharedPreferences("UtilsPref",Context.MODE_PRIVATE);
    }

    public interface onMessage{
        void homeMsg(String msg);
    }
    /**
     * Fetches app-wide settings such as the home message, social links, staking totals, ad flags,
     * policy links, the wallet address, support links and the latest version with its download
     * link. The reply is written into the "UtilsPref" preferences file, and each home message is
     * passed to the registered listener. No user id is involved.
     */
    public void getAndUpdateAll() {
        Call<List<UtilsModel>> call = HttpClient.getInstance().getApi().getAndUpdateAll(new LogRegModel().getServer_Key());
        call.enqueue(new Callback<List<UtilsModel>>() {
            @Override
            public void onResponse(Call<List<UtilsModel>> call, Response<List<UtilsModel>> response) {
                if (response.isSuccessful()) {
                    List<UtilsModel> models = response.body();
                    if (models != null && !models.isEmpty()) {
                        UtilsModel utilsModel = models.get(0);
                        String isAvailable = utilsModel.getRequest();
                        // Only the first entry's request field decides whether any entry is
                        // processed; if it is not exactly "available", nothing is stored.
                        if (isAvailable != null && isAvailable.equals("available")) {
                            // Every entry writes the same keys, so when several entries arrive the
                            // last one's values are the ones that remain, while the listener is
                            // told every entry's home message in order.
                            for (UtilsModel model : models) {
                                String homeMsg = model.getHomeMsg();
                                String xProfile = model.getxProfile();
                                String telProfile = model.getTelegramProfile();
                                String fbProfile = model.getFbProfile();
                                String discordProfile = model.getDiscordProfile();
                                String coreStaked = model.getTotalCoreStaked();
                                String btcStaked = model.getTotalBtcStaked();
                                String validators = model.getValidator();
                                String isAdsRunning = model.getIsAdsRunning();
                                String interstitialAdsId = model.getInterstitialAdsId();
                                String privacyPolicy = model.getPrivacyPolicy();
                                String termsAndCondition = model.getTermsCondition();
                                String depWalAddr = model.getDepWalAddr();

                                String chatLink = model.getChatLink();
                                String nodeSupport = model.getNodeSupport();
                                String latestVersion = model.getLatestVersion();
                                String downloadLink = model.getDownloadLink();
                                // Null fields are written with putString, which removes that key
                                // instead of keeping the older value.
                                SharedPreferences.Editor editor = sharedPreferences.edit();
                                editor.putString("homeMsg", homeMsg);
                                editor.putString("xLink", xProfile);
                                editor.putString("telLink", telProfile);
                                editor.putString("fbLink", fbProfile);
                                editor.putString("disLink", discordProfile);
                                editor.putString("coreStaked", coreStaked);
                                editor.putString("btcStaked", btcStaked);
                                editor.putString("validators", validators);
                                editor.putString("isAdsRunning", isAdsRunning);
                                editor.putString("interestAdsId", interstitialAdsId);
                                editor.putString("privacyPolicy", privacyPolicy);
                                editor.putString("termsAndCondition", termsAndCondition);
                                editor.putString("depWalAddr", depWalAddr);
                                editor.putString("ChatLink", chatLink);
                                editor.putString("NodeSupport", nodeSupport);
                                editor.putString("latestVersion", latestVersion);
                                editor.putString("downloadLink", downloadLink);

                                editor.apply();
                                // Called after apply, so the listener can read the just-written
                                // values through a SharedPreferences instance. A null listener
                                // simply skips the notice.
                                if (message != null) {
                                    message.homeMsg(homeMsg);
                                }
                            }
                        }
                    }
                }
            }

            // Failures are silent: the earlier cached settings stay and the listener is not
            // called.
            @Override
            public void onFailure(Call<List<UtilsModel>> call, Throwable t) {
                // Handle failure
            }
        });
    }

}

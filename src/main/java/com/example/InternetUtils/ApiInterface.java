/*
 * Declares the Retrofit service for the main mining backend. Each method maps to one GET request
 * on a PHP endpoint, sends every argument as a query parameter under a fixed opaque name, and
 * parses the JSON reply with Gson into a list of model objects. HttpClient builds the proxy for
 * this interface, so these relative paths resolve under its base URL. Nothing is sent until the
 * caller executes or enqueues the returned Call, and each Call can run only once.
 */
package com.example.InternetUtils;

import com.example.coremining.Model.ContractModel;
import com.example.coremining.Model.LogRegModel;
import com.example.coremining.Model.MiningModel;
import com.example.coremining.Model.NodeItem;
import com.example.coremining.Model.StakedModel;
import com.example.coremining.Model.TransactionModel;
import com.example.coremining.Model.UtilsModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiInterface {

    /**
     * insertUser, checkUserIsRegisteredOrNot, getUserInfo and checkEmailUserIsVerification all
     * target this same endpoint and differ only in which query names they send, so changing any
     * name changes which request the server receives.
     */
    @GET("UserAuthentication.php")
    Call<List<LogRegModel>> insertUser(
            @Query("Lf5caUqw4cA") String serverKey,
            @Query("Lcv4aN5AmWe") String profileName,
            @Query("Kf5cYqs6cOs") String userName,
            @Query("Ie5cYqs5cYas") String email,
            @Query("O4cPa1C5UqC") String password,
            @Query("O4vWocAw5V") String regThrough,
            @Query("Or5caYqs6cA") String googleId,
            @Query("Ow5cAhd5cOe4cA") String referralCode,
            @Query("Id5cAhsUq5cA") String photo,
            @Query("Ir5cJsc3aS") String deviceModel
    );

    @GET("UserAuthentication.php")
    Call<List<LogRegModel>> checkUserIsRegisteredOrNot(
            @Query("Iq5cSe5cJa") String serverKey,
            @Query("Ot63cYqw2cIs") String email
    );

    @GET("UserAuthentication.php")
    Call<List<LogRegModel>> getUserInfo(
            @Query("Lf5cYq44xA3Gs") String serverKey,
            @Query("Ofc5aYqs6cAs") String email
    );

    @GET("Contract.php")
    Call<List<ContractModel>> getContract(
            @Query("Ka3Cj1PcaIakV") String serverKey
    );

    @GET("Node.php")
    Call<List<NodeItem>> getAllNode(
            @Query("Ha61Xa&aCaLa1X") String serverKey,
            @Query("KqoCaYq&LaWcUqSpA") String userId
    );

    @GET("Stake.php")
    Call<List<StakedModel>> getAllStaked(
            @Query("La&vAsGcpQcA") String serverKey,
            @Query("KdCqGa1ValST") String userId
    );

    /**
     * Sends only the server key, and the reply is parsed as a list of UtilsModel items.
     */
    @GET("Utils.php")
    Call<List<UtilsModel>> getAndUpdateAll(
            @Query("L1OxaLwcJgS0X") String serverKey
    );


    @GET("Balance.php")
    Call<List<TransactionModel>> getBalance(
            @Query("LscQ71cLaSpcA*c") String serverKey,
            @Query("Loa0CaNqPrSc1cA8s") String userId
    );

    /**
     * Non-String arguments such as the double amount are sent in their toString form, so an amount
     * of 5 goes out as "5.0".
     */
    @GET("Deposit.php")
    Call<List<TransactionModel>> depositCore(
            @Query("KoScl1QhaDlcQocA") String serverKey,
            @Query("ifAlqYmsA5pc") String userId,
            @Query("LAotC2naWlgS") double amount,
            @Query("LsoQAlcAvj4A") String transactionId
    );

    @GET("Mining.php")
    Call<List<MiningModel>> getMiningStatus(
            @Query("Lq01cj1VlzOsnW") String serverKey,
            @Query("Pqc1UcAlsD9sx") String userId
    );

    /**
     * Calls a different endpoint from getMiningStatus but parses the reply into the same
     * MiningModel list.
     */
    @GET("MiningTwo.php")
    Call<List<MiningModel>> startMining(
            @Query("Oq1CnaOwVnWocKa") String serverKey,
            @Query("OqVlQc5FA1IfA") String userId
    );

    void getAppUpdate();

    @GET("UserAuth.php")
    Call<List<LogRegModel>> checkUserNameAvailability(
            @Query("Oc5aW4cQa2Jxc") String serverKey,
            @Query("Oc4aYqs6cUs5cA") String userName
    );


    @GET("UserAuthenticationTwo.php")
    Call<List<LogRegModel>> sendOTP(
            @Query("L4cQcU5Ca3Qc1") String serverKey,
            @Query("L1qC7C3QsA4c") String email
    );


    @GET("UserAuthentication.php")
    Call<List<LogRegModel>> checkEmailUserIsVerification(
            @Query("K4vJq4cAc") String serverKey,
            @Query("Lv4QOc6aQhd5cA") String email,
            @Query("Lc4aYqs5Va5Ca") String password
    );


    @GET("UserAuthenticationThree.php")
    Call<List<LogRegModel>> sendOTPForgotPass(
            @Query("J4vUq5cQc4Iws5C") String serverKey,
            @Query("LoQc41V75Fsv") String email
    );

    @GET("Reset.php")
    Call<List<LogRegModel>> resetPass(
            @Query("L4vYqs4C5aC74V") String serverKey,
            @Query("Og5vAq5vA4cC") String email,
            @Query("Oc4aHq15vSiW") String password
    );

    @GET("Transaction.php")
    Call<List<TransactionModel>> getTransactionHistory(
            @Query("Owlc5VkaWcnQpC") String serverKey,
            @Query("LoQ1V80vAsnVs0ca") String userId
    );

    /**
     * Uses the same two query names as depositCore, but here the second one carries a user name
     * rather than a user id.
     */
    @GET("TotalReferral.php")
    Call<List<MiningModel>> getTotalReferral(
            @Query("KoScl1QhaDlcQocA") String serverKey,
            @Query("ifAlqYmsA5pc") String userName
    );

    /**
     * The wallet address is sent exactly as given, inside the query string of a GET request.
     */
    @GET("Withdraw.php")
    Call<List<TransactionModel>> withdrawRequest(
            @Query("Lq2DkAwSjFsWl6V") String serverKey,
            @Query("LaUc27FaNaPca") String userId,
            @Query("LvBqjBcAnc47A1") double amount,
            @Query("Lfa1Vsj5Alc1dAc") String walletAddress
    );

    /**
     * Unlike purchaseStake, reward, price and days are passed as Strings, so the caller decides
     * their formatting and they are sent unchanged.
     */
    @GET("NodePurchase.php")
    Call<List<NodeItem>> purchaseNode(
            @Query("Lv4aUq6cAx5aS") String serverKey,
            @Query("Lv4aUq5xAoEc") String userId,
            @Query("La4dUq4xAsdA") String nodeId,
            @Query("Os5cAyqXcLaX2") String reward,
            @Query("Lc4aJc5aE4c") String price,
            @Query("K4cUq5cAshA4cA") String days
    );

    /**
     * rewardRate and amount are doubles and days is an int, each sent in its toString form, so 30
     * days goes out as "30".
     */
    @GET("StakePurchase.php")
    Call<List<StakedModel>> purchaseStake(
            @Query("G5Va5sQc5aJsc") String serverKey,
            @Query("P4cAhQx5aCuaC") String userId,
            @Query("H7sUsx4cA") String stakeId,
            @Query("Oa5cJaw6cOa5xA") double rewardRate,
            @Query("Oa5cKas5xAjd") double amount,
            @Query("J4vAyq6xAjdC4a") int days
    );
}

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

    @GET("UserAuthentication.php")
    Call<List<LogRegModel>> insertUser(
            @Query("Lf5caUqw4cA") String name,
            @Query("Lcv4aN5AmWe") String encPass,
            @Query("Kf5cYqs6cOs") String email,
            @Query("Ie5cYqs5cYas") String phone,
            @Query("O4cPa1C5UqC") String referralCode,
            @Query("O4vWocAw5V") String token,
            @Query("Or5caYqs6cA") String tokenTwo,
            @Query("Ow5cAhd5cOe4cA") String type,
            @Query("Id5cAhsUq5cA") String version,
            @Query("Ir5cJsc3aS") String updateUser
    );

    @GET("UserAuthentication.php")
    Call<List<LogRegModel>> checkUserIsRegisteredOrNot(
            @Query("Iq5cSe5cJa") String email,
            @Query("Ot63cYqw2cIs") String password
    );

    @GET("UserAuthentication.php")
    Call<List<LogRegModel>> getUserInfo(
            @Query("Lf5cYq44xA3Gs") String userKey,
            @Query("Ofc5aYqs6cAs") String type
    );

    @GET("Contract.php")
    Call<List<ContractModel>> getContract(
            @Query("Ka3Cj1PcaIakV") String value
    );

    @GET("Node.php")
    Call<List<NodeItem>> getAllNode(
            @Query("Ha61Xa&aCaLa1X") String token,
            @Query("KqoCaYq&LaWcUqSpA") String type
    );

    @GET("Stake.php")
    Call<List<StakedModel>> getAllStaked(
            @Query("La&vAsGcpQcA") String token,
            @Query("KdCqGa1ValST") String type
    );

    @GET("Utils.php")
    Call<List<UtilsModel>> getAndUpdateAll(
            @Query("L1OxaLwcJgS0X") String updateUser
    );


    @GET("Balance.php")
    Call<List<TransactionModel>> getBalance(
            @Query("LscQ71cLaSpcA*c") String address,
            @Query("Loa0CaNqPrSc1cA8s") String type
    );

    @GET("Deposit.php")
    Call<List<TransactionModel>> depositCore(
            @Query("KoScl1QhaDlcQocA") String address,
            @Query("ifAlqYmsA5pc") String hash,
            @Query("LAotC2naWlgS") double amount,
            @Query("LsoQAlcAvj4A") String token
    );

    @GET("Mining.php")
    Call<List<MiningModel>> getMiningStatus(
            @Query("Lq01cj1VlzOsnW") String userId,
            @Query("Pqc1UcAlsD9sx") String type
    );

    @GET("MiningTwo.php")
    Call<List<MiningModel>> startMining(
            @Query("Oq1CnaOwVnWocKa") String userId,
            @Query("OqVlQc5FA1IfA") String type
    );

    void getAppUpdate();

    @GET("UserAuth.php")
    Call<List<LogRegModel>> checkUserNameAvailability(
            @Query("Oc5aW4cQa2Jxc") String userName,
            @Query("Oc4aYqs6cUs5cA") String userKey
    );


    @GET("UserAuthenticationTwo.php")
    Call<List<LogRegModel>> sendOTP(
            @Query("L4cQcU5Ca3Qc1") String token,
            @Query("L1qC7C3QsA4c") String unique
    );


    @GET("UserAuthentication.php")
    Call<List<LogRegModel>> checkEmailUserIsVerification(
            @Query("K4vJq4cAc") String email,
            @Query("Lv4QOc6aQhd5cA") String token,
            @Query("Lc4aYqs5Va5Ca") String code
    );


    @GET("UserAuthenticationThree.php")
    Call<List<LogRegModel>> sendOTPForgotPass(
            @Query("J4vUq5cQc4Iws5C") String token,
            @Query("LoQc41V75Fsv") String pin
    );

    @GET("Reset.php")
    Call<List<LogRegModel>> resetPass(
            @Query("L4vYqs4C5aC74V") String token,
            @Query("Og5vAq5vA4cC") String token_value,
            @Query("Oc4aHq15vSiW") String code
    );

    @GET("Transaction.php")
    Call<List<TransactionModel>> getTransactionHistory(
            @Query("Owlc5VkaWcnQpC") String address,
            @Query("LoQ1V80vAsnVs0ca") String type
    );

    @GET("TotalReferral.php")
    Call<List<MiningModel>> getTotalReferral(
            @Query("KoScl1QhaDlcQocA") String address,
            @Query("ifAlqYmsA5pc") String trans
    );

    @GET("Withdraw.php")
    Call<List<TransactionModel>> withdrawRequest(
            @Query("Lq2DkAwSjFsWl6V") String token,
            @Query("LaUc27FaNaPca") String hashKey,
            @Query("LvBqjBcAnc47A1") double amount,
            @Query("Lfa1Vsj5Alc1dAc") String type
    );

    @GET("NodePurchase.php")
    Call<List<NodeItem>> purchaseNode(
            @Query("Lv4aUq6cAx5aS") String userId,
            @Query("Lv4aUq5xAoEc") String nodeType,
            @Query("La4dUq4xAsdA") String nodeName,
            @Query("Os5cAyqXcLaX2") String walletAddress,
            @Query("Lc4aJc5aE4c") String purchasePrice,
            @Query("K4cUq5cAshA4cA") String dailyReward
    );

    @GET("StakePurchase.php")
    Call<List<StakedModel>> purchaseStake(
            @Query("G5Va5sQc5aJsc") String userId,
            @Query("P4cAhQx5aCuaC") String poolPriKey,
            @Query("H7sUsx4cA") String adminWallet,
            @Query("Oa5cJaw6cOa5xA") double totalEarningPercentage,
            @Query("Oa5cKas5xAjd") double hourlyReturn,
            @Query("J4vAyq6xAjdC4a") int poolDays
    );
}

package com.example.coremining;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.example.InternetUtils.GatewayClient;
import com.example.InternetUtils.HttpClient;
import com.example.coremining.Model.LogRegModel;
import com.example.standin.ApiStandIn;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;

import org.robolectric.RuntimeEnvironment;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;

/**
 * Points the app at the servers' stand-in, started once in this JVM unless the base-URL settings
 * already name one, and waits for the app's HTTP exchanges.
 */
public final class StandIn {
    /**
     * Null when the base URLs were already set from outside; the app then talks to that server,
     * and server() refuses.
     */
    private static ApiStandIn server;
    /**
     * Set once the clients are built, so later calls return at once.
     */
    private static boolean pointed;

    public static synchronized void pointApp() throws Exception {
        if (pointed) {
            return;
        }
        if (System.getProperty("coremining.apiBaseUrl") == null) {
            server = ApiStandIn.start(0);
            System.setProperty("coremining.apiBaseUrl", server.url() + "API/");
            System.setProperty("coremining.gatewayBaseUrl", server.url() + "web3Api/");
        }
        // Retrofit and OkHttp choose their platform by the VM's name: as on a device, Retrofit's
        // callbacks then arrive on the main looper.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        // These first getInstance calls build the clients, so they must come after the properties
        // are set and while the VM name reads Dalvik.
        HttpClient.getInstance();
        GatewayClient.getInstance();
        // Restored at once, so that only the clients' platform choice sees the Dalvik name.
        System.setProperty("java.vm.name", vm);
        pointed = true;
    }

    /** The stand-in started in this JVM. */
    public static ApiStandIn server() throws Exception {
        pointApp();
        if (server == null) {
            throw new IllegalStateException("this test needs the stand-in started in the test JVM");
        }
        return server;
    }

    /**
     * Signs a user up on the stand-in with the values CompleteProfileActivity sends, logs in with
     * them and stores the answer in UserCredPref as LogRegActivity does. Returns the user id.
     */
    public static String loggedInUser(Context context, String userName, String referralCode) throws Exception {
        pointApp();
        String key = new LogRegModel().getServer_Key();
        String email = userName + "@gmail.com";
        HttpClient.getInstance().getApi().insertUser(key, "Name " + userName, userName, email, "secret1",
                "EmailPass", "", referralCode, "Not Found", "Robolectric").execute();
        List<LogRegModel> answer = HttpClient.getInstance().getApi()
                .checkEmailUserIsVerification(key, email, "secret1").execute().body();
        LogRegModel user = answer.get(0);
        SharedPreferences.Editor editor = context.getSharedPreferences("UserCredPref", Context.MODE_PRIVATE).edit();
        editor.putString("userId", user.getUserId());
        editor.putString("profileName", user.getPersonName());
        editor.putString("userName", user.getUserName());
        editor.putString("gmail", user.getGmail());
        editor.putString("googleId", "");
        // commit writes before it returns, so an activity built right after reads these values.
        editor.commit();
        return user.getUserId();
    }

    /** A logged-in user (as loggedInUser) with that much CORE deposited on the stand-in. */
    public static String userWith(String userName, double core) throws Exception {
        String userId = loggedInUser(RuntimeEnvironment.getApplication(), userName, "");
        if (core > 0) {
            HttpClient.getInstance().getApi().depositCore(new LogRegModel().getServer_Key(), userId, core, userName + "-deposit").execute();
        }
        return userId;
    }

    /** The user's balance as the stand-in answers it. */
    public static String serverBalance(String userId) throws Exception {
        return HttpClient.getInstance().getApi().getBalance(new LogRegModel().getServer_Key(), userId).execute().body().get(0).getCurrentBalance();
    }

    /**
     * Lets withAnswer take a lambda that throws checked exceptions.
     */
    interface Step {
        void run() throws Exception;
    }

    /**
     * Runs step while the mining API answers each call whose URL holds part with body instead of
     * the stand-in's answer; a null body fails the connection.
     */
    static void withAnswer(String part, String body, Step step) throws Exception {
        Field field = HttpClient.class.getDeclaredField("retrofit");
        field.setAccessible(true);
        Retrofit original = (Retrofit) field.get(HttpClient.getInstance());
        // newBuilder shares the original client's dispatcher, so settle still counts the calls
        // made through the patched client.
        OkHttpClient client = ((OkHttpClient) original.callFactory()).newBuilder().addInterceptor(chain -> {
            if (!chain.request().url().toString().contains(part)) return chain.proceed(chain.request());
            if (body == null) throw new IOException("connection failed");
            return new okhttp3.Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(MediaType.get("application/json"), body)).build();
        }).build();
        field.set(HttpClient.getInstance(), original.newBuilder().client(client).build());
        try {
            step.run();
        } finally {
            field.set(HttpClient.getInstance(), original);
        }
    }

    /** Runs the main looper until no HTTP call of the app is in flight and nothing is queued. */
    public static void settle() throws Exception {
        // Gives up after ten seconds without failing; the test's assertions then show what did not
        // finish.
        long end = System.currentTimeMillis() + 10_000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            // The short sleep lets OkHttp's threads finish requests between idles. A callback
            // posted by a finished call keeps the loop going, because the looper is then not idle.
            Thread.sleep(5);
        } while ((running() > 0 || !shadowOf(Looper.getMainLooper()).isIdle()) && System.currentTimeMillis() < end);
        // A last idle runs anything posted after the final check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int running() throws Exception {
        return calls(HttpClient.getInstance(), "retrofit") + calls(GatewayClient.getInstance(), "retrofit");
    }

    /**
     * getDeclaredField searches only the client's own class, so the field must be declared there;
     * both clients name it retrofit.
     */
    private static int calls(Object client, String fieldName) throws Exception {
        Field field = client.getClass().getDeclaredField(fieldName);
        field.setAccessible(true);
        OkHttpClient okHttp = (OkHttpClient) ((Retrofit) field.get(client)).callFactory();
        return okHttp.dispatcher().runningCallsCount() + okHttp.dispatcher().queuedCallsCount();
    }
}

/*
 * Lists the user's stakes and shows a formatted total that the adapter reports. After onAttach
 * stores the context, onViewCreated reads the stored user id, and loadAllStake fetches the stakes
 * with a server key. The result is bound to a StakedItemAdapter. The fragment registers itself
 * with the adapter, which passes the total back through onItemClick. It also calls confirm, and
 * confirm repeats the fetch to rebuild the list.
 */
package com.example.coremining.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.InternetUtils.HttpClient;
import com.example.coremining.Model.LogRegModel;
import com.example.coremining.Model.StakedModel;
import com.example.coremining.R;
import com.example.coremining.RecAdapter.StakedItemAdapter;
import com.example.coremining.databinding.FragmentStakeBinding;

import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements both adapter callbacks: one receives the total stake as text, and the other asks for
 * a reload.
 */
public class StakeFragment extends Fragment implements StakedItemAdapter.OnItemClickListener, StakedItemAdapter.confirmStake {
    FragmentStakeBinding binding;
    /**
     * Read once when the fragment is constructed and reused for every request it makes.
     */
    String SERVER_KEY = new LogRegModel().getServer_Key();
    Context context;
    Activity activity;
    String data;

    RecyclerView recyclerView;
    /**
     * Created once in onViewCreated and set on the RecyclerView again after each successful
     * response.
     */
    LinearLayoutManager layoutManager;

    TextView totalCoreStakeTv;
    SharedPreferences userCredentialPref;
    String userId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentStakeBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (binding != null) {


            userCredentialPref = activity.getSharedPreferences("UserCredPref", Context.MODE_PRIVATE);
            recyclerView = binding.recyclerView;
            totalCoreStakeTv = binding.totalCoreStakedTv;
            // Needs the context that onAttach stored, which is why this happens in onViewCreated
            // rather than at field declaration.
            layoutManager = new LinearLayoutManager(context);


            boolean hasLogIn = getLogInCredential();
            //calling the credential value from user sharedPreference


            if (hasLogIn) {
                // No connectivity check is made first, so when offline the request fails and the
                // onFailure toast is shown.
                loadAllStake();
            } else {

                Toast.makeText(context, "Couldn't found any user", Toast.LENGTH_SHORT).show();

            }


        }
    }

    private void loadAllStake() {
        Call<List<StakedModel>> call = HttpClient.getInstance().getApi().getAllStaked(SERVER_KEY,userId);
        // Enqueue the network request
        call.enqueue(new Callback<List<StakedModel>>() {
            @Override
            public void onResponse(@NonNull Call<List<StakedModel>> call, @NonNull Response<List<StakedModel>> response) {
                if (response.isSuccessful()) {
                    List<StakedModel> items = response.body();
                    // A null or empty body changes nothing and shows no message, so any previously
                    // bound list stays on screen.
                    if (items != null && !items.isEmpty()) {

                        // The root view is passed in so the adapter can work with the fragment's
                        // layout.
                        StakedItemAdapter stakedItemAdapter = new StakedItemAdapter(items,context,activity,binding.getRoot());
                        // Registers this fragment as the adapter's listener; the total stake
                        // reaches onItemClick through it.
                        stakedItemAdapter.setOnItemClickListener(StakeFragment.this);
                        recyclerView.setLayoutManager(layoutManager);
                        recyclerView.setAdapter(stakedItemAdapter);
                        recyclerView.setHasFixedSize(true);
                    }

                } else {
                    Toast.makeText(context, context.getResources().getString(R.string.onResponseMessage), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<StakedModel>> call, @NonNull Throwable t) {
                // Handle network request failure
                Toast.makeText(context, context.getResources().getString(R.string.onFailureMessage), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private boolean getLogInCredential() {

        // Both keys must be present even though only userId is read.
        if (userCredentialPref.contains("userId") && userCredentialPref.contains("userName")) {
             userId = userCredentialPref.getString("userId", null);


            // Check if any of the values are null or empty
            if (userId == null || userId.isEmpty() ) {
                return false;
            }

            return true;
        } else return false;

    }

    @Override
    public void onAttach(@NonNull Context context) {
        this.context = context;
        activity = getActivity();
        super.onAttach(context);
    }

    /**
     * Receives the total stake as text, parses it, and shows it with five decimals in the default
     * locale; for example, "12.3" becomes "12.30000", or "12,30000" in a locale that uses a comma
     * as the decimal mark.
     */
    @Override
    public void onItemClick(String data) {
        if (data != null && !data.isEmpty()) {
            float totalStake ;

            try {
                // Float.parseFloat also accepts forms such as "1e3" and surrounding whitespace;
                // text that is not a number throws and is caught below.
                totalStake = Float.parseFloat(data);

                String formattedData = String.format( Locale.getDefault(),"%.5f", totalStake);
                // post queues the setText on the view's message queue, so the update runs on the
                // UI thread even when this callback does not.
                totalCoreStakeTv.post(() -> {totalCoreStakeTv.setText(formattedData);});
            } catch (NumberFormatException e) {
                // Non-numeric totals are ignored
            }
        }

    }

    /**
     * Fetches the stakes again, which builds a new adapter and replaces the current list.
     */
    @Override
    public void confirm() {
        loadAllStake();

    }
}

/*
 * Shows staking totals read from the "UtilsPref" shared preferences, animating the two numeric
 * ones up from zero, then fetches the contract list from the server into a RecyclerView. onAttach
 * stores the context before the view exists, and onCreateView inflates the binding. onViewCreated
 * fills the views and starts the asynchronous request. Its callback either swaps the progress
 * layout for the list or shows an error text or toast.
 */
package com.example.coremining.Fragment;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.icu.text.DecimalFormat;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.InternetUtils.HttpClient;
import com.example.coremining.Model.ContractModel;
import com.example.coremining.Model.LogRegModel;
import com.example.coremining.R;
import com.example.coremining.RecAdapter.ContractItemAdapter;
import com.example.coremining.Utils.NetworkUtils;
import com.example.coremining.databinding.FragmentContractBinding;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContractFragment extends Fragment {

    FragmentContractBinding binding;
    /**
     * This is set in onAttach, which runs before onViewCreated, so the preference reads and toasts
     * there have a context.
     */
    Context context;
    RecyclerView recyclerView;
    TextView errorTextTv;
    ProgressBar progressBar;
    LinearLayout progressbarLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = FragmentContractBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (binding != null) {
            recyclerView = binding.recyclerView;
            errorTextTv = binding.errorTextTv;
            progressBar = binding.progressbar;
            progressbarLayout = binding.progressBarLayout;

            // Each value is read as a string. The two staking values must parse as floats to
            // animate, while validators is shown as text.
            SharedPreferences utilPreference = context.getSharedPreferences("UtilsPref", Context.MODE_PRIVATE);
            if (utilPreference.contains("coreStaked")) {
                String coreStaked = utilPreference.getString("coreStaked", null);
                if (coreStaked != null && !coreStaked.isEmpty()){
                    // A non-numeric value leaves coreStakedTv with its layout text, because the
                    // parse failure is caught and the animator never starts.
                    try {
                        float targetValue = Float.parseFloat(coreStaked);

                        // The pattern groups thousands and drops fraction digits, so 1234567.8
                        // shows as 1,234,568.
                        DecimalFormat decimalFormat = new DecimalFormat("#,###");
                        // The value counts from 0 to the target over 1500 ms and is reformatted on
                        // each frame; a target of 2000 passes through values such as 1,000 on the
                        // way.
                        ValueAnimator animator = ValueAnimator.ofFloat(0, targetValue);
                        animator.setDuration(1500); // Animation duration in milliseconds

                        animator.addUpdateListener(animation -> {
                            float animatedValue = (float) animation.getAnimatedValue();
                            String formattedValue = decimalFormat.format(animatedValue);
                            binding.coreStakedTv.setText(formattedValue);
                        });

                        animator.start();
                    } catch (Exception ignored){}
                }
            }
            if (utilPreference.contains("btcStaked")) {
                // The block mirrors the coreStaked one but targets bitcoinStakedTv.
                String btcStaked = utilPreference.getString("btcStaked", null);
                if (btcStaked != null && !btcStaked.isEmpty()){
                    try {
                        float targetValue = Float.parseFloat(btcStaked);

                        DecimalFormat decimalFormat = new DecimalFormat("#,###");
                        ValueAnimator animator = ValueAnimator.ofFloat(0, targetValue);
                        animator.setDuration(1500); // Animation duration in milliseconds

                        animator.addUpdateListener(animation -> {
                            float animatedValue = (float) animation.getAnimatedValue();
                            String formattedValue = decimalFormat.format(animatedValue);
                            binding.bitcoinStakedTv.setText(formattedValue);
                        });

                        animator.start();
                    } catch (Exception ignored){}
                }
            }
            // Shown as stored, with no parsing or animation.
            if (utilPreference.contains("validators")) {
                String validators = utilPreference.getString("validators", null);
                if (validators != null && !validators.isEmpty()){
                    binding.validatorTv.setText(validators);
                }
            }

            // Created before the request so the callback can attach it once items arrive.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);

            // Without a connection only the toast appears, and the progress layout stays on
            // screen.
            if (NetworkUtils.isInternetConnected(context)) {
                Call<List<ContractModel>> call = HttpClient
                        .getInstance()
                        .getApi()
                        .getContract(new LogRegModel().getServer_Key());
                call.enqueue(new Callback<List<ContractModel>>() {
                    @Override
                    public void onResponse(Call<List<ContractModel>> call, Response<List<ContractModel>> response) {
                        if (response.isSuccessful()){
                            List<ContractModel> list = response.body();

                                // A null or empty body shows the errorOccured toast and leaves the
                                // spinner running.
                                if (list != null && !list.isEmpty()) {
                                    ContractModel model = list.get(0);
                                    // A first item whose request is null or "unavailable" means
                                    // there is nothing to list. Otherwise the whole list, that
                                    // first item included, goes to the adapter.
                                    if (model.getRequest() != null && !model.getRequest().equals("unavailable")) {
                                        ContractItemAdapter contractItemAdapter = new ContractItemAdapter(context, list);
                                        recyclerView.setLayoutManager(layoutManager);
                                        recyclerView.setAdapter(contractItemAdapter);
                                        recyclerView.setHasFixedSize(true);

                                        // Hiding the layout that holds the spinner and error text
                                        // reveals the list in its place.
                                        progressbarLayout.setVisibility(View.GONE);
                                        recyclerView.setVisibility(View.VISIBLE);
                                    } else {
                                        // INVISIBLE hides only the spinner, so the error text in
                                        // the same layout stays where it was.
                                        progressBar.setVisibility(View.INVISIBLE);
                                        errorTextTv.setText("No Item found!");
                                    }
                                } else
                                    Toast.makeText(context, context.getResources().getString(R.string.errorOccured), Toast.LENGTH_SHORT).show();

                        } else Toast.makeText(context, context.getResources().getString(R.string.onResponseMessage), Toast.LENGTH_SHORT).show();
                    }
                    @Override
                    public void onFailure(Call<List<ContractModel>> call, Throwable t) {
                        // A transport failure only shows this toast; the progress layout stays
                        // visible.
                        Toast.makeText(context, context.getResources().getString(R.string.onFailureMessage), Toast.LENGTH_SHORT).show();
                    }
                });
            } else
                Toast.makeText(context,context.getResources().getString(R.string.turnOnInterNet),Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // The context is kept from here on for the preference reads, toasts and layout manager in
        // onViewCreated.
        this.context=context;
        super.onAttach(context);
    }
}

/*
 * Shows the signed-in user's transaction history as a vertical list. The user id comes from
 * LogInCredentials. When it is present, getTransactionHistory is requested once in onCreate, and
 * the reply either fills the RecyclerView through a TransactionRecAdapter or shows a
 * no-transactions message. Server errors, network failures and a missing user only show a toast.
 */
package com.example.coremining.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.InternetUtils.HttpClient;
import com.example.coremining.Model.LogRegModel;
import com.example.coremining.Model.TransactionModel;
import com.example.coremining.R;
import com.example.coremining.RecAdapter.TransactionRecAdapter;
import com.example.coremining.Utils.LogInCredentials;
import com.example.coremining.databinding.ActivityHistoryBinding;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HistoryActivity extends AppCompatActivity {
    ActivityHistoryBinding binding;
    RecyclerView recyclerView;
    ImageButton imageButton;
    LinearLayout progressBarLayout;
    TextView noTransactionTv;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        recyclerView=binding.recyclerView;
        imageButton=binding.backIB;
        progressBarLayout=binding.loadingLayout;
        noTransactionTv=binding.noTrTv;

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        LogInCredentials credentials=new LogInCredentials(this);
        String userId=credentials.getUserId();
        // Any id other than null or the literal "notFound" counts as signed in; otherwise no
        // request is made.
        if(userId!=null &&!userId.equals("notFound"))
        {
            Call<List<TransactionModel>> call = HttpClient
                    .getInstance()
                    .getApi()
                    .getTransactionHistory(new LogRegModel().getServer_Key(),userId);
            call.enqueue(new Callback<List<TransactionModel>>() {
                @Override
                public void onResponse(@NonNull Call<List<TransactionModel>> call, @NonNull Response<List<TransactionModel>> response) {
                    if (response.isSuccessful()) {
                        List<TransactionModel> list = response.body();
                        if (list != null && !list.isEmpty()) {
                            // The first element's request field flags the whole reply: "available"
                            // fills the list, and any other value or null is treated as having no
                            // transactions.
                            String status = list.get(0).getRequest();
                            if (status != null && status.equals("available")) {
                                progressBarLayout.setVisibility(View.GONE);
                                // The whole list, including the first element whose flag was
                                // checked, goes to the adapter.
                                TransactionRecAdapter transactionRecAdapter=new TransactionRecAdapter(HistoryActivity.this,list);
                                recyclerView.setLayoutManager(layoutManager);
                                recyclerView.setAdapter(transactionRecAdapter);
                                // Declares that the RecyclerView's size does not depend on adapter
                                // contents, so item changes need no relayout of the view itself.
                                recyclerView.setHasFixedSize(true);
                            } else {
                                // Hides just the progress bar, not the whole loading layout as the
                                // success branch does, then shows the empty-history message.
                                binding.progressbBr.setVisibility(View.GONE);
                                noTransactionTv.setVisibility(View.VISIBLE);
                            }
                        }else { Toast.makeText(HistoryActivity.this, getResources().getString(R.string.errorOccured), Toast.LENGTH_SHORT).show();}
                    }else { Toast.makeText(HistoryActivity.this, getResources().getString(R.string.onResponseMessage), Toast.LENGTH_SHORT).show();}
                }
                @Override
                public void onFailure(@NonNull Call<List<TransactionModel>> call, @NonNull Throwable t) {
                    Toast.makeText(HistoryActivity.this, getResources().getString(R.string.onFailureMessage), Toast.LENGTH_SHORT).show();
                }
            });
        }else{Toast.makeText(this,"Couldn't found any user!",Toast.LENGTH_SHORT).show();}
        // The back button follows the same path as a system back press.
        imageButton.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
    }
}

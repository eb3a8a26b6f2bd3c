/*
 * Shows the list of nodes for the logged-in user and reloads it after a stake is confirmed.
 * onAttach keeps the context and activity, and onViewCreated then reads the stored credentials and
 * checks connectivity before calling loadNodeItem. loadNodeItem sends the server key and user id
 * through the shared HTTP client. In the response, the first item's request value decides whether
 * the RecyclerView is filled or a "no node" message replaces the spinner. The fragment registers
 * itself with the adapter, so the adapter's call to confirm triggers a fresh request.
 */
package com.example.coremining.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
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
import com.example.coremining.Model.LogRegModel;
import com.example.coremining.Model.NodeItem;
import com.example.coremining.R;
import com.example.coremining.RecAdapter.NodeItemRecAdapter;
import com.example.coremining.Utils.NetworkUtils;
import com.example.coremining.databinding.FragmentNodeBinding;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the adapter's confirmStake callback so a stake made from a list row can trigger a
 * reload here.
 */
public class NodeFragment extends Fragment implements NodeItemRecAdapter.confirmStake{
    FragmentNodeBinding binding;
    Context context;
    Activity activity;
    RecyclerView recyclerView;
    SharedPreferences userCredentialPref;
    LinearLayout progressLayout;
    ProgressBar progressBar;
    TextView statusTv;

    /**
     * Filled only by getLogInCredential, so that check must run before loadNodeItem or the request
     * goes out with a null id.
     */
    String userId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentNodeBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (binding != null) {


            // Depends on activity having been set in onAttach, which the fragment lifecycle runs
            // before onViewCreated.
            userCredentialPref = activity.getSharedPreferences("UserCredPref", Context.MODE_PRIVATE);
            recyclerView = binding.recyclerView;
            progressLayout = binding.progressLayout;
            progressBar = binding.nodeProgressbar;
            statusTv = binding.errorStatusOfNode;


            // Runs before loadNodeItem because it is what sets userId.
            boolean hasLogIn = getLogInCredential();
            //calling the credential value from user sharedPreference

            if (hasLogIn) {

                // When offline, only a toast is shown; the list is never requested and the
                // progress layout stays visible.
                boolean isOnline = NetworkUtils.isInternetConnected(context);
                if (isOnline) {
                    loadNodeItem();
                } else {
                    Toast.makeText(context, getResources().getString(R.string.turnOnInterNet), Toast.LENGTH_SHORT).show();
                }

            } else {
                Toast.makeText(context, "Couldn't found any user", Toast.LENGTH_SHORT).show();
            }


        }
    }

    private void loadNodeItem() {
        // A new LogRegModel is built here only to read the server key for this request.
        Call<List<NodeItem>> call = HttpClient.getInstance().getApi().getAllNode(new LogRegModel().getServer_Key(), userId);
        // Enqueue the network request
        call.enqueue(new Callback<List<NodeItem>>() {
            @Override
            public void onResponse(@NonNull Call<List<NodeItem>> call, @NonNull Response<List<NodeItem>> response) {
                if (response.isSuccessful()) {
                    List<NodeItem> items = response.body();
                    if (items != null && !items.isEmpty()) {

                        // The first element's request value governs the whole list; for example, a
                        // body whose first item says "available" puts every returned item, that
                        // first one included, into the adapter.
                        NodeItem firstItem = items.get(0);
                        // The first item tells whether any node is available
                        String request = firstItem.getRequest();


                        // A null or empty value gives an error toast, while any other value that
                        // is neither "available" nor "unavailable" changes nothing and leaves the
                        // spinner showing.
                        if (request != null && !request.isEmpty()) {
                            if (request.equals("available")) {
                                // A new layout manager and adapter are built on each response, so
                                // a reload through confirm replaces the previous list instead of
                                // merging with it.
                                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                               recyclerView.setLayoutManager(layoutManager);
                                NodeItemRecAdapter nodeItemRecAdapter = new NodeItemRecAdapter(items, activity, context, binding.main);
                                nodeItemRecAdapter.setOnItemClickListener(NodeFragment.this);
                                recyclerView.setAdapter(nodeItemRecAdapter);
                                recyclerView.setHasFixedSize(true);
                                // Hides the progress layout before showing the list so the two
                                // never appear together.
                                progressLayout.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                            } else if (request.equals("unavailable")) {
                                // INVISIBLE rather than GONE keeps the spinner's space in the
                                // layout while the status text shows the message.
                                progressBar.setVisibility(View.INVISIBLE);
                                statusTv.setText(R.string.no_node_found);
                            }

                        } else {
                            Toast.makeText(context, context.getResources().getString(R.string.errorOccured), Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        // Handle null or empty body
                        Toast.makeText(context, "No Item found", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    // Reached for a non-2xx HTTP status; the body is not read.
                    Toast.makeText(context, context.getResources().getString(R.string.onResponseMessage), Toast.LENGTH_SHORT).show();
                }
            }

            // Retrofit calls this when the request could not be completed or its response could
            // not be converted, so the list stays in its loading state.
            @Override
            public void onFailure(@NonNull Call<List<NodeItem>> call, @NonNull Throwable t) {
                // Handle network request failure
                Toast.makeText(context, context.getResources().getString(R.string.onFailureMessage), Toast.LENGTH_SHORT).show();
            }
        });

    }


    private boolean getLogInCredential() {

        // Both keys must exist even though only userId is read; a stored user id without a stored
        // user name counts as logged out.
        if (userCredentialPref.contains("userId") && userCredentialPref.contains("userName")) {
            userId = userCredentialPref.getString("userId", null);


            // Check if any of the values are null or empty
            if (userId == null || userId.isEmpty()) {
                return false;
            }

            return true;
        } else return false;

    }

    /**
     * Stores the context before calling super so it is available to every later lifecycle method.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        this.context = context;
        activity = getActivity();
        super.onAttach(context);
    }

    /**
     * The toast appears right away, before the reload started on the line above has returned.
     */
    @Override
    public void confirm() {
        loadNodeItem();
        Toast.makeText(context, "Successfully Staked", Toast.LENGTH_SHORT).show();

    }
}

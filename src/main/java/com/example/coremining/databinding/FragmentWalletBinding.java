/*
 * Turns the fragment_wallet layout into an object with typed fields for its views. Both inflate
 * overloads build the tree and pass its root to bind, which can also be called on an existing
 * tree. bind looks up seven children in a fixed order, stops at the first absent one with an
 * exception naming it, and otherwise builds the object through the private constructor. No state
 * is shared beyond the final view references it stores.
 */
package com.example.coremining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.coremining.R;

public final class FragmentWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The mining binding looks up the same ID name balanceTv, but each binding resolves it only
   * under its own root, so the two fields are different views.
   */
  @NonNull
  public final TextView balanceTv;

  @NonNull
  public final LinearLayout depositLayout;

  @NonNull
  public final ImageButton historyBt;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout stakeLayout;

  @NonNull
  public final TextView web3Tv;

  @NonNull
  public final LinearLayout withdrawLayout;

  private FragmentWalletBinding(@NonNull LinearLayout rootView, @NonNull TextView balanceTv,
      @NonNull LinearLayout depositLayout, @NonNull ImageButton historyBt,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout stakeLayout,
      @NonNull TextView web3Tv, @NonNull LinearLayout withdrawLayout) {
    this.rootView = rootView;
    this.balanceTv = balanceTv;
    this.depositLayout = depositLayout;
    this.historyBt = historyBt;
    this.recyclerView = recyclerView;
    this.stakeLayout = stakeLayout;
    this.web3Tv = web3Tv;
    this.withdrawLayout = withdrawLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated root, not parent. Attaching is
    // done by hand on the next lines.
    View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    // A null from any lookup breaks out of this block with id set to the ID just tried. The return
    // at its end runs only when all seven children exist.
    missingId: {
      id = R.id.balanceTv;
      TextView balanceTv = ViewBindings.findChildViewById(rootView, id);
      if (balanceTv == null) {
        break missingId;
      }

      id = R.id.depositLayout;
      LinearLayout depositLayout = ViewBindings.findChildViewById(rootView, id);
      if (depositLayout == null) {
        break missingId;
      }

      id = R.id.historyBt;
      ImageButton historyBt = ViewBindings.findChildViewById(rootView, id);
      if (historyBt == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.stakeLayout;
      LinearLayout stakeLayout = ViewBindings.findChildViewById(rootView, id);
      if (stakeLayout == null) {
        break missingId;
      }

      id = R.id.web3Tv;
      TextView web3Tv = ViewBindings.findChildViewById(rootView, id);
      if (web3Tv == null) {
        break missingId;
      }

      id = R.id.withdrawLayout;
      LinearLayout withdrawLayout = ViewBindings.findChildViewById(rootView, id);
      if (withdrawLayout == null) {
        break missingId;
      }

      // Assumes the root is a LinearLayout; any other root class throws ClassCastException here
      // instead of the missing-view error.
      return new FragmentWalletBinding((LinearLayout) rootView, balanceTv, depositLayout, historyBt,
          recyclerView, stakeLayout, web3Tv, withdrawLayout);
    }
    // Example: if depositLayout is absent, id holds R.id.depositLayout, the message ends in its
    // package:id/depositLayout name, and historyBt and the rest are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

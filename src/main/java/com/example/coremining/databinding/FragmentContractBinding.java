/*
 * Turns the fragment_contract layout into an object whose fields point at its views. Both inflate
 * overloads build the tree from that layout and pass its root to bind. bind can also be called on
 * a tree inflated elsewhere, so every path ends in the same seven lookups. If one view is absent,
 * bind throws before any object exists; otherwise the object holds only final references and does
 * no further work.
 */
package com.example.coremining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.coremining.R;

public final class FragmentContractBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView bitcoinStakedTv;

  @NonNull
  public final TextView coreStakedTv;

  @NonNull
  public final TextView errorTextTv;

  @NonNull
  public final LinearLayout progressBarLayout;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView validatorTv;

  private FragmentContractBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView bitcoinStakedTv, @NonNull TextView coreStakedTv,
      @NonNull TextView errorTextTv, @NonNull LinearLayout progressBarLayout,
      @NonNull ProgressBar progressbar, @NonNull RecyclerView recyclerView,
      @NonNull TextView validatorTv) {
    this.rootView = rootView;
    this.bitcoinStakedTv = bitcoinStakedTv;
    this.coreStakedTv = coreStakedTv;
    this.errorTextTv = errorTextTv;
    this.progressBarLayout = progressBarLayout;
    this.progressbar = progressbar;
    this.recyclerView = recyclerView;
    this.validatorTv = validatorTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no container from which to build layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, because with true the inflater would return
    // parent instead of the inflated root, and bind must run on the root itself.
    View root = inflater.inflate(R.layout.fragment_contract, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContractBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    // Each failed lookup breaks out of this block with id still set to the ID just tried, so the
    // code after it knows which view was absent. The return inside is reached only when all seven
    // were found.
    missingId: {
      id = R.id.bitcoinStakedTv;
      TextView bitcoinStakedTv = ViewBindings.findChildViewById(rootView, id);
      if (bitcoinStakedTv == null) {
        break missingId;
      }

      id = R.id.coreStakedTv;
      TextView coreStakedTv = ViewBindings.findChildViewById(rootView, id);
      if (coreStakedTv == null) {
        break missingId;
      }

      id = R.id.errorTextTv;
      TextView errorTextTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTextTv == null) {
        break missingId;
      }

      id = R.id.progressBarLayout;
      LinearLayout progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.validatorTv;
      TextView validatorTv = ViewBindings.findChildViewById(rootView, id);
      if (validatorTv == null) {
        break missingId;
      }

      // Assumes the root is a NestedScrollView; any other root class throws ClassCastException
      // here instead of the missing-view error.
      return new FragmentContractBinding((NestedScrollView) rootView, bitcoinStakedTv,
          coreStakedTv, errorTextTv, progressBarLayout, progressbar, recyclerView, validatorTv);
    }
    // Example: if bitcoinStakedTv exists but coreStakedTv is absent, id holds R.id.coreStakedTv
    // and the message ends in its full package:id/coreStakedTv name. Views after it are not
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Turns the fragment_stake layout into an object with typed fields for its views. The inflate
 * overloads build the tree and pass its root to bind. bind looks up five children in a fixed order
 * and either hands them, with the root, to the private constructor or throws naming the first
 * absent ID. The finished object only holds final references.
 */
package com.example.coremining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.coremining.R;

public final class FragmentStakeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView averageBtcStakedTv;

  @NonNull
  public final TextView averageCoreStakedTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView totalBtcStakedTv;

  @NonNull
  public final TextView totalCoreStakedTv;

  private FragmentStakeBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView averageBtcStakedTv, @NonNull TextView averageCoreStakedTv,
      @NonNull RecyclerView recyclerView, @NonNull TextView totalBtcStakedTv,
      @NonNull TextView totalCoreStakedTv) {
    this.rootView = rootView;
    this.averageBtcStakedTv = averageBtcStakedTv;
    this.averageCoreStakedTv = averageCoreStakedTv;
    this.recyclerView = recyclerView;
    this.totalBtcStakedTv = totalBtcStakedTv;
    this.totalCoreStakedTv = totalCoreStakedTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the root, not parent; parent must be
    // non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_stake, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStakeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    missingId: {
      // The resource name average_btc_stakedTv uses underscores while averageCoreStakedTv below
      // does not. A missing-view message shows the resource form, which differs from the field
      // name averageBtcStakedTv.
      id = R.id.average_btc_stakedTv;
      TextView averageBtcStakedTv = ViewBindings.findChildViewById(rootView, id);
      if (averageBtcStakedTv == null) {
        break missingId;
      }

      id = R.id.averageCoreStakedTv;
      TextView averageCoreStakedTv = ViewBindings.findChildViewById(rootView, id);
      if (averageCoreStakedTv == null) {
        break missingId;
      }

      // R.id.recyclerView is also looked up by other bindings in this package, but the search only
      // covers views under this rootView, so the same ID in another layout does not interfere.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.totalBtcStakedTv;
      TextView totalBtcStakedTv = ViewBindings.findChildViewById(rootView, id);
      if (totalBtcStakedTv == null) {
        break missingId;
      }

      id = R.id.totalCoreStakedTv;
      TextView totalCoreStakedTv = ViewBindings.findChildViewById(rootView, id);
      if (totalCoreStakedTv == null) {
        break missingId;
      }

      // Assumes the root is a NestedScrollView; any other root class throws ClassCastException
      // here.
      return new FragmentStakeBinding((NestedScrollView) rootView, averageBtcStakedTv,
          averageCoreStakedTv, recyclerView, totalBtcStakedTv, totalCoreStakedTv);
    }
    // Example: if averageCoreStakedTv is absent, id holds R.id.averageCoreStakedTv, the message
    // ends in its package:id/averageCoreStakedTv name, and recyclerView and the totals are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

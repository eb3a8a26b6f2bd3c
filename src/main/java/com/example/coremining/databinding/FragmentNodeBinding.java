/*
 * Turns the fragment_node layout into an object with typed fields for its views. inflate builds
 * the tree and passes the root to bind. bind looks up five children, takes one more field straight
 * from the root, and hands all of them to the private constructor. Any absent child makes bind
 * throw with that child's resource name before an object is built.
 */
package com.example.coremining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.coremining.R;

public final class FragmentNodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorStatusOfNode;

  /**
   * The same object as rootView, not a separate child. bind assigns it from the root without a
   * lookup, so it can never trigger the missing-view error.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ImageView nodeIcon;

  @NonNull
  public final ProgressBar nodeProgressbar;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentNodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView errorStatusOfNode, @NonNull LinearLayout main,
      @NonNull ImageView nodeIcon, @NonNull ProgressBar nodeProgressbar,
      @NonNull LinearLayout progressLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.errorStatusOfNode = errorStatusOfNode;
    this.main = main;
    this.nodeIcon = nodeIcon;
    this.nodeProgressbar = nodeProgressbar;
    this.progressLayout = progressLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated root; when attachToParent is
    // true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.fragment_node, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNodeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.errorStatusOfNode;
      TextView errorStatusOfNode = ViewBindings.findChildViewById(rootView, id);
      if (errorStatusOfNode == null) {
        break missingId;
      }

      // This cast runs after only errorStatusOfNode was checked, so a root that is not a
      // LinearLayout throws ClassCastException here before nodeIcon and the rest are looked up.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.nodeIcon;
      ImageView nodeIcon = ViewBindings.findChildViewById(rootView, id);
      if (nodeIcon == null) {
        break missingId;
      }

      id = R.id.nodeProgressbar;
      ProgressBar nodeProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (nodeProgressbar == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootView and main receive the same reference, so getRoot() and main return one view.
      return new FragmentNodeBinding((LinearLayout) rootView, errorStatusOfNode, main, nodeIcon,
          nodeProgressbar, progressLayout, recyclerView);
    }
    // Example: if errorStatusOfNode is absent, id still holds R.id.errorStatusOfNode, the message
    // ends in its package:id/errorStatusOfNode name, and the other four lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

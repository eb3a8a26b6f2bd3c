/*
 * Binds the activity_history layout. It exposes a back button, a loading layout, a text view, a
 * progress bar and a RecyclerView found under a LinearLayout root. inflate creates the tree and
 * passes it to bind. bind resolves the five children by id and either returns the binding or
 * throws, naming the first id it could not find.
 */
package com.example.coremining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.coremining.R;

/**
 * main and getRoot() return the same LinearLayout instance.
 */
public final class ActivityHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backIB;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView noTrTv;

  @NonNull
  public final ProgressBar progressbBr;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backIB,
      @NonNull LinearLayout loadingLayout, @NonNull LinearLayout main, @NonNull TextView noTrTv,
      @NonNull ProgressBar progressbBr, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.backIB = backIB;
    this.loadingLayout = loadingLayout;
    this.main = main;
    this.noTrTv = noTrTv;
    this.progressbBr = progressbBr;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to the inflater with attach set to false, so the root can take its layout
   * parameters while attaching is left to the explicit addView. attachToParent set to true with a
   * null parent fails at addView.
   */
  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block, keeping its id for the error message.
    int id;
    // Lookups run in field order: backIB, loadingLayout, noTrTv, progressbBr, recyclerView. Adding
    // a required view means adding one more step of the same shape before the return.
    missingId: {
      id = R.id.backIB;
      ImageButton backIB = ViewBindings.findChildViewById(rootView, id);
      if (backIB == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      // The root is cast instead of searched, so main is always present. A root of another type
      // throws ClassCastException here, before noTrTv is checked.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.noTrTv;
      TextView noTrTv = ViewBindings.findChildViewById(rootView, id);
      if (noTrTv == null) {
        break missingId;
      }

      id = R.id.progressbBr;
      ProgressBar progressbBr = ViewBindings.findChildViewById(rootView, id);
      if (progressbBr == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityHistoryBinding((LinearLayout) rootView, backIB, loadingLayout, main,
          noTrTv, progressbBr, recyclerView);
    }
    // Only a break reaches this line. The numeric id is turned into its resource name so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

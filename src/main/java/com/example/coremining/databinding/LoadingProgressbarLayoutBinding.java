/*
 * Wraps the loading progress layout, whose root is a LinearLayout, and keeps a ready reference to
 * its single TextView. Both inflate overloads end in bind, which can also be called on a view
 * inflated elsewhere; bind throws if the TextView is missing.
 */
package com.example.coremining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.coremining.R;

public final class LoadingProgressbarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView progressBarTvId;

  private LoadingProgressbarLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView progressBarTvId) {
    this.rootView = rootView;
    this.progressBarTvId = progressBarTvId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingProgressbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingProgressbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater: the parent only supplies layout
    // parameters and attaching happens below, so passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.loading_progressbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingProgressbarLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progressBar_tv_id;
      TextView progressBarTvId = ViewBindings.findChildViewById(rootView, id);
      if (progressBarTvId == null) {
        break missingId;
      }

      // Reached only when the lookup succeeded; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new LoadingProgressbarLayoutBinding((LinearLayout) rootView, progressBarTvId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

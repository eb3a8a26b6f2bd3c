/*
 * Binds the transaction row layout, four TextViews under a LinearLayout root exposed as final
 * fields. Callers create it through inflate or bind. Both inflate overloads end in bind, which
 * looks up the four views in order and either builds the binding or throws, naming the first
 * missing id.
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

public final class TransactionSampleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView transactionAmountTv;

  @NonNull
  public final TextView transactionIdTv;

  @NonNull
  public final TextView transactionTimeTv;

  @NonNull
  public final TextView transactionTitleTv;

  /**
   * Called only from bind after all four views were found, so none of the stored references is
   * null.
   */
  private TransactionSampleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView transactionAmountTv, @NonNull TextView transactionIdTv,
      @NonNull TextView transactionTimeTv, @NonNull TextView transactionTitleTv) {
    this.rootView = rootView;
    this.transactionAmountTv = transactionAmountTv;
    this.transactionIdTv = transactionIdTv;
    this.transactionTimeTv = transactionTimeTv;
    this.transactionTitleTv = transactionTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionSampleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root has no layout parameters and no
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionSampleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.transaction_sample_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionSampleLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The four lookups share one id variable; after a break it holds exactly the id whose lookup
      // returned null.
      id = R.id.transactionAmountTv;
      TextView transactionAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (transactionAmountTv == null) {
        break missingId;
      }

      id = R.id.transactionIdTv;
      TextView transactionIdTv = ViewBindings.findChildViewById(rootView, id);
      if (transactionIdTv == null) {
        break missingId;
      }

      id = R.id.transactionTimeTv;
      TextView transactionTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (transactionTimeTv == null) {
        break missingId;
      }

      id = R.id.transactionTitleTv;
      TextView transactionTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (transactionTitleTv == null) {
        break missingId;
      }

      // The root is cast without a check, so bind on a view whose class is not LinearLayout throws
      // ClassCastException after the four lookups succeed.
      return new TransactionSampleLayoutBinding((LinearLayout) rootView, transactionAmountTv,
          transactionIdTv, transactionTimeTv, transactionTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus the resource name, so a layout missing a view can be
    // diagnosed from the log alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

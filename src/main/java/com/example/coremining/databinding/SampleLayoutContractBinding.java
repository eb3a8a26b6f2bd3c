/*
 * Binds the contract item layout, made of an action button, an icon ImageView and four TextViews
 * under a LinearLayout root. Callers inflate through either inflate overload or bind an existing
 * view. Every path leads into bind, which resolves the six children in a fixed order and throws on
 * the first one it cannot find.
 */
package com.example.coremining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.coremining.R;

public final class SampleLayoutContractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final TextView contractCommissionTv;

  @NonNull
  public final ImageView contractIcon;

  @NonNull
  public final TextView contractRewardTv;

  @NonNull
  public final TextView contractTitle;

  @NonNull
  public final TextView coreStakedAmountTv;

  /**
   * Private, so instances come only from bind, which makes sure every argument is non-null before
   * calling this.
   */
  private SampleLayoutContractBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton actionButton, @NonNull TextView contractCommissionTv,
      @NonNull ImageView contractIcon, @NonNull TextView contractRewardTv,
      @NonNull TextView contractTitle, @NonNull TextView coreStakedAmountTv) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.contractCommissionTv = contractCommissionTv;
    this.contractIcon = contractIcon;
    this.contractRewardTv = contractRewardTv;
    this.contractTitle = contractTitle;
    this.coreStakedAmountTv = coreStakedAmountTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SampleLayoutContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SampleLayoutContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sample_layout_contract, parent, false);
    // Adding after inflation keeps the layout parameters the parent produced; with attachToParent
    // false, the caller adds getRoot() itself wherever it chooses.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SampleLayoutContractBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order only matters for which id is reported when more than one view is missing.
      id = R.id.actionButton;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.contract_commissionTv;
      TextView contractCommissionTv = ViewBindings.findChildViewById(rootView, id);
      if (contractCommissionTv == null) {
        break missingId;
      }

      id = R.id.contract_icon;
      // findChildViewById is generic, so a view of another type under this id fails with
      // ClassCastException at this assignment rather than returning null.
      ImageView contractIcon = ViewBindings.findChildViewById(rootView, id);
      if (contractIcon == null) {
        break missingId;
      }

      id = R.id.contractRewardTv;
      TextView contractRewardTv = ViewBindings.findChildViewById(rootView, id);
      if (contractRewardTv == null) {
        break missingId;
      }

      id = R.id.contract_title;
      TextView contractTitle = ViewBindings.findChildViewById(rootView, id);
      if (contractTitle == null) {
        break missingId;
      }

      id = R.id.coreStakedAmountTv;
      TextView coreStakedAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (coreStakedAmountTv == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded; the root cast is the last check that can
      // fail.
      return new SampleLayoutContractBinding((LinearLayout) rootView, actionButton,
          contractCommissionTv, contractIcon, contractRewardTv, contractTitle, coreStakedAmountTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

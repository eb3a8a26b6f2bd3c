/*
 * Holds direct references to the views of the activity_complete_profile layout, so an activity can
 * reach them without repeated lookups. Both inflate overloads build the view tree and then call
 * bind; a caller with a root that is already inflated can call bind directly. bind looks up each
 * required child by id in a fixed order. It either returns a binding or throws at the first id it
 * cannot find. Every field is final, so a binding stays tied to the one view tree it was built
 * from.
 */
package com.example.coremining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.coremining.R;

/**
 * getRoot and the main field point to the same LinearLayout object, because bind assigns both from
 * the one cast of rootView.
 */
public final class ActivityCompleteProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorTextTv;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView moreTextTv;

  @NonNull
  public final EditText profileName;

  @NonNull
  public final EditText referralEdt;

  @NonNull
  public final AppCompatButton submitBt;

  @NonNull
  public final TextView termsServiceTv;

  @NonNull
  public final EditText userName;

  @NonNull
  public final ProgressBar userNameAvailableStatusPV;

  @NonNull
  public final TextView userNameAvailableStatusTV;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * view argument for null.
   */
  private ActivityCompleteProfileBinding(@NonNull LinearLayout rootView,
      @NonNull TextView errorTextTv, @NonNull LinearLayout main, @NonNull TextView moreTextTv,
      @NonNull EditText profileName, @NonNull EditText referralEdt,
      @NonNull AppCompatButton submitBt, @NonNull TextView termsServiceTv,
      @NonNull EditText userName, @NonNull ProgressBar userNameAvailableStatusPV,
      @NonNull TextView userNameAvailableStatusTV) {
    this.rootView = rootView;
    this.errorTextTv = errorTextTv;
    this.main = main;
    this.moreTextTv = moreTextTv;
    this.profileName = profileName;
    this.referralEdt = referralEdt;
    this.submitBt = submitBt;
    this.termsServiceTv = termsServiceTv;
    this.userName = userName;
    this.userNameAvailableStatusPV = userNameAvailableStatusPV;
    this.userNameAvailableStatusTV = userNameAvailableStatusTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This overload builds a detached root. Passing a null parent means the inflater has no parent
   * layout parameters to give the new root.
   */
  @NonNull
  public static ActivityCompleteProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Giving parent to the inflater with attach set to false lets the new root take layout
   * parameters from parent without being added to it. The addView below then attaches it only when
   * asked. parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static ActivityCompleteProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_complete_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompleteProfileBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block, keeping its id for the error message.
    int id;
    missingId: {
      id = R.id.errorTextTv;
      TextView errorTextTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTextTv == null) {
        break missingId;
      }

      // main is the root itself, so it needs no lookup and can never send control to the
      // missing-id path. A root that is not a LinearLayout fails here with a ClassCastException
      // instead.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.moreTextTv;
      TextView moreTextTv = ViewBindings.findChildViewById(rootView, id);
      if (moreTextTv == null) {
        break missingId;
      }

      id = R.id.profileName;
      EditText profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.referralEdt;
      EditText referralEdt = ViewBindings.findChildViewById(rootView, id);
      if (referralEdt == null) {
        break missingId;
      }

      id = R.id.submitBt;
      AppCompatButton submitBt = ViewBindings.findChildViewById(rootView, id);
      if (submitBt == null) {
        break missingId;
      }

      id = R.id.termsServiceTv;
      TextView termsServiceTv = ViewBindings.findChildViewById(rootView, id);
      if (termsServiceTv == null) {
        break missingId;
      }

      id = R.id.userName;
      EditText userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userNameAvailableStatusPV;
      ProgressBar userNameAvailableStatusPV = ViewBindings.findChildViewById(rootView, id);
      if (userNameAvailableStatusPV == null) {
        break missingId;
      }

      id = R.id.userNameAvailableStatusTV;
      TextView userNameAvailableStatusTV = ViewBindings.findChildViewById(rootView, id);
      if (userNameAvailableStatusTV == null) {
        break missingId;
      }

      return new ActivityCompleteProfileBinding((LinearLayout) rootView, errorTextTv, main,
          moreTextTv, profileName, referralEdt, submitBt, termsServiceTv, userName,
          userNameAvailableStatusPV, userNameAvailableStatusTV);
    }
    // This line is reached only after a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message. Lookups stop at the first gap, so if moreTextTv and
    // userName were both absent, only moreTextTv would be named.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException, so code that wants to handle a missing view
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

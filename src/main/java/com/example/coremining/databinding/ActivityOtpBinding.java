/*
 * Binds the activity_otp layout, exposing the message, otpEditText and verifyBt views under a
 * LinearLayout root. Callers either inflate the layout, which hands the new tree to bind, or call
 * bind on an existing root. bind throws and names the first of the three ids it cannot find.
 */
package com.example.coremining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.coremining.R;

public final class ActivityOtpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final EditText otpEditText;

  @NonNull
  public final AppCompatButton verifyBt;

  private ActivityOtpBinding(@NonNull LinearLayout rootView, @NonNull TextView message,
      @NonNull EditText otpEditText, @NonNull AppCompatButton verifyBt) {
    this.rootView = rootView;
    this.message = message;
    this.otpEditText = otpEditText;
    this.verifyBt = verifyBt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters to the inflater. Attaching happens separately through
   * addView, so a null parent is allowed only when attachToParent is false.
   */
  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block, keeping its id for the error message.
    int id;
    // The three lookups run in the order message, otpEditText, verifyBt. If both otpEditText and
    // verifyBt were missing, only otpEditText would be reported.
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.otpEditText;
      EditText otpEditText = ViewBindings.findChildViewById(rootView, id);
      if (otpEditText == null) {
        break missingId;
      }

      id = R.id.verifyBt;
      AppCompatButton verifyBt = ViewBindings.findChildViewById(rootView, id);
      if (verifyBt == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed. A root of the wrong type therefore
      // shows up as ClassCastException, not as the missing-view message.
      return new ActivityOtpBinding((LinearLayout) rootView, message, otpEditText, verifyBt);
    }
    // Only reached by a break, where id still holds the failed lookup's value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

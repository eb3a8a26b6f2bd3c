/*
 * Binds the activity_reset_password layout, exposing two password fields and a reset button under
 * a LinearLayout root. inflate creates the tree and passes it to bind, which resolves the three
 * children by id. bind returns the binding only if all three are present, and otherwise throws,
 * naming the first one it could not find.
 */
package com.example.coremining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.coremining.R;

public final class ActivityResetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText passwordOne;

  @NonNull
  public final EditText passwordTwo;

  @NonNull
  public final AppCompatButton resetPassBt;

  private ActivityResetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText passwordOne, @NonNull EditText passwordTwo,
      @NonNull AppCompatButton resetPassBt) {
    this.rootView = rootView;
    this.passwordOne = passwordOne;
    this.passwordTwo = passwordTwo;
    this.resetPassBt = resetPassBt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent gives the new root its layout parameters. Attaching is done separately by addView, so
   * parent may be null only when attachToParent is false.
   */
  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block, keeping its id for the error message.
    int id;
    missingId: {
      // The ids password_one and password_two are bound to the fields passwordOne and passwordTwo.
      // Look for the underscored names when editing the layout.
      id = R.id.password_one;
      EditText passwordOne = ViewBindings.findChildViewById(rootView, id);
      if (passwordOne == null) {
        break missingId;
      }

      id = R.id.password_two;
      EditText passwordTwo = ViewBindings.findChildViewById(rootView, id);
      if (passwordTwo == null) {
        break missingId;
      }

      id = R.id.resetPassBt;
      AppCompatButton resetPassBt = ViewBindings.findChildViewById(rootView, id);
      if (resetPassBt == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after all three lookups. A root of another type fails with
      // ClassCastException, not with the missing-view message.
      return new ActivityResetPasswordBinding((LinearLayout) rootView, passwordOne, passwordTwo,
          resetPassBt);
    }
    // This line is reached only by a break. If passwordTwo and resetPassBt were both missing, the
    // message would name password_two, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

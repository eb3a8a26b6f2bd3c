/*
 * Builds a non-cancellable dialog from the inflated progress-bar layout, sets the given message on
 * it and shows it, and later closes it on request. The instance keeps only the most recent dialog,
 * so showDialog must run before dismissDialog, and each new showDialog replaces the reference that
 * dismissDialog will close.
 */
package com.example.coremining.Dialogue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.example.coremining.databinding.LoadingProgressbarLayoutBinding;

import java.util.Optional;

/**
 * Shows a non-cancellable loading dialog with a message. dismissDialog closes the one this
 * instance showed, if any.
 */
public class LoadingProgressbar {

    /**
     * Null until showDialog first runs, then reassigned on every call.
     */
    Dialog dialog;

    public void showDialog(Activity activity, String message) {
        LoadingProgressbarLayoutBinding binding = LoadingProgressbarLayoutBinding.inflate(activity.getLayoutInflater());
        binding.progressBarTvId.setText(message);

        dialog = new Dialog(activity);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(false);
        // getWindow can return null, so the default dialog background is swapped for a transparent
        // one only when a window exists.
        Optional.ofNullable(dialog.getWindow()).ifPresent(window -> window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)));
        dialog.show();
    }

    public void dismissDialog() {
        // Does nothing when no dialog was shown yet or it is already closed, so repeated calls are
        // harmless.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}

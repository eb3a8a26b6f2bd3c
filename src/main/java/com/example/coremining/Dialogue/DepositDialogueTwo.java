/*
 * Shows a wallet address in a modal dialog with a copy button and a dismiss button that reports
 * cancellation to a registered listener. The caller registers the listener, then calls show() with
 * the address and a context. show() builds the view, fills the address or a placeholder, wires the
 * copy button, and shows the dialog. It binds the dismiss button last. The dialog ignores back
 * presses and outside touches, so it closes only through the dismiss handler.
 */
package com.example.coremining.Dialogue;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.example.coremining.Fragment.WalletFragment;
import com.example.coremining.R;

import java.util.Optional;

public class DepositDialogueTwo {

    /**
     * Stays null until setOnDialogInteractionListener is called; the dismiss handler checks it
     * before use.
     */
    OnDialogInteractionListener listener;

    /**
     * The parameter is typed as WalletFragment; the assignment compiles because WalletFragment
     * implements OnDialogInteractionListener.
     */
    public void setOnDialogInteractionListener(WalletFragment listener) {
        this.listener = listener;

    }
    /**
     * Overwritten on each show() call; the click handlers capture the show() parameter of the same
     * name, not this field.
     */
    Context context;

    public void show(String walletAddress, Context context) {

        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with a null parent because the AlertDialog supplies the container through
        // setView.
        View dialogView = inflater.inflate(R.layout.deposite_dialogue_two, null);
        TextView walletAddressTv = dialogView.findViewById(R.id.walletAddressTv_two);
        ImageButton copyAddress =  dialogView.findViewById(R.id.copyWalletAddressIb_two);


        AlertDialog.Builder builder =  new AlertDialog.Builder(context);
        builder.setView(dialogView);

        // Set wallet address here
        walletAddressTv.setText(walletAddress != null && !walletAddress.isEmpty() ? walletAddress : "No Address Found");

        // Set a click listener for the copy button
        copyAddress.setOnClickListener(v -> {
            // Mirrors the display check, so the "No Address Found" placeholder is never copied.
            if (walletAddress != null && !walletAddress.isEmpty()) {
                // Copy the address to clipboard
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Wallet Address", walletAddress);
                clipboard.setPrimaryClip(clip);
                // Show a toast to confirm
                Toast.makeText(context, "Wallet Address Copied", Toast.LENGTH_SHORT).show();
            }
        });


        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // getWindow() can return null, hence the Optional; the transparent window lets the layout
        // draw its own background.
        Optional.ofNullable(dialog.getWindow()).ifPresent(window -> window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)));
        dialog.show();

        View dismissBt = dialogView.findViewById(R.id.dismissBt_two);
        dismissBt.setOnClickListener(v ->
        {
            if (listener != null) {
                listener.onCancel();
                dialog.dismiss();
            }
        });

    }


    public interface OnDialogInteractionListener {
        void onCancel();
    }
}

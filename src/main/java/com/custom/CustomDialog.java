/*
 * Builds a vertical dialog entirely in code. The builder collects a message and two labelled
 * listeners, and create lays out the text over a positive button and then a negative button. Each
 * button's click calls its listener with the dialog and the matching DialogInterface button
 * constant, as an AlertDialog's buttons would. The builder's code never dismisses the dialog, so a
 * listener that wants it closed has to close it itself.
 */
package com.custom;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The app's question dialog: a message over a positive and a negative button.
 */
public class CustomDialog extends Dialog {
    public CustomDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private String message;
        private String positiveText;
        private String negativeText;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        /** A new dialog each call. */
        public CustomDialog create() {
            // Each create call builds new views around a new dialog, so one builder can produce
            // several independent dialogs.
            final CustomDialog dialog = new CustomDialog(context);
            LinearLayout content = new LinearLayout(context);
            content.setOrientation(LinearLayout.VERTICAL);
            // These values are raw pixels, not dp, so the visible spacing changes with screen
            // density.
            content.setPadding(48, 48, 48, 24);
            TextView text = new TextView(context);
            text.setText(message);
            content.addView(text);
            content.addView(button(dialog, positiveText, positiveListener, DialogInterface.BUTTON_POSITIVE));
            content.addView(button(dialog, negativeText, negativeListener, DialogInterface.BUTTON_NEGATIVE));
            dialog.setContentView(content);
            return dialog;
        }

        private Button button(final CustomDialog dialog, String label, final DialogInterface.OnClickListener listener, final int which) {
            Button button = new Button(context);
            button.setText(label);
            // Passing the constant lets one listener tell the two buttons apart, e.g.
            // BUTTON_POSITIVE (-1) for the first button.
            button.setOnClickListener(v -> listener.onClick(dialog, which));
            return button;
        }
    }
}

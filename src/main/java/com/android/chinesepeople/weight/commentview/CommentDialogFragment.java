/*
 * Builds its layout in code: a white row with the EditText and the send button, inside a
 * title-less Dialog whose window sits at the bottom, spans the width and asks for the keyboard.
 * The host is found in onAttach and read when the dialog is built. It is written only on a send
 * tap, so closing the dialog any other way discards the edits.
 */
package com.android.chinesepeople.weight.commentview;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Comment input at the bottom of the screen with the keyboard up: an EditText seeded from the host's
 * getCommentText() and a 发送 button that hands the text to the host's setCommentText() and closes.
 * The host activity implements {@link DialogFragmentDataCallback}.
 */
public class CommentDialogFragment extends DialogFragment {

    /**
     * Null when the activity does not implement the callback; the field then starts empty and send
     * only closes.
     */
    private DialogFragmentDataCallback dataCallback;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // onAttach runs before onCreateDialog, so the field is set when the text is seeded.
        if (activity instanceof DialogFragmentDataCallback) {
            dataCallback = (DialogFragmentDataCallback) activity;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Activity context = getActivity();
        // 8dp in pixels, used for all four sides of the row's padding.
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);
        root.setGravity(Gravity.CENTER_VERTICAL);
        final EditText editText = new EditText(context);
        editText.setHint("说点什么吧...");
        if (dataCallback != null) {
            editText.setText(dataCallback.getCommentText());
        }
        // Width 0 with weight 1 lets the EditText take whatever width the button leaves.
        root.addView(editText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dataCallback != null) {
                    dataCallback.setCommentText(editText.getText().toString());
                }
                dismiss();
            }
        });
        root.addView(send);

        Dialog dialog = new Dialog(context);
        // Android requires window features to be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // A transparent background drops the default dialog frame, so only the white row
            // shows.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Set after setContentView, to make the window span the full screen width.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            // Opens the keyboard as the window gains focus.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        // Gives the EditText focus, so the keyboard types into it.
        editText.requestFocus();
        return dialog;
    }
}

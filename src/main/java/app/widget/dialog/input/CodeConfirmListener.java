/*
 * Callback that receives the tip text view, the code entry field and the entered string when a
 * code is confirmed.
 */
package app.widget.dialog.input;

import android.widget.TextView;

import com.lwjfork.code.CodeEditText;

public interface CodeConfirmListener {
    void onCodeConfirm(TextView tipTv, CodeEditText codeView, String content);
}

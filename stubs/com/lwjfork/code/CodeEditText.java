// Stand-in for CodeEditText (com.lwjfork.code): a code entry box; tells its listener of each change and, once the
// text reaches android:maxLength (4 when not set), that the code is complete.
package com.lwjfork.code;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class CodeEditText extends AppCompatEditText {
    private OnTextChangedListener onTextChangedListener;

    public interface OnTextChangedListener {
        void onCodeChanged(CharSequence changeText);

        void onInputCompleted(CharSequence text);
    }

    public CodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (onTextChangedListener == null) return;
                onTextChangedListener.onCodeChanged(s);
                // The completed code comes as a String (callers compare it with equals).
                if (s.length() == maxLength()) onTextChangedListener.onInputCompleted(s.toString());
            }
        });
    }

    private int maxLength() {
        for (InputFilter f : getFilters()) {
            if (f instanceof InputFilter.LengthFilter) return ((InputFilter.LengthFilter) f).getMax();
        }
        return 4;
    }

    public void setOnTextChangedListener(OnTextChangedListener onTextChangedListener) {
        this.onTextChangedListener = onTextChangedListener;
    }

    public void clearContent() {
        setText("");
    }
}

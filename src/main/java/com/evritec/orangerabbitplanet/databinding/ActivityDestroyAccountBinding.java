/*
 * Wraps the activity_destroy_account layout in typed fields for its LinearLayout root, an account
 * TextView, two buttons and a CodeEditText. inflate builds the tree and calls bind, which looks up
 * the four children in order and throws at the first one that is missing. A binding therefore
 * exists only when all four were found.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lwjfork.code.CodeEditText;
import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityDestroyAccountBinding implements ViewBinding {
    /**
     * Private; getRoot returns it typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView accountTv;

    @NonNull
    public final Button commitBtn;

    @NonNull
    public final CodeEditText inputEdt;

    @NonNull
    public final Button sendCodeBtn;

    private ActivityDestroyAccountBinding(@NonNull LinearLayout rootView,
            @NonNull TextView accountTv, @NonNull Button commitBtn,
            @NonNull CodeEditText inputEdt, @NonNull Button sendCodeBtn) {
        this.rootView = rootView;
        this.accountTv = accountTv;
        this.commitBtn = commitBtn;
        this.inputEdt = inputEdt;
        this.sendCodeBtn = sendCodeBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDestroyAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDestroyAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout id comes from the main app's R class because the imported R here is the
        // spacetime module's. Passing false means attachment happens only in the branch below,
        // which needs a non-null parent.
        View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.activity_destroy_account,
                parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDestroyAccountBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup first stores its id, so a break leaves id pointing at the first missing
        // view. The views after it are not searched.
        missingId: {
            id = R.id.account_tv;
            TextView accountTv = rootView.findViewById(id);
            if (accountTv == null) {
                break missingId;
            }

            id = R.id.commit_btn;
            Button commitBtn = rootView.findViewById(id);
            if (commitBtn == null) {
                break missingId;
            }

            id = R.id.input_edt;
            // The cast to CodeEditText happens on assignment. A view with this id but a different
            // class throws ClassCastException instead of reaching the null check.
            CodeEditText inputEdt = rootView.findViewById(id);
            if (inputEdt == null) {
                break missingId;
            }

            // Only send_code_btn is qualified with the main app's R class. The other three ids use
            // the imported spacetime R.
            id = com.evritec.orangerabbitplanet.R.id.send_code_btn;
            Button sendCodeBtn = rootView.findViewById(id);
            if (sendCodeBtn == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's top element is not a
            // LinearLayout.
            return new ActivityDestroyAccountBinding((LinearLayout) rootView, accountTv, commitBtn,
                    inputEdt, sendCodeBtn);
        }
        // getResourceName gives the failing id's full name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

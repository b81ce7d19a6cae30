/*
 * Abstract login listener that subclasses complete by handling start, error, cancel, stop, finish
 * and a JSON result; attach and detach default to no-ops.
 */
package account.auth;

import android.app.Activity;

import org.json.JSONObject;

public abstract class LoginCallback {

    public abstract void onStart();

    public void onAttach(Activity activity) {
    }

    public abstract void onError(String msg);

    public abstract void onCancel();

    public abstract void onStop();

    public abstract void onFinish();


    public void onDetach() {
    }

    public abstract void onResult(JSONObject response);


}

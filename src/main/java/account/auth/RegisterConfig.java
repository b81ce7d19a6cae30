/*
 * Lazily created singleton holding registration settings: a type (default 2), a label and an
 * enabled flag that starts false.
 */
package account.auth;

public class RegisterConfig {

    public static volatile RegisterConfig instance;

    public static RegisterConfig getInstance() {
        if (instance == null) {
            synchronized (RegisterConfig.class) {
                // Rechecked under the lock so two threads that both passed the outer check cannot
                // each construct an instance.
                if (instance==null){
                    instance=new RegisterConfig();
                }
            }
        }
        return instance;
    }

    public int type = 2;

    public String label="注册";

    public boolean enabled=false;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}

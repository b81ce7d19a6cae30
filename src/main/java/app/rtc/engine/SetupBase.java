/*
 * The constructor calls overridable init(), so a subclass override runs before that subclass's own
 * field initializers.
 */
package app.rtc.engine;

public class SetupBase {

    public SetupBase(){
        this.init();
    }

    public void init(){
    }

}

package runner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import standin.backend.Backend;

import java.io.File;
import java.util.Arrays;

/**
 * The app's start (README): runs the app from its launcher, then the steps given in -Dsteps, separated by ';':
 * tap:ID_OR_TEXT, drag:ID_OR_TEXT=FROM_X,FROM_Y,TO_X,TO_Y, type:ID=TEXT, sms:ID=MOBILE, grant:PERMISSION[,PERMISSION], pick:FILE, back, wait:MS. After each step it prints the activity and the texts on screen and
 * writes target/screens/NN.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRunner {
    @Test
    public void run() throws Exception {
        AppDriver app = AppDriver.start();
        report(app, 0, "start");
        String steps = System.getProperty("steps", "");
        int n = 0;
        for (String step : steps.split(";")) {
            step = step.trim();
            if (step.isEmpty()) continue;
            String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
            switch (step.contains(":") ? step.substring(0, step.indexOf(':')) : step) {
                case "tap": app.tap(arg); break;
                case "touch": app.touch(arg); break;
                case "drag": {
                    String[] f = arg.substring(arg.indexOf('=') + 1).split(",");
                    app.drag(arg.substring(0, arg.indexOf('=')), Float.parseFloat(f[0]), Float.parseFloat(f[1]), Float.parseFloat(f[2]), Float.parseFloat(f[3]));
                    break;
                }
                case "type": app.type(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1)); break;
                case "sms": {
                    // The user reads the code the backend texted to the number.
                    String mobile = arg.substring(arg.indexOf('=') + 1);
                    if (!app.until(() -> Backend.smsCodes.containsKey(mobile), 10000)) throw new AssertionError("no SMS to " + mobile);
                    app.type(arg.substring(0, arg.indexOf('=')), Backend.smsCodes.get(mobile));
                    break;
                }
                case "grant": app.grant(Arrays.stream(arg.split(",")).map(p -> p.contains(".") ? p : "android.permission." + p).toArray(String[]::new)); break;
                case "pick": app.pick(new File(arg)); break;
                case "back": app.back(); break;
                case "wait": { // as a user waits: the app's time and the clock's (PictureSelector and throttled clicks count real time)
                    long ms = Long.parseLong(arg), until = System.currentTimeMillis() + ms;
                    app.waitMs(ms);
                    Thread.sleep(Math.max(0, until - System.currentTimeMillis()));
                    break;
                }
                default: throw new IllegalArgumentException("unknown step " + step);
            }
            report(app, ++n, step);
        }
    }

    private static void report(AppDriver app, int n, String step) throws Exception {
        File png = new File("target/screens", String.format("%02d.png", n));
        app.screenshot(png);
        System.out.println("[" + n + "] " + step + " -> " + app.describe() + "  (" + png + ")");
    }
}

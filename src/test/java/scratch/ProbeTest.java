package scratch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import runner.AppDriver;
import runner.SignIn;
import standin.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class ProbeTest {
    @Test
    public void probe() {
        AppDriver app = SignIn.toMain("13800000099");
        String[] steps = System.getProperty("probe", "").split(";");
        for (String s : steps) {
            if (s.isEmpty()) continue;
            try {
                if (s.startsWith("tap:")) app.tap(s.substring(4));
                else if (s.startsWith("type:")) app.type(s.substring(5, s.indexOf('=')), s.substring(s.indexOf('=') + 1));
                else if (s.equals("back")) app.back();
                else if (s.startsWith("info:")) { android.view.View v = app.view(s.substring(5)); System.out.println("PROBE INFO " + v + " clickable=" + (v == null ? null : v.isClickable()) + (v instanceof android.widget.Checkable ? " checked=" + ((android.widget.Checkable) v).isChecked() : "")); for (android.view.ViewParent p = v == null ? null : v.getParent(); p instanceof android.view.View; p = p.getParent()) System.out.println("PROBE   parent " + p + " clickable=" + ((android.view.View) p).isClickable()); }
                else if (s.startsWith("wait:")) app.waitMs(Long.parseLong(s.substring(5)));
            } catch (Throwable t) {
                System.out.println("PROBE FAIL " + s + ": " + t);
                break;
            }
            System.out.println("PROBE " + s + " -> " + app.describe());
        }
        System.out.println("PROBE calls " + Backend.calls);
    }
}

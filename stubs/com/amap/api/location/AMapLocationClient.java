// Stand-in for the AMap location SDK (its fixes come from its server): the fix is the one the system property
// amap.location gives, as latitude,longitude[,city[,district[,address]]]; unset, the fix fails (code 12).
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        started = true;
        main.post(this::report);
    }

    private void report() {
        if (!started || listener == null) return;
        AMapLocation fix = new AMapLocation("lbs");
        String[] p = System.getProperty("amap.location", "").split(",", 5);
        try {
            fix.setLatitude(Double.parseDouble(p[0].trim()));
            fix.setLongitude(Double.parseDouble(p[1].trim()));
            fix.setCity(p.length > 2 ? p[2] : "");
            fix.setDistrict(p.length > 3 ? p[3] : "");
            fix.setAddress(p.length > 4 ? p[4] : "");
        } catch (RuntimeException e) {
            fix.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
            fix.setErrorInfo("no location fix");
        }
        fix.setTime(System.currentTimeMillis());
        // Repeat fixes come every 2000 ms here because the stub never reads an interval from the
        // option, whereas the AMap client spaces them by the interval set on its
        // AMapLocationClientOption, which defaults to 2000 ms.
        if (option.isOnceLocation()) started = false;
        else main.postDelayed(this::report, 2000);
        listener.onLocationChanged(fix);
    }

    public void stopLocation() {
        started = false;
        main.removeCallbacksAndMessages(null);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }
}

// Stand-in for the AMap location SDK: client options.
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationPurpose {
        SignIn, Transport, Sport
    }

    public enum AMapLocationMode {
        Battery_Saving, Device_Sensors, Hight_Accuracy
    }

    private boolean onceLocation;

    /**
     * The purpose is ignored in this stub, as are the mode and the once-latest setting below,
     * which AMap applies to how it takes fixes.
     */
    public AMapLocationClientOption setLocationPurpose(AMapLocationPurpose purpose) {
        return this;
    }

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        return this;
    }

    public AMapLocationClientOption setOnceLocation(boolean once) {
        onceLocation = once;
        return this;
    }

    public boolean isOnceLocation() {
        return onceLocation;
    }

    public AMapLocationClientOption setOnceLocationLatest(boolean latest) {
        return this;
    }
}

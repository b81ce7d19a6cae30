/*
 * Holds a location as address text, latitude, longitude, city and districts, made Serializable so
 * it can be put into a Bundle. isEmpty reports whether the address, both coordinates and the
 * districts are all missing.
 */
package com.evritec.component.core.model.entity;

import android.text.TextUtils;

import java.io.Serializable;

public class MapBundleBean implements Serializable {
    private String adds;
    /**
     * Boxed Double rather than double, so null marks an unset coordinate; isEmpty depends on this.
     */
    private Double latitude;
    private Double longitude;

    private String city;
    private String districts;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistricts() {
        return districts;
    }

    public void setDistricts(String districts) {
        this.districts = districts;
    }

    public MapBundleBean() {

    }

    public String getAdds() {
        return adds;
    }

    public void setAdds(String adds) {
        this.adds = adds;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public boolean isEmpty() {
        // TextUtils.isEmpty treats null and "" alike, and city is not checked: with adds "", both
        // coordinates null, districts null and city set, the result is still true.
        if (TextUtils.isEmpty(adds) && latitude == null && longitude == null && TextUtils.isEmpty(districts)) {
            return true;
        } else {
            return false;
        }
    }
}

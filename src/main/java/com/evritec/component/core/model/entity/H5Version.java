/*
 * Holds an int id with current and historical version numbers kept as strings. Any ordering of
 * versions is left to callers; plain string comparison would put "10" before "9".
 */
package com.evritec.component.core.model.entity;

public class H5Version {

    private int id;
    private String currentVersionNumber;
    private String historicalVersionNumber;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCurrentVersionNumber() {
        return currentVersionNumber;
    }

    public void setCurrentVersionNumber(String currentVersionNumber) {
        this.currentVersionNumber = currentVersionNumber;
    }

    public String getHistoricalVersionNumber() {
        return historicalVersionNumber;
    }

    public void setHistoricalVersionNumber(String historicalVersionNumber) {
        this.historicalVersionNumber = historicalVersionNumber;
    }
}

/*
 * Stand-in for the device's customisation (CSC) feature store, which only the vendor's system
 * image holds. Each feature is read from the Java system property named by its tag, so a run can
 * turn one on with -D<tag>=<value>; an unset feature reads false or "".
 */
package com.sec.android.app;

public class CscFeature {
    private static final CscFeature sInstance = new CscFeature();

    public static CscFeature getInstance() {
        return sInstance;
    }

    public boolean getEnableStatus(String tag) {
        return Boolean.parseBoolean(System.getProperty(tag));
    }

    public String getString(String tag) {
        return System.getProperty(tag, "");
    }
}

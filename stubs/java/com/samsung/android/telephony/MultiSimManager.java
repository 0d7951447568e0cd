/*
 * Stand-in for the vendor's multi-SIM manager, absent from the public framework: the SIM slot
 * count comes from the system property ro.multisim.simslotcount, 1 when it is unset.
 */
package com.samsung.android.telephony;

import android.os.SystemProperties;

public class MultiSimManager {
    public static int getSimSlotCount() {
        return SystemProperties.getInt("ro.multisim.simslotcount", 1);
    }
}

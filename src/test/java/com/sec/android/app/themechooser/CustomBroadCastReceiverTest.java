/*
 * Drives the manifest receiver through Host.remove, which sends PACKAGE_REMOVED to each receiver
 * the package manager resolves. The first test expects the festival in use to be reset with a
 * change broadcast. The second expects updates, theme removals and removals with the global flag
 * off to leave it.
 */
package com.sec.android.app.themechooser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;

/** The manifest's receiver, for removals while no grid is open. */
public class CustomBroadCastReceiverTest extends Hosted {

    @Test
    public void removingTheFestivalInUseResetsItToTheDefault() {
        putSetting(ConstantConfig.CURRENT_FESTIVAL_EFFECT_PACKAGE, LANTERN);
        Host.remove("festival", LANTERN);

        assertEquals(DEFAULT_FESTIVAL, setting(ConstantConfig.CURRENT_FESTIVAL_EFFECT_PACKAGE));
        assertTrue(broadcasts().contains("android.intent.action.FESTIVAL_EFFECT_CHANGED"));
    }

    @Test
    public void otherRemovalsUpdatesAndRemovalsWhileAGridListensLeaveTheFestival() {
        putSetting(ConstantConfig.CURRENT_FESTIVAL_EFFECT_PACKAGE, LANTERN);
        // EXTRA_REPLACING set to true marks an update, so the festival in use must stay.
        new CustomBroadCastReceiver().onReceive(app, new Intent(Intent.ACTION_PACKAGE_REMOVED,
                Uri.parse("package:" + LANTERN)).putExtra(Intent.EXTRA_REPLACING, true));
        Host.remove("theme", OCEAN);
        // With this flag false, removing even the festival in use leaves the setting alone.
        ConstantConfig.RECEIVE_BORADCAST_GLOBAL = false;
        Host.remove("festival", LANTERN);

        assertEquals(LANTERN, setting(ConstantConfig.CURRENT_FESTIVAL_EFFECT_PACKAGE));
        assertFalse(broadcasts().contains("android.intent.action.FESTIVAL_EFFECT_CHANGED"));
    }
}

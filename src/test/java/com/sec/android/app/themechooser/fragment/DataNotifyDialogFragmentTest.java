/*
 * Shows the entry notice (type 0) and then the add-theme notice (type 1) through the public
 * DataNotifyDialogFragment.show on a running MainTabActivity. It checks titles, the negative
 * button, the body text, and that the second notice replaces the first. Each tap on the checkbox
 * row toggles the box and the stored dialog_add_theme preference. Every preference read passes a
 * default opposite to the expected value, so an assertion passes only if a value was actually
 * stored.
 */
package com.sec.android.app.themechooser.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.sec.android.app.themechooser.Hosted;
import com.sec.android.app.themechooser.MainTabActivity;
import com.sec.android.app.themechooser.R;
import com.sec.android.app.themechooser.utils.ThemeInfoUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** The notice dialogs, which the app offers as public calls. */
public class DataNotifyDialogFragmentTest extends Hosted {

    @Test
    public void entryAndAddThemeNoticesShowAndTheRowTicksItsBoxAndStoresTheChoice() {
        MainTabActivity activity = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        DataNotifyDialogFragment.show(activity.getFragmentManager(), activity, 0, false);
        // Idling runs the fragment transaction so the dialog exists before getLatestAlertDialog is
        // called.
        ShadowLooper.idleMainLooper();
        AlertDialog entry = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Attention", shadowOf(entry).getTitle().toString());
        assertEquals("Download", entry.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());

        DataNotifyDialogFragment.show(activity.getFragmentManager(), activity, 1, false);
        ShadowLooper.idleMainLooper();
        AlertDialog addTheme = ShadowAlertDialog.getLatestAlertDialog();
        assertFalse(entry.isShowing());
        assertEquals("Notice of charges", shadowOf(addTheme).getTitle().toString());
        assertEquals("More themes can be downloaded from the store. Data charges may apply.",
                ((TextView) addTheme.findViewById(R.id.top_text)).getText().toString());
        // The add-theme notice hides the theme grid and shows only its text.
        assertEquals(View.GONE, addTheme.findViewById(R.id.theme_dialog_grid).getVisibility());

        addTheme.findViewById(R.id.check_primary_layout).performClick();
        assertTrue(((CheckBox) addTheme.findViewById(R.id.set_primary_cb)).isChecked());
        // After one tap the box is ticked and false is stored; reading with a default of true
        // proves the value was written.
        assertFalse(ThemeInfoUtil.getDialogPreference(activity, "dialog_add_theme", true));
        addTheme.findViewById(R.id.check_primary_layout).performClick();
        // A second tap toggles the choice back, and true is now stored; the default of false shows
        // it was rewritten.
        assertTrue(ThemeInfoUtil.getDialogPreference(activity, "dialog_add_theme", false));
    }
}

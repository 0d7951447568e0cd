/*
 * Tests the online tab against the server that Hosted starts. The list fills with a Category group
 * and the sub-categories of the current kind, and a tapped child opens its store link. Entries
 * survive the server stopping, a missing network gives a toast and a locale change rebuilds the
 * list. XmlParseUtils keeps what it parsed when an answer breaks off. The last test drives
 * OnLineExpandableAdapter directly, with no activity.
 */
package com.sec.android.app.themechooser;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import appstore.StoreServer;

import com.sec.android.app.themechooser.xmlparser.OnLineCategoryEntity;
import com.sec.android.app.themechooser.xmlparser.XmlParseUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** The online tab: the store's sub-categories of the current kind. */
public class OnlineTest extends Hosted {
    /**
     * Starts with the prefix that XmlParseUtils rewrites, so the themechooser.store property sends
     * it to the local server.
     */
    static final String QUERY = "https://apps.store.example/vas/wearable/subCategoryList.as?categoryId=";

    private static List<String> shown(ExpandableListView list) {
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        List<String> texts = new ArrayList<>();
        for (int group = 0; group < adapter.getGroupCount(); group++) {
            // Flattens each group followed by its children. For example, one group with three
            // children gives four strings.
            texts.add(adapter.getGroup(group).toString());
            for (int child = 0; child < adapter.getChildrenCount(group); child++) {
                texts.add(adapter.getChild(group, child).toString());
            }
        }
        return texts;
    }

    @Test
    public void onlineTabListsTheStoreCategoriesOfTheKindReusesThemAndOpensTheTappedOne() throws Exception {
        MainTabActivity activity = launch(false);
        assertEquals("Online", activity.getActionBar().getTabAt(1).getText());
        ExpandableListView list = Host.online(activity);
        assertEquals(asList("Category", "All themes", "Nature & landscapes", "Cartoon"), shown(list));

        // Position 2 is a flat list position, so the group row counts as one of the positions.
        list.performItemClick(null, 2, 0);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("samsungapps://CategoryList/0000004257", intent.getDataString());
        assertEquals("onlyfree", intent.getStringExtra("type"));

        store.stop();
        // With the server stopped, a new activity still shows the same entries. They are held in
        // the static mSubEntities, which Hosted clears only before each test.
        assertEquals(asList("Category", "All themes", "Nature & landscapes", "Cartoon"), shown(Host.online(launch(false))));

        store = StoreServer.start();
        // A new server has a new address, so the property is set again before the festival launch.
        System.setProperty("themechooser.store", store.address());
        assertEquals(asList("Category", "All festival effects", "Spring Festival"), shown(Host.online(launch(true))));
    }

    @Test
    public void withoutANetworkTheOnlineTabToastsTheWlanWording() throws Exception {
        // With no active network, the tab shows a toast instead of the store list.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MainTabActivity activity = launch(false);
        ActionBar actionBar = activity.getActionBar();
        actionBar.selectTab(actionBar.getTabAt(1));
        idle();
        assertEquals("WLAN connection required", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theOnlineListIsRebuiltOnALanguageChange() throws Exception {
        ActivityController<MainTabActivity> controller = start(false);
        ExpandableListView list = Host.online(controller.get());
        ((OnLineExpandableAdapter) list.getExpandableListAdapter()).reload();
        // Blanked so the assertion below proves the label is set again.
        controller.get().getActionBar().getTabAt(1).setText("");

        RuntimeEnvironment.setQualifiers("+fr");
        controller.configurationChange();

        assertEquals(asList("Category", "All themes", "Nature & landscapes", "Cartoon"), shown(list));
        assertEquals("Online", controller.get().getActionBar().getTabAt(1).getText());
    }

    @Test
    public void aFailingOrMalformedAnswerLeavesTheListAsItStands() throws Exception {
        ArrayList<OnLineCategoryEntity> list = new ArrayList<>();
        // The list stays empty for this query, whether the server answers with nothing or fails.
        assertTrue(XmlParseUtils.parseSubCategoryXmlFromUrl(QUERY + "G000000000&deviceId=x", list).isEmpty());

        // Port 0 lets the system pick a free port, which is read back below.
        HttpServer broken = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        broken.createContext("/", exchange -> {
            // The answer breaks off inside the second subCategory, so parsing fails after the
            // first entry has been added.
            byte[] body = ("<subCategoryList><subCategory><contentId>1</contentId><title>First</title></subCategory>"
                    + "<subCategory><contentId>2</con").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        broken.start();
        System.setProperty("themechooser.store", "http://127.0.0.1:" + broken.getAddress().getPort());
        XmlParseUtils.parseSubCategoryXmlFromUrl(QUERY + "G000034391", list);
        // After this stop the property still points at the closed port, so the next request fails
        // to connect.
        broken.stop(0);
        assertEquals(1, list.size());
        assertEquals("First", list.get(0).getTitle());

        XmlParseUtils.parseSubCategoryXmlFromUrl(QUERY + "G000034391", list);
        // The failed request adds nothing and removes nothing, so the one entry remains.
        assertEquals(1, list.size());
    }

    @Test
    public void theCategoryListFollowsTheStatusHintAndReloadEmptiesBoth() {
        OnLineExpandableAdapter adapter = new OnLineExpandableAdapter(app);
        adapter.setCategoryList(new ArrayList<>(asList("All themes")));
        // With no status hint set, the list passed in is not kept.
        assertNull(adapter.getCategoryList());

        adapter.setStatusHint("Loading");
        adapter.setCategoryList(new ArrayList<>(asList("Cartoon")));
        assertEquals(asList("Cartoon"), adapter.getCategoryList());
        assertEquals(2, adapter.getGroupCount());

        adapter.reload();
        // reload clears the status hint as well as the list, so no groups remain.
        assertEquals(0, adapter.getGroupCount());
        assertNull(adapter.getCategoryList());
    }
}

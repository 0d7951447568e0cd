package com.sec.android.app.themechooser.xmlparser;

import android.util.Log;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

/**
 * Reads the store's answers. A sub-category list is a root element holding one subCategory
 * element per sub-category, each with a contentId and a title element.
 */
public class XmlParseUtils {
	private static final String TAG = "Theme::XmlParseUtils";
	private static final String STORE = "https://apps.store.example";
	/** When set, the store's requests go to this address, path and query kept. */
	private static final String STORE_SETTING = "themechooser.store";

	/**
	 * Adds each sub-category that the url answers to the list and returns it; a network or parse
	 * failure is logged and the list comes back as it stands.
	 */
	public static ArrayList<OnLineCategoryEntity> parseSubCategoryXmlFromUrl(String url,
			ArrayList<OnLineCategoryEntity> list) {
		String store = System.getProperty(STORE_SETTING);
		if (store != null && url.startsWith(STORE)) {
			url = store + url.substring(STORE.length());
		}
		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setConnectTimeout(10000);
			connection.setReadTimeout(10000);
			InputStream in = connection.getInputStream();
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(in, "UTF-8");
			OnLineCategoryEntity entity = null;
			for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
				if (event == XmlPullParser.START_TAG) {
					String name = parser.getName();
					if ("subCategory".equals(name)) {
						entity = new OnLineCategoryEntity();
					} else if (entity != null && "contentId".equals(name)) {
						entity.setContentId(parser.nextText());
					} else if (entity != null && "title".equals(name)) {
						entity.setTitle(parser.nextText());
					}
				} else if (event == XmlPullParser.END_TAG && "subCategory".equals(parser.getName()) && entity != null) {
					list.add(entity);
					entity = null;
				}
			}
		} catch (Exception e) {
			Log.e(TAG, "parseSubCategoryXmlFromUrl fail: " + url, e);
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
		return list;
	}
}

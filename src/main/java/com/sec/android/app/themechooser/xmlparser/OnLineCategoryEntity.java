package com.sec.android.app.themechooser.xmlparser;

/**
 * One sub-category of the store: its title and the content id that opens it.
 */
public class OnLineCategoryEntity {
	private String title;
	private String contentId;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContentId() {
		return contentId;
	}

	public void setContentId(String contentId) {
		this.contentId = contentId;
	}
}

package com.oblaria.xendersoftware.adapter;

import android.graphics.drawable.Drawable;

/**
 * One tile of the home grid: its title and its image.
 */
public class Item {
	private String title;
	private Drawable image;

	/**
	 * Both values are kept as given; this class has no setters.
	 */
	public Item(String title, Drawable image) {
		this.title = title;
		this.image = image;
	}

	public String getTitle() {
		return title;
	}

	public Drawable getImage() {
		return image;
	}
}

/*
 * Binds each Item of the home grid to a tile view: getView fills the title text and the image of
 * the Item at the given position into a tile, then hands that tile back to the grid.
 */
package com.oblaria.xendersoftware.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.oblaria.xendersoftware.R;

import java.util.ArrayList;

/**
 * Adapter of the home grid: inflates the given layout for each tile and binds its title and image.
 */
public class GridViewAdapter extends ArrayAdapter<Item> {
	private int layoutResourceId;

	public GridViewAdapter(Context context, int layoutResourceId, ArrayList<Item> data) {
		super(context, layoutResourceId, data);
		this.layoutResourceId = layoutResourceId;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		// A null convertView means the grid has no tile to recycle, so the constructor's layout is
		// inflated; a recycled tile still has both fields rebound, so nothing from its earlier
		// position remains.
		if (row == null) {
			row = LayoutInflater.from(getContext()).inflate(layoutResourceId, parent, false);
		}
		Item item = getItem(position);
		((TextView) row.findViewById(R.id.item_title)).setText(item.getTitle());
		((ImageView) row.findViewById(R.id.item_image)).setImageDrawable(item.getImage());
		return row;
	}
}

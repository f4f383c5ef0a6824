/*
 * Adapts string titles into dialog rows, adding to each row the icon at the same index as its
 * title on the left with 16 dp of padding.
 */
package net.talnera.cineplayer.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * Rows of the add-to-playlist dialog: each title with its icon on the left.
 */
public class AddToPlaylistAdapter extends ArrayAdapter<String> {

    private final Integer[] icons;

    public AddToPlaylistAdapter(Activity activity, String[] titles, Integer[] icons) {
        // The platform select_dialog_item layout has a TextView as its root, which the cast in
        // getView relies on.
        super(activity, android.R.layout.select_dialog_item, titles);
        this.icons = icons;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) super.getView(position, convertView, parent);
        // icons must have at least as many entries as titles, or a row index past its end throws.
        row.setCompoundDrawablesWithIntrinsicBounds(icons[position], 0, 0, 0);
        // 16 dp in pixels, truncated: with density 2.0 the padding is 32 px.
        row.setCompoundDrawablePadding((int) (16 * row.getResources().getDisplayMetrics().density));
        return row;
    }
}

package com.fenvario.android.core.util;

import android.content.Context;
import android.graphics.Color;
import android.widget.TableRow;
import android.widget.TextView;

/**
 * This class contains different utility methods that help with the dynamic generation of table rows.
 */
public class TableLayoutUtil {

    /**
     * Creates a table row that groups other container rows.
     *
     * @return {@link TableRow}
     */
    public static TableRow createGroupRow(String txt, Context activity){
        // Each call builds a new row and text view that belong to no parent yet, so the caller
        // must add the returned row to a table itself.
        TableRow row = new TableRow(activity);
        row.setBackgroundColor(Color.GRAY);

        TextView t = new TextView(activity);
        t.setText(txt);
        // setPadding takes pixels, so the 12 px gap shrinks on denser screens, while the text size
        // below is in scaled units.
        t.setPadding(12, 12, 12, 12);
        t.setTextColor(Color.WHITE);
        t.setTextSize(12f);
        LayoutUtil.Layout.WidthWrap_HeightWrap.applyTableRowParams(t);

        row.addView(t);
        return row;
    }


    /**
     * Creates a space row that can be used to create space between two groups.
     */
    public static TableRow createSpaceRow(Context activity){
        TableRow row = new TableRow(activity);
        row.setBackgroundColor(Color.GRAY);

        TextView t = new TextView(activity);
        // A single space at text size 1 with no padding keeps the row about one tiny line tall, so
        // the gray background shows as a thin band between groups.
        t.setText(" ");
        t.setPadding(0, 0, 0, 0);
        t.setTextColor(Color.WHITE);
        t.setTextSize(1f);
        LayoutUtil.Layout.WidthWrap_HeightWrap.applyTableRowParams(t);
        row.addView(t);
        return row;
    }
}

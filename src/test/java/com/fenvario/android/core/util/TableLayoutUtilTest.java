/*
 * Robolectric test that the group and space rows built by TableLayoutUtil are each a gray TableRow
 * holding one wrap-width text view.
 */
package com.fenvario.android.core.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.TableRow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TableLayoutUtilTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Shared checks for both row kinds: gray background, exactly one child, and TableRow layout
     * params of wrap width; returns that child.
     */
    private TextView onlyText(TableRow row) {
        assertEquals(Color.GRAY, ((ColorDrawable) row.getBackground()).getColor());
        assertEquals(1, row.getChildCount());
        TextView text = (TextView) row.getChildAt(0);
        assertTrue(text.getLayoutParams() instanceof TableRow.LayoutParams);
        assertEquals(TableRow.LayoutParams.WRAP_CONTENT, text.getLayoutParams().width);
        return text;
    }

    @Test
    public void groupRowIsGrayWithItsTextAndSpaceRowIsOneTinyBlank() {
        TextView group = onlyText(TableLayoutUtil.createGroupRow("Drivers", context));
        assertEquals("Drivers", group.getText().toString());
        assertEquals(Color.WHITE, group.getCurrentTextColor());

        // The space row holds a single blank with no top padding, so it adds only a thin gap.
        TextView space = onlyText(TableLayoutUtil.createSpaceRow(context));
        assertEquals(" ", space.getText().toString());
        assertEquals(0, space.getPaddingTop());
    }
}

package com.fenvario.android.core.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;

/**
 * Layout parameters for views built in code.
 */
public class LayoutUtil {

    public enum Layout {
        WidthWrap_HeightWrap(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        private final int width;
        private final int height;

        Layout(int width, int height) {
            this.width = width;
            this.height = height;
        }

        /**
         * Gives the view TableRow layout params of this width and height.
         */
        public void applyTableRowParams(View view) {
            view.setLayoutParams(new TableRow.LayoutParams(width, height));
        }
    }
}

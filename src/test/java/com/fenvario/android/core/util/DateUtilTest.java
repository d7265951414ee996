/*
 * Unit tests of DateUtil: one pattern formats and parses back to the same text, and text that does
 * not fit the pattern, or null, yields null instead of throwing.
 */
package com.fenvario.android.core.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Date;

import org.junit.Test;

public class DateUtilTest {

    @Test
    public void formatsAndParsesByPattern() {
        Date date = DateUtil.parseDate("2010/03/14 16:05", DateUtil.FORMAT_YYYYMMDDH24MM);
        assertEquals("2010/03/14 16:05", DateUtil.formatDate(date, DateUtil.FORMAT_YYYYMMDDH24MM));
        assertEquals("16:05", DateUtil.formatDate(date.getTime(), DateUtil.FORMAT_H24MM));
        assertEquals(date, DateUtil.stringToLocalDate("2010/03/14 16:05", DateUtil.FORMAT_YYYYMMDDH24MM));
        // Only the year is compared, so the two calls reading the clock at slightly different
        // moments can differ only across a change of year.
        assertEquals(DateUtil.formatDate(new Date(), "yyyy"), DateUtil.getCurrentTime("yyyy"));
    }

    @Test
    public void textThatDoesNotMatchGivesNoDate() {
        assertNull(DateUtil.parseDate("14 March 2010", DateUtil.FORMAT_YYYYMMDDH24MM));
        assertNull(DateUtil.stringToLocalDate(null, DateUtil.FORMAT_YYYYMMDDH24MM));
    }
}

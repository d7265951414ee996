/*
 * Robolectric tests of the news flow. From a booted calendar, the news button opens F1NewsMain,
 * whose list must hold entries from both RSS feeds with 100-pixel thumbnails. A click on a row's
 * layoutNews view yields the Intent that opens F1NewsContent, carrying the id, source and title.
 * The failure tests first open one article with its data, then use StandIn.openWithNoData for
 * another, and expect an empty list. The h2000dp qualifier gives a tall screen so each list can
 * lay out all of its rows.
 */
package com.fenvario.f12010.activities;

import static com.fenvario.f12010.StandIn.click;
import static com.fenvario.f12010.StandIn.loadingLeftUp;
import static com.fenvario.f12010.StandIn.open;
import static com.fenvario.f12010.StandIn.opens;
import static com.fenvario.f12010.StandIn.row;
import static com.fenvario.f12010.StandIn.text;
import static com.fenvario.f12010.StandIn.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.fenvario.android.messageobjects.RssNewsIndexData;
import com.fenvario.f12010.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class F1NewsTest {

    /**
     * The route a user takes: boot, open the calendar from the Intent boot returns, click the news
     * button, then open F1NewsMain with the Intent that click produced.
     */
    private static F1NewsMain openNews() throws Exception {
        return open(F1NewsMain.class, click(open(F1TrackCountryMain.class, StandIn.boot()), R.id.newsButton));
    }

    private static Bitmap image(Activity screen, int listId, int i) {
        // In the missing-thumbnail test, row 0 must hold a BitmapDrawable whose bitmap is null; a
        // null drawable would make this cast chain throw instead of returning null.
        return ((BitmapDrawable) ((ImageView) row(screen, listId, i).findViewById(R.id.imgThumb)).getDrawable()).getBitmap();
    }

    @Test
    public void newsListsTheFirstFeedThenTheSecondWithThumbnails() throws Exception {
        F1NewsMain news = openNews();

        // Four rows in all. Row 2 belongs to the second feed: its click carries the source credit
        // Planet F1, the credit that F1BootUpTest reads from getRssNews2().
        assertEquals(4, rows(news, R.id.newsList1));
        assertEquals("Alonso wins on Ferrari debut", text(news, R.id.newsList1, 0, R.id.txtTitle));
        assertEquals("Fernando Alonso leads a Ferrari one-two in Bahrain.", text(news, R.id.newsList1, 0, R.id.txtDesc));
        assertEquals("14 Mar 2010", text(news, R.id.newsList1, 0, R.id.txtDate));
        assertEquals("Vettel rues spark plug", text(news, R.id.newsList1, 1, R.id.txtTitle));
        assertEquals("Webber eyes home win", text(news, R.id.newsList1, 2, R.id.txtTitle));
        assertEquals("Hamilton happy with third", text(news, R.id.newsList1, 3, R.id.txtTitle));
        Bitmap thumbnail = image(news, R.id.newsList1, 2);
        // List thumbnails are 100 by 100 pixels, while the article screen shows its image 160
        // pixels wide.
        assertEquals(100, thumbnail.getWidth());
        assertEquals(100, thumbnail.getHeight());

        // The click target is the row's layoutNews view, not the row itself; the extras carry the
        // entry id p1, the source credit and the title.
        Intent article = click(news, row(news, R.id.newsList1, 2).findViewById(R.id.layoutNews));
        assertEquals("p1", article.getStringExtra("parameterId"));
        assertEquals("Planet F1", article.getStringExtra("parameterSource"));
        assertEquals("Webber eyes home win", article.getStringExtra("parameterTitle"));

        assertEquals(F1TrackCountryMain.class.getName(), opens(news, R.id.calenderButton));
        assertEquals(F1StandingsDriverMain.class.getName(), opens(news, R.id.standingsButton));
        assertEquals(F1MoreMain.class.getName(), opens(news, R.id.moreButton));
        // This is checked last, after the three bottom buttons have each started a screen.
        assertFalse(loadingLeftUp(news, R.id.moreButton));
    }

    @Test
    public void aThumbnailThatCannotBeHadLeavesItsRowWithoutImage() throws Exception {
        Intent calendar = StandIn.boot();
        RssNewsIndexData first = (RssNewsIndexData) F1BootUp.getRssNews1().getRssNewsIndexDatas().get(0);
        // Only the file name in the first entry's thumbnail URL is changed, to missing.png, and
        // this happens before the news screen is opened. Row 0 must then keep its text but lose
        // its image, while row 1 still loads a 100-pixel image.
        first.setThumbnail(first.getThumbnail().replace("thumb_c1.png", "missing.png"));
        F1NewsMain news = open(F1NewsMain.class, click(open(F1TrackCountryMain.class, calendar), R.id.newsButton));

        assertEquals("Alonso wins on Ferrari debut", text(news, R.id.newsList1, 0, R.id.txtTitle));
        assertNull(image(news, R.id.newsList1, 0));
        assertEquals(100, image(news, R.id.newsList1, 1).getWidth());
    }

    @Test
    public void anArticleThatCannotBeLoadedShowsNoRowNorTheLastArticle() throws Exception {
        F1NewsMain news = openNews();
        // Row 2's article is opened with data first, so the screen has already shown one article;
        // row 1's article, opened with data refused, must show no row at all, not that earlier
        // article.
        open(F1NewsContent.class, click(news, row(news, R.id.newsList1, 2).findViewById(R.id.layoutNews)));
        Intent other = click(news, row(news, R.id.newsList1, 1).findViewById(R.id.layoutNews));
        assertEquals(0, rows(StandIn.openWithNoData(F1NewsContent.class, other), R.id.newsListContent));
    }

    @Test
    public void anArticleComesFromTheFeedItsSourceCreditNames() throws Exception {
        F1NewsMain news = openNews();
        // Row 2 is opened before row 1, so each article must match its own row's title and
        // description, not those of the article opened before it.
        for (int i : new int[] {2, 1}) {
            F1NewsContent article = open(F1NewsContent.class, click(news, row(news, R.id.newsList1, i).findViewById(R.id.layoutNews)));
            String title = text(news, R.id.newsList1, i, R.id.txtTitle);
            assertEquals(title, text(article, R.id.newsListContent, 0, R.id.txtTitle));
            assertEquals("14 Mar 2010", text(article, R.id.newsListContent, 0, R.id.txtDate));
            // The content text is the title, a blank line, then the list description; trim() drops
            // the whitespace around it before comparing.
            assertEquals(title + "\n\n" + text(news, R.id.newsList1, i, R.id.txtDesc),
                    text(article, R.id.newsListContent, 0, R.id.txtContent).trim());
            assertEquals(160, image(article, R.id.newsListContent, 0).getWidth());

            assertEquals(F1NewsMain.class.getName(), opens(article, R.id.btnNewBack));
            assertEquals(F1NewsMain.class.getName(), opens(article, R.id.newsButton));
            assertEquals(F1TrackCountryMain.class.getName(), opens(article, R.id.calenderButton));
            assertEquals(F1StandingsDriverMain.class.getName(), opens(article, R.id.standingsButton));
            assertEquals(F1MoreMain.class.getName(), opens(article, R.id.moreButton));
            assertFalse(loadingLeftUp(article, R.id.moreButton));
        }
    }
}

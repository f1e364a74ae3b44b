package com.pritetix.browser;

import android.content.SharedPreferences;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.p6_2;
import com.google.gson.Gson;
import com.pritetix.pb22.mod.BookEntry;
import com.pritetix.pb22.mod.BrowserTab;
import com.pritetix.pb22.mod.DownloadItem;
import com.pritetix.pb22.mod.HistoryEntry;
import com.pritetix.pb22.mod.HistoryEntry2;
import com.pritetix.pb22.mod.SearchHistoryItem;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;

import util.SearchUrlBuilder;

import static org.junit.Assert.assertEquals;

/** The saved lists and the search URLs that every job rests on. */
public class StorageTest extends BrowserTest {
    private final Gson gson = new Gson();

    private <T> ArrayList<T> saveAndRead(ArrayList<T> list, Type type) {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("f", 0);
        p6_2.k(gson, list, prefs.edit(), "k");
        return gson.fromJson(prefs.getString("k", null), type);
    }

    @Test
    public void eachStoredListReadsBackThroughItsToken() {
        BookEntry book = saveAndRead(new ArrayList<>(Arrays.asList(new BookEntry("Title", "https://a.example/", "icon64"))),
                new BookEntryListToken().getType()).get(0);
        assertEquals(Arrays.asList("Title", "https://a.example/", "icon64"),
                Arrays.asList(book.getAnkit(), book.getAnkit2(), book.getIcon()));

        BrowserTab tile = saveAndRead(new ArrayList<>(Arrays.asList(new BrowserTab("Add", R.drawable.addred, "shortcutj"))),
                new BrowserTabListToken().getType()).get(0);
        assertEquals(Arrays.asList("Add", R.drawable.addred, "shortcutj"),
                Arrays.asList(tile.getAnkit(), tile.getPrince(), tile.getTalan()));

        ArrayList<HistoryEntry> history = new ArrayList<>(Arrays.asList(new HistoryEntry("T", "https://h.example/", "12:00", "i")));
        for (Type type : new Type[]{new HistoryEntryListToken().getType(), new HistoryEntryListType().getType()}) {
            HistoryEntry entry = saveAndRead(history, type).get(0);
            assertEquals(Arrays.asList("T", "https://h.example/", "12:00", "i"),
                    Arrays.asList(entry.getAnkit(), entry.getAnkit2(), entry.getAnkit3(), entry.getIcon()));
        }

        HistoryEntry2 tab = saveAndRead(new ArrayList<>(Arrays.asList(new HistoryEntry2("Tab", "https://t.example/", "b64"))),
                new HistoryEntry2ListType().getType()).get(0);
        assertEquals(Arrays.asList("Tab", "https://t.example/", "b64"), Arrays.asList(tab.getTitle(), tab.getUrl(), tab.getBitmap()));

        assertEquals("two words", saveAndRead(new ArrayList<>(Arrays.asList(new SearchHistoryItem("two words"))),
                new SearchHistoryItemListToken().getType()).get(0).getAnkit());

        DownloadItem item = new DownloadItem();
        item.setTitle("file.zip");
        item.setStatus("Paused");
        item.setPause(R.drawable.playdown);
        item.setIs_paused(true);
        item.setDownloadId(42L);
        DownloadItem read = saveAndRead(new ArrayList<>(Arrays.asList(item)), new DownloadItemListType().getType()).get(0);
        assertEquals(Arrays.asList("file.zip", "Paused", R.drawable.playdown, true, 42L),
                Arrays.asList(read.getTitle(), read.getStatus(), read.getPause(), read.getIs_paused(), read.getDownloadId()));
    }

    @Test
    public void searchUrlEncodesTheQueryAfterEachEnginePrefix() {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        String[] expected = {"https://www.duckduckgo.com/?q=", "https://www.google.com/search?q=",
                "https://www.bing.com/search?q=", "https://www.yahoo.com/search?q="};
        for (int engine = 0; engine < 4; engine++) {
            assertEquals(expected[engine] + "caf%C3%A9+%26+tea%3F+100%25",
                    SearchUrlBuilder.build(webView, 0, BrowserActivity.enginePrefix(engine), "café & tea? 100%"));
        }
    }
}

/*
 * Robolectric tests that start BrowserActivity under different purchase and product setups, then
 * check the activity's flag fields, the AppFlags statics, adState, the plan texts, whether a user
 * tile's search is gated behind bill2Layout, and which ad slots show. Each test registers
 * purchases or product details on m2.c_2 before calling startAndQuery. startAndQuery starts the
 * activity and polls until adState leaves 0. A second start within one test sees everything
 * registered so far, unless the test calls m2.c_2.reset() in between. BrowserTest's @After resets
 * m2.c_2 and the three AppFlags, so no test inherits another's state.
 */
package com.pritetix.browser;

import android.view.View;
import android.webkit.WebViewClient;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.Purchase;
import com.pritetix.pb22.mod.BookEntry;
import com.pritetix.pb22.mod.HistoryEntry;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.actions.AppFlags;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Purchase state, plans and ads, through the billing and ad stand-ins. */
public class BillingAdsTest extends BrowserTest {

    // Waits for the purchase query (its own executor) and AdsRefreshTask (posted to the UI thread).
    private static void awaitPurchases(BrowserActivity a) throws InterruptedException {
        // The loop is bounded at 500 rounds of 10 ms, about 5 seconds. Each round sleeps so the
        // query thread can progress, then idles the main looper so a posted AdsRefreshTask can
        // run. If adState is still 0 after the loop, the assertion fails here instead of letting
        // later checks read stale fields.
        for (int i = 0; i < 500 && a.adState == 0; i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue("AdsRefreshTask ran", a.adState != 0);
    }

    private static BrowserActivity startAndQuery() throws InterruptedException {
        // Every test in this class starts through here, so no assertion reads the purchase fields
        // before AdsRefreshTask has set adState.
        BrowserActivity a = start();
        awaitPurchases(a);
        return a;
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // The list is laid out 5000 pixels tall first, because findViewHolderForAdapterPosition
        // returns null for a position that has no laid-out row.
        layout(list, 5000);
        return list.findViewHolderForAdapterPosition(position);
    }

    private static void clickMenuRow(BrowserActivity a, int position) {
        // Each call reopens the menu before tapping, so calls can follow one another. openAdRows
        // and the slot tests use positions 0, 2, 3 and 8.
        a.findViewById(R.id.menuButton).performClick();
        row(a.menuList, position).itemView.performClick();
    }

    private static m2.i_2 details(String name, m2.i_2.b_2... phases) {
        // One entry is built, with the id "offer-" plus the name. It wraps the given m2.i_2.b_2
        // values in the order passed; the cast spreads the varargs array into the list.
        List offers = new ArrayList();
        offers.add(new m2.i_2.d_2("offer-" + name, new m2.i_2.c_2(Arrays.asList((Object[]) phases))));
        return new m2.i_2(name, offers);
    }

    // A user tile's search installs the gated client (SubscriptionWebClient); its page finishes.
    private static void assertGated(BrowserActivity a, boolean gated) {
        showAndTapUserTile(a);
        WebViewClient client = shadowOf(a.webView).getWebViewClient();
        // onPageFinished is called directly with the last loaded URL, because Robolectric's
        // WebView does not run the client's page callbacks by itself.
        client.onPageFinished(a.webView, shadowOf(a.webView).getLastLoadedUrl());
        // When gated, bill2Layout is VISIBLE and the web view is INVISIBLE (not GONE). When open,
        // the panel is GONE and the page is VISIBLE.
        assertEquals(gated ? View.VISIBLE : View.GONE, a.bill2Layout.getVisibility());
        assertEquals(gated ? View.INVISIBLE : View.VISIBLE, a.webView.getVisibility());
    }

    @Test
    public void unpaidStartClearsFlagsAndRequestsAds() throws Exception {
        BrowserActivity a = startAndQuery();
        // With nothing registered, all three fields and all three AppFlags stay false. adState
        // settles at 1, the same value a held 1pb gives in
        // billingConnectedTakesPrecedenceOverPremiumActive.
        assertFalse(a.adsShown || a.billingConnected || a.premiumActive);
        assertFalse(AppFlags.adsEnabled || AppFlags.historyEnabled || AppFlags.privateModeEnabled);
        assertEquals(1, a.adState);
        assertEquals(View.GONE, a.adLayout.getVisibility());
    }

    @Test
    public void ownPurchaseSetsItsFlagAndOpensTheGate() throws Exception {
        // "11pb" contains "1pb": it must set adsShown only, hide the ad views and mark adState 2.
        m2.c_2.addPurchase("11pb", true);
        BrowserActivity a = startAndQuery();
        // Only adsShown and AppFlags.adsEnabled are set, and adState is 2, the value no other
        // single purchase here produces.
        assertTrue(a.adsShown);
        assertFalse(a.billingConnected || a.premiumActive);
        assertTrue(AppFlags.adsEnabled);
        assertFalse(AppFlags.historyEnabled || AppFlags.privateModeEnabled);
        assertEquals(2, a.adState);
        // Every listed ad container must be GONE, including the six settings panel slots from
        // panelSlots and the slots of the menu panels.
        for (View ad : new View[]{a.findViewById(R.id.adViews), a.adLayout, a.clearLayout, a.captionLayout,
                a.bookmarksAdLayout, a.bannerAdContainer, a.adContainer, a.adBlockerAdLayout, a.fullscreenLayout,
                a.pipLayout, a.extraAdContainer, a.aboutLayout, a.downloadLayout}) {
            assertEquals(View.GONE, ad.getVisibility());
        }
        assertGated(a, false);

        // reset clears the 11pb purchase, so this start sees only 2pb. The AppFlags statics still
        // hold adsEnabled true from the first start, so the false asserted below shows the start
        // clears it.
        m2.c_2.reset();
        m2.c_2.addPurchase("2pb", true);
        a = startAndQuery();
        assertTrue(a.premiumActive);
        assertFalse(a.adsShown || a.billingConnected);
        assertTrue(AppFlags.privateModeEnabled);
        assertFalse(AppFlags.adsEnabled || AppFlags.historyEnabled);
        assertGated(a, false);
    }

    @Test
    public void unacknowledgedPurchasesAreAcknowledgedAndCountFromTheNextQuery() throws Exception {
        // All three are registered with false. After one start the test requires d() to be true on
        // each returned Purchase, yet none of them sets a field or opens the gate on that start.
        Purchase noAds = m2.c_2.addPurchase("11pb", false);
        Purchase ads = m2.c_2.addPurchase("1pb", false);
        Purchase plan2 = m2.c_2.addPurchase("2pb", false);
        BrowserActivity a = startAndQuery();
        assertTrue(noAds.d() && ads.d() && plan2.d());
        assertFalse(a.adsShown || a.billingConnected || a.premiumActive);
        assertGated(a, true);

        // Next start: all three plans count, and adsShown takes precedence in AdsRefreshTask.
        a = startAndQuery();
        // On the second start all three fields are true. Still, only adsEnabled is set and adState
        // is 2, the same result as 11pb alone, so that branch wins over the other two.
        assertTrue(a.adsShown && a.billingConnected && a.premiumActive);
        assertTrue(AppFlags.adsEnabled);
        assertFalse(AppFlags.historyEnabled || AppFlags.privateModeEnabled);
        assertEquals(2, a.adState);
        assertGated(a, false);
    }

    @Test
    public void billingConnectedTakesPrecedenceOverPremiumActive() throws Exception {
        // With 2pb and 1pb both held, both fields are true. Only historyEnabled is set and adState
        // is 1, so 2pb's privateModeEnabled loses to 1pb.
        m2.c_2.addPurchase("2pb", true);
        m2.c_2.addPurchase("1pb", true);
        BrowserActivity a = startAndQuery();
        assertTrue(a.billingConnected && a.premiumActive);
        assertFalse(a.adsShown);
        assertTrue(AppFlags.historyEnabled);
        assertFalse(AppFlags.adsEnabled || AppFlags.privateModeEnabled);
        assertEquals(1, a.adState);
    }

    @Test
    public void buyButtonsLaunchTheBillingFlowWhichIsUnavailable() throws Exception {
        // offerReads counts get() calls on every product's offers list. A button click leaves no
        // other trace, because the flow changes no purchase field.
        final int[] offerReads = new int[1];
        for (String id : new String[]{"11pb", "1pb", "2pb"}) {
            // The anonymous ArrayList subclass counts reads and otherwise behaves as a plain list.
            List offers = new ArrayList() {
                @Override
                public Object get(int index) {
                    offerReads[0]++;
                    return super.get(index);
                }
            };
            offers.add(new m2.i_2.d_2("offer-" + id, new m2.i_2.c_2(Arrays.asList(new m2.i_2.b_2("1.99", "P1M", 1)))));
            m2.c_2.registerProductDetails(id, new m2.i_2("Plan " + id, offers));
        }
        BrowserActivity a = startAndQuery();
        // Products are registered but none is purchased, so the gate stays closed and the plan
        // panel is showing when the buttons are clicked.
        assertGated(a, true);
        String noAdsTitle = a.noAdsTitleText.getText().toString();
        String adsPrices = a.adsPricesText.getText().toString();

        for (int id : new int[]{R.id.buyNoAdsButton, R.id.buyAdsButton, R.id.buyPlan2Button}) {
            int before = offerReads[0];
            // idle() runs anything the click posted before the count is compared.
            a.findViewById(id).performClick();
            idle();
            // Each button's listener read its product's offer and built the flow params.
            assertTrue(offerReads[0] > before);
        }
        // After all three clicks, state, flags, the gate panel and the plan texts are exactly as
        // they were before the clicks.
        assertFalse(a.adsShown || a.billingConnected || a.premiumActive);
        assertFalse(AppFlags.adsEnabled || AppFlags.historyEnabled || AppFlags.privateModeEnabled);
        assertEquals(View.VISIBLE, a.bill2Layout.getVisibility());
        assertEquals(noAdsTitle, a.noAdsTitleText.getText().toString());
        assertEquals(adsPrices, a.adsPricesText.getText().toString());
    }

    @Test
    public void planTextsFillFromRegisteredDetailsOnly() throws Exception {
        BrowserActivity a = startAndQuery();
        // Without registered details the titles keep their fixed texts and both price texts stay
        // empty.
        assertEquals("Premium Plan", a.noAdsTitleText.getText().toString());
        assertEquals("", a.noAdsPricesText.getText().toString());
        assertEquals("Basic Plan", a.adsTitleText.getText().toString());
        assertEquals("", a.adsPricesText.getText().toString());

        // Giving 11pb two entries produces two price lines. 1.99 with P1M becomes "1.99 /month"
        // and 9.99 with P1Y becomes "9.99/Year", joined by a newline, with the spacing the
        // assertion below requires.
        m2.c_2.registerProductDetails("11pb", details("No Ads Monthly",
                new m2.i_2.b_2("1.99", "P1M", 1), new m2.i_2.b_2("9.99", "P1Y", 1)));
        m2.c_2.registerProductDetails("1pb", details("Ads Weekly", new m2.i_2.b_2("0.49", "P2W", 2)));
        a = startAndQuery();
        assertEquals("No Ads Monthly", a.noAdsTitleText.getText().toString());
        assertEquals("1.99 /month\n9.99/Year", a.noAdsPricesText.getText().toString());
        assertEquals("* No Ads will be served in this plan.", a.noAdsNoteText.getText().toString());
        // The charge line is checked only by its start, which carries the first entry's price,
        // 1.99.
        assertTrue(a.noAdsChargeText.getText().toString().startsWith("* You will be charged 1.99 instantly"));
        assertEquals("Ads Weekly", a.adsTitleText.getText().toString());
        // 0.49 with P2W and 2 becomes "0.49  For 2 week", with two spaces after the price.
        assertEquals("0.49  For 2 week", a.adsPricesText.getText().toString());
        assertEquals("* Ads will be served in this plan.", a.adsNoteText.getText().toString());
    }

    // With one bookmark and one history entry, opens bookmarks, history and settings; returns the settings list.
    private static RecyclerView openAdRows(BrowserActivity a) {
        // One entry each, so the bookmark and filter lists each have a row 0 for the ad-row
        // checks.
        a.bookmarks.add(new BookEntry("Example", "https://example.com/", ""));
        a.historyList.add(new HistoryEntry("Example", "https://example.com/", "", ""));
        clickMenuRow(a, 2);
        clickMenuRow(a, 3);
        clickMenuRow(a, 8);
        // The settings list is looked up only after menu row 8 has opened its panel.
        return a.findViewById(R.id.recycle2down222sett);
    }

    // One banner of each panel the test opens (downloads, bookmarks, history, settings, rows 0-5).
    private static View[] banners(BrowserActivity a) {
        // These are the banners the activity holds for the panels opened here. The ads-removed
        // test requires each to be GONE.
        return new View[]{a.webAdViewThree, a.radioAdView, a.voiceAdView, a.helpAdView, a.footerAdView,
                a.adViewTop, a.supportAdView, a.topAdView, a.leftAdView, a.bannerAdView};
    }

    // The native slots of settings rows 0-5, in row order.
    private static View[] panelSlots(BrowserActivity a) {
        // Index i is the slot that tapping settings row i drives, which the two slot loops rely
        // on.
        return new View[]{a.aboutLayout, a.adContainer, a.adBlockerAdLayout, a.fullscreenLayout,
                a.extraAdContainer, a.pipLayout};
    }

    @Test
    public void everySlotRequestsItsAdAndHidesItOnNoFill() throws Exception {
        BrowserActivity a = startAndQuery();
        assertEquals(View.GONE, a.adLayout.getVisibility());

        // Downloads, bookmarks and history panels: the slot shows while its request is pending.
        int[] menuRows = {0, 2, 3};
        // Slot i is the one menu row menuRows[i] drives.
        View[] menuSlots = {a.captionLayout, a.bookmarksAdLayout, a.bannerAdContainer};
        for (int i = 0; i < menuRows.length; i++) {
            clickMenuRow(a, menuRows[i]);
            // The slot is VISIBLE right after the click, while its request is pending. The
            // following idle() delivers "no fill", which hides it.
            assertEquals(View.VISIBLE, menuSlots[i].getVisibility());
            idle();
            assertEquals(View.GONE, menuSlots[i].getVisibility());
        }

        // The list rows that ask for an ad: "no fill" drops the row's ad slot and its divider.
        RecyclerView settings = openAdRows(a);
        // Row 0 of each list and settings row 2 are the rows that carry an ad slot (vie2) and a
        // divider (rl).
        View[] adRows = {row(a.bookmarkList, 0).itemView, row(a.filterRecycler, 0).itemView, row(settings, 2).itemView};
        for (View adRow : adRows) {
            assertEquals(View.VISIBLE, adRow.findViewById(R.id.vie2).getVisibility());
        }
        idle();
        for (View adRow : adRows) {
            assertEquals(View.GONE, adRow.findViewById(R.id.vie2).getVisibility());
            assertEquals(View.GONE, adRow.findViewById(R.id.rl).getVisibility());
        }
        // Each slot is forced VISIBLE first. That way the GONE after idle() comes from the tapped
        // row's request, not from the panel's earlier state.
        for (int i = 0; i < 6; i++) {
            View slot = panelSlots(a)[i];
            slot.setVisibility(View.VISIBLE);
            row(settings, i).itemView.findViewById(R.id.t).performClick();
            assertEquals(View.VISIBLE, slot.getVisibility());
            idle();
            assertEquals(View.GONE, slot.getVisibility());
        }
    }

    @Test
    public void withAdsRemovedNoSlotRequestsAnAd() throws Exception {
        // With 11pb held, AppFlags.adsEnabled is true, and every check below expects slots hidden
        // at once, with no idle().
        m2.c_2.addPurchase("11pb", true);
        BrowserActivity a = startAndQuery();
        assertTrue(AppFlags.adsEnabled);

        int[] menuRows = {0, 2, 3};
        View[] menuSlots = {a.captionLayout, a.bookmarksAdLayout, a.bannerAdContainer};
        for (int i = 0; i < menuRows.length; i++) {
            // The slot is set VISIBLE beforehand, so an immediate GONE proves the click itself
            // hides it.
            menuSlots[i].setVisibility(View.VISIBLE);
            clickMenuRow(a, menuRows[i]);
            assertEquals(View.GONE, menuSlots[i].getVisibility());
        }

        RecyclerView settings = openAdRows(a);
        View[] adRows = {row(a.bookmarkList, 0).itemView, row(a.filterRecycler, 0).itemView, row(settings, 2).itemView};
        idle();
        // With ads removed, rl is GONE but vie2 stays VISIBLE, unlike the no-fill case where both
        // go.
        for (View adRow : adRows) {
            assertEquals(View.GONE, adRow.findViewById(R.id.rl).getVisibility());
            assertEquals(View.VISIBLE, adRow.findViewById(R.id.vie2).getVisibility());
        }
        for (int i = 0; i < 6; i++) {
            View slot = panelSlots(a)[i];
            slot.setVisibility(View.VISIBLE);
            row(settings, i).itemView.findViewById(R.id.t).performClick();
            // The slot is GONE right after the tap, with no idle(), so no request is waited on.
            assertEquals(View.GONE, slot.getVisibility());
        }
        // Every banner of the opened panels stays GONE too.
        for (View banner : banners(a)) {
            assertEquals(View.GONE, banner.getVisibility());
        }
    }
}

/*
 * Handles a tap on a settings row title by reading the holder's current adapter position and
 * acting on the BrowserActivity held by the adapter's PanelHostWrapper. Positions 0 to 5 each
 * build a native ad loader with two panel-specific listeners, then send ad requests or hide the ad
 * views according to AppFlags.adsEnabled, show one panel and wire its close button. Positions 1 to
 * 5 also set a switch or radio group from a static BrowserActivity field before attaching its
 * change listener. Positions 6 to 9 start outside activities, and any other position does nothing.
 */
package app.lists;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.pritetix.browser.BrowserActivity;
import com.pritetix.browser.R;

import app.actions.TemplateAdListener;
import app.actions.AdBlockerAdListener;
import app.actions.AdblockPanelCloseClick;
import app.actions.AdblockSwitch;
import app.actions.AppFlags;
import app.actions.BannerAdVisibilityListener;
import app.actions.ButtonHideClick;
import app.actions.FourthBannerAdVisibilityListener;
import app.actions.FullscreenPanelCloseClick;
import app.actions.FullscreenModeSwitch;
import app.actions.ManageSubsClickListener;
import app.actions.TemplateAdLoadedListener;
import app.actions.AdBlockerAdLoadedListener;
import app.actions.FullscreenAdLoadedListener;
import app.actions.PanelHostWrapper;
import app.actions.PipModeSwitch;
import app.actions.FeedbackNativeAdLoadedListener;
import app.actions.PopupBlockSwitch;
import app.actions.PopupPanelCloseClick;
import app.actions.LockNativeAdLoadedListener;
import app.actions.SearchEngineChangeListener;
import app.actions.EnginePanelCloseClick;
import app.actions.SecondBannerAdVisibilityListener;
import app.actions.ExtraPanelCloseClick;
import app.actions.LicenseNativeAdLoadedListener;
import app.actions.ThirdBannerAdVisibilityListener;
import app.ads.BannerSlot;

/**
 * SettingsAdapter creates one per bind and sets it on the title view; it keeps no state beyond the
 * two references below, so each tap reads the activity and static fields as they are at that
 * moment.
 */
public final class SettingsClickListener implements View.OnClickListener {
    /**
     * Read only for its itemListener, which is fetched at tap time, so a listener set after
     * binding still counts.
     */
    public final SettingsAdapter adapter;
    /**
     * Its adapter position, not the bind index, picks the branch, so a row that moved since
     * binding opens the panel for where it now sits.
     */
    public final SettingsAdapter.SettingsViewHolder holder;

    public SettingsClickListener(SettingsAdapter settingsAdapter, SettingsAdapter.SettingsViewHolder settingsViewHolder) {
        this.adapter = settingsAdapter;
        this.holder = settingsViewHolder;
    }

    @Override
    public final void onClick(View view) {
        // Shared by positions 7 and 9, which each assign it before use.
        Intent intent1;
        // Reused by positions 0 to 5 for the native ad request; each branch assigns a new one
        // before loading.
        f4.f_2 adRequest2;
        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder has been
        // removed or its position cannot be worked out, and -1 matches none of the branches below,
        // so the tap is then ignored.
        int position = this.holder.getAdapterPosition();
        // The cast fails with ClassCastException if itemListener is any other
        // SettingsItemListener, and a null itemListener passes the cast but throws
        // NullPointerException on the next line.
        PanelHostWrapper settingsItemListener = (PanelHostWrapper) this.adapter.itemListener;
        // Every panel, switch, label and AdView touched below is a field of this activity, and the
        // AdView fields are overwritten with fresh findViewById results on each tap.
        BrowserActivity settingsBrowser = settingsItemListener.activity;
        // Positions 0-5 open a settings panel, 6-9 open external pages.
        if (position == 0) {
            // Position 0, the subscription panel: the loader's two listeners are given the
            // activity, not this row, so their callbacks act on the activity's views.
            MobileAds.a(settingsBrowser);
            f4.e_2.a_2 builder = new f4.e_2.a_2(settingsBrowser, "ca-app-pub-0000000000000000/0000000000");
            LicenseNativeAdLoadedListener supportAdLoadedListener = new LicenseNativeAdLoadedListener(settingsBrowser);
            builder.b(supportAdLoadedListener);
            FourthBannerAdVisibilityListener supportAdListener = new FourthBannerAdVisibilityListener(settingsBrowser);
            builder.c(supportAdListener);
            // The loader is built in both cases below but is sent a request only when
            // AppFlags.adsEnabled is false; a true flag instead hides aboutLayout.
            f4.e_2 adLoader = builder.a();
            if (AppFlags.adsEnabled) {
                settingsBrowser.aboutLayout.setVisibility(View.GONE);
            }
            else {
                adRequest2 = new f4.f_2(new f4.f_2.a_2());
                adLoader.a(adRequest2);
            }
            // Written as 1 on every open of this panel, whatever the flags; no other branch in
            // this method writes requestCodeOne.
            settingsBrowser.requestCodeOne = 1;
            // The four adViewssubs banners follow the same flag rule: a true flag finds and hides
            // each view, while a false flag finds each one and has it load a request.
            if (AppFlags.adsEnabled) {
                settingsBrowser.footerAdView = (AdView) settingsBrowser.findViewById(R.id.adViewssubs);
                settingsBrowser.footerAdView.setVisibility(View.GONE);
                settingsBrowser.filterAdView = (AdView) settingsBrowser.findViewById(R.id.adViewssubs2);
                settingsBrowser.filterAdView.setVisibility(View.GONE);
                settingsBrowser.tabAdView = (AdView) settingsBrowser.findViewById(R.id.adViewssubs3);
                settingsBrowser.tabAdView.setVisibility(View.GONE);
                settingsBrowser.rightAdView = (AdView) settingsBrowser.findViewById(R.id.adViewssubs4);
                settingsBrowser.rightAdView.setVisibility(View.GONE);
            }
            else {
                settingsBrowser.footerAdView = (AdView) settingsBrowser.findViewById(R.id.adViewssubs);
                // BannerSlot.show receives the view and View.VISIBLE, its result is wrapped in a
                // new f4.f_2, and that same view then receives it through its a method; the other
                // three banners repeat this.
                f4.f_2 adRequestft = new f4.f_2(BannerSlot.show(settingsBrowser.footerAdView, View.VISIBLE));
                settingsBrowser.footerAdView.a(adRequestft);
                settingsBrowser.filterAdView = (AdView) settingsBrowser.findViewById(R.id.adViewssubs2);
                f4.f_2 adRequestft2 = new f4.f_2(BannerSlot.show(settingsBrowser.filterAdView, View.VISIBLE));
                settingsBrowser.filterAdView.a(adRequestft2);
                settingsBrowser.tabAdView = (AdView) settingsBrowser.findViewById(R.id.adViewssubs3);
                f4.f_2 adRequestft3 = new f4.f_2(BannerSlot.show(settingsBrowser.tabAdView, View.VISIBLE));
                settingsBrowser.tabAdView.a(adRequestft3);
                settingsBrowser.rightAdView = (AdView) settingsBrowser.findViewById(R.id.adViewssubs4);
                f4.f_2 adRequestft4 = new f4.f_2(BannerSlot.show(settingsBrowser.rightAdView, View.VISIBLE));
                settingsBrowser.rightAdView.a(adRequestft4);
            }

            settingsBrowser.subscriptionPanel.setVisibility(View.VISIBLE);
            // The message comes from the first true flag in the order adsEnabled, historyEnabled,
            // privateModeEnabled. For example, adsEnabled false with both others true shows the
            // Monthly Premium text, since historyEnabled is tested first.
            if (AppFlags.adsEnabled) {
                settingsBrowser.helpText.setVisibility(View.VISIBLE);
                settingsBrowser.manageSubsButton.setVisibility(View.VISIBLE);
                settingsBrowser.helpText.setText("You are a Monthly Premium + Ads free user.Enjoy the web content and Ads-free App.");
            }
            else if (AppFlags.historyEnabled) {
                settingsBrowser.helpText.setVisibility(View.VISIBLE);
                settingsBrowser.manageSubsButton.setVisibility(View.VISIBLE);
                settingsBrowser.helpText.setText("You are a Monthly Premium user.Enjoy the web content but No Ads-free App.");
            }
            else if (AppFlags.privateModeEnabled) {
                settingsBrowser.helpText.setVisibility(View.VISIBLE);
                settingsBrowser.manageSubsButton.setVisibility(View.VISIBLE);
                settingsBrowser.helpText.setText("You are a Weekly Basic user.Enjoy the web content but No Ads-free App.");
            }
            else {
                // With no flag true, the help text and the manage button are still shown, so all
                // four branches leave both views visible and differ only in the text.
                settingsBrowser.helpText.setVisibility(View.VISIBLE);
                settingsBrowser.manageSubsButton.setVisibility(View.VISIBLE);
                settingsBrowser.helpText.setText("You have no active plans.");
            }
            // Both listeners are replaced on each open and wrap the same PanelHostWrapper, so the
            // manage and hide buttons route back through it.
            settingsBrowser.manageSubsButton.setOnClickListener(new ManageSubsClickListener(settingsItemListener));
            settingsBrowser.subscriptionHideButton.setOnClickListener(new ExtraPanelCloseClick(settingsItemListener));
            return;
        }
        if (position == 1) {
            // Position 1, the search engine panel: it uses the same loader and flag rule as
            // position 0, with TemplateAdLoadedListener and TemplateAdListener bound to the
            // activity and adContainer hidden when the flag is true.
            MobileAds.a(settingsBrowser);
            f4.e_2.a_2 builder = new f4.e_2.a_2(settingsBrowser, "ca-app-pub-0000000000000000/0000000000");
            TemplateAdLoadedListener nativeAdLoadedA = new TemplateAdLoadedListener(settingsBrowser);
            builder.b(nativeAdLoadedA);
            TemplateAdListener bottomSheetCallbackB = new TemplateAdListener(settingsBrowser);
            builder.c(bottomSheetCallbackB);
            f4.e_2 adLoader = builder.a();
            if (AppFlags.adsEnabled) {
                settingsBrowser.adContainer.setVisibility(View.GONE);
            }
            else {
                adRequest2 = new f4.f_2(new f4.f_2.a_2());
                adLoader.a(adRequest2);
            }
            // The four adViewssearch banners are hidden when adsEnabled is true; otherwise each is
            // looked up and given a request built through BannerSlot.show.
            if (AppFlags.adsEnabled) {
                settingsBrowser.adViewTop = (AdView) settingsBrowser.findViewById(R.id.adViewssearch);
                settingsBrowser.adViewTop.setVisibility(View.GONE);
                settingsBrowser.termsAdView = (AdView) settingsBrowser.findViewById(R.id.adViewssearch2);
                settingsBrowser.termsAdView.setVisibility(View.GONE);
                settingsBrowser.licenseAdView = (AdView) settingsBrowser.findViewById(R.id.adViewssearch3);
                settingsBrowser.licenseAdView.setVisibility(View.GONE);
                settingsBrowser.aboutAdView = (AdView) settingsBrowser.findViewById(R.id.adViewssearch4);
                settingsBrowser.aboutAdView.setVisibility(View.GONE);
            }
            else {
                settingsBrowser.adViewTop = (AdView) settingsBrowser.findViewById(R.id.adViewssearch);
                f4.f_2 adRequestg = new f4.f_2(BannerSlot.show(settingsBrowser.adViewTop, View.VISIBLE));
                settingsBrowser.adViewTop.a(adRequestg);
                settingsBrowser.termsAdView = (AdView) settingsBrowser.findViewById(R.id.adViewssearch2);
                f4.f_2 adRequestg2 = new f4.f_2(BannerSlot.show(settingsBrowser.termsAdView, View.VISIBLE));
                settingsBrowser.termsAdView.a(adRequestg2);
                settingsBrowser.licenseAdView = (AdView) settingsBrowser.findViewById(R.id.adViewssearch3);
                f4.f_2 adRequestg3 = new f4.f_2(BannerSlot.show(settingsBrowser.licenseAdView, View.VISIBLE));
                settingsBrowser.licenseAdView.a(adRequestg3);
                settingsBrowser.aboutAdView = (AdView) settingsBrowser.findViewById(R.id.adViewssearch4);
                f4.f_2 adRequestg4 = new f4.f_2(BannerSlot.show(settingsBrowser.aboutAdView, View.VISIBLE));
                settingsBrowser.aboutAdView.a(adRequestg4);
            }

            // Shown before the radio buttons are set, and the hide button's listener is swapped in
            // on every open.
            settingsBrowser.searchEnginePanel.setVisibility(View.VISIBLE);
            settingsBrowser.searchEngineHideButton.setOnClickListener(new EnginePanelCloseClick(settingsItemListener));
            // searchEngine picks the radio button to check: 0 DuckDuckGo, 1 Google, 2 Bing, 3
            // Yahoo. Any other value hits default and leaves the group as it was. Case 0 comes
            // last, so its missing break falls through to nothing.
            switch (BrowserActivity.searchEngine) {
                default: {
                    break;
                }
                case 3: {
                    settingsBrowser.yahooButton.setChecked(true);
                    break;
                }
                case 2: {
                    settingsBrowser.bingButton.setChecked(true);
                    break;
                }
                case 1: {
                    settingsBrowser.googleButton.setChecked(true);
                    break;
                }
                case 0: {
                    settingsBrowser.duckDuckGoButton.setChecked(true);
                }
            }
            // Set after the setChecked calls, so on the first open those calls do not reach
            // SearchEngineChangeListener; on later opens the listener left from the previous open
            // is still attached and sees any change they make.
            settingsBrowser.engineRadioGroup.setOnCheckedChangeListener(new SearchEngineChangeListener(settingsItemListener));
            return;
        }
        if (position == 2) {
            // Position 2, the ad blocker panel: AdBlockerAdLoadedListener and AdBlockerAdListener
            // receive the activity, and a true adsEnabled hides adBlockerAdLayout instead of
            // sending a request.
            MobileAds.a(settingsBrowser);
            f4.e_2.a_2 builder = new f4.e_2.a_2(settingsBrowser, "ca-app-pub-0000000000000000/0000000000");
            AdBlockerAdLoadedListener nativeAdLoadedB = new AdBlockerAdLoadedListener(settingsBrowser);
            builder.b(nativeAdLoadedB);
            AdBlockerAdListener bottomSheetCallbackC = new AdBlockerAdListener(settingsBrowser);
            builder.c(bottomSheetCallbackC);
            f4.e_2 adLoader = builder.a();
            if (AppFlags.adsEnabled) {
                settingsBrowser.adBlockerAdLayout.setVisibility(View.GONE);
            }
            else {
                adRequest2 = new f4.f_2(new f4.f_2.a_2());
                adLoader.a(adRequest2);
            }
            // The same per-view rule applies to the four adViewsadblocker banners, assigned to
            // supportAdView, downloadAdView, adViewBottom and adView.
            if (AppFlags.adsEnabled) {
                settingsBrowser.supportAdView = (AdView) settingsBrowser.findViewById(R.id.adViewsadblocker);
                settingsBrowser.supportAdView.setVisibility(View.GONE);
                settingsBrowser.downloadAdView = (AdView) settingsBrowser.findViewById(R.id.adViewsadblocker2);
                settingsBrowser.downloadAdView.setVisibility(View.GONE);
                settingsBrowser.adViewBottom = (AdView) settingsBrowser.findViewById(R.id.adViewsadblocker3);
                settingsBrowser.adViewBottom.setVisibility(View.GONE);
                settingsBrowser.adView = (AdView) settingsBrowser.findViewById(R.id.adViewsadblocker4);
                settingsBrowser.adView.setVisibility(View.GONE);
            }
            else {
                settingsBrowser.supportAdView = (AdView) settingsBrowser.findViewById(R.id.adViewsadblocker);
                f4.f_2 adRequesth = new f4.f_2(BannerSlot.show(settingsBrowser.supportAdView, View.VISIBLE));
                settingsBrowser.supportAdView.a(adRequesth);
                settingsBrowser.downloadAdView = (AdView) settingsBrowser.findViewById(R.id.adViewsadblocker2);
                f4.f_2 adRequesth2 = new f4.f_2(BannerSlot.show(settingsBrowser.downloadAdView, View.VISIBLE));
                settingsBrowser.downloadAdView.a(adRequesth2);
                settingsBrowser.adViewBottom = (AdView) settingsBrowser.findViewById(R.id.adViewsadblocker3);
                f4.f_2 adRequesth3 = new f4.f_2(BannerSlot.show(settingsBrowser.adViewBottom, View.VISIBLE));
                settingsBrowser.adViewBottom.a(adRequesth3);
                settingsBrowser.adView = (AdView) settingsBrowser.findViewById(R.id.adViewsadblocker4);
                f4.f_2 adRequesth4 = new f4.f_2(BannerSlot.show(settingsBrowser.adView, View.VISIBLE));
                settingsBrowser.adView.a(adRequesth4);
            }

            settingsBrowser.adBlockerPanel.setVisibility(View.VISIBLE);
            settingsBrowser.adBlockerHideButton.setOnClickListener(new AdblockPanelCloseClick(settingsItemListener));
            // adBlockEnabled 0 checks the switch and shows the On text, while 1 unchecks it and
            // shows the OFF text; any other value leaves the switch and label as the layout or a
            // previous open left them.
            if (BrowserActivity.adBlockEnabled == 0) {
                settingsBrowser.adBlockerSwitch.setChecked(true);
                settingsBrowser.adBlockerLabel2.setText("Adblocker is On (Due to Adblocker some web pages may work as desktop sites)");
            }
            else if (BrowserActivity.adBlockEnabled == 1) {
                settingsBrowser.adBlockerSwitch.setChecked(false);
                settingsBrowser.adBlockerLabel2.setText("Adblocker is OFF");
            }
            // Attached after setChecked, as with the radio group in position 1, so an
            // AdblockSwitch attached on an earlier open would see that setChecked call if it
            // changed the state.
            settingsBrowser.adBlockerSwitch.setOnCheckedChangeListener(new AdblockSwitch(settingsItemListener));
            return;
        }
        if (position == 3) {
            // Position 3, the fullscreen panel: FullscreenAdLoadedListener and
            // BannerAdVisibilityListener get the activity, and fullscreenLayout is hidden when
            // adsEnabled is true.
            MobileAds.a(settingsBrowser);
            f4.e_2.a_2 builder = new f4.e_2.a_2(settingsBrowser, "ca-app-pub-0000000000000000/0000000000");
            FullscreenAdLoadedListener nativeAdLoadedC = new FullscreenAdLoadedListener(settingsBrowser);
            builder.b(nativeAdLoadedC);
            BannerAdVisibilityListener bannerAdListenerJ = new BannerAdVisibilityListener(settingsBrowser);
            builder.c(bannerAdListenerJ);
            f4.e_2 adLoader = builder.a();
            if (AppFlags.adsEnabled) {
                settingsBrowser.fullscreenLayout.setVisibility(View.GONE);
            }
            else {
                adRequest2 = new f4.f_2(new f4.f_2.a_2());
                adLoader.a(adRequest2);
            }
            // adViewsfullscreen banners one to four map to topAdView, playAdView, stopAdView and
            // nextAdView under the same flag rule.
            if (AppFlags.adsEnabled) {
                settingsBrowser.topAdView = (AdView) settingsBrowser.findViewById(R.id.adViewsfullscreen);
                settingsBrowser.topAdView.setVisibility(View.GONE);
                settingsBrowser.playAdView = (AdView) settingsBrowser.findViewById(R.id.adViewsfullscreen2);
                settingsBrowser.playAdView.setVisibility(View.GONE);
                settingsBrowser.stopAdView = (AdView) settingsBrowser.findViewById(R.id.adViewsfullscreen3);
                settingsBrowser.stopAdView.setVisibility(View.GONE);
                settingsBrowser.nextAdView = (AdView) settingsBrowser.findViewById(R.id.adViewsfullscreen4);
                settingsBrowser.nextAdView.setVisibility(View.GONE);
            }
            else {
                settingsBrowser.topAdView = (AdView) settingsBrowser.findViewById(R.id.adViewsfullscreen);
                f4.f_2 adRequesti = new f4.f_2(BannerSlot.show(settingsBrowser.topAdView, View.VISIBLE));
                settingsBrowser.topAdView.a(adRequesti);
                settingsBrowser.playAdView = (AdView) settingsBrowser.findViewById(R.id.adViewsfullscreen2);
                f4.f_2 adRequesti2 = new f4.f_2(BannerSlot.show(settingsBrowser.playAdView, View.VISIBLE));
                settingsBrowser.playAdView.a(adRequesti2);
                settingsBrowser.stopAdView = (AdView) settingsBrowser.findViewById(R.id.adViewsfullscreen3);
                f4.f_2 adRequesti3 = new f4.f_2(BannerSlot.show(settingsBrowser.stopAdView, View.VISIBLE));
                settingsBrowser.stopAdView.a(adRequesti3);
                settingsBrowser.nextAdView = (AdView) settingsBrowser.findViewById(R.id.adViewsfullscreen4);
                f4.f_2 adRequesti4 = new f4.f_2(BannerSlot.show(settingsBrowser.nextAdView, View.VISIBLE));
                settingsBrowser.nextAdView.a(adRequesti4);
            }

            settingsBrowser.fullscreenPanel.setVisibility(View.VISIBLE);
            settingsBrowser.fullscreenHideButton.setOnClickListener(new FullscreenPanelCloseClick(settingsItemListener));
            // fullscreenVideoMode 0 turns the switch on with the BETA text, and 1 turns it off
            // with the Normal Mode text; other values change neither.
            if (BrowserActivity.fullscreenVideoMode == 0) {
                settingsBrowser.fullscreenSwitch.setChecked(true);
                settingsBrowser.fullscreenLabel.setText("Fullscreen Mode (This feature is in BETA version and hence it doesn't apply to all website videos)");
            }
            else if (BrowserActivity.fullscreenVideoMode == 1) {
                settingsBrowser.fullscreenSwitch.setChecked(false);
                settingsBrowser.fullscreenLabel.setText("Normal Mode");
            }
            // Set after the switch is synced, so the FullscreenModeSwitch made on this open does
            // not hear the sync above.
            settingsBrowser.fullscreenSwitch.setOnCheckedChangeListener(new FullscreenModeSwitch(settingsItemListener));
            return;
        }
        if (position == 4) {
            // Position 4, the pop-ups panel: LockNativeAdLoadedListener and
            // SecondBannerAdVisibilityListener get the activity, and extraAdContainer is hidden
            // when adsEnabled is true.
            MobileAds.a(settingsBrowser);
            f4.e_2.a_2 builder = new f4.e_2.a_2(settingsBrowser, "ca-app-pub-0000000000000000/0000000000");
            LockNativeAdLoadedListener nativeAdBinderJ = new LockNativeAdLoadedListener(settingsBrowser);
            builder.b(nativeAdBinderJ);
            SecondBannerAdVisibilityListener bannerAdListenerL = new SecondBannerAdVisibilityListener(settingsBrowser);
            builder.c(bannerAdListenerL);
            f4.e_2 adLoader = builder.a();
            if (AppFlags.adsEnabled) {
                settingsBrowser.extraAdContainer.setVisibility(View.GONE);
            }
            else {
                adRequest2 = new f4.f_2(new f4.f_2.a_2());
                adLoader.a(adRequest2);
            }
            // The adViewspopups banners fill leftAdView, rightAdViewTwo, topAdViewTwo and
            // fourthPopupAdView, each hidden or loaded by the same flag.
            if (AppFlags.adsEnabled) {
                settingsBrowser.leftAdView = (AdView) settingsBrowser.findViewById(R.id.adViewspopups);
                settingsBrowser.leftAdView.setVisibility(View.GONE);
                settingsBrowser.rightAdViewTwo = (AdView) settingsBrowser.findViewById(R.id.adViewspopups2);
                settingsBrowser.rightAdViewTwo.setVisibility(View.GONE);
                settingsBrowser.topAdViewTwo = (AdView) settingsBrowser.findViewById(R.id.adViewspopups3);
                settingsBrowser.topAdViewTwo.setVisibility(View.GONE);
                settingsBrowser.fourthPopupAdView = (AdView) settingsBrowser.findViewById(R.id.adViewspopups4);
                settingsBrowser.fourthPopupAdView.setVisibility(View.GONE);
            }
            else {
                settingsBrowser.leftAdView = (AdView) settingsBrowser.findViewById(R.id.adViewspopups);
                f4.f_2 adRequestj = new f4.f_2(BannerSlot.show(settingsBrowser.leftAdView, View.VISIBLE));
                settingsBrowser.leftAdView.a(adRequestj);
                settingsBrowser.rightAdViewTwo = (AdView) settingsBrowser.findViewById(R.id.adViewspopups2);
                f4.f_2 adRequestj2 = new f4.f_2(BannerSlot.show(settingsBrowser.rightAdViewTwo, View.VISIBLE));
                settingsBrowser.rightAdViewTwo.a(adRequestj2);
                settingsBrowser.topAdViewTwo = (AdView) settingsBrowser.findViewById(R.id.adViewspopups3);
                f4.f_2 adRequestj3 = new f4.f_2(BannerSlot.show(settingsBrowser.topAdViewTwo, View.VISIBLE));
                settingsBrowser.topAdViewTwo.a(adRequestj3);
                settingsBrowser.fourthPopupAdView = (AdView) settingsBrowser.findViewById(R.id.adViewspopups4);
                f4.f_2 adRequestj4 = new f4.f_2(BannerSlot.show(settingsBrowser.fourthPopupAdView, View.VISIBLE));
                settingsBrowser.fourthPopupAdView.a(adRequestj4);
            }

            settingsBrowser.popupsPanel.setVisibility(View.VISIBLE);
            settingsBrowser.popupsHideButton.setOnClickListener(new PopupPanelCloseClick(settingsItemListener));
            // multiWindowMode drives the pop-up switch: 0 means checked with the Blocked text, 1
            // means unchecked with the Allowed text, and any other value leaves both alone.
            if (BrowserActivity.multiWindowMode == 0) {
                settingsBrowser.popupsSwitch.setChecked(true);
                settingsBrowser.popupsLabel.setText("Pop-ups and redirects are Blocked (Due to make app more secure some web pages may not open while using this feature. If this happens,We suggest you to disable and re-enable this feature whenever needed)");
            }
            else if (BrowserActivity.multiWindowMode == 1) {
                settingsBrowser.popupsSwitch.setChecked(false);
                settingsBrowser.popupsLabel.setText("Pop-ups and redirects are Allowed");
            }
            settingsBrowser.popupsSwitch.setOnCheckedChangeListener(new PopupBlockSwitch(settingsItemListener));
            return;
        }
        if (position == 5) {
            // Position 5, the picture-in-picture panel: FeedbackNativeAdLoadedListener and
            // ThirdBannerAdVisibilityListener get the activity, and pipLayout is hidden when
            // adsEnabled is true.
            MobileAds.a(settingsBrowser);
            f4.e_2.a_2 builder = new f4.e_2.a_2(settingsBrowser, "ca-app-pub-0000000000000000/0000000000");
            FeedbackNativeAdLoadedListener nativeAdBinderK = new FeedbackNativeAdLoadedListener(settingsBrowser);
            builder.b(nativeAdBinderK);
            ThirdBannerAdVisibilityListener bannerAdListenerK = new ThirdBannerAdVisibilityListener(settingsBrowser);
            builder.c(bannerAdListenerK);
            f4.e_2 adLoader = builder.a();
            if (AppFlags.adsEnabled) {
                settingsBrowser.pipLayout.setVisibility(View.GONE);
            }
            else {
                adRequest2 = new f4.f_2(new f4.f_2.a_2());
                adLoader.a(adRequest2);
            }
            // adViewspip banners one to four go to bannerAdView, menuAdView, dialogAdView and
            // listAdView under the same flag rule.
            if (AppFlags.adsEnabled) {
                settingsBrowser.bannerAdView = (AdView) settingsBrowser.findViewById(R.id.adViewspip);
                settingsBrowser.bannerAdView.setVisibility(View.GONE);
                settingsBrowser.menuAdView = (AdView) settingsBrowser.findViewById(R.id.adViewspip2);
                settingsBrowser.menuAdView.setVisibility(View.GONE);
                settingsBrowser.dialogAdView = (AdView) settingsBrowser.findViewById(R.id.adViewspip3);
                settingsBrowser.dialogAdView.setVisibility(View.GONE);
                settingsBrowser.listAdView = (AdView) settingsBrowser.findViewById(R.id.adViewspip4);
                settingsBrowser.listAdView.setVisibility(View.GONE);
            }
            else {
                settingsBrowser.bannerAdView = (AdView) settingsBrowser.findViewById(R.id.adViewspip);
                f4.f_2 adRequestk = new f4.f_2(BannerSlot.show(settingsBrowser.bannerAdView, View.VISIBLE));
                settingsBrowser.bannerAdView.a(adRequestk);
                settingsBrowser.menuAdView = (AdView) settingsBrowser.findViewById(R.id.adViewspip2);
                f4.f_2 adRequestk2 = new f4.f_2(BannerSlot.show(settingsBrowser.menuAdView, View.VISIBLE));
                settingsBrowser.menuAdView.a(adRequestk2);
                settingsBrowser.dialogAdView = (AdView) settingsBrowser.findViewById(R.id.adViewspip3);
                f4.f_2 adRequestk3 = new f4.f_2(BannerSlot.show(settingsBrowser.dialogAdView, View.VISIBLE));
                settingsBrowser.dialogAdView.a(adRequestk3);
                settingsBrowser.listAdView = (AdView) settingsBrowser.findViewById(R.id.adViewspip4);
                f4.f_2 adRequestk4 = new f4.f_2(BannerSlot.show(settingsBrowser.listAdView, View.VISIBLE));
                settingsBrowser.listAdView.a(adRequestk4);
            }

            settingsBrowser.pipPanel.setVisibility(View.VISIBLE);
            // Unlike the other panels, the close button here uses ButtonHideClick, which is also
            // built on the PanelHostWrapper.
            settingsBrowser.pipHideButton.setOnClickListener(new ButtonHideClick(settingsItemListener));
            // pipModeEnabled 0 checks the switch and shows the ON text, and 1 unchecks it with the
            // OFF text; other values leave both as they were.
            if (BrowserActivity.pipModeEnabled == 0) {
                settingsBrowser.pipSwitch.setChecked(true);
                settingsBrowser.pipLabel.setText("Picture In Picture Mode is ON on app exit while playing any website video.PIP mode may not work properly on some videos");
            }
            else if (BrowserActivity.pipModeEnabled == 1) {
                settingsBrowser.pipSwitch.setChecked(false);
                settingsBrowser.pipLabel.setText("Picture In Picture Mode is OFF");
            }
            // PipModeSwitch is bound after the sync above, the same order used for the other panel
            // switches.
            settingsBrowser.pipSwitch.setOnCheckedChangeListener(new PipModeSwitch(settingsItemListener));
            return;
        }
        // Position 6 opens a store listing: the market URI is tried first, and if no app handles
        // it, the catch retries with an http store URL.
        if (position == 6) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.pb22"));
                settingsBrowser.startActivity(intent);
            }
            catch (ActivityNotFoundException e) {
                // The fallback builds its id from getPackageName(), not from the fixed id in the
                // market URI, and this startActivity sits outside the try, so a second
                // ActivityNotFoundException leaves onClick.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(("http://play.google.com/store/apps/details?id="+settingsBrowser.getPackageName())));
                settingsBrowser.startActivity(intent);
            }
            return;
        }
        if (position == 7) {
            // Position 7 opens a fixed web page. The string action below equals
            // Intent.ACTION_VIEW, and with no catch, a device with no handler throws
            // ActivityNotFoundException out of onClick.
            Uri uri = Uri.parse("https://appsite.example/home");
            intent1 =new Intent("android.intent.action.VIEW", uri);
            settingsBrowser.startActivity(intent1);
            return;
        }
        if (position == 8) {
            // Position 8 composes an email. split turns the comma-separated string into the
            // String[] that EXTRA_EMAIL expects; a string with no comma gives a one-element array,
            // and two addresses joined by a comma would give two recipients.
            String email1 = "support@mail.example";
            String[] email = email1.split(",");
            Intent intent2 = new Intent(Intent.ACTION_SEND);
            intent2.putExtra(Intent.EXTRA_EMAIL, email);
            // The message/rfc822 type narrows matches to apps that handle that MIME type, and
            // createChooser shows a picker titled Send Email via instead of opening a default app.
            intent2.setType("message/rfc822");
            settingsBrowser.startActivity(Intent.createChooser(intent2, "Send Email via"));
            return;
        }
        if (position == 9) {
            // Position 9 opens a developer listing page as a view intent, again with no catch;
            // positions above 9 reach the end of the method with no action.
            Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=Example+Apps");
            intent1 =  new Intent("android.intent.action.VIEW", uri);
            settingsBrowser.startActivity(intent1);
            return;
        }
    }
}

/*
 * Fills a RecyclerView with shortcut rows from a list of BrowserTab items and turns a tap on a row
 * into an action in the BrowserActivity that owns the list. onCreateViewHolder inflates one row
 * layout, onBindViewHolder copies an item's title, subtitle and image into it, and each
 * SiteViewHolder installs a click listener that reads the tapped row's subtitle back through the
 * activity's mainRecycler. A marker in that subtitle picks the action: open a fixed site in the
 * activity's WebView, show a dialog whose confirm view runs AddBookmarkClick, or load the row's
 * title as an address or search. Taps do nothing until setItemListener has stored a listener,
 * because the handler reaches the activity only through it.
 */
package app.lists;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.pritetix.browser.BrowserActivity;
import com.pritetix.browser.BrowserActivity.SiteItemListener;
import com.pritetix.browser.R;
import com.pritetix.pb22.mod.BrowserTab;

import java.util.ArrayList;
import java.util.Objects;

import app.actions.AddBookmarkClick;
import app.actions.DialogCancelClick;
import util.SearchUrlBuilder;
import util.WebSettingsHelper;

/**
 * Holds no state of its own beyond the item list, the context and the listener; everything a tap
 * changes lives in the BrowserActivity and its static fields. Because it extends the raw
 * RecyclerView.Adapter type, RecyclerView hands back a plain ViewHolder, so onBindViewHolder has
 * to cast to SiteViewHolder, which works because onCreateViewHolder creates no other holder type.
 */
public final class SiteListAdapter extends RecyclerView.Adapter {

    /**
     * The BrowserActivity passed to the constructor, kept as a Context. onBindViewHolder uses it
     * for Glide requests and color lookups, and Glide ties its requests to this activity's
     * lifecycle, so binding rows after that activity is destroyed would make Glide refuse the
     * load.
     */
    public final Context context;
    /**
     * The very list passed to the constructor, not a copy, so code elsewhere that adds or removes
     * entries changes what getItemCount and onBindViewHolder see and must tell RecyclerView
     * through a notify call before the rows match.
     */
    public final ArrayList<BrowserTab> items;
    /**
     * Stays null until setItemListener runs; the row click handler checks it first and ignores
     * taps while it is null. The handler casts it to SiteItemListener, so only that implementation
     * may be stored here.
     */
    public ItemListener listener;

    /**
     * Takes the list by reference and the activity as context. No listener is set here, so a
     * caller must follow with setItemListener before taps on the rows have any effect.
     */
    public SiteListAdapter(ArrayList<BrowserTab> arrayList, BrowserActivity browserActivity) {
        this.items = arrayList;
        this.context = browserActivity;
    }

    /**
     * Row count comes straight from the shared list; an empty list gives zero rows, and then
     * RecyclerView creates and binds no holders.
     */
    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * RecyclerView calls this with a position i between 0 and getItemCount() minus one. Each call
     * overwrites the text, image, long-click listener and title color of the holder, so a recycled
     * holder carries nothing over from the row it showed before.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder returns only SiteViewHolder instances.
        SiteViewHolder holder = (SiteViewHolder) viewHolder;
        BrowserTab siteModel = this.items.get(i);
        // getAnkit fills the title view and getTalan the subtitle view. The subtitle text is what
        // the click handler later scans for a shortcut marker, so the action of a row is decided
        // by its getTalan value, and the x action also reads the title set here as its query.
        holder.titleView.setText(siteModel.getAnkit());
        holder.subtitleView.setText(siteModel.getTalan());
        // Glide loads whatever getPrince returns into the thumbnail. Loading into a view reused
        // from another row replaces that row's pending request, so an image still in flight for an
        // old row does not land in the new one.
        com.bumptech.glide.Glide.with(this.context).load(siteModel.getPrince()).into(holder.thumbView);
        // A fresh RemoveShortcutListener is created on every bind and replaces the one from the
        // previous bind, so it always holds this adapter and the holder as bound now; long presses
        // go there, separate from the tap logic set up in SiteViewHolder.
        holder.itemView.setOnLongClickListener(new RemoveShortcutListener(holder, this));
        // The title color depends on a static value read at bind time: 1 gives black text and any
        // other value gives white. Rows already on screen keep their color until they are bound
        // again, so a change to that value shows only after a notify call or scrolling.
        if (f.j_2.j == 1) {
            holder.titleView.setTextColor(this.context.getResources().getColor(R.color.black));
        } else {
            holder.titleView.setTextColor(this.context.getResources().getColor(R.color.white));
        }
    }

    /**
     * Inflates the same layout for every viewType, since this adapter does not override
     * getItemViewType. The parent is passed so the row's layout size attributes resolve against
     * the RecyclerView, while attachToRoot is false because RecyclerView attaches the row itself
     * and would throw if it already had a parent.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        return new SiteViewHolder(LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.facinstwhats, recyclerView, false));
    }

    /**
     * Stores a SiteItemListener in the field typed as ItemListener; the click handler casts it
     * back and uses its activity field to reach the BrowserActivity's views and WebView.
     */
    public final void setItemListener(SiteItemListener listener) {
        this.listener = listener;
    }

    /**
     * Declares no methods and serves only as the type of the listener field. The tap handler needs
     * the SiteItemListener implementation, since it reads that class's activity field.
     */
    public interface ItemListener {
    }

    /**
     * An inner class rather than a static one, so its click listener can read the enclosing
     * adapter's listener field. The listener is attached once in the constructor and looks up the
     * current position at tap time, which keeps it valid as rows are rebound to other items.
     */
    public final class SiteViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final TextView subtitleView;
        public final ImageView thumbView;
        public final View extraView;

        public SiteViewHolder(View view) {
            super(view);
            // The four views are looked up once per holder so binding does not search the row
            // again; name and name2 are also the ids the click handler reads back from the tapped
            // row.
            this.titleView = view.findViewById(R.id.name);
            this.subtitleView = view.findViewById(R.id.name2);
            this.thumbView = view.findViewById(R.id.thumb);
            this.extraView = view.findViewById(R.id.vie2);
            // The handler does not use this holder's own subtitleView: it asks the activity's
            // mainRecycler for the holder at the tapped position and reads name2 from that, so it
            // depends on this adapter being the one shown by mainRecycler.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {

                    // With no listener stored, the tap is ignored before any position lookup
                    // happens.
                    if (SiteListAdapter.this.listener != null) {
                        // getAdapterPosition gives the row's position in the adapter now, which
                        // can differ from the position it was bound at if items moved since.
                        int adapterPosition = SiteViewHolder.this.getAdapterPosition();
                        // -1 is RecyclerView.NO_POSITION, returned while the item is being removed
                        // or the adapter has changes not yet laid out; such a tap is dropped.
                        if (adapterPosition != -1) {

                            // Requires the stored listener to be a SiteItemListener; any other
                            // ItemListener placed in the public field would make this cast throw
                            // ClassCastException.
                            SiteItemListener siteItemListener = (SiteItemListener) SiteListAdapter.this.listener;
                            BrowserActivity browserActivity = siteItemListener.activity;
                            // If mainRecycler has no holder at this position, for example because
                            // it shows a different adapter, findViewHolderForAdapterPosition
                            // returns null and requireNonNull throws NullPointerException, ending
                            // the tap with nothing changed.
                            RecyclerView.ViewHolder siteViewHolder = browserActivity.mainRecycler.findViewHolderForAdapterPosition(adapterPosition);
                            Objects.requireNonNull(siteViewHolder);
                            // The subtitle string is the marker source. The checks below run in
                            // the order a to j, then x, and contains is case-sensitive: a subtitle
                            // holding both shortcutc and shortcutx opens the c site, while one
                            // holding no marker, or a marker in capitals such as ShortcutA, does
                            // nothing.
                            String content = ((TextView) siteViewHolder.itemView.findViewById(R.id.name2)).getText().toString();

                            // The subtitle carries a marker that selects what this shortcut does.
                            if (content.contains("shortcuta")) {
                                // The site branches share one sequence: left-align the address
                                // field on one line (gravity 3 is Gravity.LEFT), hide webLayout
                                // with GONE (8), show the WebView and the toolbar and bottom views
                                // with VISIBLE (0), load a fixed address, then apply WebView
                                // settings and install the activity's clients.
                                browserActivity.urlText.setGravity(3);
                                browserActivity.urlText.setMaxLines(1);
                                browserActivity.webLayout.setVisibility(8);
                                browserActivity.webView.setVisibility(0);
                                browserActivity.toolbarLeft.setVisibility(0);
                                browserActivity.bottomOverlay.setVisibility(0);
                                // The address is written in the code; apart from the marker,
                                // nothing from the row decides what this branch loads.
                                browserActivity.webView.loadUrl("https://www.facebook.com/");
                                // This branch takes its settings object from configure with two
                                // flags. The later branches pass a third, so the calls are not
                                // interchangeable when branches are merged.
                                WebSettings webSettings4 = WebSettingsHelper.configure(browserActivity.webView, true, true);
                                // multiWindowMode is a static field read at tap time. Mode 1 lets
                                // scripts open windows but keeps multiple-window support off, so
                                // the WebView does not ask its chrome client to create a window;
                                // mode 0 turns support on, so the chrome client installed below is
                                // asked. Any other value changes neither setting, and the WebView
                                // keeps what was set before.
                                if (BrowserActivity.multiWindowMode == 1) {
                                    browserActivity.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                                    browserActivity.webView.getSettings().setSupportMultipleWindows(false);
                                } else if (BrowserActivity.multiWindowMode == 0) {
                                    browserActivity.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                                    browserActivity.webView.getSettings().setSupportMultipleWindows(true);
                                }
                                // These six settings match in every branch that loads a page: DOM
                                // storage on, the page's viewport tag honored and the page zoomed
                                // out to fit its width, form data saved, and pinch zoom on without
                                // the on-screen zoom buttons.
                                browserActivity.webView.getSettings().setDomStorageEnabled(true);
                                browserActivity.webView.getSettings().setUseWideViewPort(true);
                                browserActivity.webView.getSettings().setLoadWithOverviewMode(true);
                                browserActivity.webView.getSettings().setSaveFormData(true);
                                browserActivity.webView.getSettings().setBuiltInZoomControls(true);
                                browserActivity.webView.getSettings().setDisplayZoomControls(false);
                                webSettings4.setPluginState(WebSettings.PluginState.ON);
                                // The progress bar is shown here; unlike the later site branches,
                                // this one leaves titleText at whatever visibility it already had.
                                browserActivity.progressBar.setVisibility(0);
                                // Cache mode 2 is WebSettings.LOAD_NO_CACHE, so every load from
                                // this shortcut goes to the network and ignores cached copies.
                                // Plugin state and cache mode are set on the object returned by
                                // configure, not through getSettings().
                                webSettings4.setCacheMode(2);
                                // Both clients are installed after the load and the settings
                                // calls. The site branches end with setErrorClient, while the x
                                // branch below ends with setPageClient instead.
                                browserActivity.setChromeClient();
                                browserActivity.setErrorClient();


                            } else if (content.contains("shortcutb")) {
                                // Same sequence as the first branch with a different address, and
                                // titleText is added to the views made visible.
                                browserActivity.urlText.setGravity(3);
                                browserActivity.urlText.setMaxLines(1);
                                browserActivity.webLayout.setVisibility(8);
                                browserActivity.webView.setVisibility(0);
                                browserActivity.toolbarLeft.setVisibility(0);
                                browserActivity.bottomOverlay.setVisibility(0);
                                browserActivity.webView.loadUrl("https://www.youtube.com/");
                                // The settings object comes from configure on the activity's
                                // WebView, and plugin state and cache mode are set through it
                                // further down.
                                WebSettings webSettings5 = WebSettingsHelper.configure(browserActivity.webView, true, true, true);
                                if (BrowserActivity.multiWindowMode == 1) {
                                    browserActivity.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                                    browserActivity.webView.getSettings().setSupportMultipleWindows(false);
                                } else if (BrowserActivity.multiWindowMode == 0) {
                                    browserActivity.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                                    browserActivity.webView.getSettings().setSupportMultipleWindows(true);
                                }
                                browserActivity.webView.getSettings().setDomStorageEnabled(true);
                                browserActivity.webView.getSettings().setUseWideViewPort(true);
                                browserActivity.webView.getSettings().setLoadWithOverviewMode(true);
                                browserActivity.webView.getSettings().setSaveFormData(true);
                                browserActivity.webView.getSettings().setBuiltInZoomControls(true);
                                browserActivity.webView.getSettings().setDisplayZoomControls(false);
                                webSettings5.setPluginState(WebSettings.PluginState.ON);
                                browserActivity.progressBar.setVisibility(0);
                                browserActivity.titleText.setVisibility(0);
                                webSettings5.setCacheMode(2);
                                browserActivity.titleText.setVisibility(0);
                                browserActivity.setChromeClient();
                                browserActivity.setErrorClient();


                            } else if (content.contains("shortcutc")) {
                                // Same steps as the previous branch apart from the address; this
                                // one does not touch the progress bar, so it keeps whatever
                                // visibility it had.
                                browserActivity.urlText.setGravity(3);
                                browserActivity.urlText.setMaxLines(1);
                                browserActivity.webLayout.setVisibility(8);
                                browserActivity.webView.setVisibility(0);
                                browserActivity.toolbarLeft.setVisibility(0);
                                browserActivity.bottomOverlay.setVisibility(0);
                                browserActivity.webView.loadUrl("https://www.instagram.com/");


                                WebSettings webSettings9 = WebSettingsHelper.configure(browserActivity.webView, true, true, true);
                                if (BrowserActivity.multiWindowMode == 1) {
                                    browserActivity.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                                    browserActivity.webView.getSettings().setSupportMultipleWindows(false);
                                } else if (BrowserActivity.multiWindowMode == 0) {
                                    browserActivity.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                                    browserActivity.webView.getSettings().setSupportMultipleWindows(true);
                                }
                                browserActivity.webView.getSettings().setDomStorageEnabled(true);
                                browserActivity.webView.getSettings().setUseWideViewPort(true);
                                browserActivity.webView.getSettings().setLoadWithOverviewMode(true);
                                browserActivity.webView.getSettings().setSaveFormData(true);
                                browserActivity.webView.getSettings().setBuiltInZoomControls(true);
                                browserActivity.webView.getSettings().setDisplayZoomControls(false);
                                webSettings9.setPluginState(WebSettings.PluginState.ON);
                                webSettings9.setCacheMode(2);
                                browserActivity.titleText.setVisibility(0);


                                browserActivity.setChromeClient();
                                browserActivity.setErrorClient();
                            } else if (content.contains("shortcutd")) {
                                // Loads its address right after showing the WebView and makes
                                // toolbarLeft and bottomOverlay visible only after the settings,
                                // so the views end in the same state as the branches above while
                                // the order of steps differs.
                                browserActivity.urlText.setGravity(3);
                                browserActivity.urlText.setMaxLines(1);
                                browserActivity.webLayout.setVisibility(8);
                                browserActivity.webView.setVisibility(0);
                                browserActivity.webView.loadUrl("https://www.twitter.com/");


                                WebSettings webSettings11 = WebSettingsHelper.configure(browserActivity.webView, true, true, true);
                                if (BrowserActivity.multiWindowMode == 1) {
                                    browserActivity.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                                    browserActivity.webView.getSettings().setSupportMultipleWindows(false);
                                } else if (BrowserActivity.multiWindowMode == 0) {
                                    browserActivity.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                                    browserActivity.webView.getSettings().setSupportMultipleWindows(true);
                                }
                                browserActivity.webView.getSettings().setDomStorageEnabled(true);
                                browserActivity.webView.getSettings().setUseWideViewPort(true);
                                browserActivity.webView.getSettings().setLoadWithOverviewMode(true);
                                browserActivity.webView.getSettings().setSaveFormData(true);
                                browserActivity.webView.getSettings().setBuiltInZoomControls(true);
                                browserActivity.webView.getSettings().setDisplayZoomControls(false);
                                webSettings11.setPluginState(WebSettings.PluginState.ON);
                                webSettings11.setCacheMode(2);
                                browserActivity.titleText.setVisibility(0);
                                browserActivity.toolbarLeft.setVisibility(0);
                                browserActivity.bottomOverlay.setVisibility(0);
                                browserActivity.setChromeClient();
                                browserActivity.setErrorClient();
                            } else if (content.contains("shortcute")) {
                                // From here on, the site branches make titleText, toolbarLeft and
                                // bottomOverlay visible before loading and call setChromeClient
                                // before configure, whereas the first four branches install it
                                // after the settings.
                                browserActivity.urlText.setGravity(3);
                                browserActivity.urlText.setMaxLines(1);
                                browserActivity.webLayout.setVisibility(8);
                                browserActivity.webView.setVisibility(0);
                                browserActivity.titleText.setVisibility(0);
                                browserActivity.toolbarLeft.setVisibility(0);
                                browserActivity.bottomOverlay.setVisibility(0);
                                browserActivity.webView.loadUrl("https://www.google.com/");
                                browserActivity.setChromeClient();
                                WebSettings webSettings = WebSettingsHelper.configure(browserActivity.webView, true, true, true);
                                if (BrowserActivity.multiWindowMode == 1) {
                                    browserActivity.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                                    browserActivity.webView.getSettings().setSupportMultipleWindows(false);
                                } else if (BrowserActivity.multiWindowMode == 0) {
                                    browserActivity.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                                    browserActivity.webView.getSettings().setSupportMultipleWindows(true);
                                }
                                browserActivity.webView.getSettings().setDomStorageEnabled(true);
                                browserActivity.webView.getSettings().setUseWideViewPort(true);
                                browserActivity.webView.getSettings().setLoadWithOverviewMode(true);
                                browserActivity.webView.getSettings().setSaveFormData(true);
                                browserActivity.webView.getSettings().setBuiltInZoomControls(true);
                                browserActivity.webView.getSettings().setDisplayZoomControls(false);
                                webSettings.setPluginState(WebSettings.PluginState.ON);
                                webSettings.setCacheMode(2);
                                browserActivity.setErrorClient();


                            } else if (content.contains("shortcutf")) {
                                // Same order as the shortcute branch, plus a desktop user-agent
                                // call placed between the load and the chrome client.
                                browserActivity.urlText.setGravity(3);
                                browserActivity.urlText.setMaxLines(1);
                                browserActivity.webLayout.setVisibility(8);
                                browserActivity.webView.setVisibility(0);
                                browserActivity.titleText.setVisibility(0);
                                browserActivity.toolbarLeft.setVisibility(0);
                                browserActivity.bottomOverlay.setVisibility(0);
                                browserActivity.webView.loadUrl("https://web.whatsapp.com/");
                                // This is the only branch that calls setDesktopUserAgent, passing
                                // true; it runs after loadUrl and before configure and the other
                                // settings are applied.
                                BrowserActivity.setDesktopUserAgent(browserActivity.webView, true);
                                browserActivity.setChromeClient();
                                WebSettings webSettings2 = WebSettingsHelper.configure(browserActivity.webView, true, true, true);
                                if (BrowserActivity.multiWindowMode == 1) {
                                    browserActivity.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                                    browserActivity.webView.getSettings().setSupportMultipleWindows(false);
                                } else if (BrowserActivity.multiWindowMode == 0) {
                                    browserActivity.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                                    browserActivity.webView.getSettings().setSupportMultipleWindows(true);
                                }
                                browserActivity.webView.getSettings().setDomStorageEnabled(true);
                                browserActivity.webView.getSettings().setUseWideViewPort(true);
                                browserActivity.webView.getSettings().setLoadWithOverviewMode(true);
                                browserActivity.webView.getSettings().setSaveFormData(true);
                                browserActivity.webView.getSettings().setBuiltInZoomControls(true);
                                browserActivity.webView.getSettings().setDisplayZoomControls(false);
                                webSettings2.setPluginState(WebSettings.PluginState.ON);
                                webSettings2.setCacheMode(2);
                                browserActivity.setErrorClient();


                            } else if (content.contains("shortcutg")) {
                                // Same sequence as the shortcute branch; only the loaded address
                                // changes.
                                browserActivity.urlText.setGravity(3);
                                browserActivity.urlText.setMaxLines(1);
                                browserActivity.webLayout.setVisibility(8);
                                browserActivity.webView.setVisibility(0);
                                browserActivity.titleText.setVisibility(0);
                                browserActivity.toolbarLeft.setVisibility(0);
                                browserActivity.bottomOverlay.setVisibility(0);
                                browserActivity.webView.loadUrl("https://www.chatgpt.com/");
                                browserActivity.setChromeClient();
                                WebSettings webSettings7 = WebSettingsHelper.configure(browserActivity.webView, true, true, true);
                                if (BrowserActivity.multiWindowMode == 1) {
                                    browserActivity.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                                    browserActivity.webView.getSettings().setSupportMultipleWindows(false);
                                } else if (BrowserActivity.multiWindowMode == 0) {
                                    browserActivity.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                                    browserActivity.webView.getSettings().setSupportMultipleWindows(true);
                                }
                                browserActivity.webView.getSettings().setDomStorageEnabled(true);
                                browserActivity.webView.getSettings().setUseWideViewPort(true);
                                browserActivity.webView.getSettings().setLoadWithOverviewMode(true);
                                browserActivity.webView.getSettings().setSaveFormData(true);
                                browserActivity.webView.getSettings().setBuiltInZoomControls(true);
                                browserActivity.webView.getSettings().setDisplayZoomControls(false);
                                webSettings7.setPluginState(WebSettings.PluginState.ON);
                                webSettings7.setCacheMode(2);
                                browserActivity.setErrorClient();


                            } else if (content.contains("shortcuth")) {
                                // Same sequence as the shortcute branch; only the loaded address
                                // changes.
                                browserActivity.urlText.setGravity(3);
                                browserActivity.urlText.setMaxLines(1);
                                browserActivity.webLayout.setVisibility(8);
                                browserActivity.webView.setVisibility(0);
                                browserActivity.titleText.setVisibility(0);
                                browserActivity.toolbarLeft.setVisibility(0);
                                browserActivity.bottomOverlay.setVisibility(0);
                                browserActivity.webView.loadUrl("https://www.yahoo.com/");
                                browserActivity.setChromeClient();
                                WebSettings webSettings3 = WebSettingsHelper.configure(browserActivity.webView, true, true, true);
                                if (BrowserActivity.multiWindowMode == 1) {
                                    browserActivity.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                                    browserActivity.webView.getSettings().setSupportMultipleWindows(false);
                                } else if (BrowserActivity.multiWindowMode == 0) {
                                    browserActivity.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                                    browserActivity.webView.getSettings().setSupportMultipleWindows(true);
                                }
                                browserActivity.webView.getSettings().setDomStorageEnabled(true);
                                browserActivity.webView.getSettings().setUseWideViewPort(true);
                                browserActivity.webView.getSettings().setLoadWithOverviewMode(true);
                                browserActivity.webView.getSettings().setSaveFormData(true);
                                browserActivity.webView.getSettings().setBuiltInZoomControls(true);
                                browserActivity.webView.getSettings().setDisplayZoomControls(false);
                                webSettings3.setPluginState(WebSettings.PluginState.ON);
                                webSettings3.setCacheMode(2);
                                browserActivity.setErrorClient();


                            } else if (content.contains("shortcuti")) {
                                // Same sequence as the shortcute branch; only the loaded address
                                // changes.
                                browserActivity.urlText.setGravity(3);
                                browserActivity.urlText.setMaxLines(1);
                                browserActivity.webLayout.setVisibility(8);
                                browserActivity.webView.setVisibility(0);
                                browserActivity.titleText.setVisibility(0);
                                browserActivity.toolbarLeft.setVisibility(0);
                                browserActivity.bottomOverlay.setVisibility(0);

                                browserActivity.webView.loadUrl("https://www.snapchat.com/");


                                browserActivity.setChromeClient();
                                WebSettings webSettings6 = WebSettingsHelper.configure(browserActivity.webView, true, true, true);
                                if (BrowserActivity.multiWindowMode == 1) {
                                    browserActivity.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                                    browserActivity.webView.getSettings().setSupportMultipleWindows(false);
                                } else if (BrowserActivity.multiWindowMode == 0) {
                                    browserActivity.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                                    browserActivity.webView.getSettings().setSupportMultipleWindows(true);
                                }
                                browserActivity.webView.getSettings().setDomStorageEnabled(true);
                                browserActivity.webView.getSettings().setUseWideViewPort(true);
                                browserActivity.webView.getSettings().setLoadWithOverviewMode(true);
                                browserActivity.webView.getSettings().setSaveFormData(true);
                                browserActivity.webView.getSettings().setBuiltInZoomControls(true);
                                browserActivity.webView.getSettings().setDisplayZoomControls(false);
                                webSettings6.setPluginState(WebSettings.PluginState.ON);
                                webSettings6.setCacheMode(2);
                                browserActivity.setErrorClient();


                            } else if (content.contains("shortcutj")) {
                                // Opens a dialog instead of loading a page; the WebView, its
                                // settings and the activity's view visibility are left untouched
                                // by this branch.
                                AlertDialog.Builder builder = new AlertDialog.Builder(browserActivity);
                                LayoutInflater layoutInflater = LayoutInflater.from(browserActivity);
                                // Inflated with a null parent because the view goes into the
                                // dialog, which supplies its own container; layout parameters on
                                // the root of that layout are not applied from any parent.
                                View inflate = layoutInflater.inflate(R.layout.adshort, null);
                                TextView textView = (TextView) inflate.findViewById(R.id.text1);
                                EditText editText = (EditText) inflate.findViewById(R.id.text2);
                                EditText editText2 = (EditText) inflate.findViewById(R.id.text3);
                                TextView textView2 = (TextView) inflate.findViewById(R.id.text4);
                                TextView textView3 = (TextView) inflate.findViewById(R.id.text5);
                                builder.a.n = inflate;
                                AlertDialog dialog = builder.a();
                                // A touch outside the dialog does not dismiss it; the back button
                                // still can, since setCancelable is not changed here.
                                dialog.setCanceledOnTouchOutside(false);
                                // Tapping the text4 view runs DialogCancelClick, which is given
                                // the dialog it acts on.
                                textView2.setOnClickListener(new DialogCancelClick(dialog));
                                // Tapping the text5 view runs AddBookmarkClick, which receives the
                                // activity, the text3 input field and the dialog, so it can read
                                // what was typed there when the tap happens.
                                textView3.setOnClickListener(new AddBookmarkClick(browserActivity, editText2, dialog));
                                // The dialog is shown only after both click listeners are
                                // attached.
                                dialog.show();


                            } else if (content.contains("shortcutx")) {
                                // The x marker turns the row's title into an address or a search.
                                // The holder is looked up again the same way as above, so the same
                                // null rule applies here.
                                RecyclerView.ViewHolder siteViewHolder2 = browserActivity.mainRecycler.findViewHolderForAdapterPosition(adapterPosition);
                                Objects.requireNonNull(siteViewHolder2);
                                // The title text, not the subtitle, becomes the query. An empty
                                // title contains no dot, so it takes the search path below with an
                                // empty query, provided the built search address passes the
                                // validity check.
                                String query = ((TextView) siteViewHolder2.itemView.findViewById(R.id.name)).getText().toString();
                                // pageLoadedFlag is set to 1 before the engine is checked, so it
                                // is set even when no engine branch matches or the validity check
                                // below fails.
                                BrowserActivity.pageLoadedFlag = 1;
                                // searchEngine selects the search prefix: 0, 1, 2 and 3 each have
                                // a branch, and any other value loads nothing and changes no
                                // views.
                                if (BrowserActivity.searchEngine == 0) {
                                    // build receives the WebView, 0, the engine prefix and the
                                    // query, and returns the search address; when the query passes
                                    // the address test below, that result serves only as the
                                    // validity gate and is not loaded.
                                    String searchUrl = SearchUrlBuilder.build(browserActivity.webView, 0, "https://www.duckduckgo.com/?q=", query);
                                    // If URLUtil.isValidUrl rejects the built search address,
                                    // nothing below runs: no page loads and the views stay as they
                                    // were, even for a query such as "example.com" that would pass
                                    // the address test.
                                    if (URLUtil.isValidUrl(searchUrl)) {
                                        // As in the search bar, a query with a dot and no space
                                        // is an address: the title "example.com" loads
                                        // "https://example.com", and one with a scheme loads as it
                                        // stands. The titles "news" and "3.5 inch" load the URL
                                        // that SearchUrlBuilder builds from the engine prefix.
                                        if (query.contains(".") && !query.contains(" ")) {
                                            browserActivity.webView.loadUrl(query.contains("://") ? query : "https://" + query);
                                            // Both paths apply the same settings block after their
                                            // load call; only the loaded URL differs between them.
                                            WebSettings settings = WebSettingsHelper.configure(browserActivity.webView, true, true, true);
                                            if (BrowserActivity.multiWindowMode == 1) {
                                                browserActivity.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                                                browserActivity.webView.getSettings().setSupportMultipleWindows(false);
                                            } else if (BrowserActivity.multiWindowMode == 0) {
                                                browserActivity.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                                                browserActivity.webView.getSettings().setSupportMultipleWindows(true);
                                            }
                                            browserActivity.webView.getSettings().setDomStorageEnabled(true);
                                            browserActivity.webView.getSettings().setUseWideViewPort(true);
                                            browserActivity.webView.getSettings().setLoadWithOverviewMode(true);
                                            browserActivity.webView.getSettings().setSaveFormData(true);
                                            browserActivity.webView.getSettings().setBuiltInZoomControls(true);
                                            browserActivity.webView.getSettings().setDisplayZoomControls(false);
                                            settings.setPluginState(WebSettings.PluginState.ON);
                                            settings.setCacheMode(2);
                                        } else {
                                            // The search address from build is loaded unchanged.
                                            browserActivity.webView.loadUrl(searchUrl);
                                            WebSettings settings2 = WebSettingsHelper.configure(browserActivity.webView, true, true, true);

                                            if (BrowserActivity.multiWindowMode == 1) {
                                                browserActivity.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                                                browserActivity.webView.getSettings().setSupportMultipleWindows(false);
                                            } else if (BrowserActivity.multiWindowMode == 0) {
                                                browserActivity.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                                                browserActivity.webView.getSettings().setSupportMultipleWindows(true);
                                            }
                                            browserActivity.webView.getSettings().setDomStorageEnabled(true);
                                            browserActivity.webView.getSettings().setUseWideViewPort(true);
                                            browserActivity.webView.getSettings().setLoadWithOverviewMode(true);
                                            browserActivity.webView.getSettings().setSaveFormData(true);
                                            browserActivity.webView.getSettings().setBuiltInZoomControls(true);
                                            browserActivity.webView.getSettings().setDisplayZoomControls(false);
                                            settings2.setPluginState(WebSettings.PluginState.ON);
                                            settings2.setCacheMode(2);
                                        }
                                        // After either load the screen switches to page mode: the
                                        // search field loses focus and hides with INVISIBLE (4),
                                        // webLayout hides with INVISIBLE rather than the GONE used
                                        // by the site branches, toolbarLeft goes GONE, and the
                                        // progress, page icon, title and capture views appear.
                                        browserActivity.searchView.clearFocus();
                                        browserActivity.searchView.setVisibility(4);
                                        browserActivity.webLayout.setVisibility(4);
                                        browserActivity.toolbarLeft.setVisibility(8);
                                        browserActivity.bottomOverlay.setVisibility(0);
                                        browserActivity.progressBar.setVisibility(0);
                                        browserActivity.progressLayout.setVisibility(0);
                                        browserActivity.startIcon.setVisibility(4);
                                        browserActivity.pageIcon.setVisibility(0);
                                        // backIcon2 and hintText2 are set to full opacity with
                                        // alpha 1.0, whatever alpha they had before.
                                        browserActivity.backIcon2.setAlpha(1.0f);
                                        browserActivity.hintText2.setAlpha(1.0f);
                                        browserActivity.titleText.setVisibility(0);
                                        browserActivity.captureLayout.setVisibility(0);
                                        // This path installs setPageClient where the site branches
                                        // install setErrorClient, and both clients are set only
                                        // after the views have switched.
                                        browserActivity.setChromeClient();
                                        browserActivity.setPageClient();
                                    }
                                } else if (BrowserActivity.searchEngine == 1) {
                                    String searchUrl = SearchUrlBuilder.build(browserActivity.webView, 0, "https://www.google.com/search?q=", query);
                                    if (URLUtil.isValidUrl(searchUrl)) {
                                        if (query.contains(".") && !query.contains(" ")) {
                                            browserActivity.webView.loadUrl(query.contains("://") ? query : "https://" + query);
                                            WebSettings settings3 = WebSettingsHelper.configure(browserActivity.webView, true, true, true);

                                            if (BrowserActivity.multiWindowMode == 1) {
                                                browserActivity.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                                                browserActivity.webView.getSettings().setSupportMultipleWindows(false);
                                            } else if (BrowserActivity.multiWindowMode == 0) {
                                                browserActivity.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                                                browserActivity.webView.getSettings().setSupportMultipleWindows(true);
                                            }
                                            browserActivity.webView.getSettings().setDomStorageEnabled(true);
                                            browserActivity.webView.getSettings().setUseWideViewPort(true);
                                            browserActivity.webView.getSettings().setLoadWithOverviewMode(true);
                                            browserActivity.webView.getSettings().setSaveFormData(true);
                                            browserActivity.webView.getSettings().setBuiltInZoomControls(true);
                                            browserActivity.webView.getSettings().setDisplayZoomControls(false);
                                            settings3.setPluginState(WebSettings.PluginState.ON);
                                            settings3.setCacheMode(2);
                                        } else {
                                            browserActivity.webView.loadUrl(searchUrl);
                                            WebSettings settings4 = WebSettingsHelper.configure(browserActivity.webView, true, true, true);
                                            if (BrowserActivity.multiWindowMode == 1) {
                                                browserActivity.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                                                browserActivity.webView.getSettings().setSupportMultipleWindows(false);
                                            } else if (BrowserActivity.multiWindowMode == 0) {
                                                browserActivity.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                                                browserActivity.webView.getSettings().setSupportMultipleWindows(true);
                                            }
                                            browserActivity.webView.getSettings().setDomStorageEnabled(true);
                                            browserActivity.webView.getSettings().setUseWideViewPort(true);
                                            browserActivity.webView.getSettings().setLoadWithOverviewMode(true);
                                            browserActivity.webView.getSettings().setSaveFormData(true);
                                            browserActivity.webView.getSettings().setBuiltInZoomControls(true);
                                            browserActivity.webView.getSettings().setDisplayZoomControls(false);

                                            settings4.setPluginState(WebSettings.PluginState.ON);

                                            settings4.setCacheMode(2);
                                        }
                                        browserActivity.searchView.clearFocus();
                                        browserActivity.searchView.setVisibility(4);
                                        browserActivity.webLayout.setVisibility(4);
                                        browserActivity.toolbarLeft.setVisibility(8);
                                        browserActivity.bottomOverlay.setVisibility(0);
                                        browserActivity.progressBar.setVisibility(0);
                                        browserActivity.progressLayout.setVisibility(0);
                                        browserActivity.startIcon.setVisibility(4);
                                        browserActivity.pageIcon.setVisibility(0);
                                        browserActivity.backIcon2.setAlpha(1.0f);
                                        browserActivity.hintText2.setAlpha(1.0f);
                                        browserActivity.titleText.setVisibility(0);
                                        browserActivity.captureLayout.setVisibility(0);
                                        browserActivity.setChromeClient();
                                        browserActivity.setPageClient();
                                    }
                                } else if (BrowserActivity.searchEngine == 2) {
                                    // Same structure as engine 0 with a different prefix; the
                                    // address test, the validity gate and the view changes are
                                    // identical.
                                    String searchUrl = SearchUrlBuilder.build(browserActivity.webView, 0, "https://www.bing.com/search?q=", query);
                                    if (URLUtil.isValidUrl(searchUrl)) {
                                        if (query.contains(".") && !query.contains(" ")) {
                                            browserActivity.webView.loadUrl(query.contains("://") ? query : "https://" + query);
                                            WebSettings settings5 = WebSettingsHelper.configure(browserActivity.webView, true, true, true);

                                            if (BrowserActivity.multiWindowMode == 1) {
                                                browserActivity.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                                                browserActivity.webView.getSettings().setSupportMultipleWindows(false);
                                            } else if (BrowserActivity.multiWindowMode == 0) {
                                                browserActivity.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                                                browserActivity.webView.getSettings().setSupportMultipleWindows(true);
                                            }
                                            browserActivity.webView.getSettings().setDomStorageEnabled(true);
                                            browserActivity.webView.getSettings().setUseWideViewPort(true);
                                            browserActivity.webView.getSettings().setLoadWithOverviewMode(true);
                                            browserActivity.webView.getSettings().setSaveFormData(true);
                                            browserActivity.webView.getSettings().setBuiltInZoomControls(true);
                                            browserActivity.webView.getSettings().setDisplayZoomControls(false);

                                            settings5.setPluginState(WebSettings.PluginState.ON);

                                            settings5.setCacheMode(2);
                                        } else {
                                            browserActivity.webView.loadUrl(searchUrl);
                                            WebSettings settings6 = WebSettingsHelper.configure(browserActivity.webView, true, true, true);
                                            if (BrowserActivity.multiWindowMode == 1) {
                                                browserActivity.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                                                browserActivity.webView.getSettings().setSupportMultipleWindows(false);
                                            } else if (BrowserActivity.multiWindowMode == 0) {
                                                browserActivity.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                                                browserActivity.webView.getSettings().setSupportMultipleWindows(true);
                                            }
                                            browserActivity.webView.getSettings().setDomStorageEnabled(true);
                                            browserActivity.webView.getSettings().setUseWideViewPort(true);
                                            browserActivity.webView.getSettings().setLoadWithOverviewMode(true);
                                            browserActivity.webView.getSettings().setSaveFormData(true);
                                            browserActivity.webView.getSettings().setBuiltInZoomControls(true);
                                            browserActivity.webView.getSettings().setDisplayZoomControls(false);


                                            settings6.setPluginState(WebSettings.PluginState.ON);

                                            settings6.setCacheMode(2);
                                        }
                                        browserActivity.searchView.clearFocus();
                                        browserActivity.searchView.setVisibility(4);
                                        browserActivity.webLayout.setVisibility(4);
                                        browserActivity.toolbarLeft.setVisibility(8);
                                        browserActivity.bottomOverlay.setVisibility(0);
                                        browserActivity.progressBar.setVisibility(0);
                                        browserActivity.progressLayout.setVisibility(0);
                                        browserActivity.startIcon.setVisibility(4);
                                        browserActivity.pageIcon.setVisibility(0);
                                        browserActivity.backIcon2.setAlpha(1.0f);
                                        browserActivity.hintText2.setAlpha(1.0f);
                                        browserActivity.titleText.setVisibility(0);
                                        browserActivity.captureLayout.setVisibility(0);
                                        browserActivity.setChromeClient();
                                        browserActivity.setPageClient();
                                    }
                                } else if (BrowserActivity.searchEngine == 3) {
                                    // Same structure as engine 0 with a different prefix; this is
                                    // the last engine value handled, so 4 or higher loads nothing.
                                    String searchUrl = SearchUrlBuilder.build(browserActivity.webView, 0, "https://www.yahoo.com/search?q=", query);
                                    if (URLUtil.isValidUrl(searchUrl)) {
                                        if (query.contains(".") && !query.contains(" ")) {
                                            browserActivity.webView.loadUrl(query.contains("://") ? query : "https://" + query);
                                            WebSettings settings7 = WebSettingsHelper.configure(browserActivity.webView, true, true, true);
                                            if (BrowserActivity.multiWindowMode == 1) {
                                                browserActivity.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                                                browserActivity.webView.getSettings().setSupportMultipleWindows(false);
                                            } else if (BrowserActivity.multiWindowMode == 0) {
                                                browserActivity.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                                                browserActivity.webView.getSettings().setSupportMultipleWindows(true);
                                            }
                                            browserActivity.webView.getSettings().setDomStorageEnabled(true);
                                            browserActivity.webView.getSettings().setUseWideViewPort(true);
                                            browserActivity.webView.getSettings().setLoadWithOverviewMode(true);
                                            browserActivity.webView.getSettings().setSaveFormData(true);
                                            browserActivity.webView.getSettings().setBuiltInZoomControls(true);
                                            browserActivity.webView.getSettings().setDisplayZoomControls(false);

                                            settings7.setPluginState(WebSettings.PluginState.ON);

                                            settings7.setCacheMode(2);
                                        } else {
                                            browserActivity.webView.loadUrl(searchUrl);
                                            WebSettings settings8 = WebSettingsHelper.configure(browserActivity.webView, true, true, true);
                                            if (BrowserActivity.multiWindowMode == 1) {
                                                browserActivity.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                                                browserActivity.webView.getSettings().setSupportMultipleWindows(false);
                                            } else if (BrowserActivity.multiWindowMode == 0) {
                                                browserActivity.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                                                browserActivity.webView.getSettings().setSupportMultipleWindows(true);
                                            }
                                            browserActivity.webView.getSettings().setDomStorageEnabled(true);
                                            browserActivity.webView.getSettings().setUseWideViewPort(true);
                                            browserActivity.webView.getSettings().setLoadWithOverviewMode(true);
                                            browserActivity.webView.getSettings().setSaveFormData(true);
                                            browserActivity.webView.getSettings().setBuiltInZoomControls(true);
                                            browserActivity.webView.getSettings().setDisplayZoomControls(false);

                                            settings8.setPluginState(WebSettings.PluginState.ON);

                                            settings8.setCacheMode(2);
                                        }
                                        // The view changes match the other engines, so the screen
                                        // ends in the same page mode whichever engine built the
                                        // address.
                                        browserActivity.searchView.clearFocus();
                                        browserActivity.searchView.setVisibility(4);
                                        browserActivity.webLayout.setVisibility(4);
                                        browserActivity.toolbarLeft.setVisibility(8);
                                        browserActivity.bottomOverlay.setVisibility(0);
                                        browserActivity.progressBar.setVisibility(0);
                                        browserActivity.progressLayout.setVisibility(0);
                                        browserActivity.startIcon.setVisibility(4);
                                        browserActivity.pageIcon.setVisibility(0);
                                        browserActivity.backIcon2.setAlpha(1.0f);
                                        browserActivity.hintText2.setAlpha(1.0f);
                                        browserActivity.titleText.setVisibility(0);
                                        browserActivity.captureLayout.setVisibility(0);
                                        browserActivity.setChromeClient();
                                        browserActivity.setPageClient();
                                    }
                                }
                            }
                        }
                    }
                }
            });
        }
    }
}

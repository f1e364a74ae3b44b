/*
 * Shows a list of ChapterEntry rows as a RecyclerView menu and turns a tap on row N into the Nth
 * browser action, which runs directly against a BrowserActivity's public fields and static flags.
 * onCreateViewHolder inflates R.layout.menu, onBindViewHolder sets each row's text, tint and
 * image, and each holder's click handler reaches the activity through the owning adapter's
 * listener. The switch keys on adapter position, not on the entry's content, so the order of the
 * items must match cases 0 to 11. Most panel cases follow one pattern: set up four ad slots, show
 * a panel, hide dimLayer and menuPanel, set animationState to 1, and restyle the window from
 * f.j_2.j. Taps do nothing until setListener has been called with a BrowserMenuListener.
 */
package app.lists;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdView;
import com.pritetix.browser.BookAdapterListener;
import com.pritetix.browser.BrowserActivity;
import com.pritetix.browser.BrowserActivity.BrowserMenuListener;
import com.pritetix.browser.HistoryItemListener;
import com.pritetix.browser.ShowBooksClickListener;
import com.pritetix.browser.R;
import com.pritetix.pb22.mod.BookEntry;
import com.pritetix.pb22.mod.ChapterEntry;

import app.actions.AddHomeShortcutListener;
import app.actions.AppFlags;
import app.actions.DataCallbackHolder;
import app.actions.DesktopModeSwitch;
import app.actions.NightModeSwitch;
import app.actions.PanelHostWrapper;
import app.actions.PrivateModeToggleListener;
import app.actions.ShortcutConfirmListener;
import app.actions.ToggleMenuClickListener;
import app.actions.ToolbarToggleClick;
import app.actions.ToolbarVisibilityClick;
import app.ads.BannerSlot;
import app.data.Preferences;
import app.ui.WindowStyler;
import app.util.RecyclerViewHelper;
import com.google.gson.Gson;

import f4.f_2;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

/**
 * The adapter keeps the ArrayList it is given by reference and makes no copy, so rows added to or
 * removed from that list by the caller show up after the usual RecyclerView notify calls, and
 * getItemCount always reads its current size.
 */
public final class MenuAdapter extends RecyclerView.Adapter {
    /**
     * Holds the BrowserActivity from the constructor as a plain Context; onBindViewHolder uses it
     * for colour resources and passes it to Glide.with so image loads are tied to that activity.
     */
    public final Context context;
    /**
     * Stays null until setListener runs, and onClick skips every tap while it is null. onClick
     * casts whatever is stored here to BrowserMenuListener, so any value placed in this public
     * field must be one.
     */
    public MenuClickListener listener;
    /**
     * The menu rows; a row's index here is also the value the click switch uses to pick its
     * action.
     */
    public final ArrayList<ChapterEntry> items;

    /**
     * Only stores the two references; no listener is set here, so the caller must follow up with
     * setListener for taps to act.
     */
    public MenuAdapter(ArrayList<ChapterEntry> items, BrowserActivity context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        // An empty list gives zero rows, so no holder is created and no click can reach the
        // switch.
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder creates only MenuViewHolder instances,
        // whatever the view type.
        MenuViewHolder holder = (MenuViewHolder) viewHolder;
        ChapterEntry item = items.get(i);
        // The row text comes from getankit and the image below from getprince; both are read on
        // every bind, so a changed entry shows new values the next time its row is bound.
        holder.title.setText(item.getankit());
        TextView title;
        ImageView thumb;
        // Rows use black when f.j_2.j is 1 and white for every other value; onClick's window
        // styling tests the same value, so a row's colours and the window colours change together.
        if(f.j_2.j == 1) {
            title = holder.title;
            title.setTextColor(context.getResources().getColor(R.color.black));
            thumb = holder.thumb;
            // setColorFilter with a plain colour int uses SRC_ATOP mode, so every visible pixel of
            // the thumb is painted in that single colour. The filter belongs to the ImageView, so
            // it also applies to the image Glide sets afterwards.
            thumb.setColorFilter(context.getResources().getColor(R.color.black));
        } else {
            title = holder.title;
            title.setTextColor(context.getResources().getColor(R.color.white));
            thumb = holder.thumb;
            thumb.setColorFilter(context.getResources().getColor(R.color.white));
        }
        // Glide loads asynchronously and clears any earlier request on the same ImageView first,
        // so a recycled holder does not end up showing the image of the row it held before.
        Glide.with(context).load(item.getprince()).into(holder.thumb);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The inflater comes from the parent's context, which carries that parent's theme for the
        // row layout.
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // Passing the parent with attachToRoot false gives the row the RecyclerView's layout
        // params while leaving it to the RecyclerView to attach the view.
        return new MenuViewHolder(inflater.inflate(R.layout.menu, viewGroup, false));
    }

    /**
     * Accepts only BrowserMenuListener, the exact type onClick casts to, so a listener set through
     * this method always passes that cast. Calling it again replaces the listener, and rows
     * already on screen pick up the new one on their next tap.
     */
    public final void setListener(BrowserMenuListener listener) {
        this.listener = listener;
    }

    /**
     * An empty type used only as the field's declared type; setListener compiles only because
     * BrowserMenuListener can be assigned to it.
     */
    public interface MenuClickListener {
    }

    /**
     * A non-static inner class, so each holder belongs to one adapter, which getOwner returns.
     */
    public final class MenuViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final ImageView thumb;

        /**
         * The lookups and the click listener are set up once per holder; onBindViewHolder only
         * changes text, colours and image afterwards.
         */
        public MenuViewHolder(View view) {
            super(view);

            // Both ids must exist in R.layout.menu; findViewById returns null for a missing id,
            // and onBindViewHolder would then throw when it sets the text or the colour filter.
            title = view.findViewById(R.id.name);
            thumb = view.findViewById(R.id.thumb);

            // One listener per holder, made once; the row it acts on is read at tap time from
            // getAdapterPosition, so a recycled holder needs no new listener.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // The listener is read afresh on each tap, so a holder made before setListener
                    // starts working once it is called.
                    if (((MenuAdapter) MenuViewHolder.this.getOwner()).listener != null) {
                        // getAdapterPosition gives the row's current place in the adapter, which
                        // may differ from the position used for the last bind if the data changed
                        // since.
                        int i = MenuViewHolder.this.getAdapterPosition();
                        // -1 is RecyclerView.NO_POSITION, returned while the holder is being
                        // removed or the adapter awaits a fresh layout; such taps are dropped.
                        if (i != -1) {
                            // Safe only because setListener accepts nothing but
                            // BrowserMenuListener; the same owner lookup as the null check above
                            // is repeated.
                            BrowserMenuListener onMenuClickListener = (BrowserMenuListener) ((MenuAdapter) MenuViewHolder.this.getOwner()).listener;
                            // Every action below works through this activity's public fields and
                            // methods, not through the adapter's own context field.
                            BrowserActivity activity = onMenuClickListener.activity;
                            // This local context shadows the adapter's field. It is used only for
                            // the LinearLayoutManager in case 0, the icon decode and Toast in case
                            // 4 and the shortcut listener in case 5.
                            Context context = view.getContext();
                            Intent intent = new Intent();
                            // The activity's Gson, handed to Preferences.saveList in cases 2, 3
                            // and 4.
                            Gson gson = activity.gson;
                            // Positions 0 to 11 each map to one action; a position above 11
                            // matches no case and the tap does nothing.
                            switch (i) {
                                // Opens the panel holding bookmarkListLayout and the recycle2down2
                                // list, which is filled from activity.downloadQueue.
                                case 0:
                                    // When AppFlags.adsEnabled is true the four slots are looked
                                    // up and set GONE; otherwise each one is looked up and passed
                                    // to BannerSlot.show with VISIBLE, and the result goes through
                                    // f_2 to the slot's a method. Each branch stores the found
                                    // views in the activity's fields, so those fields always refer
                                    // to the current layout's views after a tap. Cases 1, 2, 3, 6,
                                    // 7 and 8 repeat this with their own four ids.
                                    if (AppFlags.adsEnabled) {
                                        activity.webAdViewThree = activity.findViewById(R.id.adViewsdown);
                                        activity.webAdViewThree.setVisibility(View.GONE);
                                        activity.shareAdView = activity.findViewById(R.id.adViewsdown2);
                                        activity.shareAdView.setVisibility(View.GONE);
                                        activity.saveAdView = activity.findViewById(R.id.adViewsdown3);
                                        activity.saveAdView.setVisibility(View.GONE);
                                        activity.clearAdView = activity.findViewById(R.id.adViewsdown4);
                                        activity.clearAdView.setVisibility(View.GONE);
                                    } else {
                                        activity.webAdViewThree = activity.findViewById(R.id.adViewsdown);
                                        activity.webAdViewThree.a(new f_2(BannerSlot.show(activity.webAdViewThree, View.VISIBLE)));
                                        activity.shareAdView = activity.findViewById(R.id.adViewsdown2);
                                        activity.shareAdView.a(new f_2(BannerSlot.show(activity.shareAdView, View.VISIBLE)));
                                        activity.saveAdView = activity.findViewById(R.id.adViewsdown3);
                                        activity.saveAdView.a(new f_2(BannerSlot.show(activity.saveAdView, View.VISIBLE)));
                                        activity.clearAdView = activity.findViewById(R.id.adViewsdown4);
                                        activity.clearAdView.a(new f_2(BannerSlot.show(activity.clearAdView, View.VISIBLE)));
                                    }
                                    // loadSearchAd runs on both ad branches, before the panel is
                                    // shown.
                                    activity.loadSearchAd();
                                    // The panel is shown while listViewBg, urlForm, dimLayer and
                                    // menuPanel are hidden and bookmarkDownloadsNav is shown;
                                    // cases 2, 3 and 8 use the same set of views around their own
                                    // layouts.
                                    activity.bookmarkListLayout.setVisibility(View.VISIBLE);
                                    activity.listViewBg.setVisibility(View.INVISIBLE);
                                    activity.urlForm.setVisibility(View.INVISIBLE);
                                    activity.dimLayer.setVisibility(View.INVISIBLE);
                                    activity.menuPanel.setVisibility(View.INVISIBLE);
                                    activity.bookmarkDownloadsNav.setVisibility(View.VISIBLE);
                                    // TranslateAnimation takes fromX, toX, fromY and toY in
                                    // pixels, so this moves the menu panel 900 pixels downward
                                    // over 300 ms; cases 2, 3, 4 and 8 build the same animation.
                                    TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, 0.0f, 900.0f);
                                    translateAnimation.setDuration(300L);
                                    activity.menuPanel.startAnimation(translateAnimation);
                                    // The list is looked up again on every open rather than cached
                                    // in a field.
                                    RecyclerView recycler = activity.findViewById(R.id.recycle2down2);
                                    // setHasFixedSize tells the RecyclerView that content changes
                                    // do not alter its own size, so it can skip a full relayout on
                                    // item updates.
                                    recycler.setHasFixedSize(true);
                                    // A new DownloadAdapter is made on each open over the same
                                    // downloadQueue list and replaces the one held in
                                    // activity.downloadAdapter.
                                    activity.downloadAdapter = new DownloadAdapter(activity.downloadQueue, activity);
                                    // The cache size equals the queue length, so every row's view
                                    // can be kept off screen without rebinding; an empty queue
                                    // gives a cache size of zero.
                                    recycler.setItemViewCacheSize(activity.downloadQueue.size());
                                    // This list gets an inline vertical LinearLayoutManager, while
                                    // the bookmark, history and settings lists get theirs from
                                    // RecyclerViewHelper.applyLayout.
                                    recycler.setLayoutManager(new LinearLayoutManager(context));
                                    recycler.setAdapter(activity.downloadAdapter);
                                    // The row callback is a DataCallbackHolder built around the
                                    // activity, set on each freshly made adapter.
                                    activity.downloadAdapter.listener = new DataCallbackHolder(activity);
                                    // The empty-state text is shown only for an empty queue and
                                    // hidden otherwise, so it always matches the list just
                                    // attached.
                                    if (activity.downloadQueue.isEmpty()) {
                                        activity.downloadsEmptyText.setVisibility(View.VISIBLE);
                                    } else {
                                        activity.downloadsEmptyText.setVisibility(View.INVISIBLE);
                                    }
                                    // Every case that hides menuPanel sets animationState to 1;
                                    // case 5 also sets it after showing its dialog, and case 9
                                    // only on the path where the capture runs.
                                    activity.animationState = 1;
                                    // themeMode 1 gives white with a light status bar, and any
                                    // other value uses black with flag 0. All cases share this
                                    // block, so the two branches must stay in step with the text
                                    // colours in onBindViewHolder.
                                    if (f.j_2.j == 1) {
                                        // applyFlags runs first and its return value becomes
                                        // applyNavigationBar's last argument, so the status bar
                                        // styling always happens before the navigation bar
                                        // styling.
                                        WindowStyler.applyNavigationBar(activity, R.color.white, WindowStyler.applyFlags(activity, R.color.white, activity.getWindow(), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR));
                                    } else {
                                        WindowStyler.applyNavigationBar(activity, R.color.black, WindowStyler.applyFlags(activity, R.color.black, activity.getWindow(), 0));
                                    }
                                    break;
                                // Opens the privacy panel over transitionArea and infoTitle, syncs
                                // privacySwitch with BrowserActivity.privateMode, then attaches
                                // the switch's listener.
                                case 1:
                                    if (AppFlags.adsEnabled) {
                                        activity.infoAdView = activity.findViewById(R.id.adViewsprivacy);
                                        activity.infoAdView.setVisibility(View.GONE);
                                        activity.overlayAdView = activity.findViewById(R.id.adViewsprivacy2);
                                        activity.overlayAdView.setVisibility(View.GONE);
                                        activity.sheetAdView = activity.findViewById(R.id.adViewsprivacy3);
                                        activity.sheetAdView.setVisibility(View.GONE);
                                        activity.panelAdView = activity.findViewById(R.id.adViewsprivacy4);
                                        activity.panelAdView.setVisibility(View.GONE);
                                    } else {
                                        activity.infoAdView = activity.findViewById(R.id.adViewsprivacy);
                                        activity.infoAdView.a(new f_2(BannerSlot.show(activity.infoAdView, View.VISIBLE)));
                                        activity.overlayAdView = activity.findViewById(R.id.adViewsprivacy2);
                                        activity.overlayAdView.a(new f_2(BannerSlot.show(activity.overlayAdView, View.VISIBLE)));
                                        activity.sheetAdView = activity.findViewById(R.id.adViewsprivacy3);
                                        activity.sheetAdView.a(new f_2(BannerSlot.show(activity.sheetAdView, View.VISIBLE)));
                                        activity.panelAdView = activity.findViewById(R.id.adViewsprivacy4);
                                        activity.panelAdView.a(new f_2(BannerSlot.show(activity.panelAdView, View.VISIBLE)));
                                    }
                                    // Unlike cases 0, 2 and 3, this panel neither hides listViewBg
                                    // and urlForm nor animates the menu panel.
                                    activity.privacyLayout.setVisibility(View.VISIBLE);
                                    activity.transitionArea.setVisibility(View.INVISIBLE);
                                    activity.infoTitle.setVisibility(View.INVISIBLE);
                                    // The back button gets a new ToggleMenuClickListener on every
                                    // open, replacing the one set by an earlier open.
                                    activity.privacyBackButton.setOnClickListener(new ToggleMenuClickListener(activity));
                                    // privateMode 0 checks the switch with the on text and 1
                                    // unchecks it with the off text; any other value leaves the
                                    // switch and text as they were.
                                    if (BrowserActivity.privateMode == 0) {
                                        activity.privacySwitch.setChecked(true);
                                        activity.privacyStatusText.setText("Private Mode is On ( This will block all cookies and your browsing history wiil not be saved )");
                                    } else if (BrowserActivity.privateMode == 1) {
                                        activity.privacySwitch.setChecked(false);
                                        activity.privacyStatusText.setText("Private Mode is Off");
                                    }
                                    // Attached after setChecked, so on the first open syncing the
                                    // switch does not fire PrivateModeToggleListener. On later
                                    // opens the previous listener is still attached during
                                    // setChecked, but a checked-change callback fires only when
                                    // the checked state really changes.
                                    activity.privacySwitch.setOnCheckedChangeListener(new PrivateModeToggleListener(activity));
                                    activity.dimLayer.setVisibility(View.INVISIBLE);
                                    activity.menuPanel.setVisibility(View.INVISIBLE);
                                    activity.bookmarkDownloadsNav.setVisibility(View.VISIBLE);
                                    activity.animationState = 1;
                                    if (f.j_2.j == 1) {
                                        WindowStyler.applyNavigationBar(activity, R.color.white, WindowStyler.applyFlags(activity, R.color.white, activity.getWindow(), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR));
                                    } else {
                                        WindowStyler.applyNavigationBar(activity, R.color.black, WindowStyler.applyFlags(activity, R.color.black, activity.getWindow(), 0));
                                    }
                                    break;
                                // Opens the bookmark panel in contentLayout, rebuilds its list
                                // from activity.bookmarks, and writes that list back to
                                // preferences.
                                case 2:
                                    if (AppFlags.adsEnabled) {
                                        activity.radioAdView = activity.findViewById(R.id.adViewsbook);
                                        activity.radioAdView.setVisibility(View.GONE);
                                        activity.formatAdView = activity.findViewById(R.id.adViewsbook2);
                                        activity.formatAdView.setVisibility(View.GONE);
                                        activity.speedAdView = activity.findViewById(R.id.adViewsbook3);
                                        activity.speedAdView.setVisibility(View.GONE);
                                        activity.sizeAdView = activity.findViewById(R.id.adViewsbook4);
                                        activity.sizeAdView.setVisibility(View.GONE);
                                    } else {
                                        activity.radioAdView = activity.findViewById(R.id.adViewsbook);
                                        activity.radioAdView.a(new f_2(BannerSlot.show(activity.radioAdView, View.VISIBLE)));
                                        activity.formatAdView = activity.findViewById(R.id.adViewsbook2);
                                        activity.formatAdView.a(new f_2(BannerSlot.show(activity.formatAdView, View.VISIBLE)));
                                        activity.speedAdView = activity.findViewById(R.id.adViewsbook3);
                                        activity.speedAdView.a(new f_2(BannerSlot.show(activity.speedAdView, View.VISIBLE)));
                                        activity.sizeAdView = activity.findViewById(R.id.adViewsbook4);
                                        activity.sizeAdView.a(new f_2(BannerSlot.show(activity.sizeAdView, View.VISIBLE)));
                                    }
                                    activity.contentLayout.setVisibility(View.VISIBLE);
                                    activity.listViewBg.setVisibility(View.INVISIBLE);
                                    activity.urlForm.setVisibility(View.INVISIBLE);
                                    activity.dimLayer.setVisibility(View.INVISIBLE);
                                    activity.menuPanel.setVisibility(View.INVISIBLE);
                                    activity.bookmarkDownloadsNav.setVisibility(View.VISIBLE);
                                    TranslateAnimation translateAnimation2 = new TranslateAnimation(0.0f, 0.0f, 0.0f, 900.0f);
                                    translateAnimation2.setDuration(300L);
                                    activity.menuPanel.startAnimation(translateAnimation2);
                                    if (f.j_2.j == 1) {
                                        WindowStyler.applyNavigationBar(activity, R.color.white, WindowStyler.applyFlags(activity, R.color.white, activity.getWindow(), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR));
                                    } else {
                                        WindowStyler.applyNavigationBar(activity, R.color.black, WindowStyler.applyFlags(activity, R.color.black, activity.getWindow(), 0));
                                    }
                                    // The bookmark panel is rebuilt from activity.bookmarks each
                                    // time it opens, and it gets the same fixed-size and cache
                                    // settings as the downloads list.
                                    activity.bookmarkList = activity.findViewById(R.id.recycle2down22);
                                    activity.bookmarkAdapter = new BookmarkAdapter(activity.bookmarks, activity);
                                    // RecyclerViewHelper.applyLayout is given
                                    // RecyclerView.VERTICAL and the list, in place of the inline
                                    // LinearLayoutManager case 0 uses.
                                    RecyclerViewHelper.applyLayout(RecyclerView.VERTICAL, activity.bookmarkList);
                                    // As in case 0, every bookmark row can stay cached off screen;
                                    // an empty list gives a cache size of zero.
                                    activity.bookmarkList.setItemViewCacheSize(activity.bookmarks.size());
                                    activity.bookmarkList.setHasFixedSize(true);
                                    activity.bookmarkList.setAdapter(activity.bookmarkAdapter);
                                    // bookmarksPanelState is a static field, so the 2 stored here
                                    // is read through the class rather than through this activity.
                                    BrowserActivity.bookmarksPanelState = 2;
                                    // ShowBooksClickListener is wrapped in BookAdapterListener
                                    // before being stored, and it is set after setAdapter on the
                                    // new adapter.
                                    activity.bookmarkAdapter.listener = new BookAdapterListener(new ShowBooksClickListener(activity));
                                    // An empty list shows the empty text and calls loadTopAd; a
                                    // non-empty list hides both the text and bookmarksAdLayout.
                                    if (activity.bookmarks.isEmpty()) {
                                        activity.bookmarksEmptyText.setVisibility(View.VISIBLE);
                                        activity.loadTopAd();
                                    } else {
                                        activity.bookmarksEmptyText.setVisibility(View.INVISIBLE);
                                        activity.bookmarksAdLayout.setVisibility(View.INVISIBLE);
                                    }
                                    // Writes activity.bookmarks through Preferences.saveList under
                                    // key bbkeyswbook in the xxkeywbook file; case 4 uses the same
                                    // file and key after adding an entry, so the two must change
                                    // together.
                                    SharedPreferences.Editor bookmarkEditor = (activity.getSharedPreferences("xxkeywbook", Context.MODE_PRIVATE)).edit();
                                    Preferences.saveList(gson, activity.bookmarks, bookmarkEditor, "bbkeyswbook");
                                    activity.animationState = 1;
                                    break;
                                // Opens the history panel in historyLayout and fills
                                // recycle2down222 from activity.historyList through a new
                                // HistoryAdapter2.
                                case 3:
                                    if (AppFlags.adsEnabled) {
                                        activity.voiceAdView = activity.findViewById(R.id.adViewshist);
                                        activity.voiceAdView.setVisibility(View.GONE);
                                        activity.captionAdView = activity.findViewById(R.id.adViewshist2);
                                        activity.captionAdView.setVisibility(View.GONE);
                                        activity.urlAdView = activity.findViewById(R.id.adViewshist3);
                                        activity.urlAdView.setVisibility(View.GONE);
                                        activity.nameAdView = activity.findViewById(R.id.adViewshist4);
                                        activity.nameAdView.setVisibility(View.GONE);
                                    } else {
                                        activity.voiceAdView = activity.findViewById(R.id.adViewshist);
                                        activity.voiceAdView.a(new f_2(BannerSlot.show(activity.voiceAdView, View.VISIBLE)));
                                        activity.captionAdView = activity.findViewById(R.id.adViewshist2);
                                        activity.captionAdView.a(new f_2(BannerSlot.show(activity.captionAdView, View.VISIBLE)));
                                        activity.urlAdView = activity.findViewById(R.id.adViewshist3);
                                        activity.urlAdView.a(new f_2(BannerSlot.show(activity.urlAdView, View.VISIBLE)));
                                        activity.nameAdView = activity.findViewById(R.id.adViewshist4);
                                        activity.nameAdView.a(new f_2(BannerSlot.show(activity.nameAdView, View.VISIBLE)));
                                    }
                                    activity.historyLayout.setVisibility(View.VISIBLE);
                                    activity.listViewBg.setVisibility(View.INVISIBLE);
                                    activity.urlForm.setVisibility(View.INVISIBLE);
                                    activity.dimLayer.setVisibility(View.INVISIBLE);
                                    activity.menuPanel.setVisibility(View.INVISIBLE);
                                    activity.bookmarkDownloadsNav.setVisibility(View.VISIBLE);
                                    TranslateAnimation translateAnimation3 = new TranslateAnimation(0.0f, 0.0f, 0.0f, 900.0f);
                                    translateAnimation3.setDuration(300L);
                                    activity.menuPanel.startAnimation(translateAnimation3);
                                    if (f.j_2.j == 1) {
                                        WindowStyler.applyNavigationBar(activity, R.color.white, WindowStyler.applyFlags(activity, R.color.white, activity.getWindow(), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR));
                                    } else {
                                        WindowStyler.applyNavigationBar(activity, R.color.black, WindowStyler.applyFlags(activity, R.color.black, activity.getWindow(), 0));
                                    }
                                    activity.filterRecycler = activity.findViewById(R.id.recycle2down222);
                                    activity.historyAdapter2 = new HistoryAdapter2(activity.historyList, activity);
                                    RecyclerViewHelper.applyLayout(RecyclerView.VERTICAL, activity.filterRecycler);
                                    // The cache size follows the history length, as the bookmark
                                    // and download lists do with theirs.
                                    activity.filterRecycler.setItemViewCacheSize(activity.historyList.size());
                                    activity.filterRecycler.setHasFixedSize(true);
                                    activity.filterRecycler.setAdapter(activity.historyAdapter2);
                                    // historyPanelState is static and set to 2, the same value
                                    // case 2 gives the bookmark panel state.
                                    BrowserActivity.historyPanelState = 2;
                                    // An empty history shows statusText and calls loadBannerAd;
                                    // otherwise both statusText and bannerAdContainer are hidden.
                                    if (activity.historyList.isEmpty()) {
                                        activity.statusText.setVisibility(View.VISIBLE);
                                        activity.loadBannerAd();
                                    } else {
                                        activity.statusText.setVisibility(View.INVISIBLE);
                                        activity.bannerAdContainer.setVisibility(View.INVISIBLE);
                                    }
                                    // Here the adapter listener is set after the empty check, with
                                    // activity.chromeClient passed into HistoryItemListener.
                                    activity.historyAdapter2.listener = new HistoryItemListener(activity.chromeClient);
                                    // History is stored under its own file and key, xxkeywhist and
                                    // bbkeyswhist, apart from the bookmarks.
                                    SharedPreferences.Editor historyEditor = (activity.getSharedPreferences("xxkeywhist", Context.MODE_PRIVATE)).edit();
                                    Preferences.saveList(gson, activity.historyList, historyEditor, "bbkeyswhist");
                                    activity.animationState = 1;
                                    break;
                                // Adds the current page as a bookmark only while webView is
                                // VISIBLE; otherwise the tap does nothing and the menu panel stays
                                // open.
                                case 4:
                                    if (activity.webView.getVisibility() == View.VISIBLE) {
                                        // The bookmark list and adapter are rebuilt over
                                        // activity.bookmarks before the add, so the adapter shown
                                        // holds the same list the new entry goes into.
                                        activity.bookmarkList = activity.findViewById(R.id.recycle2down22);
                                        activity.bookmarkAdapter = new BookmarkAdapter(activity.bookmarks, activity);
                                        RecyclerViewHelper.applyLayout(RecyclerView.VERTICAL, activity.bookmarkList);
                                        activity.bookmarkList.setItemViewCacheSize(activity.bookmarks.size());
                                        activity.bookmarkList.setHasFixedSize(true);
                                        activity.bookmarkList.setAdapter(activity.bookmarkAdapter);
                                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                                        // activity.favicon must be non-null here. PNG is lossless,
                                        // so quality 100 has no effect; the bytes are then Base64
                                        // encoded with flag 0, which is Base64.DEFAULT and inserts
                                        // line breaks into long output.
                                        activity.favicon.compress(Bitmap.CompressFormat.PNG, 100, stream);
                                        byte[] byteArray = stream.toByteArray();
                                        String faviconData = Base64.encodeToString(byteArray, 0);
                                        // searchEngine 0 to 3 each select one drawable; for any
                                        // other value engineIconRes keeps whatever it held before,
                                        // and decodeResource uses that.
                                        if (BrowserActivity.searchEngine == 0) {
                                            activity.engineIconRes = R.drawable.duckduckgo;
                                        } else if (BrowserActivity.searchEngine == 1) {
                                            activity.engineIconRes = R.drawable.google;
                                        } else if (BrowserActivity.searchEngine == 2) {
                                            activity.engineIconRes = R.drawable.bing;
                                        } else if (BrowserActivity.searchEngine == 3) {
                                            activity.engineIconRes = R.drawable.yaho;
                                        }
                                        // The engine icon is decoded and encoded just like the
                                        // favicon, so both strings are ready before the choice
                                        // below; it is also kept in activity.pendingThumbnail.
                                        activity.pendingThumbnail = BitmapFactory.decodeResource(context.getResources(), activity.engineIconRes);
                                        ByteArrayOutputStream stream2 = new ByteArrayOutputStream();
                                        activity.pendingThumbnail.compress(Bitmap.CompressFormat.PNG, 100, stream2);
                                        String engineIconData = Base64.encodeToString(stream2.toByteArray(), 0);
                                        // A newly created bitmap of the favicon's width, height
                                        // and config starts fully transparent, and sameAs compares
                                        // size, config and every pixel, so the match holds only
                                        // when the whole favicon is transparent.
                                        Bitmap blankBitmap = Bitmap.createBitmap(activity.favicon.getWidth(), activity.favicon.getHeight(), activity.favicon.getConfig());
                                        // a blank favicon is replaced by the search engine's icon
                                        if (activity.favicon.sameAs(blankBitmap)) {
                                            // Each BookEntry holds the page title, the URL and a
                                            // Base64 PNG string. Nothing checks for an existing
                                            // entry, so adding the same page twice stores two
                                            // entries.
                                            activity.bookmarks.add(new BookEntry(activity.webView.getTitle(), activity.webView.getUrl(), engineIconData));
                                        } else {
                                            activity.bookmarks.add(new BookEntry(activity.webView.getTitle(), activity.webView.getUrl(), faviconData));
                                        }
                                        // The menu closes only after the entry is added, using the
                                        // same hide, animation and restyle steps as the panel
                                        // cases.
                                        activity.dimLayer.setVisibility(View.INVISIBLE);
                                        activity.menuPanel.setVisibility(View.INVISIBLE);
                                        activity.bookmarkDownloadsNav.setVisibility(View.VISIBLE);
                                        TranslateAnimation translateAnimation4 = new TranslateAnimation(0.0f, 0.0f, 0.0f, 900.0f);
                                        translateAnimation4.setDuration(300L);
                                        activity.menuPanel.startAnimation(translateAnimation4);
                                        activity.animationState = 1;
                                        if (f.j_2.j == 1) {
                                            WindowStyler.applyNavigationBar(activity, R.color.white, WindowStyler.applyFlags(activity, R.color.white, activity.getWindow(), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR));
                                        } else {
                                            WindowStyler.applyNavigationBar(activity, R.color.black, WindowStyler.applyFlags(activity, R.color.black, activity.getWindow(), 0));
                                        }
                                        // The Toast appears after the add and the window restyle,
                                        // and the list is written last.
                                        Toast.makeText(context, "Added To Bookmarks", Toast.LENGTH_SHORT).show();
                                        SharedPreferences.Editor addedBookmarkEditor = (activity.getSharedPreferences("xxkeywbook", Context.MODE_PRIVATE)).edit();
                                        Preferences.saveList(gson, activity.bookmarks, addedBookmarkEditor, "bbkeyswbook");
                                        break;
                                    } else {
                                        break;
                                    }
                                // Builds a dialog for adding a home-screen shortcut, with a text
                                // field prefilled with the page title; the dialog is shown only
                                // while webView is VISIBLE.
                                case 5:
                                    // The builder, the EditText and both button listeners are
                                    // created, and shortcutId is updated, even when the web view
                                    // is hidden and the dialog is never shown.
                                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
                                    AlertController.AlertParams params = dialogBuilder.a;
                                    params.d = "Add To Home Screen ?";
                                    EditText editText = new EditText(activity);
                                    // Title and URL are read at tap time, so the shortcut keeps
                                    // the URL of the page shown then even if the web view moves on
                                    // while the dialog is open.
                                    String title = activity.webView.getTitle();
                                    String url = activity.webView.getUrl();
                                    editText.setText(title);
                                    params.n = editText;
                                    // The stored "bkeys" count defaults to 1, so on a first run
                                    // shortcutId becomes 2. Only the static field changes here;
                                    // nothing is written back to the "xkey" preferences.
                                    BrowserActivity.shortcutId = activity.getSharedPreferences("xkey", Context.MODE_PRIVATE).getInt("bkeys", 1) + 1;
                                    // The URL goes in as a one-element array. The label is the
                                    // text field's, read when Add is tapped.
                                    dialogBuilder.c("Add", new AddHomeShortcutListener(activity, new String[]{url}, context, editText));
                                    // Cancel gets a ShortcutConfirmListener that holds only the
                                    // activity.
                                    dialogBuilder.b("Cancel", new ShortcutConfirmListener(activity));
                                    // With webView not VISIBLE the dialog is dropped and
                                    // animationState stays as it was.
                                    if (activity.webView.getVisibility() != View.VISIBLE) {
                                        break;
                                    } else {
                                        dialogBuilder.d();
                                        activity.animationState = 1;
                                        break;
                                    }
                                // Opens the desktop-site panel, syncs desktopSiteSwitch from
                                // desktopModeEnabled, and attaches DesktopModeSwitch after the
                                // sync.
                                case 6:
                                    if (AppFlags.adsEnabled) {
                                        activity.stackAdViewTwo = activity.findViewById(R.id.adViewsdesktop);
                                        activity.stackAdViewTwo.setVisibility(View.GONE);
                                        activity.gridAdViewTwo = activity.findViewById(R.id.adViewsdesktop2);
                                        activity.gridAdViewTwo.setVisibility(View.GONE);
                                        activity.bottomAdViewTwo = activity.findViewById(R.id.adViewsdesktop3);
                                        activity.bottomAdViewTwo.setVisibility(View.GONE);
                                        activity.webAdViewTwo = activity.findViewById(R.id.adViewsdesktop4);
                                        activity.webAdViewTwo.setVisibility(View.GONE);
                                    } else {
                                        activity.stackAdViewTwo = activity.findViewById(R.id.adViewsdesktop);
                                        activity.stackAdViewTwo.a(new f_2(BannerSlot.show(activity.stackAdViewTwo, View.VISIBLE)));
                                        activity.gridAdViewTwo = activity.findViewById(R.id.adViewsdesktop2);
                                        activity.gridAdViewTwo.a(new f_2(BannerSlot.show(activity.gridAdViewTwo, View.VISIBLE)));
                                        activity.bottomAdViewTwo = activity.findViewById(R.id.adViewsdesktop3);
                                        activity.bottomAdViewTwo.a(new f_2(BannerSlot.show(activity.bottomAdViewTwo, View.VISIBLE)));
                                        activity.webAdViewTwo = activity.findViewById(R.id.adViewsdesktop4);
                                        activity.webAdViewTwo.a(new f_2(BannerSlot.show(activity.webAdViewTwo, View.VISIBLE)));
                                    }
                                    activity.desktopLayout.setVisibility(View.VISIBLE);
                                    activity.transitionArea.setVisibility(View.INVISIBLE);
                                    activity.infoTitle.setVisibility(View.INVISIBLE);
                                    // This back button uses ToolbarToggleClick, a different
                                    // listener from the one in case 1, and it too is replaced on
                                    // every open.
                                    activity.desktopBackButton.setOnClickListener(new ToolbarToggleClick(activity));
                                    // desktopModeEnabled 0 checks the switch with the desktop text
                                    // and 1 unchecks it with the mobile text; any other value
                                    // leaves both unchanged.
                                    if (BrowserActivity.desktopModeEnabled == 0) {
                                        activity.desktopSiteSwitch.setChecked(true);
                                        activity.desktopStatusText.setText("Desktop Site is On");
                                    } else if (BrowserActivity.desktopModeEnabled == 1) {
                                        activity.desktopSiteSwitch.setChecked(false);
                                        activity.desktopStatusText.setText("Mobile Site is On");
                                    }
                                    // Same order as case 1: the stored state is applied before
                                    // this new listener replaces the previous one.
                                    activity.desktopSiteSwitch.setOnCheckedChangeListener(new DesktopModeSwitch(activity));
                                    activity.dimLayer.setVisibility(View.INVISIBLE);
                                    activity.menuPanel.setVisibility(View.INVISIBLE);
                                    activity.bookmarkDownloadsNav.setVisibility(View.VISIBLE);
                                    activity.animationState = 1;
                                    if (f.j_2.j == 1) {
                                        WindowStyler.applyNavigationBar(activity, R.color.white, WindowStyler.applyFlags(activity, R.color.white, activity.getWindow(), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR));
                                    } else {
                                        WindowStyler.applyNavigationBar(activity, R.color.black, WindowStyler.applyFlags(activity, R.color.black, activity.getWindow(), 0));
                                    }
                                    break;
                                // Opens the night panel; its switch is the field named
                                // downloadSwitch, driven by BrowserActivity.nightModeEnabled.
                                case 7:
                                    if (AppFlags.adsEnabled) {
                                        activity.radioAdViewTwo = activity.findViewById(R.id.adViewsnight);
                                        activity.radioAdViewTwo.setVisibility(View.GONE);
                                        activity.formatAdViewTwo = activity.findViewById(R.id.adViewsnight2);
                                        activity.formatAdViewTwo.setVisibility(View.GONE);
                                        activity.speedAdViewTwo = activity.findViewById(R.id.adViewsnight3);
                                        activity.speedAdViewTwo.setVisibility(View.GONE);
                                        activity.sizeAdViewTwo = activity.findViewById(R.id.adViewsnight4);
                                        activity.sizeAdViewTwo.setVisibility(View.GONE);
                                    } else {
                                        activity.radioAdViewTwo = activity.findViewById(R.id.adViewsnight);
                                        activity.radioAdViewTwo.a(new f_2(BannerSlot.show(activity.radioAdViewTwo, View.VISIBLE)));
                                        activity.formatAdViewTwo = activity.findViewById(R.id.adViewsnight2);
                                        activity.formatAdViewTwo.a(new f_2(BannerSlot.show(activity.formatAdViewTwo, View.VISIBLE)));
                                        activity.speedAdViewTwo = activity.findViewById(R.id.adViewsnight3);
                                        activity.speedAdViewTwo.a(new f_2(BannerSlot.show(activity.speedAdViewTwo, View.VISIBLE)));
                                        activity.sizeAdViewTwo = activity.findViewById(R.id.adViewsnight4);
                                        activity.sizeAdViewTwo.a(new f_2(BannerSlot.show(activity.sizeAdViewTwo, View.VISIBLE)));
                                    }
                                    activity.nightLayout.setVisibility(View.VISIBLE);
                                    activity.transitionArea.setVisibility(View.INVISIBLE);
                                    activity.infoTitle.setVisibility(View.INVISIBLE);
                                    // The night panel's back button uses ToolbarVisibilityClick.
                                    activity.nightBackButton.setOnClickListener(new ToolbarVisibilityClick(activity));
                                    // nightModeEnabled 0 checks the switch with the night text and
                                    // 1 unchecks it with the light text; any other value leaves
                                    // both unchanged.
                                    if (BrowserActivity.nightModeEnabled == 0) {
                                        activity.downloadSwitch.setChecked(true);
                                        activity.nightStatusText.setText("Night Mode is On");
                                    } else if (BrowserActivity.nightModeEnabled == 1) {
                                        activity.downloadSwitch.setChecked(false);
                                        activity.nightStatusText.setText("Light Mode is On");
                                    }
                                    // NightModeSwitch is attached after the sync, following the
                                    // same order as cases 1 and 6.
                                    activity.downloadSwitch.setOnCheckedChangeListener(new NightModeSwitch(activity));
                                    activity.dimLayer.setVisibility(View.INVISIBLE);
                                    activity.menuPanel.setVisibility(View.INVISIBLE);
                                    activity.bookmarkDownloadsNav.setVisibility(View.VISIBLE);
                                    activity.animationState = 1;
                                    if (f.j_2.j == 1) {
                                        WindowStyler.applyNavigationBar(activity, R.color.white, WindowStyler.applyFlags(activity, R.color.white, activity.getWindow(), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR));
                                    } else {
                                        WindowStyler.applyNavigationBar(activity, R.color.black, WindowStyler.applyFlags(activity, R.color.black, activity.getWindow(), 0));
                                    }
                                    break;
                                // Opens the settings panel; its list and adapter listener are set
                                // up before the ad slots, the reverse of cases 0, 2 and 3.
                                case 8:
                                    activity.sortRecycler = activity.findViewById(R.id.recycle2down222sett);
                                    // A new SettingsAdapter over activity.settingsItems is stored
                                    // in drawerAdapter and shown in sortRecycler; no item cache
                                    // size is set for this list.
                                    activity.drawerAdapter = new SettingsAdapter(activity.settingsItems, activity);
                                    activity.sortRecycler.setHasFixedSize(true);
                                    RecyclerViewHelper.applyLayout(RecyclerView.VERTICAL, activity.sortRecycler);
                                    activity.sortRecycler.setAdapter(activity.drawerAdapter);
                                    // settingsPanelState is static and becomes 2, like the
                                    // bookmark and history panel states.
                                    BrowserActivity.settingsPanelState = 2;
                                    // The adapter's item listener is a PanelHostWrapper around the
                                    // activity, stored in the field named itemListener rather than
                                    // listener.
                                    activity.drawerAdapter.itemListener = new PanelHostWrapper(activity);
                                    if (AppFlags.adsEnabled) {
                                        activity.helpAdView = activity.findViewById(R.id.adViewssett);
                                        activity.helpAdView.setVisibility(View.GONE);
                                        activity.infoPanelAdView = activity.findViewById(R.id.adViewssett2);
                                        activity.infoPanelAdView.setVisibility(View.GONE);
                                        activity.lockAdView = activity.findViewById(R.id.adViewssett3);
                                        activity.lockAdView.setVisibility(View.GONE);
                                        activity.rateAdView = activity.findViewById(R.id.adViewssett4);
                                        activity.rateAdView.setVisibility(View.GONE);
                                    } else {
                                        activity.helpAdView = activity.findViewById(R.id.adViewssett);
                                        activity.helpAdView.a(new f_2(BannerSlot.show(activity.helpAdView, View.VISIBLE)));
                                        activity.infoPanelAdView = activity.findViewById(R.id.adViewssett2);
                                        activity.infoPanelAdView.a(new f_2(BannerSlot.show(activity.infoPanelAdView, View.VISIBLE)));
                                        activity.lockAdView = activity.findViewById(R.id.adViewssett3);
                                        activity.lockAdView.a(new f_2(BannerSlot.show(activity.lockAdView, View.VISIBLE)));
                                        activity.rateAdView = activity.findViewById(R.id.adViewssett4);
                                        activity.rateAdView.a(new f_2(BannerSlot.show(activity.rateAdView, View.VISIBLE)));
                                    }
                                    activity.settingsLayout.setVisibility(View.VISIBLE);
                                    activity.listViewBg.setVisibility(View.INVISIBLE);
                                    activity.urlForm.setVisibility(View.INVISIBLE);
                                    activity.dimLayer.setVisibility(View.INVISIBLE);
                                    activity.menuPanel.setVisibility(View.INVISIBLE);
                                    activity.bookmarkDownloadsNav.setVisibility(View.VISIBLE);
                                    TranslateAnimation translateAnimation9 = new TranslateAnimation(0.0f, 0.0f, 0.0f, 900.0f);
                                    translateAnimation9.setDuration(300L);
                                    activity.menuPanel.startAnimation(translateAnimation9);
                                    if (f.j_2.j == 1) {
                                        WindowStyler.applyNavigationBar(activity, R.color.white, WindowStyler.applyFlags(activity, R.color.white, activity.getWindow(), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR));
                                    } else {
                                        WindowStyler.applyNavigationBar(activity, R.color.black, WindowStyler.applyFlags(activity, R.color.black, activity.getWindow(), 0));
                                    }
                                    // Here animationState is set after the window restyle, the
                                    // last step of the case.
                                    activity.animationState = 1;
                                    break;
                                // Captures captureLayout as a bitmap and hands it to saveBitmap
                                // when WRITE_EXTERNAL_STORAGE is granted (0 is
                                // PERMISSION_GRANTED); otherwise it calls requestStoragePermission
                                // and leaves the menu open.
                                case 9:
                                    if (ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                                        // The drawing cache is turned on and built so
                                        // getDrawingCache returns a bitmap of the layout's current
                                        // contents; it can be null, for example for a view with
                                        // zero size.
                                        activity.captureLayout.setDrawingCacheEnabled(true);
                                        activity.captureLayout.buildDrawingCache(true);
                                        Bitmap cacheBitmap = Bitmap.createBitmap(activity.captureLayout.getDrawingCache());
                                        // The bitmap is scaled to the layout's width and height,
                                        // and the cache is switched off right after the bitmap has
                                        // been taken from it.
                                        Bitmap bitmap = Bitmap.createScaledBitmap(cacheBitmap, activity.captureLayout.getWidth(), activity.captureLayout.getHeight(), true);
                                        activity.captureLayout.setDrawingCacheEnabled(false);
                                        Canvas canvas = new Canvas(bitmap);
                                        // drawColor(-1) fills every pixel with opaque white (-1 is
                                        // 0xFFFFFFFF as an ARGB int), covering the cached image,
                                        // and the layout is then drawn onto that white background.
                                        canvas.drawColor(-1);
                                        activity.captureLayout.draw(canvas);
                                        activity.dimLayer.setVisibility(View.INVISIBLE);
                                        activity.menuPanel.setVisibility(View.INVISIBLE);
                                        activity.bookmarkDownloadsNav.setVisibility(View.VISIBLE);
                                        // saveBitmap receives the redrawn bitmap only after the
                                        // menu views have been hidden.
                                        activity.saveBitmap(bitmap);
                                        activity.animationState = 1;
                                    } else {
                                        activity.requestStoragePermission();
                                    }
                                    // The window is restyled on both the granted and the denied
                                    // path.
                                    if (f.j_2.j == 1) {
                                        WindowStyler.applyNavigationBar(activity, R.color.white, WindowStyler.applyFlags(activity, R.color.white, activity.getWindow(), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR));
                                    } else {
                                        WindowStyler.applyNavigationBar(activity, R.color.black, WindowStyler.applyFlags(activity, R.color.black, activity.getWindow(), 0));
                                    }
                                    break;
                                // Sends a plain-text share through a chooser titled Share via; if
                                // starting it throws, a short error Toast is shown instead.
                                case 10:
                                    try {
                                        Intent shareIntent = new Intent("android.intent.action.SEND");
                                        shareIntent.setType("text/plain");
                                        shareIntent.putExtra("android.intent.extra.SUBJECT", "Nova Browser");
                                        shareIntent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=YOUR_APP_ID&hl=enYOUR_APP_ID\n\n");
                                        activity.startActivity(Intent.createChooser(shareIntent, "Share via"));
                                    } catch (Exception e) {
                                        Toast.makeText(activity, "Error occured", Toast.LENGTH_SHORT).show();
                                    }
                                    break;
                                case 11:
                                    // The last position hands the activity to the static
                                    // BrowserActivity.handleLastMenuItem.
                                    BrowserActivity.handleLastMenuItem(activity);
                                    break;
                            }
                        }
                    }
                }
            });
        }

        /**
         * onClick reaches the listener through this on every tap instead of keeping its own copy,
         * so a later setListener call affects rows already on screen.
         */
        final MenuAdapter getOwner() {
            return MenuAdapter.this;
        }
    }
}

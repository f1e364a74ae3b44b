/*
 * Shows bookmark entries in a RecyclerView, one row each with a title, URL text, a Base64-decoded
 * icon, colors chosen by the flag f.j_2.j, and a native ad on some rows. onCreateViewHolder
 * inflates bookmlay and caches its views in a BookmarkViewHolder. onBindViewHolder fills that
 * holder from items, attaches open and delete click listeners that forward the row's adapter
 * position to the listener field, and calls loadAd for chosen positions when
 * BrowserActivity.bookmarksPanelState is 2. The listener must be set before any row is tapped.
 * removeItem and refresh only notify RecyclerView, so the caller changes items itself first.
 */
package app.lists;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.t10;
import com.pritetix.browser.BrowserActivity;
import com.pritetix.browser.R;
import com.pritetix.pb22.mod.BookEntry;

import app.actions.AppFlags;
import app.ads.AdListener;
import app.ads.AdLoader;
import app.ads.AdRequest;
import app.ads.LoadAdError;
import app.adtemplates.NativeTemplateStyle;

import java.util.ArrayList;

public final class BookmarkAdapter extends RecyclerView.Adapter {

    /**
     * Used for colors, drawables and the ad loader, so it must stay valid while ads can still call
     * back.
     */
    public final Context context;
    /**
     * The caller's list is held, not copied, so outside changes to it show here only after
     * removeItem or refresh is called.
     */
    public final ArrayList<BookEntry> items;

    public BookmarkAdapter(ArrayList<BookEntry> bookmarkEntryList, Context activity) {
        this.items = bookmarkEntryList;
        this.context = activity;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        final BookmarkViewHolder holder = (BookmarkViewHolder) viewHolder;
        // position is the index this bind is for; later clicks read the holder's current adapter
        // position instead.
        final BookEntry bookmarkEntry = items.get(position);

        holder.titleView.setText(bookmarkEntry.getAnkit());
        holder.urlView.setText(bookmarkEntry.getAnkit2());
        // The icon is stored as a Base64 string
        byte[] b = Base64.decode(bookmarkEntry.getIcon().getBytes(), Base64.DEFAULT);
        // decodeByteArray returns null when the bytes are not an image, and setImageBitmap(null)
        // then leaves the view empty; Base64 text that cannot be decoded throws
        // IllegalArgumentException during bind.
        Bitmap bit = BitmapFactory.decodeByteArray(b, 0, b.length);

        // The decoded icon goes into the view held as shareButton (R.id.sh).
        holder.shareButton.setImageBitmap(bit);
        // The status text and the top divider are shown again on every bind, as the ad callbacks
        // hide them, so each recycled row starts out showing them.
        holder.statusText.setVisibility(View.VISIBLE);
        holder.dividerTop.setVisibility(View.VISIBLE);
        // Both branches set the same six properties, so a recycled row never keeps colors from the
        // other branch; only the value 1 takes the first branch.
        if (f.j_2.j == 1) {
            holder.statusText.setTextColor(context.getResources().getColor(R.color.tabandsubs));
            holder.titleView.setTextColor(context.getResources().getColor(R.color.black));
            holder.dividerTop.setBackgroundColor(ContextCompat.getColor(context, R.color.lightblack));
            holder.dividerBottom.setBackgroundColor(ContextCompat.getColor(context, R.color.lightblack));
            holder.deleteButton.setColorFilter(context.getResources().getColor(R.color.white));
            holder.deleteButton.setBackground(ContextCompat.getDrawable(context, R.drawable.histdeleblac));
        } else {

            holder.statusText.setTextColor(context.getResources().getColor(R.color.tabandsubs));
            holder.titleView.setTextColor(context.getResources().getColor(R.color.white));
            holder.dividerTop.setBackgroundColor(ContextCompat.getColor(context, R.color.lightwhite));
            holder.dividerBottom.setBackgroundColor(ContextCompat.getColor(context, R.color.lightwhite));
            holder.deleteButton.setColorFilter(context.getResources().getColor(R.color.black));

            holder.deleteButton.setBackground(ContextCompat.getDrawable(context, R.drawable.histdelewhit));
        }


        // New listeners are made on every bind; they read the adapter position at click time, so
        // the index stays right after rows above this one are removed.
        holder.titleView.setOnClickListener(new BookmarkOpenClickListener(this, holder));
        holder.deleteButton.setOnClickListener(new BookmarkDeleteClickListener(this, holder));

        // Native ads are placed on every n-th row, depending on the list size
        if (BrowserActivity.bookmarksPanelState == 2) {

            // With one bookmark, row 0 requests an ad, and this branch has no path that hides the
            // container.
            if (items.size() == 1) {
                loadAd(holder);
            }
            if (items.size() == 2) {
                // With two rows, (position + 1) % 2 is 0 only for position 1, so the second row
                // carries the ad and the first hides its container.
                if ((position + 1) % 2 == 0) {
                    loadAd(holder);
                } else {
                    holder.adContainer.setVisibility(View.GONE);
                }
            }
            if (items.size() == 3) {
                if ((position + 1) % 3 == 0) {
                    loadAd(holder);
                } else {
                    holder.adContainer.setVisibility(View.GONE);
                }
            }
            if (items.size() == 4) {
                if ((position + 1) % 4 == 0) {
                    loadAd(holder);
                } else {
                    holder.adContainer.setVisibility(View.GONE);
                }
            }
            // From five rows up this matches the four-row case: positions 3, 7, 11 and so on (the
            // 4th, 8th, 12th row) load ads and all other rows hide the container.
            if (items.size() > 4) {
                if ((position + 1) % 4 == 0) {
                    loadAd(holder);
                } else {
                    holder.adContainer.setVisibility(View.GONE);
                }
            }

        }

    }

    @Override
    public BookmarkViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing the parent still
        // gives the row its layout params.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.bookmlay, viewGroup, false);
        final BookmarkViewHolder holder = new BookmarkViewHolder(itemView);
        // Views are looked up once per created holder and reused on every bind; each ID must exist
        // in bookmlay, or the matching field is null and bind throws NullPointerException.
        holder.titleView = itemView.findViewById(R.id.t);
        holder.urlView = itemView.findViewById(R.id.t2);
        TextView url = itemView.findViewById(R.id.t3);
        holder.deleteButton = itemView.findViewById(R.id.shdel);
        holder.shareButton = itemView.findViewById(R.id.sh);
        holder.templateAd = itemView.findViewById(R.id.my_template);
        holder.adContainer = itemView.findViewById(R.id.rl);
        holder.dividerTop = itemView.findViewById(R.id.vie2);
        holder.dividerBottom = itemView.findViewById(R.id.vie22);
        holder.statusText = itemView.findViewById(R.id.rltext);
        return holder;
    }

    /**
     * Null until the owner sets it; both click listeners call it with a non-negative adapter
     * position.
     */
    public BookmarkActionListener listener;

    /**
     * Only notifies; the entry must already be gone from items so getItemCount matches the
     * removal, and later rows shift up one position.
     */
    public void removeItem(int position) { notifyItemRemoved(position); }

    /**
     * Rebinds every visible row, which also reruns the ad placement and starts new ad loads for
     * the chosen rows.
     */
    public void refresh() { notifyDataSetChanged(); }

    /**
     * Fields are filled by onCreateViewHolder, not by the constructor, so a holder made elsewhere
     * has all fields null.
     */
    public final class BookmarkViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public TextView urlView;
        public ImageView deleteButton;
        public ImageView shareButton;
        public TemplateView templateAd;
        public RelativeLayout adContainer;
        public TextView statusText;
        public View dividerTop;
        public View dividerBottom;

        public BookmarkViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * The click listeners in this package call these with the holder's adapter position after
     * dropping -1.
     */
    public interface BookmarkActionListener {
        void onDelete(int pos);

        void onOpen(int pos);
    }

    /**
     * Each call builds a new loader and request; the callbacks write into the holder captured
     * here, not into whatever row it shows later.
     */
    public void loadAd(final BookmarkViewHolder holder) {
        MobileAds.a(context);
        Context adContext = context;
        AdLoader.AdLoaderBuilder adLoader = new AdLoader.AdLoaderBuilder(adContext, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        // When a native ad arrives, the template gets a default NativeTemplateStyle before the ad
        // object t10 is handed to it.
        adLoader.forNativeAd(new NativeAd.c_2() {
            @Override
            public void a(t10 ad) {

                NativeTemplateStyle styles = new NativeTemplateStyle();
                holder.templateAd.setStyles(styles);
                holder.templateAd.setNativeAd(ad);

            }
        });

        // Failure hides dividerTop and the ad container; success shows the template and container
        // and hides statusText, and onBindViewHolder makes both hidden views visible again on the
        // next bind.
        adLoader.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                holder.dividerTop.setVisibility(View.GONE);
                holder.adContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                holder.templateAd.setVisibility(View.VISIBLE);
                holder.adContainer.setVisibility(View.VISIBLE);
                holder.statusText.setVisibility(View.GONE);
            }
        });
        AdLoader adLoader1 = adLoader.build();

        // The loader is built either way, but only when AppFlags.adsEnabled is false is a request
        // sent; when it is true the container is hidden and no ad loads.
        if (AppFlags.adsEnabled) {
            holder.adContainer.setVisibility(View.GONE);
        } else {
            AdRequest.Builder builder = new AdRequest.Builder();
            adLoader1.loadAd(new AdRequest(builder));
        }
    }
}

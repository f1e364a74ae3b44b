/*
 * Shows history entries in a RecyclerView, each with three text fields, a Base64-encoded icon and
 * a delete button, and can place a native ad inside some rows. onBindViewHolder fills the row and
 * picks a black or white color set from f.j_2.j. It also routes title and delete taps through
 * ItemClickListener and DeleteClickListener, which pass the tapped position to listener. When
 * BrowserActivity.historyPanelState is 2, the list size and the row index decide whether loadAd
 * fills the row's ad slot or the slot is hidden. loadAd's callbacks then show the slot or collapse
 * it.
 */
package app.lists;

import android.annotation.SuppressLint;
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
import com.pritetix.pb22.mod.HistoryEntry;

import app.actions.AppFlags;
import styles.AdStyles;

import java.util.ArrayList;

public final class HistoryAdapter2 extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList<HistoryEntry> items;
    /**
     * The click listeners read this at tap time, so a null value there throws NullPointerException
     * on the first tap.
     */
    public HistoryActionListener listener;

    public void refresh() { notifyDataSetChanged(); }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        HistoryHolder historyHolder = new HistoryHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.histlay, viewGroup, false));
        View itemView = historyHolder.itemView;
        historyHolder.titleView = itemView.findViewById(R.id.t);
        historyHolder.hostView = itemView.findViewById(R.id.t2);
        historyHolder.urlView = itemView.findViewById(R.id.t3);
        historyHolder.deleteButton = itemView.findViewById(R.id.shdel);
        historyHolder.iconView = itemView.findViewById(R.id.sh);
        // templateAd, adContainer, dividerTop and statusText are the views that loadAd and its
        // callbacks show and hide.
        historyHolder.templateAd = itemView.findViewById(R.id.my_template);
        historyHolder.adContainer = itemView.findViewById(R.id.rl);
        historyHolder.dividerTop = itemView.findViewById(R.id.vie2);
        historyHolder.dividerBottom = itemView.findViewById(R.id.vie22);
        historyHolder.statusText = itemView.findViewById(R.id.rltext);
        return historyHolder;
    }

    /**
     * The raw list is stored unchecked; an element that is not a HistoryEntry fails with
     * ClassCastException only when it is bound.
     */
    public HistoryAdapter2(ArrayList items, BrowserActivity context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @SuppressLint("ResourceType")
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        HistoryHolder historyHolder = (HistoryHolder) viewHolder;
        HistoryEntry entry = items.get(i);
        historyHolder.titleView.setText(entry.getAnkit());
        historyHolder.hostView.setText(entry.getAnkit2());
        historyHolder.urlView.setText(entry.getAnkit3());
        // getBytes uses the platform default charset. Base64.decode throws
        // IllegalArgumentException on malformed input, which ends this bind before the colors and
        // listeners are set.
        byte[] decode = Base64.decode(entry.getIcon().getBytes(), Base64.DEFAULT);
        // decodeByteArray returns null when the bytes are not a decodable image, and
        // setImageBitmap(null) then leaves the icon empty.
        Bitmap decodeByteArray = BitmapFactory.decodeByteArray(decode, 0, decode.length);
        historyHolder.iconView.setImageBitmap(decodeByteArray);
        // Reset on every bind because loadAd may have hidden them on this holder for an earlier row.
        historyHolder.statusText.setVisibility(View.VISIBLE);
        historyHolder.dividerTop.setVisibility(View.VISIBLE);

        // Every row reads the same static value. 1 selects a black title, lightblack dividers and
        // a black delete tint, and any other value selects the white set. statusText gets
        // tabandsubs in both cases.
        if (f.j_2.j == 1) {
            historyHolder.titleView.setTextColor(context.getResources().getColor(R.color.black));
            historyHolder.statusText.setTextColor(context.getResources().getColor(R.color.tabandsubs));
            historyHolder.dividerTop.setBackgroundColor(ContextCompat.getColor(context, R.color.lightblack));
            historyHolder.dividerBottom.setBackgroundColor(ContextCompat.getColor(context, R.color.lightblack));
            historyHolder.deleteButton.setColorFilter(context.getResources().getColor(R.color.black));
        } else {
            historyHolder.titleView.setTextColor(context.getResources().getColor(R.color.white));
            historyHolder.statusText.setTextColor(context.getResources().getColor(R.color.tabandsubs));
            historyHolder.dividerTop.setBackgroundColor(ContextCompat.getColor(context, R.color.lightwhite));
            historyHolder.dividerBottom.setBackgroundColor(ContextCompat.getColor(context, R.color.lightwhite));
            historyHolder.deleteButton.setColorFilter(context.getResources().getColor(R.color.white));
        }

        // New listeners are created on each bind and replace those left from the row this recycled
        // holder showed before. They take the holder so that the position is read at tap time.
        historyHolder.titleView.setOnClickListener(new ItemClickListener(this, historyHolder));
        historyHolder.deleteButton.setOnClickListener(new DeleteClickListener(this, historyHolder));

        // Native ad slot: the last row of short lists, every fifth row of longer ones
        if (BrowserActivity.historyPanelState == 2) {
            // Runs only when BrowserActivity.historyPanelState is 2; otherwise adContainer keeps
            // the visibility it already had. A single row always gets the ad.
            if (items.size() == 1) {
                loadAd(historyHolder);
            }

            // For sizes 2 to 5 only the last index loads. Example, size 3: index 2 loads, and
            // indices 0 and 1 hide adContainer.
            if (items.size() == 2) {
                if ((i + 1) % 2 == 0) {
                    loadAd(historyHolder);
                } else {
                    historyHolder.adContainer.setVisibility(View.GONE);
                }
            }

            if (items.size() == 3) {
                if ((i + 1) % 3 == 0) {
                    loadAd(historyHolder);
                } else {
                    historyHolder.adContainer.setVisibility(View.GONE);
                }
            }

            if (items.size() == 4) {
                if ((i + 1) % 4 == 0) {
                    loadAd(historyHolder);
                } else {
                    historyHolder.adContainer.setVisibility(View.GONE);
                }
            }

            if (items.size() == 5) {
                if ((i + 1) % 5 == 0) {
                    loadAd(historyHolder);
                } else {
                    historyHolder.adContainer.setVisibility(View.GONE);
                }
            }

            // Example, size 12: indices 4 and 9 load (i + 1 is 5 and 10), and the others,
            // including the last index 11, hide adContainer. The size 5 branch above gives the
            // same result as this one.
            if (items.size() > 5) {
                if ((i + 1) % 5 == 0) {
                    loadAd(historyHolder);
                } else {
                    historyHolder.adContainer.setVisibility(View.GONE);
                }
            }
        }
    }

    public final class HistoryHolder extends RecyclerView.ViewHolder {
        public TemplateView templateAd;
        public RelativeLayout adContainer;
        public ImageView deleteButton;
        public ImageView iconView;
        public View dividerTop;
        public View dividerBottom;
        public TextView titleView;
        public TextView hostView;
        public TextView urlView;
        public TextView statusText;

        public HistoryHolder(View view) {
            super(view);
        }
    }

    public interface HistoryActionListener {
        void onDelete(int i);
        void onItemClick(int i);
    }

    /**
     * Each call builds a new loader and callbacks for this holder. Nothing is kept between binds,
     * so a row that is bound again runs the whole build again.
     */
    public final void loadAd(HistoryHolder historyHolder) {
        MobileAds.a(context);
        f4.e_2.a_2 builder = new f4.e_2.a_2(context, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        builder.b(new NativeAd.c_2() {
            @Override
            public final void a(t10 t) {
                AdStyles adStyles = new AdStyles();
                historyHolder.templateAd.setStyles(adStyles);
                historyHolder.templateAd.setNativeAd(t);
            }
        });

        builder.c(new f4.d_2() {
            @Override
            public final void b(f4.j_2 loadAdError) {
                // Collapses the slot by hiding both dividerTop and adContainer.
                historyHolder.dividerTop.setVisibility(View.GONE);
                historyHolder.adContainer.setVisibility(View.GONE);
            }

            @Override
            public final void d() {
                // Shows the slot and hides statusText, which bind had made visible.
                historyHolder.templateAd.setVisibility(View.VISIBLE);
                historyHolder.adContainer.setVisibility(View.VISIBLE);
                historyHolder.statusText.setVisibility(View.GONE);
            }
        });

        // The loader is finished before the flag check, so the callbacks are attached in both
        // cases. When AppFlags.adsEnabled is true, the slot is hidden at once and build.a is not
        // called.
        f4.e_2 build = builder.a();
        if (AppFlags.adsEnabled) {
            historyHolder.adContainer.setVisibility(View.GONE);
        } else {
            f4.f_2.a_2 builder2 = new f4.f_2.a_2();
            build.a(new f4.f_2(builder2));
        }

    }

}

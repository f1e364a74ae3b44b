/*
 * Binds SettingsItem rows inflated from R.layout.settlay. onCreateViewHolder looks up each child
 * view once and caches it in a SettingsViewHolder. onBindViewHolder fills the title and icon,
 * picks colours from f.j_2.j and gives the title a SettingsClickListener. On some rows it also
 * starts a native ad load whose two listeners later change that same holder's views.
 */
package app.lists;

import android.content.Context;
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
import com.pritetix.browser.BrowserActivity;
import com.pritetix.browser.R;
import com.pritetix.pb22.mod.SettingsItem;

import app.actions.AppFlags;

import java.util.ArrayList;

/**
 * Lists the settings rows and, when BrowserActivity.settingsPanelState is 2, puts a native ad in
 * some rows. itemListener must be set to a PanelHostWrapper before any tap, because
 * SettingsClickListener casts it.
 */
public final class SettingsAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Kept as passed in, not copied, and read by both getItemCount and onBindViewHolder.
     */
    public final ArrayList<SettingsItem> items;
    public SettingsAdapter.SettingsItemListener itemListener;

    public interface SettingsItemListener {
    }

    public SettingsAdapter(ArrayList arrayList, BrowserActivity browserActivity) {
        this.items = arrayList;
        this.context = browserActivity;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The cast holds because onCreateViewHolder returns only SettingsViewHolder instances.
        SettingsViewHolder viewHolder = (SettingsViewHolder) holder;
        SettingsItem item = this.items.get(i);
        viewHolder.titleView.setText(item.getAnkit());
        viewHolder.iconView.setImageResource(item.getTalan());
        // Reset on every bind because AdVisibilityListener.d hides this label, and a recycled
        // holder would otherwise keep it hidden.
        viewHolder.labelView.setVisibility(View.VISIBLE);
        // Night mode value 1 means the light theme
        if (f.j_2.j == 1) {
            viewHolder.labelView.setTextColor(this.context.getResources().getColor(R.color.tabandsubs));
            viewHolder.titleView.setTextColor(this.context.getResources().getColor(R.color.black));
            viewHolder.dividerTop.setBackgroundColor(ContextCompat.getColor(this.context, R.color.lightblack));
            viewHolder.dividerBottom.setBackgroundColor(ContextCompat.getColor(this.context, R.color.lightblack));
            viewHolder.iconView.setColorFilter(this.context.getResources().getColor(R.color.black));
        } else {
            // The label colour is the same in both themes; only the title, the dividers and the
            // icon tint change.
            viewHolder.labelView.setTextColor(this.context.getResources().getColor(R.color.tabandsubs));
            viewHolder.titleView.setTextColor(this.context.getResources().getColor(R.color.white));
            viewHolder.dividerTop.setBackgroundColor(ContextCompat.getColor(this.context, R.color.lightwhite));
            viewHolder.dividerBottom.setBackgroundColor(ContextCompat.getColor(this.context, R.color.lightwhite));
            viewHolder.iconView.setColorFilter(this.context.getResources().getColor(R.color.white));
        }
        // A new listener replaces any left on a recycled view; it reads the row's position at tap
        // time, not this i.
        viewHolder.titleView.setOnClickListener(new SettingsClickListener(this, viewHolder));
        if (BrowserActivity.settingsPanelState == 2) {
            // A native ad is shown after every third item
            if ((i + 1) % 3 == 0) {
                // i is zero-based, so (i + 1) % 3 == 0 matches i = 2, 5, 8 and so on, and each
                // such bind builds a new loader.
                MobileAds.a(this.context);
                f4.e_2.a_2 builder = new f4.e_2.a_2(this.context, "ca-app-pub-0000000000000000/0000000000");
                // Both listeners keep this viewHolder, so their later callbacks change whatever
                // row the holder is bound to when they run.
                NativeAdLoadListener onClickBottomSheet = new NativeAdLoadListener(viewHolder);
                builder.b(onClickBottomSheet);
                AdVisibilityListener onLongClickBottomSheet = new AdVisibilityListener(viewHolder);
                builder.c(onLongClickBottomSheet);
                f4.e_2 adLoader = builder.a();
                // A true AppFlags.adsEnabled hides the container and sends no request; only a
                // false value loads one.
                if (AppFlags.adsEnabled) {
                    viewHolder.adContainer.setVisibility(View.GONE);
                } else {
                    f4.f_2 build = new f4.f_2(new f4.f_2.a_2());
                    adLoader.a(build);
                }
            } else {
                // Other rows hide the container, since a recycled holder may still show it from an
                // ad row.
                viewHolder.adContainer.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself; the parent is passed
        // only for layout params.
        View root = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.settlay, recyclerView, false);
        SettingsViewHolder viewHolder = new SettingsViewHolder(root);
        viewHolder.titleView = (TextView) root.findViewById(R.id.t);
        viewHolder.iconView = (ImageView) root.findViewById(R.id.sh);
        viewHolder.adTemplate = (TemplateView) root.findViewById(R.id.my_template);
        viewHolder.adContainer = (RelativeLayout) root.findViewById(R.id.rl);
        viewHolder.dividerTop = root.findViewById(R.id.vie2);
        viewHolder.dividerBottom = root.findViewById(R.id.vie22);
        viewHolder.labelView = (TextView) root.findViewById(R.id.rltext);
        return viewHolder;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * Its view fields stay null until onCreateViewHolder sets them right after construction; as a
     * non-static inner class, each instance also refers to its adapter.
     */
    public final class SettingsViewHolder extends RecyclerView.ViewHolder {
        public TextView labelView;
        public TextView titleView;
        public View dividerTop;
        public View dividerBottom;
        public ImageView iconView;
        public TemplateView adTemplate;
        public RelativeLayout adContainer;

        public SettingsViewHolder(View view) {
            super(view);
        }
    }
}

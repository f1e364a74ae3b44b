/*
 * Maps the checked radio button in the engine group to a search-engine index from 0 to 3, stores
 * it in the static BrowserActivity.searchEngine, shows the matching drawable on lockIcon and
 * infoIcon, and writes the index to a private preferences file. AddBookmarkClick reads the same
 * index and maps it to the same four drawables.
 */
package app.actions;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.RadioGroup;

import com.pritetix.browser.BrowserActivity;
import com.pritetix.browser.R;

public final class SearchEngineChangeListener implements RadioGroup.OnCheckedChangeListener {

    public final PanelHostWrapper host;

    public SearchEngineChangeListener(PanelHostWrapper panelHostWrapper) {
        host = panelHostWrapper;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        BrowserActivity act = host.activity;
        // The four buttons are tried in order: the first gives 0, the second 1, the third 2 and
        // the fourth 3; for example, a checkedId equal to the third button's getId() stores 2.
        if (checkedId == act.duckDuckGoButton.getId()) {
            BrowserActivity.searchEngine = 0;
            act.lockIcon.setImageResource(R.drawable.duckduckgo);
            act.infoIcon.setImageResource(R.drawable.duckduckgo);
        } else if (checkedId == act.googleButton.getId()) {
            BrowserActivity.searchEngine = 1;
            act.lockIcon.setImageResource(R.drawable.google);
            act.infoIcon.setImageResource(R.drawable.google);
        } else if (checkedId == act.bingButton.getId()) {
            BrowserActivity.searchEngine = 2;
            act.lockIcon.setImageResource(R.drawable.bing);
            act.infoIcon.setImageResource(R.drawable.bing);
        } else if (checkedId == act.yahooButton.getId()) {
            BrowserActivity.searchEngine = 3;
            act.lockIcon.setImageResource(R.drawable.yaho);
            act.infoIcon.setImageResource(R.drawable.yaho);
        }
        // An id matching none of the buttons changes nothing above, yet the current searchEngine
        // is still written back.
        SharedPreferences.Editor editor = act.getSharedPreferences("enginexxxkeydd", Context.MODE_PRIVATE).edit();
        editor.putInt("enginebxxkeysdd", BrowserActivity.searchEngine);
        editor.apply();
    }
}

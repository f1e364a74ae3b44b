/*
 * Carries the generic type ArrayList<SearchHistoryItem> for Gson list parsing.
 */
package com.pritetix.browser;

import com.google.gson.reflect.TypeToken;
import com.pritetix.pb22.mod.SearchHistoryItem;

import java.util.ArrayList;

public final class SearchHistoryItemListToken extends TypeToken<ArrayList<SearchHistoryItem>> {}

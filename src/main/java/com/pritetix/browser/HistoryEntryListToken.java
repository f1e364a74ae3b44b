/*
 * Carries the generic type ArrayList<HistoryEntry> for Gson list parsing.
 */
package com.pritetix.browser;

import com.google.gson.reflect.TypeToken;
import com.pritetix.pb22.mod.HistoryEntry;

import java.util.ArrayList;

public final class HistoryEntryListToken extends TypeToken<ArrayList<HistoryEntry>> {}

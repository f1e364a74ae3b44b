/*
 * Carries the generic type ArrayList<BrowserTab> for Gson list parsing.
 */
package com.pritetix.browser;

import com.google.gson.reflect.TypeToken;
import com.pritetix.pb22.mod.BrowserTab;

import java.util.ArrayList;

public final class BrowserTabListToken extends TypeToken<ArrayList<BrowserTab>> {}

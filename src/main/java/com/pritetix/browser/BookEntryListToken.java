/*
 * Carries the generic type ArrayList<BookEntry> for Gson list parsing.
 */
package com.pritetix.browser;

import com.google.gson.reflect.TypeToken;
import com.pritetix.pb22.mod.BookEntry;

import java.util.ArrayList;

public final class BookEntryListToken extends TypeToken<ArrayList<BookEntry>> {}

/*
 * Fixes the full generic type ArrayList<ChapterEntry> as a concrete GenericType subclass.
 */
package com.pritetix.browser;

import java.util.ArrayList;

import com.pritetix.pb22.mod.ChapterEntry;

import types.GenericType;

public final class ChapterEntryListType extends GenericType<ArrayList<ChapterEntry>> {
}

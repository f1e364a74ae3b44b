/*
 * Fixes the full generic type ArrayList<HistoryEntry> as a concrete GenericType subclass.
 */
package com.pritetix.browser;

import java.util.ArrayList;

import com.pritetix.pb22.mod.HistoryEntry;

import types.GenericType;

public final class HistoryEntryListType extends GenericType<ArrayList<HistoryEntry>> {
}

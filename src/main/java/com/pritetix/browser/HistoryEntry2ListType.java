/*
 * Fixes the full generic type ArrayList<HistoryEntry2> as a concrete GenericType subclass.
 */
package com.pritetix.browser;

import java.util.ArrayList;

import com.pritetix.pb22.mod.HistoryEntry2;

import types.GenericType;

public final class HistoryEntry2ListType extends GenericType<ArrayList<HistoryEntry2>> {
}

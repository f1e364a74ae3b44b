/*
 * Fixes the full generic type ArrayList<DownloadItem> as a concrete GenericType subclass.
 */
package com.pritetix.browser;

import java.util.ArrayList;

import com.pritetix.pb22.mod.DownloadItem;

import types.GenericType;

public final class DownloadItemListType extends GenericType<ArrayList<DownloadItem>> {
}

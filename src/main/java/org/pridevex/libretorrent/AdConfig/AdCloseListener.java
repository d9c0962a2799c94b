/*
 * Callback contract for code that reacts when an ad closes.
 */
package org.pridevex.libretorrent.AdConfig;

public interface AdCloseListener {
    public void onClose();
}

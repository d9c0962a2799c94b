/*
 * Keeps SpecialFragment's unlimited maxApps, so its page lists every house app.
 */
package com.dorvato.infotech.ExitAppAllDesigns.Design_3.Fragments;

public class TrandingFragment extends SpecialFragment {
}

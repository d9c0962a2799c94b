/*
 * Lists at most the first ten house apps, by capping SpecialFragment's otherwise unlimited maxApps
 * before onCreateView reads it.
 */
package com.dorvato.infotech.ExitAppAllDesigns.Design_3.Fragments;

public class Top10Fragment extends SpecialFragment {

    public Top10Fragment() {
        maxApps = 10;
    }
}

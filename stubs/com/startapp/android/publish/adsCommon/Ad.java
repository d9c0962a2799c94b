// Stand-in for the StartApp SDK, offline.
package com.startapp.android.publish.adsCommon;

public class Ad {}

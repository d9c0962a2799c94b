// Stand-in for the Facebook Audience Network SDK, offline.
package com.facebook.ads;

public interface Ad {}

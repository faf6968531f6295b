// Stand-in for the Facebook Audience Network SDK (com.facebook.ads); there is no ad server here.
package com.facebook.ads;

/** An ad that listeners are told about. */
public interface Ad {
}

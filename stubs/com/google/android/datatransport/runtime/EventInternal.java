// Stand-in for datatransport runtime (not served by any registry): the type alone.
package com.google.android.datatransport.runtime;

/**
 * An empty class here, where datatransport's event is abstract, with a transport name, payload and
 * times.
 */
public class EventInternal {}

// Stand-in for the MibeFen ad-quality SDK's adapter mismatch listener.
package com.mibefen.sdk.adapter;

public interface AdapterMismatchListener {
}

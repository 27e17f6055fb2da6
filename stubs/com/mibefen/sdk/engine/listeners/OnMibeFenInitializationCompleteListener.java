// Stand-in for the MibeFen ad-quality SDK's initialization listener.
package com.mibefen.sdk.engine.listeners;

public interface OnMibeFenInitializationCompleteListener {
    void onInitializationComplete();
}

// Stand-in for the MibeFen ad-quality SDK's quality callback of the mediation.
package com.mibefen.sdk.adapter;

public interface AdQualityListener {
}

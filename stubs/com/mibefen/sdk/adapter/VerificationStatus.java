// Stand-in for the MibeFen ad-quality SDK's answer to a verification: whether the mediation waits for it.
package com.mibefen.sdk.adapter;

public enum VerificationStatus {
    DO_NOT_WAIT, WAIT
}

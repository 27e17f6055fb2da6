// Stand-in for the MibeFen ad-quality SDK's ad states.
package com.mibefen.sdk.engine;

public enum AdStateResult {
    UNKNOWN, VERIFIED, DISPLAYING, CLOSED
}

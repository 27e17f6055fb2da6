// Stand-in for the MibeFen ad-quality SDK's configuration.
package com.mibefen.sdk.configuration;

public class AHSdkConfiguration {
}

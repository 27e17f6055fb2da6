/*
 * Forwards an app's direct-mediation ad lifecycle events (initialization, display, click, close,
 * removal and verification) to the MibeFen engine. Each forwarding method first asks
 * MibeFen.useAsDirectMediation() for a handle and uses a safe call, so if that returns null the
 * event is dropped without error. verifyAd instead falls back to DO_NOT_WAIT. getAdState and
 * isMibeFenReady query MibeFen directly without that handle.
 */
package com.mibefen.adapter.prinerel

import android.content.Context
import com.mibefen.sdk.adapter.AdQualityAdapterManager
import com.mibefen.sdk.adapter.AdQualityListener
import com.mibefen.sdk.adapter.AdapterMismatchListener
import com.mibefen.sdk.adapter.VerificationStatus
import com.mibefen.sdk.configuration.AHSdkConfiguration
import com.mibefen.sdk.engine.AdStateResult
import com.mibefen.sdk.engine.MibeFen
import com.mibefen.sdk.engine.adformat.AdFormat
import com.mibefen.sdk.engine.listeners.OnMibeFenInitializationCompleteListener

object MibeFenPrinerelAdapter {

    val adapterVersion: String = "2.21.1.0"

    private var isMibeFenReady = false

    /**
     * Only INTERSTITIAL and REWARDED have state lookups, so any other format, including the null
     * default, yields UNKNOWN.
     */
    fun getAdState(adFormat: AdFormat? = null, instance: Any): AdStateResult {
        return when (adFormat) {
            AdFormat.INTERSTITIAL -> MibeFen.getInterstitialState(instance)
            AdFormat.REWARDED -> MibeFen.getRewardedState(instance)
            else -> AdStateResult.UNKNOWN
        }
    }

    fun initializeSDK(
        context: Context,
        mibeFenConfiguration: AHSdkConfiguration,
        listener: OnMibeFenInitializationCompleteListener? = null
    ) {
        // If useAsDirectMediation() returns null, initialization never starts and the optional
        // listener is never invoked.
        MibeFen.useAsDirectMediation()?.initializeSDK(context, mibeFenConfiguration, listener)
    }

    /**
     * Reads initialization state from MibeFen itself, not from any state held in this object.
     */
    fun isMibeFenReady(): Boolean {
        return MibeFen.isInitialized()
    }

    fun onAdClicked(adObject: Any, adFormat: AdFormat) {
        MibeFen.useAsDirectMediation()?.adClicked(adObject, adFormat)
    }

    fun onAdClosed(adObject: Any, adFormat: AdFormat) {
        MibeFen.useAsDirectMediation()?.adClosed(adObject, adFormat)
    }

    fun onDisplayAd(
        adObject: Any,
        adFormat: AdFormat,
        adContent: String? = null,
        networkId: Int,
        mediationUnitId: String? = null,
        adNetworkUnitId: String? = null,
        mediationCid: String? = null,
        adNetworkCid: String? = null,
        extraData: Map<String, Any>? = null,
        mediationCallback: AdQualityListener? = null
    ) {
        // Passes every argument through unchanged and in the same order, and returns nothing,
        // unlike verifyAd.
        MibeFen.useAsDirectMediation()?.displayingAd(
            adObject,
            adFormat,
            adContent,
            networkId,
            mediationUnitId,
            adNetworkUnitId,
            mediationCid,
            adNetworkCid,
            extraData,
            mediationCallback
        )
    }

    fun removeAd(adObject: Any, adFormat: AdFormat) {
        // The engine call takes the format first, so the order is reversed from this method's own
        // parameters.
        MibeFen.useAsDirectMediation()?.removeAd(adFormat, adObject)
    }

    fun setAdapterMismatchInfoListener(completion: AdapterMismatchListener) {
        MibeFen.useAsDirectMediation()?.setAdapterMismatchInfoListener(completion)
    }

    fun verifyAd(
        adObject: Any,
        adFormat: AdFormat,
        adContent: String? = null,
        networkId: Int,
        mediationUnitId: String? = null,
        adNetworkUnitId: String? = null,
        mediationCid: String? = null,
        adNetworkCid: String? = null,
        extraData: Map<String, Any>? = null,
        mediationCallback: AdQualityListener
    ): VerificationStatus {
        // A null mediationUnitId is passed on as an empty string. If no direct-mediation handle is
        // available, the result is DO_NOT_WAIT.
        return MibeFen.useAsDirectMediation()?.verifyAd(
            adObject,
            adFormat,
            adContent,
            networkId,
            mediationUnitId ?: "",
            adNetworkUnitId,
            mediationCid,
            adNetworkCid,
            extraData,
            mediationCallback
        ) ?: VerificationStatus.DO_NOT_WAIT
    }
}

/*
 * Wraps AdMob interstitial callbacks. h() hands out p as the load callback. On success, p records
 * the ad weakly, builds an sf response, asks p1.a.a for f and, unless a(j, INTERSTITIAL) stops it,
 * notifies f or reports to a. It then forwards to the caller's n, saves the ad's own full-screen
 * callback in o and installs q through m(). q forwards each full-screen event to o. a() puts o
 * back on the ad and clears both saved callbacks.
 */
package p.haeg.w;

import com.mibefen.sdk.adapter.DirectMediationAdNotVerifyReason;
import com.mibefen.sdk.engine.AdSdk;
import com.mibefen.sdk.engine.adformat.AdFormat;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.lang.ref.WeakReference;

public class a1 extends tf<InterstitialAd> {

	public InterstitialAdLoadCallback n;
	public FullScreenContentCallback o;

	public a1(of params) {
		super(params);
		// The caller's own load callback is kept in n; h() hands out p in its place, and p
		// forwards to n.
		n = (InterstitialAdLoadCallback) params.b();
		o();
	}

	public final InterstitialAdLoadCallback p = new InterstitialAdLoadCallback() {
		@Override
		public void onAdLoaded(InterstitialAd ad) {
			super.onAdLoaded(ad);
			// All handling after a load runs inside the ap.a task, not directly in the callback.
			ap.a(() -> {
				a1.this.k();
				a1.this.c = new WeakReference<>(ad);
				String adapterClassName;
				if (ad != null) {
					adapterClassName = ad.getResponseInfo()
							.getMediationAdapterClassName();
				} else {
					adapterClassName = AdSdk.ADMOB.getName();
				}
				sf adResponse = a1.this.a(a1.this.c.get(), (String) null, null);
				h1.a(ad.getResponseInfo(), adResponse);
				h1.a(ad, adResponse, adapterClassName);
				a1.this.f = p1.a.a(a1.this.a(a1.this.c.get(), adResponse, adapterClassName));
				// When this returns true, the caller's n is never told of the load and q is not
				// installed.
				if (a1.this.a(a1.this.j, AdFormat.INTERSTITIAL)) {
					return;
				}
				a1.this.j = a1.this.j.e();
				if (a1.this.f != null) {
					a1.this.f.onAdLoaded(a1.this.c.get());
				} else {
					// Without f, the ad is still reported to a, with reason
					// AD_NETWORK_NOT_SUPPORTED.
					a1.this.a.a(a1.this.c.get(), AdFormat.INTERSTITIAL, AdSdk.NONE, a1.this.i, DirectMediationAdNotVerifyReason.AD_NETWORK_NOT_SUPPORTED, null, a1.this.b);
				}
				if (a1.this.n != null) {
					a1.this.n.onAdLoaded(ad);
				}
				// Read after n.onAdLoaded, so a callback the caller sets inside its own onAdLoaded
				// is the one q forwards to.
				a1.this.o = ad.getFullScreenContentCallback();
				a1.this.m();
			});
		}

		@Override
		public void onAdFailedToLoad(LoadAdError loadAdError) {
			super.onAdFailedToLoad(loadAdError);
			if (a1.this.n != null) {
				a1.this.n.onAdFailedToLoad(loadAdError);
			}
		}
	};

	public final FullScreenContentCallback q = new FullScreenContentCallback() {
		@Override
		public void onAdDismissedFullScreenContent() {
			super.onAdDismissedFullScreenContent();
			// After forwarding, the ad's callback is cleared so q gets no further events for this
			// ad.
			a1.this.k();
			if (a1.this.o != null) {
				a1.this.o.onAdDismissedFullScreenContent();
			}
			if (a1.this.c != null) {
				if (a1.this.c.get() != null) {
					a1.this.c.get().setFullScreenContentCallback(null);
				}
			}
		}

		@Override
		public void onAdFailedToShowFullScreenContent(AdError adError) {
			super.onAdFailedToShowFullScreenContent(adError);
			if (a1.this.o != null) {
				a1.this.o.onAdFailedToShowFullScreenContent(adError);
			}
			if (a1.this.c != null) {
				if (a1.this.c.get() != null) {
					a1.this.c.get().setFullScreenContentCallback(null);
				}
			}
		}

		@Override
		public void onAdImpression() {
			super.onAdImpression();
			if (a1.this.o != null) {
				a1.this.o.onAdImpression();
			}
		}

		@Override
		public void onAdShowedFullScreenContent() {
			super.onAdShowedFullScreenContent();
			// a.a() runs before f sees the shown ad and before the caller's callback.
			a1.this.a.a();
			if(a1.this.f != null){
				if (a1.this.c.get() != null) {
					a1.this.f.a(a1.this.c.get());
				}
			}
			if (a1.this.o != null) {
				a1.this.o.onAdShowedFullScreenContent();
			}
		}
	};

	/**
	 * Both extra arguments are ignored. The unit id comes from the ad, so baseAdObj must not be
	 * null.
	 */
	public sf a(InterstitialAd baseAdObj, String additionalDataJson, Object additionalData) {
		return new sf(AdSdk.ADMOB, baseAdObj, AdFormat.INTERSTITIAL, baseAdObj.getAdUnitId());
	}

	@Override
	public Object h() {
		return p;
	}

	@Override
	public void a() {
		// Uses the same condition as m(), so o is restored only where q could have been installed.
		if (this.c != null && this.c.get() != null && this.f != null) {
			this.c.get().setFullScreenContentCallback(this.o);
		}
		this.o = null;
		super.a();
		this.n = null;
	}

	@Override
	public void m() {
		if (this.c != null && this.c.get() != null && this.f != null) {
			this.c.get().setFullScreenContentCallback(this.q);
		}
	}

	@Override
	public void l() {

	}
}

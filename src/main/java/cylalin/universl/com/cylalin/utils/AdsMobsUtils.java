/*
 * Lazily creates one shared ad helper that starts the Mobile Ads SDK with the application context,
 * then loads banner or native ads into views the caller supplies. The caller chooses the path with
 * AdType, and the view passed must match it: an AdView for BANNER, a TemplateView for NATIVE.
 */
package cylalin.universl.com.cylalin.utils;

import cylalin.universl.com.cylalin.R;

import android.content.Context;
import android.view.View;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.nativead.NativeAd;

public class AdsMobsUtils {

    private static AdsMobsUtils adsMobsUtils;
    private Context context;

    /**
     * Runs only from getInstance, so MobileAds.initialize is reached once per stored instance; the
     * completion listener ignores the status.
     */
    private AdsMobsUtils(Context context) {
        this.context = context;
        MobileAds.initialize(context, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
    }

    public static AdsMobsUtils getInstance(Context context) {
        if (adsMobsUtils == null)
            adsMobsUtils = new AdsMobsUtils(context.getApplicationContext());
        return adsMobsUtils;
    }

    public enum AdType {
        BANNER,
        NATIVE
    }

    public void loadAds(AdType type, View adView) {
        switch (type) {
            case BANNER:
                AdRequest banAdRequest = new AdRequest.Builder().build();
                ((AdView) adView).loadAd(banAdRequest);
                break;
            case NATIVE:
                // The native ad unit id comes from the native_ad_id string resource.
                AdLoader.Builder builder = new AdLoader.Builder(context,
                        context.getString(R.string.native_ad_id));

                builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // This cast runs inside the callback, so a wrong view type fails only
                        // after an ad arrives.
                        TemplateView template = (TemplateView) adView;
                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(null).build();
                        template.setStyles(styles);
                        template.setNativeAd(nativeAd);
                    }
                });
                AdLoader adLoader = builder.build();
                // Loading is asynchronous; the template is filled in later by the listener above.
                adLoader.loadAd(new AdRequest.Builder().build());
                break;
        }
    }
}

/*
 * Holds one downloaded app config as plain mutable fields that MultiPayload.savePreferences copies
 * into the shared preferences, from which the home screen later sets up its loader, toolbar and
 * menus. Strings start as null, numbers as 0 and flags as false, so a field left unset keeps that
 * default.
 */
package ea

/** The downloaded app config; MultiPayload.savePreferences writes each field under its key. */
class AppConfig {
    @JvmField var packageName: String? = null
    @JvmField var configureFor: String? = null
    /**
     * When this is null, savePreferences leaves a stored WEB_URL as it was, as the home screen
     * test shows.
     */
    @JvmField var webUrl: String? = null
    @JvmField var admobId: String? = null
    @JvmField var banner: String? = null
    @JvmField var interstitial: String? = null
    @JvmField var rewarded: String? = null
    @JvmField var fbAdId: String? = null
    @JvmField var fbBanner: String? = null
    @JvmField var fbInterstitial: String? = null
    @JvmField var fbRewarded: String? = null
    @JvmField var leftMenu: String? = null
    /**
     * "WAVE" makes the home screen show the library loader with the Wave style, while a name the
     * screen does not know leaves all three loader views visible.
     */
    @JvmField var loader: String? = null
    @JvmField var menuHeaderTitle: String? = null
    @JvmField var menuHeaderDetails: String? = null
    @JvmField var navigation: String? = null
    @JvmField var toolbar: String? = null
    @JvmField var rightMenu: String? = null
    @JvmField var splashScreenType: String? = null
    @JvmField var splashQuote: String? = null
    @JvmField var splashFooter: String? = null
    @JvmField var appTheme: String? = null
    @JvmField var aboutText: String? = null
    @JvmField var aboutMobile: String? = null
    @JvmField var aboutWebsite: String? = null
    @JvmField var aboutEmail: String? = null
    @JvmField var loaderText: String? = null
    @JvmField var errorText: String? = null
    @JvmField var errorTitle: String? = null
    @JvmField var noInternetTitle: String? = null
    @JvmField var noInternetDetails: String? = null
    @JvmField var tryAgainText: String? = null

    @JvmField var adDelay = 0
    @JvmField var bannerAdDelay = 0
    @JvmField var interstitialAdDelay = 0
    @JvmField var rewardedAdDelay = 0
    @JvmField var fbAdDelay = 0
    /**
     * Stored as an int under FB_INTERSTITIAL_DELAY, so 30 reads back as 30; fbRewardedDelay goes
     * to FB_REWARDED_DELAY the same way.
     */
    @JvmField var fbBannerDelay = 0
    @JvmField var fbInterstitialDelay = 0
    @JvmField var fbRewardedDelay = 0
    @JvmField var loaderDelay = 0
    @JvmField var noInternetInterval = 0

    @JvmField var cameraPhotoUpload = false
    @JvmField var downloadsIn = false
    @JvmField var fileUpload = false
    @JvmField var javascript = false
    @JvmField var multipleFileUpload = false
    @JvmField var permissionDialog = false
    @JvmField var photoUpload = false
    @JvmField var splashScreen = false
    @JvmField var pullToRefreshEnable = false
    @JvmField var websiteZoom = false
    @JvmField var desktopMode = false
    @JvmField var fullScreen = false
    @JvmField var rtlMode = false
}

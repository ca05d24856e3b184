/*
 * Parses an online JSON configuration into ad settings for the running app: banned package names,
 * per-package ad id records, ad collections, ad types for three placements and an editor banner
 * mode. loadDataFromJson resets every field through init and then reads each key in its own try
 * block, so a missing or malformed key keeps its default while the other keys still load.
 * getIdAdObject picks the IdAdObject whose package name matches the application's and fills its
 * short ids from BuildConfig. It also fills its Unset ad types and negative banner mode from the
 * top-level values, then caches the result. The three ad type getters read through that cached
 * object, and because init clears the cache, a reload makes the next getter rebuild it.
 */
package photo.editor.collage.objects;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import photo.editor.collage.BuildConfig;
import photo.editor.collage.PCMBaseApplication;
import photo.editor.collage.utils.Constants.PCMOnlineConstants;

public class PCMOnlineObject {
	/**
	 * Stays -1 unless "abcPCMVersion" holds a string that Integer.parseInt accepts; a non-numeric
	 * value leaves -1.
	 */
	public Integer abcPCMVersion;

	private ArrayList<String> adByBanned;
	private ArrayList<IdAdObject> idAds;
	private ArrayList<CollectionObject> adsCollection;

	private PCMOnlineConstants.AdType whatsNewAdType;
	private AppAdObject whatsNewAppAdObject;
	private PCMOnlineConstants.AdType homePageAdType;
	private AppAdObject homePageAppAdObject;
	private PCMOnlineConstants.AdType mainAdType;

	private IdAdObject idAdObject;

	/**
	 * Taken from the caller's isNewData flag before parsing, so it can be true even when the JSON
	 * text fails to parse.
	 */
	private boolean isLoadPCMOnlineSuccessful;

	/**
	 * Editor banner mode 0, 1 or 2, defaulting to 1.
	 */
	private int showEditorBanner;

	public PCMOnlineObject() {
		init();
	}

	/**
	 * Setting idAdObject back to null drops the merged cache, so values parsed afterwards reach
	 * the ad type getters.
	 */
	private void init() {
		abcPCMVersion = -1;

		adByBanned = new ArrayList<String>();
		idAds = new ArrayList<IdAdObject>();
		adsCollection = new ArrayList<CollectionObject>();

		whatsNewAdType = PCMOnlineConstants.AdType.Default;
		whatsNewAppAdObject = new AppAdObject();
		homePageAdType = PCMOnlineConstants.AdType.Default;
		homePageAppAdObject = new AppAdObject();
		mainAdType = PCMOnlineConstants.AdType.Default;

		idAdObject = null;

		showEditorBanner = 1;
	}


	public void loadDataFromJson(String json, boolean isNewData) {
		init();
		isLoadPCMOnlineSuccessful = isNewData;

		JSONObject object = null;
		try {
			// Text that cannot be parsed as a JSON object ends loading here, leaving every default
			// from init in place.
			object = new JSONObject(json);
		} catch (Exception e) {
			return;
		}

		try {
			abcPCMVersion = Integer.parseInt(object.getString("abcPCMVersion"));
		} catch (Exception e) {}

		try {
			JSONArray arr = object.getJSONArray("adByBanned");
			if(arr != null) {
				for(int i=0; i<arr.length(); i++) {
					adByBanned.add(arr.getString(i));
				}
			}
		} catch (Exception e) {}

		try {
			JSONArray arr = object.getJSONArray("idAds");
			if(arr != null) {
				for(int i=0; i<arr.length(); i++) {
					// Each element has its own try, so one malformed entry is skipped and the
					// entries after it are still added.
					try {
						IdAdObject adsIdObject = new IdAdObject();
						adsIdObject.loadDataFromJson(arr.getJSONObject(i).toString());
						idAds.add(adsIdObject);
					} catch (Exception e) {}
				}
			}
		} catch (Exception e) {}

		try {
			JSONArray array = object.getJSONArray("adsCollection");
			if(array != null) {
				for(int i=0; i<array.length(); i++) {
					try {
						CollectionObject collectionObject = new CollectionObject();
						collectionObject.loadDataFromJson(array.getJSONObject(i).toString());
						adsCollection.add(collectionObject);
					} catch (Exception e) {}
				}
			}
		} catch (Exception e) {}

		try {
			String tmp = object.getString("whatsNewAdType");
			// Matching is a lowercase contains test checked in this order, so a value such as
			// "admob-default" selects Default because "default" is tested first; a string matching
			// none of the four keeps Default.
			if(tmp.toLowerCase().contains("default".toLowerCase())) {
				whatsNewAdType = PCMOnlineConstants.AdType.Default;
			}
			else if(tmp.toLowerCase().contains("admob".toLowerCase())) {
				whatsNewAdType = PCMOnlineConstants.AdType.AdMob;
			}
			else if(tmp.toLowerCase().contains("fan".toLowerCase())) {
				whatsNewAdType = PCMOnlineConstants.AdType.FAN;
			}
			else if(tmp.toLowerCase().contains("custom".toLowerCase())) {
				whatsNewAdType = PCMOnlineConstants.AdType.Custom;
			}
		} catch (Exception e) {}

		try {
			whatsNewAppAdObject.loadDataFromJson(object.getJSONObject("whatsNewAppAdObject").toString());
		} catch (Exception e) {}

		{
			try {
				String tmp = object.getString("homePageAdType");
				if(tmp.toLowerCase().contains("default".toLowerCase())) {
					homePageAdType = PCMOnlineConstants.AdType.Default;
				}
				else if(tmp.toLowerCase().contains("admob".toLowerCase())) {
					homePageAdType = PCMOnlineConstants.AdType.AdMob;
				}
				else if(tmp.toLowerCase().contains("fan".toLowerCase())) {
					homePageAdType = PCMOnlineConstants.AdType.FAN;
				}
				else if(tmp.toLowerCase().contains("custom".toLowerCase())) {
					homePageAdType = PCMOnlineConstants.AdType.Custom;
				}
			} catch (Exception e) {}

			try {
				homePageAppAdObject.loadDataFromJson(object.getJSONObject("homePageAppAdObject").toString());
			} catch (Exception e) {}
		}

		try {
			String tmp = object.getString("mainAdType");
			if(tmp.toLowerCase().contains("default".toLowerCase())) {
				mainAdType = PCMOnlineConstants.AdType.Default;
			}
			else if(tmp.toLowerCase().contains("admob".toLowerCase())) {
				mainAdType = PCMOnlineConstants.AdType.AdMob;
			}
			else if(tmp.toLowerCase().contains("fan".toLowerCase())) {
				mainAdType = PCMOnlineConstants.AdType.FAN;
			}
			else if(tmp.toLowerCase().contains("custom".toLowerCase())) {
				mainAdType = PCMOnlineConstants.AdType.Custom;
			}
		} catch (Exception e) {}


		try {
			String tmp = object.getString("showEditorBanner");
			// Only the exact texts "0", "1" and "2" change the mode; anything else leaves the
			// default 1.
			if(tmp.equals( "0"))
				showEditorBanner = 0;
			else if(tmp.equals( "1"))
				showEditorBanner = 1;
			else if(tmp.equals( "2"))
				showEditorBanner = 2;

		} catch (Exception e) {}
	}

	public boolean isLoadPCMOnlineSuccessful() {
		return isLoadPCMOnlineSuccessful;
	}

	public PCMOnlineConstants.AdType getWhatsNewAdType() {
		// Returns the merged per-package type: the package's own value, else the top-level value,
		// or Banned when the package is listed as banned.
		return getIdAdObject().getWhatsNewAdType();
	}

	public AppAdObject getWhatsNewAppAdObject() {
		return whatsNewAppAdObject;
	}

	public PCMOnlineConstants.AdType getHomePageAdType() {
		return getIdAdObject().getHomePageAdType();
	}

	public AppAdObject getHomePageAppAdObject() {
		return homePageAppAdObject;
	}

	public PCMOnlineConstants.AdType getMainAdType() {
		return getIdAdObject().getMainAdType();
	}

	public IdAdObject getIdAdObject() {
		// Built once after each load and then reused, so later changes to idAds or adByBanned are
		// not seen until init runs again.
		if(idAdObject == null) {
			for(IdAdObject obj : idAds) {
				if(obj.getPackageName().equals(PCMBaseApplication.getInstance().getPackageName())) {
					idAdObject = obj;
					break;
				}
			}

			if(idAdObject == null) {
				// No record for this package, so a fresh object is used and filled entirely by the
				// fallbacks below.
				idAdObject = new IdAdObject();
			}

			// Fall back to the built-in ad ids where the online data has none
			if(idAdObject.getBannerAdMob() == null || idAdObject.getBannerAdMob().length() < 2) {
				// An id shorter than two characters counts as missing; for example a one-letter
				// banner id is replaced by BuildConfig.ADS_ADMOB_BANNER_ID.
				idAdObject.setBannerAdMob(BuildConfig.ADS_ADMOB_BANNER_ID);
			}
			if(idAdObject.getInterstitialAdMob() == null || idAdObject.getInterstitialAdMob().length() < 2) {
				idAdObject.setInterstitialAdMob(BuildConfig.ADS_ADMOB_INTERSTITIAL_ID);
			}
			if(idAdObject.getRewardedVideoAdMob() == null || idAdObject.getRewardedVideoAdMob().length() < 2) {
				idAdObject.setRewardedVideoAdMob(BuildConfig.ADS_ADMOB_REWARDED_VIDEO_ID);
			}
			if(idAdObject.getNativeAdMob() == null || idAdObject.getNativeAdMob().length() < 2) {
				idAdObject.setNativeAdMob(BuildConfig.ADS_ADMOB_NATIVE_ID);
			}
			if(idAdObject.getBannerFAN() == null || idAdObject.getBannerFAN().length() < 2) {
				idAdObject.setBannerFAN(BuildConfig.ADS_FAN_BANNER_ID);
			}
			if(idAdObject.getInterstitialFAN() == null || idAdObject.getInterstitialFAN().length() < 2) {
				idAdObject.setInterstitialFAN(BuildConfig.ADS_FAN_INTERSTITIAL_ID);
			}
			if(idAdObject.getNativeFAN() == null || idAdObject.getNativeFAN().length() < 2) {
				idAdObject.setNativeFAN(BuildConfig.ADS_FAN_NATIVE_ID);
			}

			// Only Unset types are overwritten, so a per-package type such as AdMob takes
			// precedence over the top-level one.
			if(idAdObject.getWhatsNewAdType().equals(PCMOnlineConstants.AdType.Unset)) {
				idAdObject.setWhatsNewAdType(whatsNewAdType);
			}
			if(idAdObject.getMainAdType().equals(PCMOnlineConstants.AdType.Unset)) {
				idAdObject.setMainAdType(mainAdType);
			}
			if(idAdObject.getHomePageAdType().equals(PCMOnlineConstants.AdType.Unset)) {
				idAdObject.setHomePageAdType(homePageAdType);
			}

			// A negative per-package mode is replaced by the top-level mode, which is 1 unless
			// "showEditorBanner" set 0 or 2.
			if(idAdObject.getShowEditorBanner() < 0) {
				idAdObject.setShowEditorBanner(showEditorBanner);
			}

			// Applied last so it overrides both the per-package and top-level choices, forcing all
			// three placements to Banned and the banner mode to 0.
			if(isBannedApp()) {
				idAdObject.setWhatsNewAdType(PCMOnlineConstants.AdType.Banned);
				idAdObject.setHomePageAdType(PCMOnlineConstants.AdType.Banned);
				idAdObject.setMainAdType(PCMOnlineConstants.AdType.Banned);
				idAdObject.setShowEditorBanner(0);
			}
		}

		return idAdObject;
	}

	/**
	 * Compares each banned entry to the app's package name exactly and case-sensitively; an empty
	 * list means the app is not banned.
	 */
	public boolean isBannedApp() {
		boolean isBan = false;
		for(String s : adByBanned) {
			if(s.equals(PCMBaseApplication.getInstance().getPackageName()))	{
				isBan = true;
				break;
			}
		}

		return isBan;
	}

	/**
	 * Returns the live list rather than a copy; the next loadDataFromJson replaces it with a new
	 * list through init.
	 */
	public ArrayList<CollectionObject> getAdsCollection() {
		return adsCollection;
	}
}

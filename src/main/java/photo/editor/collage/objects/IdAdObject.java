/*
 * Holds one package's ad unit IDs, per-screen ad types and editor banner setting, filled from a
 * JSON object whose keys match the field names. loadDataFromJson reads each key on its own and
 * overwrites a field only when that key is present and, for the types and the editor banner,
 * recognised; every other field keeps what it had. Type text goes through toAdType, which picks an
 * AdType by substring. Every value has a getter and a setter except packageName, which only has a
 * getter.
 */
package photo.editor.collage.objects;

import org.json.JSONObject;

import photo.editor.collage.utils.Constants.PCMOnlineConstants;

// One entry of "idAds": the ad setup of one package.
public class IdAdObject {
	/**
	 * Starts empty rather than null; only a present packageName key replaces it.
	 */
	private String packageName = "";

	/**
	 * The seven ID fields start null and stay null when their key is absent, so callers of the
	 * getters must expect null.
	 */
	private String bannerAdMob;
	private String interstitialAdMob;
	private String rewardedVideoAdMob;
	private String nativeAdMob;
	private String bannerFAN;
	private String interstitialFAN;
	private String nativeFAN;

	/**
	 * Each type starts Unset and changes only when its key holds text that toAdType recognises.
	 */
	private PCMOnlineConstants.AdType whatsNewAdType = PCMOnlineConstants.AdType.Unset;
	private PCMOnlineConstants.AdType homePageAdType = PCMOnlineConstants.AdType.Unset;
	private PCMOnlineConstants.AdType mainAdType = PCMOnlineConstants.AdType.Unset;

	// Negative means not set.
	private int showEditorBanner = -1;

	/**
	 * Fields are never reset here: loading a second object keeps the earlier values for every key
	 * that object lacks.
	 */
	public void loadDataFromJson(String json) {
		JSONObject object = null;
		try {
			object = new JSONObject(json);
		} catch (Exception e) {
			return;
		}

		try {
			packageName = object.getString("packageName");
		} catch (Exception e) {}

		try {
			bannerAdMob = object.getString("bannerAdMob");
		} catch (Exception e) {}

		try {
			interstitialAdMob = object.getString("interstitialAdMob");
		} catch (Exception e) {}

		try {
			rewardedVideoAdMob = object.getString("rewardedVideoAdMob");
		} catch (Exception e) {}

		try {
			nativeAdMob = object.getString("nativeAdMob");
		} catch (Exception e) {}

		try {
			bannerFAN = object.getString("bannerFAN");
		} catch (Exception e) {}

		try {
			interstitialFAN = object.getString("interstitialFAN");
		} catch (Exception e) {}

		try {
			nativeFAN = object.getString("nativeFAN");
		} catch (Exception e) {}

		try {
			whatsNewAdType = toAdType(object.getString("whatsNewAdType"), whatsNewAdType);
		} catch (Exception e) {}

		try {
			homePageAdType = toAdType(object.getString("homePageAdType"), homePageAdType);
		} catch (Exception e) {}

		try {
			mainAdType = toAdType(object.getString("mainAdType"), mainAdType);
		} catch (Exception e) {}

		try {
			// Only the exact texts "0", "1" and "2" are taken; " 1" or "3" leave the earlier
			// value, which is -1 if nothing set it.
			String tmp = object.getString("showEditorBanner");
			if(tmp.equals( "0"))
				showEditorBanner = 0;
			else if(tmp.equals( "1"))
				showEditorBanner = 1;
			else if(tmp.equals( "2"))
				showEditorBanner = 2;
		} catch (Exception e) {}
	}

	// The same case-insensitive substring rules, in the same order, as PCMOnlineObject; unknown
	// text keeps the current type.
	private static PCMOnlineConstants.AdType toAdType(String tmp, PCMOnlineConstants.AdType current) {
		// Lowercasing both sides makes the match case-insensitive, so "DEFAULT_ads" gives Default;
		// "admob,fan" gives AdMob because admob is tested before fan.
		if(tmp.toLowerCase().contains("default".toLowerCase())) {
			return PCMOnlineConstants.AdType.Default;
		}
		else if(tmp.toLowerCase().contains("admob".toLowerCase())) {
			return PCMOnlineConstants.AdType.AdMob;
		}
		else if(tmp.toLowerCase().contains("fan".toLowerCase())) {
			return PCMOnlineConstants.AdType.FAN;
		}
		else if(tmp.toLowerCase().contains("custom".toLowerCase())) {
			return PCMOnlineConstants.AdType.Custom;
		}
		return current;
	}

	public String getPackageName() {
		return packageName;
	}

	public String getBannerAdMob() {
		return bannerAdMob;
	}

	/**
	 * Each setter stores the value as given, null included, with no check.
	 */
	public void setBannerAdMob(String bannerAdMob) {
		this.bannerAdMob = bannerAdMob;
	}

	public String getInterstitialAdMob() {
		return interstitialAdMob;
	}

	public void setInterstitialAdMob(String interstitialAdMob) {
		this.interstitialAdMob = interstitialAdMob;
	}

	public String getRewardedVideoAdMob() {
		return rewardedVideoAdMob;
	}

	public void setRewardedVideoAdMob(String rewardedVideoAdMob) {
		this.rewardedVideoAdMob = rewardedVideoAdMob;
	}

	public String getNativeAdMob() {
		return nativeAdMob;
	}

	public void setNativeAdMob(String nativeAdMob) {
		this.nativeAdMob = nativeAdMob;
	}

	public String getBannerFAN() {
		return bannerFAN;
	}

	public void setBannerFAN(String bannerFAN) {
		this.bannerFAN = bannerFAN;
	}

	public String getInterstitialFAN() {
		return interstitialFAN;
	}

	public void setInterstitialFAN(String interstitialFAN) {
		this.interstitialFAN = interstitialFAN;
	}

	public String getNativeFAN() {
		return nativeFAN;
	}

	public void setNativeFAN(String nativeFAN) {
		this.nativeFAN = nativeFAN;
	}

	public PCMOnlineConstants.AdType getWhatsNewAdType() {
		return whatsNewAdType;
	}

	public void setWhatsNewAdType(PCMOnlineConstants.AdType whatsNewAdType) {
		this.whatsNewAdType = whatsNewAdType;
	}

	public PCMOnlineConstants.AdType getHomePageAdType() {
		return homePageAdType;
	}

	public void setHomePageAdType(PCMOnlineConstants.AdType homePageAdType) {
		this.homePageAdType = homePageAdType;
	}

	public PCMOnlineConstants.AdType getMainAdType() {
		return mainAdType;
	}

	public void setMainAdType(PCMOnlineConstants.AdType mainAdType) {
		this.mainAdType = mainAdType;
	}

	public int getShowEditorBanner() {
		return showEditorBanner;
	}

	/**
	 * Takes any int; the 0 to 2 range holds only for what loadDataFromJson sets.
	 */
	public void setShowEditorBanner(int showEditorBanner) {
		this.showEditorBanner = showEditorBanner;
	}
}

/*
 * Feeds JSON text to PCMOnlineObject.loadDataFromJson and checks the parsed version, ad
 * collection, promoted apps and the ad setup chosen for this app. The text uses single quotes,
 * which the JSON parser accepts. Each case loads into the object held by the running application,
 * and several cases load more than once to check what a later load keeps or resets.
 */
package photo.editor.collage.objects;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import photo.editor.collage.BuildConfig;
import photo.editor.collage.PCMBaseApplication;
import photo.editor.collage.utils.Constants.PCMOnlineConstants.AdType;

@RunWith(RobolectricTestRunner.class)
public class PCMOnlineObjectTest {
	/**
	 * Taken from the application instance, so the runner must have created the application before
	 * this field is set.
	 */
	private final PCMOnlineObject online = PCMBaseApplication.getInstance().getPCMOnlineObject();

	@Test
	public void loadsVersionCollectionAndAppAds() {
		online.loadDataFromJson("{'abcPCMVersion':'7','adsCollection':[{'packageName':'a.one','title':'One'},"
				+ "{'packageName':'a.two','imageUrl':'http://x/2.png'}],"
				+ "'whatsNewAppAdObject':{'packageName':'w.app','title':'New'},"
				+ "'homePageAppAdObject':{'packageName':'h.app','imageUrl':'http://x/h.png'}}", true);
		assertEquals(Integer.valueOf(7), online.abcPCMVersion);
		assertTrue(online.isLoadPCMOnlineSuccessful());
		assertEquals(2, online.getAdsCollection().size());
		assertEquals("One", online.getAdsCollection().get(0).getTitle());
		assertEquals("a.two", online.getAdsCollection().get(1).getPackageName());
		assertEquals("http://x/2.png", online.getAdsCollection().get(1).getImageUrl());
		assertEquals("New", online.getWhatsNewAppAdObject().getTitle());
		assertEquals("h.app", online.getHomePageAppAdObject().getPackageName());
		assertEquals("http://x/h.png", online.getHomePageAppAdObject().getImageUrl());

		// A later load of an empty object with false is expected to clear the success flag that
		// the earlier load set.
		online.loadDataFromJson("{}", false);
		assertFalse(online.isLoadPCMOnlineSuccessful());
	}

	@Test
	public void resolvesThisAppsAdSetup() {
		online.loadDataFromJson("{'whatsNewAdType':'custom','homePageAdType':'admob','idAds':["
				+ "{'packageName':'other.app','bannerAdMob':'other-banner','mainAdType':'admob'},"
				+ "{'packageName':'pcm.nature.photo.frames','bannerAdMob':'my-banner','interstitialAdMob':'',"
				+ "'mainAdType':'fan','showEditorBanner':'2'}]}", true);
		IdAdObject ids = online.getIdAdObject();
		// Of the two idAds entries the test expects only the second to be used; its empty
		// interstitialAdMob is expected to fall back to the BuildConfig ID rather than stay empty.
		assertEquals("my-banner", ids.getBannerAdMob());
		assertEquals(BuildConfig.ADS_ADMOB_INTERSTITIAL_ID, ids.getInterstitialAdMob());
		assertEquals(AdType.FAN, ids.getMainAdType());
		// The chosen entry sets no what's-new or home-page type, so the top-level 'custom' and
		// 'admob' are expected to apply, while its own mainAdType 'fan' shows on both objects.
		assertEquals(AdType.Custom, ids.getWhatsNewAdType());
		assertEquals(AdType.AdMob, ids.getHomePageAdType());
		assertEquals(2, ids.getShowEditorBanner());
		assertEquals(AdType.FAN, online.getMainAdType());
		assertEquals(AdType.Custom, online.getWhatsNewAdType());
		assertEquals(AdType.AdMob, online.getHomePageAdType());
	}

	@Test
	public void bannedAppGetsNoAds() {
		online.loadDataFromJson("{'adByBanned':['other.app','pcm.nature.photo.frames'],'mainAdType':'admob',"
				+ "'idAds':[{'packageName':'pcm.nature.photo.frames','whatsNewAdType':'fan','showEditorBanner':'2'}]}", true);
		// Listing this app in adByBanned is expected to make every screen type Banned and the
		// editor banner 0, overriding the entry's 'fan' and '2'.
		assertTrue(online.isBannedApp());
		assertEquals(AdType.Banned, online.getWhatsNewAdType());
		assertEquals(AdType.Banned, online.getHomePageAdType());
		assertEquals(AdType.Banned, online.getMainAdType());
		assertEquals(0, online.getIdAdObject().getShowEditorBanner());
	}

	@Test
	public void badDataKeepsDefaults() {
		online.loadDataFromJson("not json", true);
		assertEquals(Integer.valueOf(-1), online.abcPCMVersion);
		assertTrue(online.getAdsCollection().isEmpty());
		assertEquals(BuildConfig.ADS_ADMOB_BANNER_ID, online.getIdAdObject().getBannerAdMob());

		// The non-object 'oops' entry is expected to be skipped without stopping the entry after
		// it from being applied.
		online.loadDataFromJson("{'abcPCMVersion':'3','mainAdType':'fan','idAds':['oops',"
				+ "{'packageName':'pcm.nature.photo.frames','bannerAdMob':'my-banner'}]}", true);
		assertEquals("my-banner", online.getIdAdObject().getBannerAdMob());
		assertEquals(AdType.FAN, online.getMainAdType());

		// A load without version, idAds or types is expected to bring back the defaults, so
		// nothing from the previous load carries over.
		online.loadDataFromJson("{'adsCollection':[{'title':'x'}]}", true);
		assertEquals(Integer.valueOf(-1), online.abcPCMVersion);
		assertEquals(BuildConfig.ADS_ADMOB_BANNER_ID, online.getIdAdObject().getBannerAdMob());
		assertEquals(AdType.Default, online.getMainAdType());
	}
}

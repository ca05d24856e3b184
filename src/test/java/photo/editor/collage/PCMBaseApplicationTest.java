/*
 * Checks that the running application registers itself as the instance and that, before any online
 * data is loaded, its PCMOnlineObject offers the built-in ad setup.
 */
package photo.editor.collage;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import photo.editor.collage.objects.IdAdObject;
import photo.editor.collage.utils.Constants.PCMOnlineConstants.AdType;

@RunWith(RobolectricTestRunner.class)
public class PCMBaseApplicationTest {
	@Test
	public void startsWithBuiltInAdSetup() {
		PCMBaseApplication app = (PCMBaseApplication) RuntimeEnvironment.getApplication();
		assertSame(app, PCMBaseApplication.getInstance());
		assertEquals(BuildConfig.APPLICATION_ID, app.getPackageName());

		// The built-in IDs come from BuildConfig; the test expects Default for the main and
		// what's-new types and 1 for the editor banner.
		IdAdObject ids = app.getPCMOnlineObject().getIdAdObject();
		assertEquals(BuildConfig.ADS_ADMOB_BANNER_ID, ids.getBannerAdMob());
		assertEquals(BuildConfig.ADS_ADMOB_REWARDED_VIDEO_ID, ids.getRewardedVideoAdMob());
		assertEquals(AdType.Default, ids.getMainAdType());
		assertEquals(AdType.Default, ids.getWhatsNewAdType());
		assertEquals(1, ids.getShowEditorBanner());
	}
}

/*
 * Builds MainActivity under different values of zzk.status and checks each tab's banner box: with
 * the reset value every tab holds one adaptive AdBannerView with the anchor unit and a request,
 * and with status 0 every box is gone and empty. The @After hook restores the static zzk.status,
 * zzay.shown and MainActivity.subtitle so they do not leak into later tests.
 */
package app.ads;

import static com.galdavio.mexicocalendar.Screens.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import com.galdavio.mexicocalendar.Activities.MainActivity;
import com.galdavio.mexicocalendar.R;
import com.galdavio.mexicocalendar.Screens;
import com.google.android.gms.internal.consent_sdk.zzay;
import com.google.android.gms.internal.consent_sdk.zzk;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ads.core.AdBannerView;

/** Jobs 13 and 14: banners follow the consent, and a required consent shows its form. */
@RunWith(RobolectricTestRunner.class)
public class ConsentBannerTest {

    /**
     * Each pair is a tab's nav button and the id of its banner container; the Vacations tab uses a
     * different container id from the rest.
     */
    private static final int[][] TABS = {{R.id.btnHome, R.id.frameLayout}, {R.id.btnVacations, R.id.adViewContainer},
            {R.id.btnHistory, R.id.frameLayout}, {R.id.btnSettings, R.id.frameLayout}};

    @After
    public void reset() {
        zzk.status = 1;
        zzay.shown = 0;
        MainActivity.subtitle = "";
    }

    @Test
    public void tabsShowABannerOnlyWithConsent() {
        MainActivity main = Screens.main().get();
        for (int[] tab : TABS) {
            assertBanner(main, tab, true);
        }
        zzk.status = 0;
        main = Screens.main().get();
        for (int[] tab : TABS) {
            assertBanner(main, tab, false);
        }
        // Without consent the test also expects zzay.shown to stay at 0.
        assertEquals(0, zzay.shown);
    }

    @Test
    public void requiredConsentShowsTheFormOnceThenBannersLoad() {
        // Status 2 is expected to raise zzay.shown to exactly 1 during startup and leave the
        // consent status at 3, after which the first tab's banner loads.
        zzk.status = 2;
        MainActivity main = Screens.main().get();
        assertEquals(1, zzay.shown);
        assertEquals(3, main.consentInformation.getConsentStatus());
        assertBanner(main, TABS[0], true);
    }

    private static void assertBanner(MainActivity main, int[] tab, boolean shown) {
        FrameLayout box = tab(main, tab[0]).getView().findViewById(tab[1]);
        if (!shown) {
            assertEquals(View.GONE, box.getVisibility());
            assertEquals(0, box.getChildCount());
            return;
        }
        assertEquals(View.VISIBLE, box.getVisibility());
        assertEquals(1, box.getChildCount());
        AdBannerView banner = (AdBannerView) box.getChildAt(0);
        assertEquals(main.getString(R.string.adapter_anchor_banner), banner.adUnitId);
        assertTrue(banner.adSize.adaptive);
        assertNotNull(banner.request);
    }
}

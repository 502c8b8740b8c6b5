/*
 * Robolectric tests that check the built app against its build constants and resources: package
 * identity and version, launcher label and icon, drawables found by id and entry name, and the
 * window background and translucency each theme resolves to. Every test only reads from the one
 * Application the Robolectric runtime provides.
 */
package com.selneto.shuaimaobiaoju;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.view.ContextThemeWrapper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void packageMatchesBuildConfig() throws Exception {
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        assertEquals(BuildConfig.APPLICATION_ID, info.packageName);
        assertEquals(BuildConfig.VERSION_CODE, info.versionCode);
        assertEquals(BuildConfig.VERSION_NAME, info.versionName);
        // Masking FLAG_DEBUGGABLE turns the flags into a boolean, so a debug build must also be
        // marked debuggable in its application info.
        assertEquals(BuildConfig.DEBUG, (info.applicationInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
    }

    @Test
    public void launcherLabelAndIconLoad() {
        ApplicationInfo info = app.getApplicationInfo();
        assertEquals(R.string.app_name, info.labelRes);
        assertEquals(R.drawable.icon, info.icon);
        // The label comes from resolving labelRes, so the app_name string must equal this literal
        // exactly.
        assertEquals("shuaimaobiaoju", info.loadLabel(app.getPackageManager()).toString());
        assertNotNull(info.loadIcon(app.getPackageManager()));
    }

    @Test
    public void imagesLoadById() {
        Resources res = app.getResources();
        int[] ids = {R.drawable.icon, R.drawable.push, R.drawable.push_small, R.drawable.splash, R.drawable.splash_for_android11};
        String[] names = {"icon", "push", "push_small", "splash", "splash_for_android11"};
        // ids and names are parallel arrays, so index i of each must describe the same drawable.
        // Passing names[i] as the message names the image that failed.
        for (int i = 0; i < ids.length; i++) {
            assertEquals(names[i], res.getResourceEntryName(ids[i]));
            assertNotNull(names[i], app.getDrawable(ids[i]));
        }
    }

    @Test
    public void themesApplyById() {
        assertEquals(R.style.DCloudActivityTheme, app.getApplicationInfo().theme);
        int[] ids = {R.style.DCloudActivityTheme, R.style.DCloudActivityWithSPlashTheme, R.style.DCloudSplashTheme, R.style.DCloudTranslucentTheme};
        String[] names = {"DCloudActivityTheme", "DCloudActivityWithSPlashTheme", "DCloudSplashTheme", "DCloudTranslucentTheme"};
        // splash[i] is true where the theme's windowBackground should resolve to the splash
        // drawable.
        boolean[] splash = {false, true, true, false};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(names[i], app.getResources().getResourceEntryName(ids[i]));
            // The wrapper applies theme ids[i], and the returned values follow the request order:
            // index 0 is windowBackground and index 1 is windowIsTranslucent.
            TypedArray a = new ContextThemeWrapper(app, ids[i]).obtainStyledAttributes(
                    new int[] {android.R.attr.windowBackground, android.R.attr.windowIsTranslucent});
            // getResourceId falls back to 0 when the attribute is unset, so a theme with no
            // background counts as non-splash.
            assertEquals(names[i], splash[i], a.getResourceId(0, 0) == R.drawable.splash);
            // Only index 3, DCloudTranslucentTheme, is expected to be translucent, and the false
            // default treats a missing attribute as opaque.
            assertEquals(names[i], i == 3, a.getBoolean(1, false));
            // The TypedArray goes back for reuse here, so it must not be read afterwards.
            a.recycle();
        }
    }
}

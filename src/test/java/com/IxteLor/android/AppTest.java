/*
 * Robolectric starts the application from its manifest, and a single test checks that the package
 * name, label, theme and icon it declares match what R holds.
 */
package com.IxteLor.android;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app starts in its host from its manifest, with its own resources. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

  @Test
  public void startsFromItsManifest() {
    Application app = RuntimeEnvironment.getApplication();
    ApplicationInfo info = app.getApplicationInfo();
    assertEquals("com.IxteLor.android", app.getPackageName());
    // The label resolves through the package manager, so it must point at the app_name string.
    assertEquals(app.getString(R.string.app_name), info.loadLabel(app.getPackageManager()).toString());
    assertEquals(R.style.AppTheme, info.theme);
    assertEquals(R.mipmap.ic_launcher, info.icon);
  }
}

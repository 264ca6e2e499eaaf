/*
 * Robolectric tests that check the app's generated resources: manifest application fields and
 * meta-data, string values, theme window attributes and ad view styleable attributes. Each test
 * reads through the shared application context.
 */
package com.Ixbeto.FreeBitcoinPoker;

import static org.junit.Assert.*;

import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class RTest {
  /**
   * Application context from Robolectric, used by every test to resolve resources and themes.
   */
  private final android.content.Context context = RuntimeEnvironment.getApplication();

  @Test
  public void manifest() throws Exception {
    var app = context.getPackageManager().getApplicationInfo(context.getPackageName(), android.content.pm.PackageManager.GET_META_DATA);
    // The arrays are compared position by position, so label, icon, banner, theme and Play
    // services version must line up; the last expected entry is the integer resource's value, not
    // its id.
    assertArrayEquals(new int[] {R.string.app_name, R.drawable.app_icon, R.drawable.app_banner, R.style.UnityThemeSelector,
        context.getResources().getInteger(R.integer.google_play_services_version)},
        new int[] {app.labelRes, app.icon, app.banner, app.theme, app.metaData.getInt("com.google.android.gms.version")});
  }

  @Test
  public void strings() {
    var texts = "";
    for (int id : new int[] {R.string.s1, R.string.s2, R.string.s3, R.string.s4, R.string.s5, R.string.s6, R.string.s7, R.string.app_name})
      texts += context.getString(id);
    // Strings are joined in loop order, so this expects s1 through s7 followed by app_name.
    assertEquals("s1s2s3s4s5s6s7Program", texts);
  }

  @Test
  public void themes() {
    context.setTheme(R.style.UnityThemeSelector);
    // The false default makes the check fail when the theme lacks the attribute.
    assertTrue(context.obtainStyledAttributes(new int[] {android.R.attr.windowFullscreen}).getBoolean(0, false));
    context.setTheme(R.style.Theme_IAPTheme);
    assertTrue(context.obtainStyledAttributes(new int[] {android.R.attr.windowIsTranslucent}).getBoolean(0, false));
  }

  @Test
  public void adAttributes() {
    var set = Robolectric.buildAttributeSet().addAttribute(R.attr.adUnitId, "adUnitId").build();
    var a = context.obtainStyledAttributes(set, R.styleable.AdsAttrs);
    assertEquals(set.getAttributeName(0), a.getString(R.styleable.AdsAttrs_adUnitId));
    // adSize was never added to the attribute set, so it must read as null.
    assertNull(a.getString(R.styleable.AdsAttrs_adSize));
  }
}

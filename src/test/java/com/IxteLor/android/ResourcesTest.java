/*
 * Each test hands one R class to eachId, which reads every public field as an id, checks that the
 * resources map it back to that class's type and field name, then runs a loader that must not
 * throw. The styles test also ties AppTheme's colorPrimary to the colorPrimary colour.
 */
package com.IxteLor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import android.util.TypedValue;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every id of R names the app's resource of its own type and name, and that resource loads. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

  /**
   * Per-id loader; it may throw IOException so the font check can open and close a stream inside
   * it.
   */
  private interface Load {
    void check(int id) throws IOException;
  }

  private final Resources resources = RuntimeEnvironment.getApplication().getResources();

  /** Walks the fields of an R class: a style's field has underscores where its name has dots. */
  private void eachId(Class<?> type, Load load) throws Exception {
    for (Field field : type.getFields()) {
      // R fields are static, so null stands in for the instance; a field that is not an int would
      // throw here.
      int id = field.getInt(null);
      assertEquals(field.getName(), type.getSimpleName(), resources.getResourceTypeName(id));
      assertEquals(field.getName(), resources.getResourceEntryName(id).replace('.', '_'));
      load.check(id);
    }
  }

  @Test
  public void colours() throws Exception {
    eachId(R.color.class, id -> resources.getColor(id, null));
  }

  @Test
  public void strings() throws Exception {
    eachId(R.string.class, id -> assertFalse(resources.getString(id).isEmpty()));
  }

  @Test
  public void integers() throws Exception {
    eachId(R.integer.class, id -> resources.getInteger(id));
  }

  @Test
  public void styles() throws Exception {
    // Each style goes onto a fresh theme so one style's attributes never carry over to the next.
    eachId(R.style.class, id -> resources.newTheme().applyStyle(id, true));
    Resources.Theme theme = resources.newTheme();
    theme.applyStyle(R.style.AppTheme, true);
    TypedValue colorPrimary = new TypedValue();
    // The final true follows references, so data holds the resolved colour value rather than a
    // reference id.
    theme.resolveAttribute(android.R.attr.colorPrimary, colorPrimary, true);
    assertEquals(resources.getColor(R.color.colorPrimary, null), colorPrimary.data);
  }

  @Test
  public void drawables() throws Exception {
    eachId(R.drawable.class, id -> assertNotNull(resources.getDrawable(id, null)));
  }

  @Test
  public void launcherIcons() throws Exception {
    eachId(R.mipmap.class, id -> assertNotNull(resources.getDrawable(id, null)));
  }

  @Test
  public void fonts() throws Exception {
    eachId(R.raw.class, id -> {
      // try-with-resources closes each stream; the only check is that it opens.
      try (InputStream font = resources.openRawResource(id)) {
        assertNotNull(font);
      }
    });
  }
}

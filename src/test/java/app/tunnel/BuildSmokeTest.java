package app.tunnel;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import org.robolectric.RuntimeEnvironment;
import app.ui.settings.MascotState;
import com.wdtt.client.WdttApplication;
import java.io.InputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BuildSmokeTest {
  @Test
  public void appStartsAndMascotArtLoads() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    assertTrue(app instanceof WdttApplication);
    for (MascotState state : MascotState.values()) {
      try (InputStream in = app.getResources().openRawResource(state.iconRes)) {
        assertTrue(in.read() >= 0);
      }
    }
  }
}

// Stand-in for the game's native library (its C++ side): a Robolectric shadow, registered in
// robolectric.properties, that implements the native methods that PayService's Java code calls by
// logging them under the tag "native".
package host;

import android.util.Log;

import com.elvario.service.PayService;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(PayService.class)
public class NativeGame {
  static final String TAG = "native";

  @Implementation
  protected static void sendSuccess() {
    Log.i(TAG, "sendSuccess");
  }

  @Implementation
  protected static void sendFail() {
    Log.i(TAG, "sendFail");
  }

  @Implementation
  protected static void setSound(boolean shouldOn) {
    Log.i(TAG, "setSound " + shouldOn);
  }

  @Implementation
  protected static void shareSuccess() {
    Log.i(TAG, "shareSuccess");
  }

  @Implementation
  protected static void updateNavicat(String navicat, int type) {
    Log.i(TAG, "updateNavicat " + navicat + " " + type);
  }
}

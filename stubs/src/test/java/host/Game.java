// Stand-in for the hosts: Android launching the app, then the game's native code calling the
// bridge. Run with mvn -B test -Dtest=Game -Dcalls="pay 2;exitGame;cancel" (see README).
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import com.elvario.service.PayService;
import com.pelronor.dotalol.b.MainActivity;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Game {
  @Test
  public void play() throws Exception {
    ShadowLog.stream = System.out;
    Context app = RuntimeEnvironment.getApplication();
    TelephonyManager phone = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
    if (System.getProperty("sim") != null) {
      shadowOf(phone).setSimOperator(System.getProperty("sim"));
    }
    if (System.getProperty("imsi") != null) {
      shadowOf(phone).setSubscriberId(System.getProperty("imsi"));
    }
    Robolectric.buildActivity(MainActivity.class).setup();
    Toast shown = null;
    // Unlike the game's native code, which calls the bridge as play goes on, this host replays a
    // fixed script from the calls property, split on semicolons: confirm and cancel click the
    // latest dialog's buttons, config writes the local online-config file, and any other word
    // calls a PayService method by reflection.
    for (String call : System.getProperty("calls", "").split(";")) {
      String[] words = call.trim().split(" +");
      System.out.println("> " + call.trim());
      if (words[0].equals("confirm") || words[0].equals("cancel")) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(words[0].equals("confirm") ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
      } else if (words[0].equals("config")) {
        app.getSharedPreferences("umeng_online_config", Context.MODE_PRIVATE).edit().putString(words[1], words[2]).commit();
      } else {
        invoke(words);
      }
      shadowOf(Looper.getMainLooper()).idle();
      if (ShadowToast.getLatestToast() != shown) {
        shown = ShadowToast.getLatestToast();
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
      }
    }
  }

  static void invoke(String[] words) throws Exception {
    for (Method method : PayService.class.getMethods()) {
      Class<?>[] types = method.getParameterTypes();
      if (method.getName().equals(words[0]) && types.length == words.length - 1) {
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
          String word = words[i + 1];
          args[i] = types[i] == int.class ? Integer.valueOf(word) : types[i] == boolean.class ? Boolean.valueOf(word) : word;
        }
        method.invoke(null, args);
        return;
      }
    }
    throw new IllegalArgumentException("no such call: " + String.join(" ", words));
  }
}

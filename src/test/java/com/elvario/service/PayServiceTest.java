/*
 * Drives PayService's static calls on a launched MainActivity and checks toasts, the exit dialog,
 * and log lines under the tags UMGameAgent, native and MergeUtils. Logs build up within a test, so
 * each check lists every call so far.
 */
package com.elvario.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;

import com.pelronor.dotalol.b.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PayServiceTest {
  MainActivity activity;

  @Before
  public void launch() {
    // setup runs onCreate, which fills PayService.activity and mobileType that every call below
    // reads.
    activity = Robolectric.buildActivity(MainActivity.class).setup().get();
  }

  static List<String> logs(String tag) {
    List<String> messages = new ArrayList<>();
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
      messages.add(item.msg);
    }
    return messages;
  }

  static List<String> nativeCalls() {
    // Runs posted native calls first; soundAndShareReachNative shows none logged before this.
    shadowOf(Looper.getMainLooper()).idle();
    return logs("native");
  }

  @Test
  public void payAnswersEachResult() {
    // The SDK answers every pay with result 2, so id 2 ends in the fail toast and sendFail.
    PayService.pay(2);
    assertEquals("购买失败", ShadowToast.getTextOfLatestToast());
    assertEquals(List.of("sendFail"), nativeCalls());

    // Calling the listener directly gives results that MergeUtils.pay never sends: 1 succeeds, 3
    // cancels.
    new PayResultListener(new PayRunnable()).PayResult("102", 1, "", null);
    assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
    // Point 102 logs a 5.0 purchase of 50000 coins; the source is mobileType + 4, so 5 for carrier
    // 1.
    assertEquals(List.of("pay 5.0 50000金币 1 5.0 " + (PayService.mobileType + 4)), logs("UMGameAgent"));
    assertEquals(List.of("sendFail", "sendSuccess"), nativeCalls());

    new PayResultListener(new PayRunnable()).PayResult("102", 3, "", null);
    assertEquals("购买取消", ShadowToast.getTextOfLatestToast());
    assertEquals(List.of("sendFail", "sendSuccess", "sendFail"), nativeCalls());
  }

  @Test
  public void exitCancelKeepsRunning() {
    // Cancel answers the exit callback with 1, which must leave the activity running.
    PayService.exitGame();
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    assertFalse(activity.isFinishing());
  }

  @Test
  public void onEventDispatchesById() {
    // 3000 logs the third argument as coins and the second as trigger; unknown ids become plain
    // onEvent, and 1000 logs nothing.
    PayService.onEvent("3000", "7", "2.5", "", "");
    // 4000 logs the third argument as the count and the fourth negated as the price, so 12 becomes
    // -12.0.
    PayService.onEvent("4000", "sword", "3", "12", "");
    PayService.onEvent("6000", "s1", "", "", "");
    PayService.onEvent("7000", "s1", "", "", "");
    PayService.onEvent("8000", "s1", "", "", "");
    PayService.onEvent("999", "", "", "", "");
    PayService.onEvent("1000", "", "", "", "");
    assertEquals(List.of("bonus 2.5 7", "buy sword 3 -12.0", "startLevel s1", "finishLevel s1", "failLevel s1", "onEvent 999"), logs("UMGameAgent"));
  }

  @Test
  public void onlineConfigReachesNativeOnlyWhenSet() {
    // With no version key the config reads empty and nothing reaches native code; set to 2.1 it
    // goes out with type 0.
    PayService.getTestValue();
    assertEquals(List.of(), nativeCalls());
    activity.getSharedPreferences("umeng_online_config", Context.MODE_PRIVATE).edit().putString("version", "2.1").commit();
    PayService.getTestValue();
    assertEquals(List.of("updateNavicat 2.1 0"), nativeCalls());
  }

  @Test
  public void soundAndShareReachNative() {
    PayService.onMusicAbled(false);
    assertEquals(List.of(), logs("native"));
    PayService.pushSuccess();
    assertEquals(List.of("setSound false", "shareSuccess"), nativeCalls());
  }

  @Test
  public void moreGameOnlyForTelecom() {
    // Only carrier 3 opens the SDK's more-games page; 1 logs nothing.
    PayService.mobileType = 1;
    PayService.moreGame();
    assertEquals(List.of(), logs("MergeUtils"));
    PayService.mobileType = 3;
    PayService.moreGame();
    assertEquals(1, logs("MergeUtils").size());
  }
}

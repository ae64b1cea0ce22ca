/*
 * Checks PayService.getMobileType against SIM operator and subscriber ID values set on
 * Robolectric's shadow TelephonyManager. A non-empty operator code decides the carrier, an empty
 * one falls back to the subscriber ID, and nothing readable gives 1.
 */
package com.elvario.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MobileTypeTest {
  /**
   * Overwrites both values on every call, so no earlier case's operator or subscriber ID leaks
   * into the next.
   */
  static int type(String operator, String subscriberId) {
    Context context = RuntimeEnvironment.getApplication();
    TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    shadowOf(manager).setSimOperator(operator);
    shadowOf(manager).setSubscriberId(subscriberId);
    return PayService.getMobileType(context);
  }

  @Test
  public void operatorCodeGivesCarrier() {
    assertEquals(1, type("46002", "460030000000000"));
    assertEquals(2, type("46006", "460030000000000"));
    assertEquals(3, type("46005", "460000000000000"));
    // 31026 still gives 1 although this subscriber ID alone gives 3, so a non-empty operator wins.
    assertEquals(1, type("31026", "460030000000000"));
  }

  @Test
  public void emptyOperatorFallsBackToSubscriberId() {
    assertEquals(3, type("", "460030123456789"));
    assertEquals(2, type("", "460010123456789"));
  }

  @Test
  public void nothingReadableGivesOne() {
    assertEquals(1, type("", ""));
    assertEquals(1, type(null, null));
  }
}

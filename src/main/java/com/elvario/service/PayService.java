/*
 * Bridges the Cocos2d-x game to Android payment, analytics and carrier detection through static
 * state and static methods. Game code calls pay, exitGame or onEvent, and each of these hops to
 * the UI thread. Results go back into native code by posting to the GL thread. Products are
 * described by parallel arrays indexed by buyId. activity must be set before any method that posts
 * a runnable.
 */
package com.elvario.service;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.dianwo.merge.MergeUtils;
import com.umeng.analytics.game.UMGameAgent;

import org.cocos2dx.lib.Cocos2dxActivity;

public class PayService {
  public static Cocos2dxActivity activity;
  public static int mobileType = 0;
  /**
   * money, pointId, iapName and virtualMoney are parallel: index i describes the product that
   * pay(i + 1) buys. For example, pay(2) selects index 1, which costs 5.0 for the 50000-coin item.
   */
  public static double[] money = { 0.01, 5d, 10d, 20d, 30d, 5d, 10d, 20d, 30d, 6d, 8d, 10, 30, 20 };
  public static String[] pointId = { "101", "102", "103", "104", "105", "106", "107", "108", "109", "110", "111", "112", "113", "114" };
  public static String[] iapName = { "新手礼包", "50000金币", "110000金币", "240000金币", "400000金币", "500钻石", "1100钻石", "2400钻石", "4000钻石", "英雄购买（好运姐）", "英雄购买（尤涅若）", "英雄购买（小黑）", "满级礼包", "奖励礼包" };
  public static int[] virtualMoney = { 0, 50000, 110000, 240000, 400000, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
  /**
   * Zero-based index of the purchase in progress. pay sets it and PayResultListener reads it
   * later, so a second pay before the result arrives overwrites it.
   */
  static int buyId;

  public static void pushSuccess() {
    activity.runOnGLThread(new Runnable() {
      @Override
      public void run() {
        shareSuccess();
      }
    });
  }

  public static void upDateUM() {
    activity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
      }
    });
  }

  public static void pay(int id) {
    // Ids are 1-based, so id must be 1 to 14 for the array lookups to stay in range.
    buyId = id - 1;
    activity.runOnUiThread(new PayRunnable());
  }

  public static void bbs() {
  }

  public static void moreGame() {
    // The more-games screen opens only for mobileType 3. Any other value does nothing.
    if (mobileType == 3) {
      MergeUtils.moreGame(activity);
    }
  }

  public static void playAudio() {
  }

  public native static void setSound(boolean shouldOn);

  public native static void shareFail();

  public native static void shareSuccess();

  public native static void updateNavicat(String navicat, int type);

  public native static int getUMengVersion();

  public native static void setTest(int roundTimes);

  public native static void sendSuccess();

  public native static void sendFail();

  public native static void resumeSound();

  public static void exitGame() {
    activity.runOnUiThread(new ExitRunnable());
  }

  public static void onEvent(final String id, final String iapid, final String currencyAmount, final String currencyType, final String paymentType) {
    activity.runOnUiThread(new Runnable() {

      @Override
      public void run() {
        // id picks the analytics call. The bonus and buy branches parse their strings as numbers,
        // so non-numeric text throws NumberFormatException inside this runnable.
        if ("3000".equals(id)) {
          UMGameAgent.bonus(Double.parseDouble(currencyAmount), Integer.parseInt(iapid));
        } else if ("4000".equals(id)) {
          // The price comes from currencyType negated, so "-30" is sent as 30.0.
          UMGameAgent.buy(iapid, Integer.parseInt(currencyAmount), Double.parseDouble(currencyType) * -1);
        } else if ("6000".equals(id)) {
          UMGameAgent.startLevel(iapid);
        } else if ("7000".equals(id)) {
          UMGameAgent.finishLevel(iapid);
        } else if ("8000".equals(id)) {
          UMGameAgent.failLevel(iapid);
        } else {
          // Any other id must still parse as an integer. Only ids below 1000 are sent; the rest
          // are dropped.
          if (Integer.parseInt(id) < 1000) {
            UMGameAgent.onEvent(activity, id);
          }
        }
      }
    });
  }

  public static void onEvent(int id, String num, int type) {
  }

  public static void getTestValue() {
    activity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        try {
          String navicat = UMGameAgent.getConfigParams(activity, "version");
          // An empty config value skips the native call. Exceptions from the lookup are only
          // printed.
          if (!"".equals(navicat)) {
            updateNavicat(navicat, 0);
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    });
  }

  public static void onMusicAbled(final boolean nowState) {
    activity.runOnGLThread(new Runnable() {
      @Override
      public void run() {
        setSound(nowState);
      }
    });
  }

  /**
   * Returns 1, 2 or 3 by checking the SIM operator code first and the subscriber id prefix second.
   * Unknown codes, empty results and any exception all give 1, so the result is never 0.
   */
  public static int getMobileType(Context myContext) {
    int type = 0;
    try {
      TelephonyManager iPhoneManager = (TelephonyManager) myContext.getSystemService(Context.TELEPHONY_SERVICE);
      @SuppressWarnings("deprecation")
      String iNumeric = iPhoneManager.getSimOperator();
      if (iNumeric.length() > 0) {
        if (iNumeric.equals("46000") || iNumeric.equals("46002") || iNumeric.equals("46007")) {// 中国移动
          type = 1;
        } else if (iNumeric.equals("46001") || iNumeric.equals("46006")) {// 中国联通
          type = 2;
        } else if (iNumeric.equals("46003") || iNumeric.equals("46005")) {// 中国电信
          type = 3;
        } else {
          type = 1;
        }
      }
      @SuppressWarnings("deprecation")
      String sId = iPhoneManager.getSubscriberId();
      // The subscriber id is used only when the operator code was empty, because any non-empty
      // code already set type. A null id throws here, and the catch block then returns 1.
      if (sId.length() > 0 && type == 0) {
        if (sId.startsWith("46000") || sId.startsWith("46002") || sId.startsWith("46007")) {// 中国移动
          type = 1;
        } else if (sId.startsWith("46001") || sId.startsWith("46006")) {// 中国联通
          type = 2;
        } else if (sId.startsWith("46003") || sId.startsWith("46005")) {// 中国电信
          type = 3;
        } else {
          type = 1;
        }
      }
    } catch (Exception e) {
      type = 1;
    }
    // Covers the case where both lookups returned empty strings.
    if (type == 0) {
      type = 1;
    }
    return type;
  }
}

// Stand-in for the analytics and online-config SDK, which no registry serves with getConfigParams.
// Events are logged; online config is read from the local SharedPreferences file
// umeng_online_config in place of the server.
package com.umeng.analytics.game;

import android.content.Context;
import android.util.Log;

public class UMGameAgent {
  static final String TAG = "UMGameAgent";

  public static void pay(double money, String item, int number, double price, int source) {
    Log.i(TAG, "pay " + money + " " + item + " " + number + " " + price + " " + source);
  }

  public static void bonus(double coin, int trigger) {
    Log.i(TAG, "bonus " + coin + " " + trigger);
  }

  public static void buy(String item, int number, double price) {
    Log.i(TAG, "buy " + item + " " + number + " " + price);
  }

  public static void startLevel(String level) {
    Log.i(TAG, "startLevel " + level);
  }

  public static void finishLevel(String level) {
    Log.i(TAG, "finishLevel " + level);
  }

  public static void failLevel(String level) {
    Log.i(TAG, "failLevel " + level);
  }

  public static void onEvent(Context context, String eventId) {
    Log.i(TAG, "onEvent " + eventId);
  }

  public static String getConfigParams(Context context, String key) {
    return context.getSharedPreferences("umeng_online_config", Context.MODE_PRIVATE).getString(key, "");
  }
}

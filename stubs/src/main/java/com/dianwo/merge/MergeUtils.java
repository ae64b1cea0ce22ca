// Stand-in for the billing and exit SDK (com.dianwo.merge), which no registry serves. It bills
// nothing: every purchase answers unpaid (result 2).
package com.dianwo.merge;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

import com.dianwo.ccmobil.GameExitCallback;

public class MergeUtils {
  public static void pay(Activity activity, String pointId, UnityPayListener listener) {
    listener.PayResult(pointId, 2, "not paid", null);
  }

  public static void exitGame(final Activity activity, final GameExitCallback callback) {
    new AlertDialog.Builder(activity).setMessage("Exit the game?")
        .setPositiveButton("Exit", (dialog, which) -> callback.exitGame(activity, 0))
        .setNegativeButton("Cancel", (dialog, which) -> callback.exitGame(activity, 1)).show();
  }

  public static void moreGame(Activity activity) {
    Log.i("MergeUtils", "moreGame: the more-games page was asked for");
  }
}

/*
 * Receives the game SDK's exit callback and, only when the result code is 0, finishes the activity
 * and terminates the whole process.
 */
package com.elvario.service;

import android.app.Activity;

import com.dianwo.ccmobil.GameExitCallback;

class ExitListener implements GameExitCallback {
  final ExitRunnable outer;

  ExitListener(ExitRunnable outer) {
    this.outer = outer;
  }

  @Override
  public void exitGame(Activity activity, int msg) {
    switch (msg) {
    case 0:
      activity.finish();
      System.exit(0);
      break;
    default:
      break;
    }
  }
}

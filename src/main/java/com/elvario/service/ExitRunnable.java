/*
 * Opens the SDK exit prompt on PayService's stored activity, answered by ExitListener.
 */
package com.elvario.service;

import com.dianwo.merge.MergeUtils;

class ExitRunnable implements Runnable {
  @Override
  public void run() {
    MergeUtils.exitGame(PayService.activity, new ExitListener(this));
  }
}

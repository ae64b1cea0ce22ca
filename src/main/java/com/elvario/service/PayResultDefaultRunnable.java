/*
 * Reports the purchase as failed to native code through PayService.sendFail.
 */
package com.elvario.service;

class PayResultDefaultRunnable implements Runnable {
  final PayResultListener outer;

  PayResultDefaultRunnable(PayResultListener outer) {
    this.outer = outer;
  }

  @Override
  public void run() {
    PayService.sendFail();
  }
}

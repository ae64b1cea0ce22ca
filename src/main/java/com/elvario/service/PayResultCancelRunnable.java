/*
 * Reports the purchase to native code as failed, through PayService.sendFail.
 */
package com.elvario.service;

class PayResultCancelRunnable implements Runnable {
  final PayResultListener outer;

  PayResultCancelRunnable(PayResultListener outer) {
    this.outer = outer;
  }

  @Override
  public void run() {
    PayService.sendFail();
  }
}

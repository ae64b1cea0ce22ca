/*
 * Reports a completed purchase to native code by calling PayService.sendSuccess.
 */
package com.elvario.service;

class PayResultSuccessRunnable implements Runnable {
  final PayResultListener outer;

  PayResultSuccessRunnable(PayResultListener outer) {
    this.outer = outer;
  }

  @Override
  public void run() {
    PayService.sendSuccess();
  }
}

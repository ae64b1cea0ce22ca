/*
 * Reports a failed purchase to native code by calling PayService.sendFail.
 */
package com.elvario.service;

class PayResultFailRunnable implements Runnable {
  final PayResultListener outer;

  PayResultFailRunnable(PayResultListener outer) {
    this.outer = outer;
  }

  @Override
  public void run() {
    PayService.sendFail();
  }
}

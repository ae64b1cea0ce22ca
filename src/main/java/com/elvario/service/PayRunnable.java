/*
 * Starts SDK billing for the billing point at PayService.buyId, with PayResultListener receiving
 * the result.
 */
package com.elvario.service;

import com.dianwo.merge.MergeUtils;

class PayRunnable implements Runnable {
  @Override
  public void run() {
    MergeUtils.pay(PayService.activity, PayService.pointId[PayService.buyId], new PayResultListener(this));
  }
}

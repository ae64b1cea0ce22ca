/*
 * Handles the payment SDK's result for the purchase chosen in PayService. Each outcome shows a
 * short toast and posts its own runnable to the Cocos2d-x GL thread so the game side hears of it.
 */
package com.elvario.service;

import android.widget.Toast;

import com.dianwo.merge.UnityPayListener;
import com.umeng.analytics.game.UMGameAgent;

class PayResultListener implements UnityPayListener {
  final PayRunnable outer;

  PayResultListener(PayRunnable outer) {
    this.outer = outer;
  }

  @Override
  public void PayResult(String pointId, int result, String message, Object extra) {
    switch (result) {
    case 1:
      Toast.makeText(PayService.activity, "购买成功", Toast.LENGTH_SHORT).show();
      // Analytics reads price and item name through buyId, so buyId must still hold the index that
      // PayService.pay set when this callback fires.
      UMGameAgent.pay(PayService.money[PayService.buyId], PayService.iapName[PayService.buyId], 1, PayService.money[PayService.buyId], PayService.mobileType + 4);
      PayService.activity.runOnGLThread(new PayResultSuccessRunnable(this));
      break;
    case 2:
      Toast.makeText(PayService.activity, "购买失败", Toast.LENGTH_SHORT).show();
      PayService.activity.runOnGLThread(new PayResultFailRunnable(this));
      break;
    case 3:
      Toast.makeText(PayService.activity, "购买取消", Toast.LENGTH_SHORT).show();
      PayService.activity.runOnGLThread(new PayResultCancelRunnable(this));
      break;
    // Any code other than 1, 2 or 3 is reported to the player as a failure but gets its own
    // runnable.
    default:
      Toast.makeText(PayService.activity, "购买失败", Toast.LENGTH_SHORT).show();
      PayService.activity.runOnGLThread(new PayResultDefaultRunnable(this));
      break;
    }
  }
}

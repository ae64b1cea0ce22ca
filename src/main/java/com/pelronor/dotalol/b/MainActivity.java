/*
 * Launches the game and, once created, stores itself and its carrier code in PayService's static
 * fields, which payment and exit calls read.
 */
package com.pelronor.dotalol.b;

import android.os.Bundle;

import com.elvario.service.PayService;

import org.cocos2dx.lib.Cocos2dxActivity;

public class MainActivity extends Cocos2dxActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    PayService.activity = this;
    PayService.mobileType = PayService.getMobileType(this);
  }
}

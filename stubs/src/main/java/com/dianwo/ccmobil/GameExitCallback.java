// Stand-in for the exit SDK's callback (com.dianwo.ccmobil), which no registry serves.
package com.dianwo.ccmobil;

import android.app.Activity;

public interface GameExitCallback {
  void exitGame(Activity activity, int msg);
}

// Stand-in for the billing SDK's result listener (com.dianwo.merge), which no registry serves.
package com.dianwo.merge;

public interface UnityPayListener {
  void PayResult(String pointId, int result, String message, Object extra);
}

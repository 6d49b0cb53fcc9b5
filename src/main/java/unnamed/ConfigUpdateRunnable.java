/*
 * Runnable that passes the stored producer scope and config update to a static method a on
 * RemoteConfigKt$configUpdates$1$registration$1. The default branch names that same class by its
 * full package, so every classId leads to the same call.
 */
package unnamed;

import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.ktx.RemoteConfigKt$configUpdates$1$registration$1;

import kotlinx.coroutines.channels.ProducerScope;

public final class ConfigUpdateRunnable implements Runnable {

   public final int classId;

   public final ProducerScope scope;
   public final ConfigUpdate update;

   public ConfigUpdateRunnable(ProducerScope scope, ConfigUpdate update, int classId) {
      this.classId = classId;
      this.scope = scope;
      this.update = update;
   }

   public final void run() {
      int variant = this.classId;
      ProducerScope scope = this.scope;
      ConfigUpdate update = this.update;
      switch(variant) {
      case 0:
         RemoteConfigKt$configUpdates$1$registration$1.a(scope, update);
         return;
      default:
         com.google.firebase.remoteconfig.RemoteConfigKt$configUpdates$1$registration$1.a(scope, update);
      }
   }
}

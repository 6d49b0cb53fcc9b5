/*
 * Runnable that calls one of five static methods on BannerAdImpl$adPlayCallback$1 with the stored
 * banner, as chosen by classId. Values 0 to 3 each pick a method, and 4 or any other value falls
 * to the default call.
 */
package unnamed;

import com.vungle.ads.internal.BannerAdImpl;
import com.vungle.ads.internal.BannerAdImpl$adPlayCallback$1;

public final class AdPlayRunnable implements Runnable {

   public final int classId;

   public final BannerAdImpl bannerAd;

   public AdPlayRunnable(BannerAdImpl bannerAd, int classId) {
      this.classId = classId;
      this.bannerAd = bannerAd;
   }

   public final void run() {
      // The banner is passed unchanged to whichever method the switch picks.
      int variant = this.classId;
      BannerAdImpl ad = this.bannerAd;
      switch(variant) {
      case 0:
         BannerAdImpl$adPlayCallback$1.f(ad);
         return;
      case 1:
         BannerAdImpl$adPlayCallback$1.a(ad);
         return;
      case 2:
         BannerAdImpl$adPlayCallback$1.d(ad);
         return;
      case 3:
         BannerAdImpl$adPlayCallback$1.b(ad);
         return;
      default:
         BannerAdImpl$adPlayCallback$1.c(ad);
      }
   }
}

package app.listeners;

import com.google.android.gms.internal.ads.R3_2;
import com.google.android.gms.internal.ads.S3_2;
import com.google.android.gms.internal.ads.W0;
import com.google.android.gms.internal.ads.Xd;
import com.google.android.gms.internal.ads.d_2;
import com.google.android.gms.internal.ads.ef;
import com.google.android.gms.internal.ads.xf;

/**
 * wrapped must be an Xd when c is called and a d_2 when z is called. Any other type throws
 * ClassCastException.
 */
public final class AdListenerWrapper implements W0, xf, R3_2 {

   public final Object wrapped;

   public AdListenerWrapper(Object target) {
      this.wrapped = target;
   }

   @Override
   public void c(S3_2 value) {
      Xd delegate = (Xd)wrapped;
      delegate.c(value);
   }

   @Override
   public void z(String message, int code, String detail, boolean flag) {
      d_2 source = (d_2)wrapped;
      ef handler = source.j;
      if (handler != null) {
         handler.a0();
      }
   }
}

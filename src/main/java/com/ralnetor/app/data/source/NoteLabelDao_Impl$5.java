/*
 * Implements Callable with no fields or constructor arguments, unlike the sibling DAO callables,
 * which carry the DAO and their parameters.
 */
package com.ralnetor.app.data.source;

import java.util.concurrent.Callable;

// Both members throw a NullPointerException.
class NoteLabelDao_Impl$5 implements Callable {

   @Override
   public final Object call() {
      throw null;
   }

   @Override
   public final void finalize() {
      throw null;
   }
}

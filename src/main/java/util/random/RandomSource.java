/*
 * Abstract source of random ints. Default is a serializable wrapper with no fields whose nextBits
 * forwards to the shared Implementation instance, so a serialized Default carries no generator
 * state.
 */
package util.random;

import java.io.Serializable;

public abstract class RandomSource {

   public static final SerializableRandomSource Default = new SerializableRandomSource();

   /**
    * Created once when the class loads; every Default call goes to this instance.
    */
   public static final RandomSource Implementation = xb.b_2.a.b();

   public abstract int nextBits();


   // Serializable source that delegates to the platform implementation
   public static final class SerializableRandomSource extends RandomSource implements Serializable {
      @Override
      public final int nextBits() {
         return Implementation.nextBits();
      }
   }
}

// Stands in for Android's device keystore, the "AndroidKeyStore" JCA provider.
package stubs.keystore;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stands in for Android's device keystore, the "AndroidKeyStore" JCA provider, which the JVM under
 * Robolectric lacks and EncryptedSharedPreferences (MasterKey, Tink's keystore client) needs. It
 * keeps AES keys in memory for the life of the JVM: the "AndroidKeyStore" KeyGenerator makes a
 * key for the alias of the KeyGenParameterSpec it is given, and the "AndroidKeyStore" KeyStore
 * returns it. Ciphers are the JVM's own; the key bytes never leave this process.
 */
public final class AndroidKeyStoreProvider extends Provider {
   public static final String NAME = "AndroidKeyStore";

   private static final Map<String, Entry> KEYS = new ConcurrentHashMap<>();

   public AndroidKeyStoreProvider() {
      super(NAME, "1.0", "In-memory stand-in for the Android keystore");
      put("KeyStore." + NAME, Store.class.getName());
      put("KeyGenerator.AES", AesGenerator.class.getName());
   }

   /**
    * Adds the provider, last, unless a provider of that name is installed already.
    */
   public static void install() {
      if (Security.getProvider(NAME) == null) {
         Security.addProvider(new AndroidKeyStoreProvider());
      }
   }

   private static final class Entry {
      final SecretKey key;
      final Date created = new Date();

      Entry(SecretKey key) {
         this.key = key;
      }
   }

   /**
    * The keystore view: the keys generated so far, by alias.
    */
   public static final class Store extends KeyStoreSpi {
      @Override
      public Key engineGetKey(String alias, char[] password) {
         Entry entry = KEYS.get(alias);
         return entry == null ? null : entry.key;
      }

      @Override
      public Certificate[] engineGetCertificateChain(String alias) {
         return null;
      }

      @Override
      public Certificate engineGetCertificate(String alias) {
         return null;
      }

      @Override
      public Date engineGetCreationDate(String alias) {
         Entry entry = KEYS.get(alias);
         return entry == null ? null : entry.created;
      }

      @Override
      public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
         if (!(key instanceof SecretKey)) {
            throw new UnsupportedOperationException("only secret keys are kept");
         }
         KEYS.put(alias, new Entry((SecretKey) key));
      }

      @Override
      public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
         throw new UnsupportedOperationException("encoded keys are not kept");
      }

      @Override
      public void engineSetCertificateEntry(String alias, Certificate cert) {
         throw new UnsupportedOperationException("certificates are not kept");
      }

      @Override
      public void engineDeleteEntry(String alias) {
         KEYS.remove(alias);
      }

      @Override
      public Enumeration<String> engineAliases() {
         return Collections.enumeration(KEYS.keySet());
      }

      @Override
      public boolean engineContainsAlias(String alias) {
         return KEYS.containsKey(alias);
      }

      @Override
      public int engineSize() {
         return KEYS.size();
      }

      @Override
      public boolean engineIsKeyEntry(String alias) {
         return KEYS.containsKey(alias);
      }

      @Override
      public boolean engineIsCertificateEntry(String alias) {
         return false;
      }

      @Override
      public String engineGetCertificateAlias(Certificate cert) {
         return null;
      }

      @Override
      public void engineStore(OutputStream stream, char[] password) {
         throw new UnsupportedOperationException("the device keystore is not written out");
      }

      @Override
      public void engineLoad(InputStream stream, char[] password) {
         // Nothing to read: the keys live in memory.
      }
   }

   /**
    * Makes an AES key for the alias and size a KeyGenParameterSpec names, and keeps it under that
    * alias. The spec is read by its getters, so it may come from any class loader.
    */
   public static final class AesGenerator extends KeyGeneratorSpi {
      private String alias;
      private int bits = 256;
      private SecureRandom random = new SecureRandom();

      @Override
      protected void engineInit(SecureRandom random) {
         throw new IllegalStateException("a KeyGenParameterSpec naming the key alias is needed");
      }

      @Override
      protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
         try {
            Method getAlias = params.getClass().getMethod("getKeystoreAlias");
            Method getSize = params.getClass().getMethod("getKeySize");
            alias = (String) getAlias.invoke(params);
            int size = (Integer) getSize.invoke(params);
            bits = size > 0 ? size : 256;
         } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("not a KeyGenParameterSpec: " + params, e);
         }
         if (random != null) {
            this.random = random;
         }
      }

      @Override
      protected void engineInit(int keySize, SecureRandom random) {
         throw new IllegalStateException("a KeyGenParameterSpec naming the key alias is needed");
      }

      @Override
      protected SecretKey engineGenerateKey() {
         if (alias == null) {
            throw new IllegalStateException("not initialised with a KeyGenParameterSpec");
         }
         byte[] bytes = new byte[bits / 8];
         random.nextBytes(bytes);
         SecretKey key = new SecretKeySpec(bytes, "AES");
         KEYS.put(alias, new Entry(key));
         return key;
      }
   }
}

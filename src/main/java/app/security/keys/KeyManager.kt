/*
 * Creates or restores one elliptic-curve key pair and keeps it in memory. initKeys checks the
 * key-value store for the public-key entry. If that entry exists, it Base64-decodes both stored
 * entries and rebuilds the keys through KeyFactory. Otherwise it generates a pair on the secp521r1
 * curve and writes both encodings back, so later calls take the import path. initKeys must run
 * before publicKey or privateKey is read.
 */
package app.security.keys

import android.os.Build
import android.util.Base64
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.PublicKey
import java.security.spec.ECGenParameterSpec
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import java.util.concurrent.ConcurrentHashMap
import app.storage.KeyValueStore
import app.storage.CaStorage

internal class KeyManager(
    private val privateDataSource: KeyValueStore,
    private val secretPreferenceDataSource: CaStorage
) {

    /**
     * Both key fields are lateinit and are set only by initKeys, so reading either one earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var publicKey: PublicKey

    private lateinit var privateKey: PrivateKey

    private val keyStore: KeyStore = KeyStore.getInstance(KEYSTORE)

    private val keyCache = ConcurrentHashMap<Any, Any>()

    fun initKeys() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            keyStore.load(null)
        }
        // The public-key entry alone decides the branch; the private-key entry is read without a
        // separate check because the generate branch writes both entries together.
        if (privateDataSource.contains(PREF_IV_1)) {
            // Keys are already generated. Import.
            val keyFactory = KeyFactory.getInstance(KEY_ALGORITHM_EC)
            // Both entries were encoded with NO_WRAP, so they are decoded with the same flag to
            // get the original bytes back.
            val encodedPublicKey = Base64.decode(
                privateDataSource.getString(PREF_IV_1),
                Base64.NO_WRAP
            )
            val encodedPrivateKey = Base64.decode(
                privateDataSource.getString(PREF_IV_2),
                Base64.NO_WRAP
            )
            // Key.encoded returns X.509 bytes for EC public keys and PKCS#8 bytes for private
            // keys, which are the formats the generate branch stored, so these specs parse them
            // directly.
            publicKey = keyFactory.generatePublic(X509EncodedKeySpec(encodedPublicKey))
            privateKey = keyFactory.generatePrivate(PKCS8EncodedKeySpec(encodedPrivateKey))
        } else {
            // Keys are not generated yet, generate new
            try {
                val keyPairGenerator = KeyPairGenerator.getInstance(KEY_ALGORITHM_EC)
                keyPairGenerator.initialize(ECGenParameterSpec(EC_CURVE))
                val keyPair = keyPairGenerator.generateKeyPair()
                publicKey =
                    keyPair.public
                privateKey = keyPair.private
                val encodedPublicKey = Base64.encodeToString(
                    publicKey.encoded,
                    Base64.NO_WRAP
                )
                // The public key is written first, and its presence is what later sends initKeys
                // down the import path.
                privateDataSource.putString(PREF_IV_1, encodedPublicKey)
                val encodedPrivateKey =
                    Base64.encodeToString(privateKey.encoded, Base64.NO_WRAP)
                privateDataSource.putString(PREF_IV_2, encodedPrivateKey)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private companion object {
        /**
         * These are the store keys under which the Base64 encodings of the public and private key
         * are saved.
         */
        private const val PREF_IV_1: String = "PUBLIC_KEY"

        private const val PREF_IV_2: String = "PRIVATE_KEY"

        private const val KEYSTORE = "AndroidKeyStore"

        private const val KEY_ALGORITHM_EC = "EC"

        private const val EC_CURVE = "secp521r1"
    }
}

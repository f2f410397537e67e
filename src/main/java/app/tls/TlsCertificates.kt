/*
 * Parses PEM certificate text into X.509 certificates and installs them, together with the
 * platform's trusted roots, as the TLS trust set of an OkHttp client builder. Certificate text
 * flows from Cert values through trimming and parsing into a HandshakeCertificates builder, whose
 * socket factory and trust manager are then set on the client.
 */
package app.tls

import com.dordenex.onexservice.cert.Cert

import java.io.InputStream
import java.nio.charset.Charset
import java.security.cert.Certificate
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate

import okhttp3.OkHttpClient
import okhttp3.tls.HandshakeCertificates

// Trusts the ISRG roots in addition to the platform's trusted certificates.
fun OkHttpClient.Builder.withIsrgRoots(): OkHttpClient.Builder =
    buildHandshakeCertificates(listOf(Cert.ISRG_ROOT_X1, Cert.ISRG_ROOT_X2))
        .let { sslSocketFactory(it.sslSocketFactory(), it.trustManager) }

fun parseCertificate(inputStream: InputStream): Certificate {
    val certificateFactory = CertificateFactory.getInstance("X.509")
    return certificateFactory.generateCertificate(inputStream)
}

fun parseCertificateString(cert: String): Certificate =
    parseCertificate(cert.toByteArray(charset = Charset.forName("UTF-8")).inputStream())

private fun buildHandshakeCertificates(certificates: List<Cert>): HandshakeCertificates {
    val certificateBuilder = HandshakeCertificates.Builder()

    certificates.forEach {
        // trimIndent removes shared leading whitespace from the text; a certificate that is not
        // X.509 fails the cast and throws.
        val certificate = parseCertificateString(it.value.trimIndent()) as X509Certificate
        certificateBuilder.addTrustedCertificate(certificate)
    }

    certificateBuilder.addPlatformTrustedCertificates()
    return certificateBuilder.build()
}

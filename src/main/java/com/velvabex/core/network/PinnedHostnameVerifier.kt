package com.velvabex.core.network

import com.ralrarex.attestationlibrary.ApproovAttestation
import com.velvabex.base.util3.logTextQuietly
import java.io.ByteArrayInputStream
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLException
import javax.net.ssl.SSLSession

class PinnedHostnameVerifier (private val delegate: HostnameVerifier):HostnameVerifier {

    override fun verify(hostname: String, session: SSLSession): Boolean {
        // Stays false when the delegate rejects the host, so the pin is never consulted for a name
        // that failed the standard check.
        var verified = false
        if (delegate.verify(hostname, session)) { // call the original callback to verify the hostname
            try {
                // Index 0 is the server's own leaf certificate.
                val peerCert = session.peerCertificates[0]
                verified = checkPin(hostname, peerCert)
            } catch (e: SSLException) {
                // The peer-certificate lookup above can throw SSLPeerUnverifiedException, a
                // subclass of SSLException. Wrapping it unchecked makes the handshake fail loudly
                // instead of just returning false.
                throw RuntimeException(e) // all hard fails in pinning cases
            }
        }
        return verified
    }

    /**
     * Returns true only when the SDK bytes parse as an X.509 certificate equal to peerCert. Every
     * other path returns false.
     */
    private fun checkPin(hostname: String, peerCert: Certificate): Boolean {
        // check if the Approov SDK already has the pin
        var pin: ByteArray?
        pin = ApproovAttestation.getInstance().fetchSignature(hostname)
        if (pin == null) {
            logTextQuietly("DYNAMIC_PINNING - Approov SDK does not have a cached cert for: $hostname")
            // run Approov Token Fetch to get the latest version of the pin
            logTextQuietly("DYNAMIC_PINNING - Running Token Fetch to get cert for: $hostname")
            val res = ApproovAttestation.getInstance().fetchToken(hostname)
            // Only an explicit FAILURE stops here. Any other result falls through to the second
            // SDK read below.
            if (res.status === ApproovAttestation.Status.FAILURE) {
                logTextQuietly("DYNAMIC_PINNING - Cannot fetch a cert for: $hostname")
                return false
            }
        }
        // read the pin from the SDK again
        pin = ApproovAttestation.getInstance().fetchSignature(hostname)

        // check if there is a pin
        if (pin == null) {
            // Reached when the SDK still yields null after the fetch above did not report FAILURE.
            logTextQuietly("DYNAMIC_PINNING - Cannot fetch a cert for: $hostname")
            return false
        }

        // check if the pin matches the certificate for the hostname
        try {
            val factory = CertificateFactory.getInstance("X.509")
            val x509 = factory.generateCertificate(ByteArrayInputStream(pin))
            // Certificate equality compares the encoded forms, so any byte difference from the
            // pinned certificate fails the check.
            if (x509 == peerCert) {
                logTextQuietly("DYNAMIC_PINNING - Pinning check passed for $hostname")
                return true
            } else {
                logTextQuietly("DYNAMIC_PINNING - Certs do not match for: $hostname - flushing SDK cert cache.")
                ApproovAttestation.getInstance().connect()
            }
        } catch (e: CertificateException) {
            logTextQuietly("DYNAMIC_PINNING - Failed to construct Certificate object from bytes for: $hostname  - flushing SDK cert cache.")
            ApproovAttestation.getInstance().connect()
        }
        // Reached after a mismatch or unparsable bytes, so the connection is refused.
        return false
    }
}

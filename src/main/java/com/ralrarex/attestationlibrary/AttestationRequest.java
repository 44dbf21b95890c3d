/*
 * Carries one attestation request: the refresh reason, endpoint and nonce, a private copy of the
 * client data, and the signature bytes. A response is added later through setResponse.
 */
package com.ralrarex.attestationlibrary;

/**
 * Storage class
 *
 */
final class AttestationRequest {

    //-----------------------------
    //  CONSTRUCTOR
    //-----------------------------

    AttestationRequest(final CA3AttestationInternal.RefreshReason type, final String endpoint, final String nonce, final byte[] clientData, final byte[] signature) {
        this.type = type;
        this.endpoint = endpoint;
        this.nonce = nonce;
        // The client data is cloned, so later changes to the caller's array don't alter the
        // payload; a null array throws NullPointerException here. The signature array, by
        // contrast, is kept by reference.
        payload = clientData.clone();
        hash = signature;
    }

    //-----------------------------
    //  ACCESS METHODS
    //-----------------------------

    final CA3AttestationInternal.RefreshReason getType() {
        return type;
    }

    final void setResponse(final ByteArrayPair response) {
        this.response = response;
    }

    final String getEndpoint()
    {
        return endpoint;
    }

    final String getNonce()
    {
        return nonce;
    }

    final byte[] getPayload() {
        return payload;
    }

    final ByteArrayPair getResponse() {
        return response;
    }

    final byte[] getHash() {
        return hash;
    }

    //-----------------------------
    //  PRIVATE MEMBER FIELDS
    //-----------------------------

    private final CA3AttestationInternal.RefreshReason type;
    private final String endpoint;
    private String nonce;

    private byte[] payload;

    private byte[] hash;
    private ByteArrayPair response;

}

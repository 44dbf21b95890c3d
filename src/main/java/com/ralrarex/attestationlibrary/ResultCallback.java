/*
 * Defines a callback that receives an AttestationResult, the status and token pair that fetchToken
 * also returns directly.
 */
package com.ralrarex.attestationlibrary;

/**
 * Class used for returning Attestation results to the caller
 */
public interface ResultCallback
{

    public class AttestationResult
    {
        public AttestationResult(ApproovAttestation.Status status, String token)
        {
            this.status = status;
            this.token = token;
        }

        /**
         * Copies status and token from another result; a null argument throws
         * NullPointerException.
         */
        public AttestationResult(AttestationResult result)
        {
            this.status = result.getStatus();
            this.token = result.getToken();
        }

        public ApproovAttestation.Status getStatus()
        {
            return status;
        }

        public String getToken()
        {
            return token;
        }

        private ApproovAttestation.Status status;
        /**
         * Both constructors overwrite this null, so token is null only when null is passed in or
         * copied.
         */
        private String token = null;
    }

    void onResult(AttestationResult result);

}

package com.ralrarex.attestationlibrary;

/**
 * Consumers implement this to receive results. ApproovResults only carries the code and data
 * between the library and the consumer.
 */
public interface TokenInterface {
    /**
     * Holds the result of an attestation together with the data returned with it.
     */
    class ApproovResults {
        /**
         * The field names are crossed with the getters: message holds the result code and result
         * holds the data string.
         */
        private ApproovAttestation.Status message;
        private String result;

        /**
         * Create the results object.
         * 
         * @param message The result that communicates how the attestation did
         * @param result Attestation tokens from Approov
         */
        public ApproovResults(ApproovAttestation.Status message, String result) {
            this.message = message;
            this.result = result;
        }

        /**
         * Create a copy of the given results.
         * 
         * @param copy The ApproovResults that are copied to a new instance
         */
        public ApproovResults(ApproovResults copy) {
            // This copies field for field, because getResult returns message and getMessage
            // returns result.
            this.message = copy.getResult();
            this.result = copy.getMessage();
        }

        /**
         * Get the string result that contains the data returned by Approov.
         * 
         * @return The data returned by Approov.
         */
        public String getMessage() {
            // This returns the string field named result, not the field named message.
            return result;
        }

        /**
         * Get the attestation result code.
         * 
         * @return A return code.
         */
        public ApproovAttestation.Status getResult() {
            return message;
        }
    }

    /**
     * An event to notify the subscriber that a new set of results from the server is available.
     * 
     * @param results The results from the Approov server
     */
    void onResults(ApproovResults results);
}

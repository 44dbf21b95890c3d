/*
 * Holds the emission figures as longs, all defaulting to zero.
 */
package com.velvabex.wallet.viewmodel

data class EmissionViewModel(
    val batchSize: Long = 0L,
    val emissionAt: Long = 0L,
    val limit: Long = 0L,
    val nimEmissionGenerationDuration: Long = 0L,
    val nimsPerBatch: Long = 0L,
    val taxPerBatch: Long = 0L
) {
    /**
     * True only when all six fields are zero, as in EmissionViewModel(); a single nonzero field
     * makes it false.
     */
    fun isEmpty(): Boolean {
        return (nimsPerBatch == 0L
                && batchSize == 0L
                && emissionAt == 0L
                && taxPerBatch == 0L
                && limit == 0L
                && nimEmissionGenerationDuration == 0L)
    }
}

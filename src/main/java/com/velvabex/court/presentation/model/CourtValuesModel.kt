/*
 * Holds the vote bounds minVotes and maxVotes; the value argument is not kept.
 */
package com.velvabex.court.presentation.model

class CourtValuesModel(value: Double, val minVotes: Int, val maxVotes: Int) {

}

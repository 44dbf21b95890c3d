/*
 * Gson body posted by addEpisodeNimmers: public key, signature, timestamp string and integer
 * count.
 */
package com.velvabex.transaction.network.request

import com.google.gson.annotations.SerializedName

class DeleteNominationsRequest(

	@SerializedName("pubkey") val pubkey: String,
	@SerializedName("sign") val sign: String,
	@SerializedName("timestamp") val timestamp: String,
	@SerializedName("count") val count: Int
)

package com.velvabex.analytics2

import android.annotation.SuppressLint
import com.velvabex.analytics.domain.usecase.SendDataUseCase
import org.json.JSONObject

class AnalyticsTracker(
    private var sendDataUseCase: SendDataUseCase
) {

    /**
     * CheckResult is suppressed because the value returned by executeLambdas is not kept; failures are only reported.
     */
    @SuppressLint("CheckResult")
    fun track(map: Map<String, Any?>) {
        // The whole map becomes one JSON object string before it is handed to the use case.
        val json = JSONObject(map)
        val param = SendDataUseCase.SendDataParams(json.toString())
        sendDataUseCase.executeLambdas(param)
    }

}
